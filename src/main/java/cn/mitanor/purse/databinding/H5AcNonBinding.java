/*
 * Binds the h5_ac_non layout, whose root is a LinearLayout, to typed fields for an ImageView, a
 * WebView, a TextView, a ProgressBar and a RelativeLayout. Callers either inflate the layout
 * through one of the two inflate overloads or hand an existing root to bind. Both paths end in
 * bind, which looks up five views by ID in a fixed order and builds the binding only when all of
 * them are present.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

/**
 * A view binding for {@code res/layout/h5_ac_non.xml}.
 *
 * @see H5AcNonBinding#inflate
 * @see H5AcNonBinding#bind
 */
public final class H5AcNonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView codeReturn;

  @NonNull
  public final WebView codeWebView;

  @NonNull
  public final TextView f;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final RelativeLayout r;

  /**
   * Receives views already checked by bind, so every field holds a non-null view of the layout.
   */
  private H5AcNonBinding(@NonNull LinearLayout rootView, @NonNull ImageView codeReturn,
      @NonNull WebView codeWebView, @NonNull TextView f, @NonNull ProgressBar progressBar1,
      @NonNull RelativeLayout r) {
    this.rootView = rootView;
    this.codeReturn = codeReturn;
    this.codeWebView = codeWebView;
    this.f = f;
    this.progressBar1 = progressBar1;
    this.r = r;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static H5AcNonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H5AcNonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while keeping the
    // inflated root as the return value. Attaching it is left to the check below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.h5_ac_non, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H5AcNonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order code_return, code_webView, f, progressBar1, r. The first missing
    // one stops the search, so only that ID is reported even if several are absent.
    missingId: {
      id = R.id.code_return;
      ImageView codeReturn = rootView.findViewById(id);
      if (codeReturn == null) {
        break missingId;
      }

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

      id = R.id.progressBar1;
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.r;
      RelativeLayout r = rootView.findViewById(id);
      if (r == null) {
        break missingId;
      }

      // The root cast requires the view given to bind to be a LinearLayout. Any other type throws
      // ClassCastException here, after all lookups have succeeded.
      return new H5AcNonBinding((LinearLayout) rootView, codeReturn, codeWebView, f, progressBar1,
          r);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
