/*
 * Gives typed access to the RelativeLayout root of the activity_shopping_mall_web_view layout,
 * which exposes no child views. Both inflate overloads inflate unattached and call bind, which
 * does no id lookups and so never reports a missing view.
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

public final class ActivityShoppingMallWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind passes the root twice.
   */
  @NonNull
  public final RelativeLayout activityShoppingMallWebView;

  private ActivityShoppingMallWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityShoppingMallWebView) {
    this.rootView = rootView;
    this.activityShoppingMallWebView = activityShoppingMallWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingMallWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingMallWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shopping_mall_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingMallWebViewBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java and no lookup dereferences rootView here, so without this
    // check a null root would be stored instead of failing now.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout rootView_ = (RelativeLayout) rootView;

    return new ActivityShoppingMallWebViewBinding((RelativeLayout) rootView, rootView_);
  }
}
