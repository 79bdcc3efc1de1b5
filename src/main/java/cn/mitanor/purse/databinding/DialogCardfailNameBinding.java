/*
 * Binds the dialog_cardfail_name layout, exposing a confirm button found by ID and the
 * LinearLayout root. bind looks up only the button. It fills llAllLayout from the root itself, so
 * a built instance holds two references to the same root object.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class DialogCardfailNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btConfirmNow;

  /**
   * Same object as rootView; changes made through either reference affect the one root layout.
   */
  @NonNull
  public final LinearLayout llAllLayout;

  private DialogCardfailNameBinding(@NonNull LinearLayout rootView, @NonNull Button btConfirmNow,
      @NonNull LinearLayout llAllLayout) {
    this.rootView = rootView;
    this.btConfirmNow = btConfirmNow;
    this.llAllLayout = llAllLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardfailNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardfailNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; attaching happens in the next step when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_cardfail_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardfailNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the button can be missing, so this is the only ID the exception below can ever name.
      id = R.id.btConfirmNow;
      Button btConfirmNow = rootView.findViewById(id);
      if (btConfirmNow == null) {
        break missingId;
      }

      // The root itself is used as llAllLayout instead of being looked up as a child.
      LinearLayout llAllLayout = (LinearLayout) rootView;

      return new DialogCardfailNameBinding((LinearLayout) rootView, btConfirmNow, llAllLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
