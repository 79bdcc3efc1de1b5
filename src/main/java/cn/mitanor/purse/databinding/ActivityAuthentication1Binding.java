/*
 * Holds the views of the activity_authentication_1 layout: three text inputs, three settle-card
 * images, a return image, a button and a title. inflate creates the tree and bind fetches each
 * view by id, returning the binding or throwing when one is absent. getRoot gives the top
 * LinearLayout to set as the screen's content.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class ActivityAuthentication1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set to the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout activityAuthentication;

  @NonNull
  public final ImageView bankReturn;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText idCard;

  @NonNull
  public final ImageView ivSettleCard0;

  @NonNull
  public final ImageView ivSettleCard1;

  @NonNull
  public final ImageView ivSettleCard2;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText termValidity;

  /**
   * Private and called only from bind after all nine child lookups succeed, so every field is
   * non-null.
   */
  private ActivityAuthentication1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityAuthentication, @NonNull ImageView bankReturn,
      @NonNull Button btn, @NonNull TextView tvTitle, @NonNull EditText idCard,
      @NonNull ImageView ivSettleCard0, @NonNull ImageView ivSettleCard1,
      @NonNull ImageView ivSettleCard2, @NonNull EditText name, @NonNull EditText termValidity) {
    this.rootView = rootView;
    this.activityAuthentication = activityAuthentication;
    this.bankReturn = bankReturn;
    this.btn = btn;
    this.tvTitle = tvTitle;
    this.idCard = idCard;
    this.ivSettleCard0 = ivSettleCard0;
    this.ivSettleCard1 = ivSettleCard1;
    this.ivSettleCard2 = ivSettleCard2;
    this.name = name;
    this.termValidity = termValidity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthentication1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthentication1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets layout params come from it without attaching;
    // attachToParent then triggers addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_authentication_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthentication1Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // On a null lookup the break skips the return, leaving id at the last id tried. For example,
    // with bank_return, btn and the title found but idCard missing, the message names R.id.idCard
    // and the remaining views are not searched.
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child is
      // searched.
      LinearLayout activityAuthentication = (LinearLayout) rootView;

      id = R.id.bank_return;
      ImageView bankReturn = rootView.findViewById(id);
      if (bankReturn == null) {
        break missingId;
      }

      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.f;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.idCard;
      EditText idCard = rootView.findViewById(id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.ivSettleCard0;
      ImageView ivSettleCard0 = rootView.findViewById(id);
      if (ivSettleCard0 == null) {
        break missingId;
      }

      id = R.id.ivSettleCard1;
      ImageView ivSettleCard1 = rootView.findViewById(id);
      if (ivSettleCard1 == null) {
        break missingId;
      }

      id = R.id.ivSettleCard2;
      ImageView ivSettleCard2 = rootView.findViewById(id);
      if (ivSettleCard2 == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.term_validity;
      EditText termValidity = rootView.findViewById(id);
      if (termValidity == null) {
        break missingId;
      }

      return new ActivityAuthentication1Binding((LinearLayout) rootView, activityAuthentication,
          bankReturn, btn, tvTitle, idCard, ivSettleCard0, ivSettleCard1, ivSettleCard2, name,
          termValidity);
    }
    // The stored id is turned into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
