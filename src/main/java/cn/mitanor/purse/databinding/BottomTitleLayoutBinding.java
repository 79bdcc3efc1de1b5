/*
 * Wraps the bottom_title_layout root, a LinearLayout, without looking up any child view. Both
 * inflate overloads inflate that layout and call bind, and bind only checks the root for null and
 * casts it.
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

import java.util.Objects;

public final class BottomTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root cast, not from a lookup.
   */
  @NonNull
  public final LinearLayout activityLoadingRootRel;

  private BottomTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityLoadingRootRel) {
    this.rootView = rootView;
    this.activityLoadingRootRel = activityLoadingRootRel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added just below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomTitleLayoutBinding bind(@NonNull View rootView) {
    // This is the only check bind makes; a null rootView throws NullPointerException with the
    // message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a LinearLayout throws ClassCastException here; since nothing is looked
    // up, bind never raises a missing-view error.
    LinearLayout activityLoadingRootRel = (LinearLayout) rootView;

    return new BottomTitleLayoutBinding((LinearLayout) rootView, activityLoadingRootRel);
  }
}
