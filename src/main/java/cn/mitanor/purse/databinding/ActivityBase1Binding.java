/*
 * Binds the activity_base1 layout, whose only bound view is its RelativeLayout root. bind
 * therefore does no child lookups, and the binding just carries that root.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class ActivityBase1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind passes the same object here as rootView, so this field and getRoot return one view.
   */
  @NonNull
  public final RelativeLayout activityBase1;

  private ActivityBase1Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityBase1) {
    this.rootView = rootView;
    this.activityBase1 = activityBase1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBase1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBase1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBase1Binding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView instead of on the cast. A non-null root
    // that is not a RelativeLayout throws ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout activityBase1 = (RelativeLayout) rootView;

    return new ActivityBase1Binding((RelativeLayout) rootView, activityBase1);
  }
}
