/*
 * Binds the facid_main layout but keeps only its LinearLayout root, exposing no child views. bind
 * does no id lookups, so the only failures are a null root or a root of another type.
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

public final class FacidMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private; reached only through bind.
   */
  private FacidMainBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacidMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacidMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root itself, which bind then casts.
    View root = inflater.inflate(R.layout.facid_main, parent, false);
    // A null parent with attachToParent true throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacidMainBinding bind(@NonNull View rootView) {
    // In Java a cast of null succeeds, so without this check bind could build a binding whose root
    // is null. The message is the parameter name rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FacidMainBinding((LinearLayout) rootView);
  }
}
