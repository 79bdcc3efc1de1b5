/*
 * Binds the dialog_real_name layout and exposes its confirm button and its outer LinearLayout.
 * bind looks up only btConfirmNow by id. llAllLayout is never searched for; it is taken as the
 * root view itself.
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

/**
 * 实名认证窗口
 */
public final class DialogRealNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btConfirmNow;

  @NonNull
  public final LinearLayout llAllLayout;

  /**
   * Private and reached only from bind, after btConfirmNow has passed its null check.
   */
  private DialogRealNameBinding(@NonNull LinearLayout rootView, @NonNull Button btConfirmNow,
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
  public static DialogRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent; attaching
    // happens in the next step if the caller asks for it.
    View root = inflater.inflate(R.layout.dialog_real_name, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRealNameBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is checked, so a break here can only ever report btConfirmNow.
    missingId: {
      id = R.id.btConfirmNow;
      Button btConfirmNow = rootView.findViewById(id);
      if (btConfirmNow == null) {
        break missingId;
      }

      // This is the same object as rootView, so getRoot() and llAllLayout are interchangeable. A
      // root that is not a LinearLayout throws ClassCastException here, before the constructor
      // runs.
      LinearLayout llAllLayout = (LinearLayout) rootView;

      return new DialogRealNameBinding((LinearLayout) rootView, btConfirmNow, llAllLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
