/*
 * Wraps the root LinearLayout of the view_guid1 layout, which exposes no child views. Both inflate
 * overloads end in bind, and bind can also take a view that has already been inflated; getRoot
 * then returns that same root. The short inflate passes a null parent, so the layout gets no
 * parent layout params and is not attached.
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

public final class ViewGuid1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewGuid1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuid1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuid1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching is done below by addView. That call
    // dereferences parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_guid1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuid1Binding bind(@NonNull View rootView) {
    // Fails at once rather than storing null as the root that getRoot returns.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewGuid1Binding((LinearLayout) rootView);
  }
}
