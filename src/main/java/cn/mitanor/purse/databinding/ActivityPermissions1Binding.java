/*
 * Binds the activity_permissions1 layout, whose root is the only bound view. bind performs no
 * lookups: it checks that the root is non-null and exposes the root both through getRoot and as
 * the image field.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

/**
 * <p>Holds the views of the activity_permissions1 layout.
 */
public final class ActivityPermissions1Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * This is the root view itself, not a child, so it and getRoot always return the same object.
   */
  @NonNull
  public final View image;

  private ActivityPermissions1Binding(@NonNull View rootView, @NonNull View image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissions1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissions1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_permissions1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissions1Binding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime. This check makes a null root fail at
    // once, with the message "rootView", instead of yielding a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field type is plain View, so no cast is needed and any root type is accepted.
    View image = rootView;

    return new ActivityPermissions1Binding(rootView, image);
  }
}
