/*
 * Wraps only the RelativeLayout root of R.layout.title_main5; no children are looked up. Both
 * inflate overloads inflate that layout and pass the result to bind, which can also be called
 * directly on an inflated root.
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

public final class TitleMain5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private TitleMain5Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleMain5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleMain5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_main5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleMain5Binding bind(@NonNull View rootView) {
    // The sole guard against a null root, since no lookup touches rootView; the
    // NullPointerException message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not a RelativeLayout.
    return new TitleMain5Binding((RelativeLayout) rootView);
  }
}
