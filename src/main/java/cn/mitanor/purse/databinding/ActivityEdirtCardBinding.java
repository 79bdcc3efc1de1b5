/*
 * Keeps references to the nine required views of the activity_edirt_card layout. The inflate
 * overloads create the layout and pass it to bind, which finds each view by id in a fixed order.
 * bind builds the holder only when all nine are present; otherwise it throws a
 * NullPointerException naming the first one that is missing. The root is cast to LinearLayout only
 * at the end, after every lookup has succeeded.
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

public final class ActivityEdirtCardBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, and the value returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Bound to the view with id R.id.f.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvIdShow;

  @NonNull
  public final TextView tvNameShow;

  /**
   * Reachable only from bind, so every stored field is non-null.
   */
  private ActivityEdirtCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView addReturn,
      @NonNull Button btRegisterFinish, @NonNull EditText etCVVInput,
      @NonNull EditText etNumberInput, @NonNull EditText etPhoneInput,
      @NonNull EditText etTimeUse, @NonNull TextView titleText, @NonNull TextView tvIdShow,
      @NonNull TextView tvNameShow) {
    this.rootView = rootView;
    this.addReturn = addReturn;
    this.btRegisterFinish = btRegisterFinish;
    this.etCVVInput = etCVVInput;
    this.etNumberInput = etNumberInput;
    this.etPhoneInput = etPhoneInput;
    this.etTimeUse = etTimeUse;
    this.titleText = titleText;
    this.tvIdShow = tvIdShow;
    this.tvNameShow = tvNameShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEdirtCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true throws NullPointerException at addView. Passing the
   * parent with attach set to false still lets the inflater build layout params suited to that
   * parent.
   */
  @NonNull
  public static ActivityEdirtCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edirt_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEdirtCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Checks run in field order and stop at the first null. For example, if both etPhoneInput and
    // tvIdShow are absent, the fifth lookup breaks, only etPhoneInput is named, and tvIdShow is
    // never checked.
    missingId: {
      id = R.id.add_return;
      ImageView addReturn = rootView.findViewById(R.id.add_return);
      if (addReturn == null) {
        break missingId;
      }

      id = R.id.btRegisterFinish;
      Button btRegisterFinish = rootView.findViewById(R.id.btRegisterFinish);
      if (btRegisterFinish == null) {
        break missingId;
      }

      id = R.id.etCVVInput;
      EditText etCVVInput = rootView.findViewById(R.id.etCVVInput);
      if (etCVVInput == null) {
        break missingId;
      }

      id = R.id.etNumberInput;
      EditText etNumberInput = rootView.findViewById(R.id.etNumberInput);
      if (etNumberInput == null) {
        break missingId;
      }

      id = R.id.etPhoneInput;
      EditText etPhoneInput = rootView.findViewById(R.id.etPhoneInput);
      if (etPhoneInput == null) {
        break missingId;
      }

      id = R.id.etTimeUse;
      EditText etTimeUse = rootView.findViewById(R.id.etTimeUse);
      if (etTimeUse == null) {
        break missingId;
      }

      id = R.id.f;
      TextView titleText = rootView.findViewById(R.id.f);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvIdShow;
      TextView tvIdShow = rootView.findViewById(R.id.tvIdShow);
      if (tvIdShow == null) {
        break missingId;
      }

      id = R.id.tvNameShow;
      TextView tvNameShow = rootView.findViewById(R.id.tvNameShow);
      if (tvNameShow == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here. A root of another type that still contains all
      // nine views fails with ClassCastException, while a missing view is reported first.
      return new ActivityEdirtCardBinding((LinearLayout) rootView, addReturn, btRegisterFinish,
          etCVVInput, etNumberInput, etPhoneInput, etTimeUse, titleText, tvIdShow, tvNameShow);
    }
    // id still holds the lookup that failed, because each id is assigned before its findViewById
    // call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
