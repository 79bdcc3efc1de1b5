/*
 * Typed wrapper around the RelativeLayout root of R.layout.title_main4, with no child fields.
 * inflate creates that root and calls bind, and bind only null-checks and casts it before storing
 * it.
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

public final class TitleMain4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private TitleMain4Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleMain4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleMain4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true adds the root afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.title_main4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleMain4Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException here.
    return new TitleMain4Binding((RelativeLayout) rootView);
  }
}
