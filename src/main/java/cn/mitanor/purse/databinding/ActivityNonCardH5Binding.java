/*
 * Wraps an inflated activity_non_card_h5 layout, exposing its root LinearLayout and three
 * children, one of them a WebView, as typed fields. Both inflate overloads end in bind. bind looks
 * up each child by id and throws a NullPointerException naming the first id that is missing.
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

/**
 * <p>Holds the views of the activity_non_card_h5 layout.
 */
public final class ActivityNonCardH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView codeReturn;

  @NonNull
  public final WebView codeWebView;

  @NonNull
  public final TextView f;

  /**
   * This constructor is private, so every instance comes from bind with all three views already
   * found.
   */
  private ActivityNonCardH5Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView codeReturn, @NonNull WebView codeWebView, @NonNull TextView f) {
    this.rootView = rootView;
    this.codeReturn = codeReturn;
    this.codeWebView = codeWebView;
    this.f = f;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNonCardH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNonCardH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attaching happens by hand below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_non_card_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNonCardH5Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Unlike the other bindings, this one has no cast of the root before the lookups. A root that
    // is not a LinearLayout passes all three checks and fails only with a ClassCastException at
    // the return.
    missingId: {
      // The lookups run in this order, and id records the view being searched. A null result
      // breaks straight to the throw.
      id = R.id.code_return;
      ImageView codeReturn = rootView.findViewById(R.id.code_return);
      if (codeReturn == null) {
        break missingId;
      }

      id = R.id.code_webView;
      WebView codeWebView = rootView.findViewById(R.id.code_webView);
      if (codeWebView == null) {
        break missingId;
      }

      id = R.id.f;
      TextView f = rootView.findViewById(R.id.f);
      if (f == null) {
        break missingId;
      }

      // This point is reached only when code_return, code_webView and f were all found.
      return new ActivityNonCardH5Binding((LinearLayout) rootView, codeReturn, codeWebView,
          f);
    }
    // Reached only by a break. The full resource name of the missing id becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
