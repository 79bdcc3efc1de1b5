/*
 * Binds the item_coupon layout, a LinearLayout root holding an Lroot LinearLayout and four
 * TextViews, to public fields. inflate produces the root and hands it to bind. bind resolves
 * Lroot, content, money, t_coupon and term in that order and builds the binding only when all five
 * exist.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

/**
 * A view binding for {@code res/layout/item_coupon.xml}.
 *
 * @see ItemCouponBinding#inflate
 * @see ItemCouponBinding#bind
 */
public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout Lroot;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView tCoupon;

  @NonNull
  public final TextView term;

  /**
   * Only bind calls this, with views that were all found, so each field is non-null.
   */
  private ItemCouponBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout Lroot,
      @NonNull TextView content, @NonNull TextView money, @NonNull TextView tCoupon,
      @NonNull TextView term) {
    this.rootView = rootView;
    this.Lroot = Lroot;
    this.content = content;
    this.money = money;
    this.tCoupon = tCoupon;
    this.term = term;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the return value is the layout root, while the parent, when
    // present, supplies its layout params. addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    int id;
    // If Lroot and content are found but money is missing, the break happens with id set to money,
    // so that is the ID reported. The later lookups for t_coupon and term never run.
    missingId: {
      id = R.id.Lroot;
      LinearLayout Lroot = rootView.findViewById(id);
      if (Lroot == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.t_coupon;
      TextView tCoupon = rootView.findViewById(id);
      if (tCoupon == null) {
        break missingId;
      }

      id = R.id.term;
      TextView term = rootView.findViewById(id);
      if (term == null) {
        break missingId;
      }

      return new ItemCouponBinding((LinearLayout) rootView, Lroot, content, money, tCoupon, term);
    }
    // Gives the package:type/entry form, e.g. cn.mitanor.purse:id/t_coupon when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
