/*
 * Wraps the activity_security layout so callers reach its ten required child views through final
 * fields instead of repeated lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * bind resolves each expected id under the root and throws on the first one it cannot find, so a
 * returned binding never holds a null view. The instance keeps no other state, and getRoot hands
 * back the same root that bind received.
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

public final class ActivitySecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activitySecurity;

  @NonNull
  public final Button btFinishForget;

  @NonNull
  public final EditText etAccountInput;

  @NonNull
  public final EditText etAccountInput1;

  @NonNull
  public final EditText etCodeInput;

  @NonNull
  public final EditText etPassInput;

  @NonNull
  public final EditText etPictureInput;

  @NonNull
  public final ImageView ivPictureInput;

  @NonNull
  public final TextView f;

  @NonNull
  public final ImageView theReturn;

  @NonNull
  public final Button tvSendCode;

  /**
   * Arguments are positional and several share a type, so swapping etAccountInput and
   * etAccountInput1 in the bind call would still compile yet wire each field to the other's view.
   */
  private ActivitySecurityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySecurity, @NonNull Button btFinishForget,
      @NonNull EditText etAccountInput, @NonNull EditText etAccountInput1,
      @NonNull EditText etCodeInput, @NonNull EditText etPassInput,
      @NonNull EditText etPictureInput, @NonNull TextView f,
      @NonNull ImageView ivPictureInput, @NonNull ImageView theReturn,
      @NonNull Button tvSendCode) {
    this.rootView = rootView;
    this.activitySecurity = activitySecurity;
    this.btFinishForget = btFinishForget;
    this.etAccountInput = etAccountInput;
    this.etAccountInput1 = etAccountInput1;
    this.etCodeInput = etCodeInput;
    this.etPassInput = etPassInput;
    this.etPictureInput = etPictureInput;
    this.f = f;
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
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than the
    // parent, which bind needs for its cast; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_security, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view error.
      LinearLayout activitySecurity = (LinearLayout) rootView;

      id = R.id.btFinishForget;
      Button btFinishForget = rootView.findViewById(id);
      if (btFinishForget == null) {
        // Lookups run in the order written, so if etAccountInput and tvSendCode are both absent,
        // only etAccountInput is reported.
        break missingId;
      }

      id = R.id.etAccountInput;
      EditText etAccountInput = rootView.findViewById(id);
      if (etAccountInput == null) {
        break missingId;
      }

      id = R.id.etAccountInput1;
      EditText etAccountInput1 = rootView.findViewById(id);
      if (etAccountInput1 == null) {
        break missingId;
      }

      id = R.id.etCodeInput;
      EditText etCodeInput = rootView.findViewById(id);
      if (etCodeInput == null) {
        break missingId;
      }

      id = R.id.etPassInput;
      EditText etPassInput = rootView.findViewById(id);
      if (etPassInput == null) {
        break missingId;
      }

      id = R.id.etPictureInput;
      EditText etPictureInput = rootView.findViewById(id);
      if (etPictureInput == null) {
        break missingId;
      }

      id = R.id.f;
      TextView f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      id = R.id.ivPictureInput;
      ImageView ivPictureInput = rootView.findViewById(id);
      if (ivPictureInput == null) {
        break missingId;
      }

      id = R.id.the_return;
      ImageView theReturn = rootView.findViewById(id);
      if (theReturn == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      Button tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      return new ActivitySecurityBinding((LinearLayout) rootView, activitySecurity,
          btFinishForget, etAccountInput, etAccountInput1, etCodeInput, etPassInput,
          etPictureInput, f, ivPictureInput, theReturn, tvSendCode);
    }
    // Reached only through a break, when id still holds the id that failed; getResourceName turns
    // it into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
