/*
 * Binds the activity_permissions2 layout, whose root LinearLayout is the only bound view. inflate
 * passes the new root to bind, and bind checks it for null, casts it, and exposes it both through
 * getRoot and as container. No child ids are looked up, so the only ways bind can fail are a null
 * root or a root of another type.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

/**
 * <p>Holds the views of the activity_permissions2 layout.
 */
public final class ActivityPermissions2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same LinearLayout that getRoot returns, because bind assigns the cast root here.
   */
  @NonNull
  public final LinearLayout container;

  private ActivityPermissions2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissions2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissions2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. When attachToParent is true, parent must be non-null,
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.activity_permissions2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissions2Binding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null at runtime, so this check fails fast with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws a ClassCastException here. The same cast is
    // repeated for the constructor's rootView argument.
    LinearLayout container = (LinearLayout) rootView;

    return new ActivityPermissions2Binding((LinearLayout) rootView, container);
  }
}
