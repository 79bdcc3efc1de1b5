/*
 * Binds the fragment_my_bank_card_item layout: a LinearLayout root plus eight child views (two
 * TextViews, a Button, two ImageViews, a LinearLayout and a RelativeLayout) held in public final
 * fields. The two inflate overloads inflate the layout and pass its root to bind, and bind can
 * also wrap a root inflated elsewhere. bind resolves the eight ids in declaration order and calls
 * the private constructor only when all are present, so no field of a built binding is null. Any
 * missing id ends in an exception naming it.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class FragmentMyBankCardItemBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; typed LinearLayout because bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankBankName;

  @NonNull
  public final TextView bankBankNumber;

  @NonNull
  public final Button bankBtn;

  @NonNull
  public final ImageView bankCardicon;

  @NonNull
  public final LinearLayout bankLlSettleCard;

  @NonNull
  public final RelativeLayout cardBg;

  @NonNull
  public final ImageView wushiju;

  @NonNull
  public final LinearLayout wushujuLinear;

  private FragmentMyBankCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bankBankName, @NonNull TextView bankBankNumber, @NonNull Button bankBtn,
      @NonNull ImageView bankCardicon, @NonNull LinearLayout bankLlSettleCard,
      @NonNull RelativeLayout cardBg, @NonNull ImageView wushiju,
      @NonNull LinearLayout wushujuLinear) {
    this.rootView = rootView;
    this.bankBankName = bankBankName;
    this.bankBankNumber = bankBankNumber;
    this.bankBtn = bankBtn;
    this.bankCardicon = bankCardicon;
    this.bankLlSettleCard = bankLlSettleCard;
    this.cardBg = cardBg;
    this.wushiju = wushiju;
    this.wushujuLinear = wushujuLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBankCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBankCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here so inflate returns the item's own root; attaching is done by hand below
    // when asked for.
    View root = inflater.inflate(R.layout.fragment_my_bank_card_item, parent, false);
    // True needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBankCardItemBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.bank_BankName;
      // findViewById searches the root and all its descendants and returns the first match; a
      // match that is not a TextView throws ClassCastException at this assignment instead of
      // breaking out.
      TextView bankBankName = rootView.findViewById(id);
      if (bankBankName == null) {
        break missingId;
      }

      id = R.id.bank_BankNumber;
      TextView bankBankNumber = rootView.findViewById(id);
      if (bankBankNumber == null) {
        break missingId;
      }

      id = R.id.bank_btn;
      Button bankBtn = rootView.findViewById(id);
      if (bankBtn == null) {
        break missingId;
      }

      id = R.id.bank_cardicon;
      ImageView bankCardicon = rootView.findViewById(id);
      if (bankCardicon == null) {
        break missingId;
      }

      id = R.id.bank_llSettleCard;
      LinearLayout bankLlSettleCard = rootView.findViewById(id);
      if (bankLlSettleCard == null) {
        break missingId;
      }

      id = R.id.card_bg;
      RelativeLayout cardBg = rootView.findViewById(id);
      if (cardBg == null) {
        break missingId;
      }

      id = R.id.wushiju;
      ImageView wushiju = rootView.findViewById(id);
      if (wushiju == null) {
        break missingId;
      }

      id = R.id.wushuju_linear_;
      LinearLayout wushujuLinear = rootView.findViewById(id);
      if (wushujuLinear == null) {
        break missingId;
      }

      // Reached only when all eight lookups were non-null; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentMyBankCardItemBinding((LinearLayout) rootView, bankBankName,
          bankBankNumber, bankBtn, bankCardicon, bankLlSettleCard, cardBg, wushiju, wushujuLinear);
    }
    // Example: a layout lacking bank_cardicon passes the first three lookups, leaves id at
    // bank_cardicon, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
