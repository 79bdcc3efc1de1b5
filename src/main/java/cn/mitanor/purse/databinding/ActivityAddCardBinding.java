/*
 * Wraps the add-card screen's view tree in one object that holds each needed view in a typed final
 * field. inflate builds the tree from R.layout.activity_add_card and passes its root to bind. bind
 * finds every required child by id and returns a filled binding, or throws a NullPointerException
 * if any child is absent. Callers reach views through the fields, and getRoot supplies the top
 * LinearLayout to hand to the activity or to a parent.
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

public final class ActivityAddCardBinding implements ViewBinding {
  /**
   * bind passes the same root object here and to activityAddCard, so both fields refer to one
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityAddCard;

  @NonNull
  public final ImageView addReturn;

  @NonNull
  public final Button btRegisterFinish;

  @NonNull
  public final EditText etCVVInput;

  @NonNull
  public final EditText etNumberInput;

  @NonNull
  public final EditText etPhoneInput;

  @NonNull
  public final EditText etTimeUse;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvIdShow;

  @NonNull
  public final TextView tvNameShow;

  /**
   * The constructor is private, so bind is the only caller; it runs only after every lookup has
   * succeeded, which keeps every field non-null.
   */
  private ActivityAddCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityAddCard, @NonNull ImageView addReturn,
      @NonNull Button btRegisterFinish, @NonNull EditText etCVVInput,
      @NonNull EditText etNumberInput, @NonNull EditText etPhoneInput,
      @NonNull EditText etTimeUse, @NonNull TextView tvTitle, @NonNull TextView tvIdShow,
      @NonNull TextView tvNameShow) {
    this.rootView = rootView;
    this.activityAddCard = activityAddCard;
    this.addReturn = addReturn;
    this.btRegisterFinish = btRegisterFinish;
    this.etCVVInput = etCVVInput;
    this.etNumberInput = etNumberInput;
    this.etPhoneInput = etPhoneInput;
    this.etTimeUse = etTimeUse;
    this.tvTitle = tvTitle;
    this.tvIdShow = tvIdShow;
    this.tvNameShow = tvNameShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from it without attaching it; the add below attaches it instead. parent must be non-null
    // when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this labeled block past the return, with id still holding the
    // id just tried. For example, if add_return and btRegisterFinish are found but etCVVInput is
    // not, the break runs with id equal to R.id.etCVVInput, and that is the id reported.
    missingId: {
      // The root itself is the activityAddCard view; a root that is not a LinearLayout throws
      // ClassCastException here, before any lookup.
      LinearLayout activityAddCard = (LinearLayout) rootView;

      id = R.id.add_return;
      ImageView addReturn = rootView.findViewById(id);
      if (addReturn == null) {
        break missingId;
      }

      id = R.id.btRegisterFinish;
      Button btRegisterFinish = rootView.findViewById(id);
      if (btRegisterFinish == null) {
        break missingId;
      }

      id = R.id.etCVVInput;
      EditText etCVVInput = rootView.findViewById(id);
      if (etCVVInput == null) {
        break missingId;
      }

      id = R.id.etNumberInput;
      EditText etNumberInput = rootView.findViewById(id);
      if (etNumberInput == null) {
        break missingId;
      }

      id = R.id.etPhoneInput;
      EditText etPhoneInput = rootView.findViewById(id);
      if (etPhoneInput == null) {
        break missingId;
      }

      id = R.id.etTimeUse;
      EditText etTimeUse = rootView.findViewById(id);
      if (etTimeUse == null) {
        break missingId;
      }

      id = R.id.f;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvIdShow;
      TextView tvIdShow = rootView.findViewById(id);
      if (tvIdShow == null) {
        break missingId;
      }

      id = R.id.tvNameShow;
      TextView tvNameShow = rootView.findViewById(id);
      if (tvNameShow == null) {
        break missingId;
      }

      return new ActivityAddCardBinding((LinearLayout) rootView, activityAddCard, addReturn,
          btRegisterFinish, etCVVInput, etNumberInput, etPhoneInput, etTimeUse, tvTitle, tvIdShow,
          tvNameShow);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
