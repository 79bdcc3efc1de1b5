/*
 * Gives typed access to the views of the activity_modify_the_password layout, whose root is a
 * LinearLayout. inflate builds the layout, optionally adds it to a parent, and passes the root to
 * bind. bind casts the root first, then finds the nine required ids below it in order. It returns
 * a binding only when all are found, and otherwise throws naming the first id that is absent. The
 * root is exposed both through getRoot and through the activityModifyThePassword field.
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

public final class ActivityModifyThePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself; bind obtains it by casting rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout activityModifyThePassword;

  @NonNull
  public final Button btFinishForget;

  @NonNull
  public final EditText etAccountInput;

  @NonNull
  public final EditText etCodeInput;

  @NonNull
  public final EditText etPassInput;

  @NonNull
  public final EditText etPictureInput;

  @NonNull
  public final TextView f;

  @NonNull
  public final ImageView ivPictureInput;

  @NonNull
  public final ImageView padReturn;

  /**
   * Typed as Button, so the view with this id must be a Button or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final Button tvSendCode;

  private ActivityModifyThePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityModifyThePassword, @NonNull Button btFinishForget,
      @NonNull EditText etAccountInput, @NonNull EditText etCodeInput,
      @NonNull EditText etPassInput, @NonNull EditText etPictureInput, @NonNull TextView f,
      @NonNull ImageView ivPictureInput, @NonNull ImageView padReturn, @NonNull Button tvSendCode) {
    this.rootView = rootView;
    this.activityModifyThePassword = activityModifyThePassword;
    this.btFinishForget = btFinishForget;
    this.etAccountInput = etAccountInput;
    this.etCodeInput = etCodeInput;
    this.etPassInput = etPassInput;
    this.etPictureInput = etPictureInput;
    this.f = f;
    this.ivPictureInput = ivPictureInput;
    this.padReturn = padReturn;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyThePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller is responsible for attaching getRoot() to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyThePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root rather than the parent,
    // which keeps bind searching from the right view.
    View root = inflater.inflate(R.layout.activity_modify_the_password, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyThePasswordBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Casting before any lookup means a root of the wrong class fails with ClassCastException
      // before any id is searched.
      LinearLayout activityModifyThePassword = (LinearLayout) rootView;

      id = R.id.btFinishForget;
      Button btFinishForget = rootView.findViewById(id);
      if (btFinishForget == null) {
        break missingId;
      }

      id = R.id.etAccountInput;
      EditText etAccountInput = rootView.findViewById(id);
      if (etAccountInput == null) {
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

      // If, for example, this lookup fails, id is left at R.id.f, and ivPictureInput, pad_return
      // and tvSendCode are never searched.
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

      id = R.id.pad_return;
      ImageView padReturn = rootView.findViewById(id);
      if (padReturn == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      Button tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      // Reached only after all nine lookups have returned a view, so every field of the new
      // binding is non-null.
      return new ActivityModifyThePasswordBinding((LinearLayout) rootView,
          activityModifyThePassword, btFinishForget, etAccountInput, etCodeInput, etPassInput,
          etPictureInput, f, ivPictureInput, padReturn, tvSendCode);
    }
    // Builds the full package:type/entry name of the id where the search stopped; an id unknown to
    // these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
