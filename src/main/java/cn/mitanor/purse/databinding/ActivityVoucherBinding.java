/*
 * Binds the activity_voucher layout to typed references for a RecyclerView, a
 * TwinklingRefreshLayout, text views, images and containers. The inflate overloads inflate that
 * layout and pass the root to bind. bind casts the root to a LinearLayout, looks up eight views in
 * order, and builds the instance only when all of them exist. The activityVoucher field is the
 * root itself rather than a looked-up child.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root cast, not from findViewById.
   */
  @NonNull
  public final LinearLayout activityVoucher;

  @NonNull
  public final TextView f;

  @NonNull
  public final RecyclerView integraRecyclerview;

  /**
   * findViewById returns whatever view is stored under this ID, cast to this type, so the layout
   * must declare a TwinklingRefreshLayout there or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TwinklingRefreshLayout integraRefreshLayout;

  @NonNull
  public final TextView myVoucher;

  @NonNull
  public final ImageView theReturn;

  @NonNull
  public final ImageView wushiju;

  @NonNull
  public final LinearLayout wushijuLin;

  @NonNull
  public final LinearLayout wushujuLinear;

  private ActivityVoucherBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityVoucher, @NonNull TextView f,
      @NonNull RecyclerView integraRecyclerview,
      @NonNull TwinklingRefreshLayout integraRefreshLayout, @NonNull TextView myVoucher,
      @NonNull ImageView theReturn, @NonNull ImageView wushiju, @NonNull LinearLayout wushijuLin,
      @NonNull LinearLayout wushujuLinear) {
    this.rootView = rootView;
    this.activityVoucher = activityVoucher;
    this.f = f;
    this.integraRecyclerview = integraRecyclerview;
    this.integraRefreshLayout = integraRefreshLayout;
    this.myVoucher = myVoucher;
    this.theReturn = theReturn;
    this.wushiju = wushiju;
    this.wushijuLin = wushijuLin;
    this.wushujuLinear = wushujuLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the optional addView below does, and it requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Casting first means a root of any other type fails with ClassCastException before a single
      // ID is checked.
      LinearLayout activityVoucher = (LinearLayout) rootView;

      id = R.id.f;
      TextView f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      id = R.id.integra_recyclerview;
      RecyclerView integraRecyclerview = rootView.findViewById(id);
      if (integraRecyclerview == null) {
        break missingId;
      }

      // IDs are matched exactly as declared, mixed case included; the lookup uses
      // integra_refreshLayout as it stands.
      id = R.id.integra_refreshLayout;
      TwinklingRefreshLayout integraRefreshLayout = rootView.findViewById(id);
      if (integraRefreshLayout == null) {
        break missingId;
      }

      id = R.id.my_voucher;
      TextView myVoucher = rootView.findViewById(id);
      if (myVoucher == null) {
        break missingId;
      }

      id = R.id.the_return;
      ImageView theReturn = rootView.findViewById(id);
      if (theReturn == null) {
        break missingId;
      }

      id = R.id.wushiju;
      ImageView wushiju = rootView.findViewById(id);
      if (wushiju == null) {
        break missingId;
      }

      id = R.id.wushiju_Lin;
      LinearLayout wushijuLin = rootView.findViewById(id);
      if (wushijuLin == null) {
        break missingId;
      }

      id = R.id.wushuju_linear_;
      // The field wushujuLinear is fed from the ID wushuju_linear_, so searching the code by
      // either name alone will not turn up the other.
      LinearLayout wushujuLinear = rootView.findViewById(id);
      if (wushujuLinear == null) {
        break missingId;
      }

      // All eight lookups succeeded at this point, so every field handed to the constructor is
      // non-null.
      return new ActivityVoucherBinding((LinearLayout) rootView, activityVoucher, f,
          integraRecyclerview, integraRefreshLayout, myVoucher, theReturn, wushiju, wushijuLin,
          wushujuLinear);
    }
    // Only reached after a break, with id set to the first missing ID in the order above, such as
    // integra_recyclerview when both it and my_voucher are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
