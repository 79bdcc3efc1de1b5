/*
 * Binds the activity_exchange layout: a LinearLayout root, a WebView, a title view and an image
 * view. inflate creates the layout, and bind looks up the three child views in order. bind either
 * builds the holder or throws a NullPointerException naming the first id it did not find. The
 * activityExchange field holds the same object as the root.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class ActivityExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of rootView, filled by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout activityExchange;

  @NonNull
  public final WebView exWebView;

  /**
   * Bound to the view with id R.id.f.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView theReturn;

  private ActivityExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityExchange, @NonNull WebView exWebView,
      @NonNull TextView titleText, @NonNull ImageView theReturn) {
    this.rootView = rootView;
    this.activityExchange = activityExchange;
    this.exWebView = exWebView;
    this.titleText = titleText;
    this.theReturn = theReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any lookup.
      LinearLayout activityExchange = (LinearLayout) rootView;

      // If ex_webView is absent, this first check breaks at once and the exception names
      // ex_webView, even when the other two views are also missing.
      id = R.id.ex_webView;
      WebView exWebView = rootView.findViewById(R.id.ex_webView);
      if (exWebView == null) {
        break missingId;
      }

      id = R.id.f;
      TextView titleText = rootView.findViewById(R.id.f);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.the_return;
      ImageView theReturn = rootView.findViewById(R.id.the_return);
      if (theReturn == null) {
        break missingId;
      }

      return new ActivityExchangeBinding((LinearLayout) rootView, activityExchange, exWebView,
          titleText, theReturn);
    }
    // Reached only through a break; id names the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
