/*
 * Binds the dialog_fail_name layout to a confirm button found by ID and to its LinearLayout root,
 * which is also exposed as llAllLayout. bind runs a single lookup, so btConfirmNow is the only
 * view whose absence can throw. Either inflate overload ends in bind.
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

public final class DialogFailNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btConfirmNow;

  /**
   * Filled from the root view rather than a child lookup, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llAllLayout;

  private DialogFailNameBinding(@NonNull LinearLayout rootView, @NonNull Button btConfirmNow,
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
  public static DialogFailNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFailNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns an unattached view; with attachToParent true the following addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fail_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFailNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If no view with this ID exists, control leaves the block with id still set to it, and the
      // exception names btConfirmNow.
      id = R.id.btConfirmNow;
      Button btConfirmNow = rootView.findViewById(id);
      if (btConfirmNow == null) {
        break missingId;
      }

      // The root itself is reused here, so id is not changed and no new failure point is added.
      LinearLayout llAllLayout = (LinearLayout) rootView;

      return new DialogFailNameBinding((LinearLayout) rootView, btConfirmNow, llAllLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
