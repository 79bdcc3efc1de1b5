/*
 * Binds the activity_web layout to typed references for a WebView, a text view and an image view
 * under a LinearLayout root. Both inflate overloads delegate to bind, which resolves the three
 * child views in order and builds the instance only when all of them exist. The activityWeb field
 * is the root view itself.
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

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityWeb;

  @NonNull
  public final TextView f;

  @NonNull
  public final ImageView theReturn;

  /**
   * Found by the ID webView; the layout must declare an android.webkit.WebView there or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WebView webView;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityWeb,
      @NonNull TextView f, @NonNull ImageView theReturn, @NonNull WebView webView) {
    this.rootView = rootView;
    this.activityWeb = activityWeb;
    this.f = f;
    this.theReturn = theReturn;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root doubles as activityWeb, so a non-LinearLayout root fails here before any lookup.
      LinearLayout activityWeb = (LinearLayout) rootView;

      id = R.id.f;
      TextView f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      id = R.id.the_return;
      ImageView theReturn = rootView.findViewById(id);
      if (theReturn == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // rootView goes in twice, as the root and as activityWeb, so both refer to the same view.
      return new ActivityWebBinding((LinearLayout) rootView, activityWeb, f, theReturn, webView);
    }
    // If the_return and webView are both missing, id still holds the_return, the earlier of the
    // two checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
