/*
 * Wraps the head_for_recyclerview layout, whose only bound view is its LinearLayout root, so
 * inflate and bind do no child lookups.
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
 * A view binding for {@code res/layout/head_for_recyclerview.xml}.
 *
 * @see HeadForRecyclerviewBinding#inflate
 * @see HeadForRecyclerviewBinding#bind
 */
public final class HeadForRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeadForRecyclerviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadForRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadForRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params. addView below attaches the root when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.head_for_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadForRecyclerviewBinding bind(@NonNull View rootView) {
    // With no child IDs to resolve, this explicit check is the only guard against a null root,
    // raising a NullPointerException with the message rootView instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeadForRecyclerviewBinding((LinearLayout) rootView);
  }
}
