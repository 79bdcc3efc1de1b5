/*
 * Wraps the view tree of the fragment_fragment_message layout: a LinearLayout root with a WebView
 * and a TextView bound to public final fields. inflate builds the tree and hands it to bind, which
 * resolves both children by id and builds the binding only when both exist.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class FragmentFragmentMessageBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView codeWebView;

  @NonNull
  public final TextView f;

  private FragmentFragmentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull WebView codeWebView, @NonNull TextView f) {
    this.rootView = rootView;
    this.codeWebView = codeWebView;
    this.f = f;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. The root is attached in the next
    // step when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFragmentMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.code_webView;
      WebView codeWebView = rootView.findViewById(id);
      if (codeWebView == null) {
        break missingId;
      }

      id = R.id.f;
      TextView f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The unchecked cast throws a ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentFragmentMessageBinding((LinearLayout) rootView, codeWebView, f);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
