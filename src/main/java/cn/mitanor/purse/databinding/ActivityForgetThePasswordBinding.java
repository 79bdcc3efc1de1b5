/*
 * Keeps references to the nine required child views of the activity_forget_the_password layout.
 * The inflate overloads create the layout and hand it to bind. bind casts the root to LinearLayout
 * and looks up each view in a fixed order. It returns the holder only when all are found;
 * otherwise it throws a NullPointerException with the resource name of the first missing id.
 * activityForgetThePassword is the root object itself.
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

public final class ActivityForgetThePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final LinearLayout activityForgetThePassword;

  @NonNull
  public final EditText etAccountInput;

  @NonNull
  public final EditText etCodeInput;

  @NonNull
  public final EditText etPassInput;

  @NonNull
  public final EditText etPictureInput;

  /**
   * Bound to the view with id R.id.f.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button forgetBtn;

  @NonNull
  public final ImageView ivPictureInput;

  @NonNull
  public final ImageView theReturn;

  /**
   * Typed as Button, so the view bound here must be a Button.
   */
  @NonNull
  public final Button tvSendCode;

  /**
   * Private, so every instance comes from bind with all eleven arguments non-null.
   */
  private ActivityForgetThePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityForgetThePassword, @NonNull EditText etAccountInput,
      @NonNull EditText etCodeInput, @NonNull EditText etPassInput,
      @NonNull EditText etPictureInput, @NonNull TextView titleText, @NonNull Button forgetBtn,
      @NonNull ImageView ivPictureInput, @NonNull ImageView theReturn, @NonNull Button tvSendCode) {
    this.rootView = rootView;
    this.activityForgetThePassword = activityForgetThePassword;
    this.etAccountInput = etAccountInput;
    this.etCodeInput = etCodeInput;
    this.etPassInput = etPassInput;
    this.etPictureInput = etPictureInput;
    this.titleText = titleText;
    this.forgetBtn = forgetBtn;
    this.ivPictureInput = ivPictureInput;
    this.theReturn = theReturn;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetThePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params. The root is added by addView when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ActivityForgetThePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forget_the_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetThePasswordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any lookup can
      // report a missing view.
      LinearLayout activityForgetThePassword = (LinearLayout) rootView;

      // findViewById checks the root and its descendants. When two views share an id, the first
      // one found is bound.
      id = R.id.etAccountInput;
      EditText etAccountInput = rootView.findViewById(R.id.etAccountInput);
      if (etAccountInput == null) {
        break missingId;
      }

      id = R.id.etCodeInput;
      EditText etCodeInput = rootView.findViewById(R.id.etCodeInput);
      if (etCodeInput == null) {
        break missingId;
      }

      id = R.id.etPassInput;
      EditText etPassInput = rootView.findViewById(R.id.etPassInput);
      if (etPassInput == null) {
        break missingId;
      }

      id = R.id.etPictureInput;
      EditText etPictureInput = rootView.findViewById(R.id.etPictureInput);
      if (etPictureInput == null) {
        break missingId;
      }

      id = R.id.f;
      TextView titleText = rootView.findViewById(R.id.f);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.forget_btn;
      Button forgetBtn = rootView.findViewById(R.id.forget_btn);
      if (forgetBtn == null) {
        break missingId;
      }

      id = R.id.ivPictureInput;
      ImageView ivPictureInput = rootView.findViewById(R.id.ivPictureInput);
      if (ivPictureInput == null) {
        break missingId;
      }

      id = R.id.the_return;
      ImageView theReturn = rootView.findViewById(R.id.the_return);
      if (theReturn == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      // The variable's type sets what findViewById casts to, so a view with this id that is not a
      // Button throws ClassCastException rather than the missing-view exception.
      Button tvSendCode = rootView.findViewById(R.id.tvSendCode);
      if (tvSendCode == null) {
        break missingId;
      }

      return new ActivityForgetThePasswordBinding((LinearLayout) rootView,
          activityForgetThePassword, etAccountInput, etCodeInput, etPassInput, etPictureInput,
          titleText, forgetBtn, ivPictureInput, theReturn, tvSendCode);
    }
    // id holds the first lookup that failed. For example, if only tvSendCode is absent, eight
    // checks pass and the message ends with a name of the form package:id/tvSendCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
