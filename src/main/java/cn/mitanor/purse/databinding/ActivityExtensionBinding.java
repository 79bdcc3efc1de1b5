/*
 * Binds the activity_extension layout: a LinearLayout root, an image view, a title view and a
 * WebView. The inflate overloads lead to bind, which finds the three child views in order. bind
 * returns the holder only if all three exist; otherwise it throws a NullPointerException naming
 * the first missing id. activityExtension and rootView refer to the same object.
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

public final class ActivityExtensionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final LinearLayout activityExtension;

  @NonNull
  public final ImageView bankReturn;

  /**
   * Bound to the view with id R.id.f.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView webView;

  private ActivityExtensionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityExtension, @NonNull ImageView bankReturn,
      @NonNull TextView titleText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.activityExtension = activityExtension;
    this.bankReturn = bankReturn;
    this.titleText = titleText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to the parent only when attachToParent is true, and a null parent in that
   * case throws NullPointerException.
   */
  @NonNull
  public static ActivityExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_extension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtensionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast runs first, so a root of the wrong type fails with ClassCastException before any
      // view is checked.
      LinearLayout activityExtension = (LinearLayout) rootView;

      // The order of these checks decides which id the exception reports. For example, if
      // bank_return and webView are both absent, bank_return is named.
      id = R.id.bank_return;
      ImageView bankReturn = rootView.findViewById(R.id.bank_return);
      if (bankReturn == null) {
        break missingId;
      }

      id = R.id.f;
      TextView titleText = rootView.findViewById(R.id.f);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      return new ActivityExtensionBinding((LinearLayout) rootView, activityExtension, bankReturn,
          titleText, webView);
    }
    // Runs only after a break; id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
