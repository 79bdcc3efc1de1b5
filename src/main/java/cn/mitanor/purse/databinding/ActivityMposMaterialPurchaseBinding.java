/*
 * Gives typed access to the views of the activity_mpos_material_purchase layout: its LinearLayout
 * root, an ImageView, a TextView and a WebView. inflate builds the layout, optionally adds it to a
 * parent, and passes the root to bind. bind casts the root and finds the three required ids. It
 * returns a binding only if all three are present, and otherwise throws naming the first missing
 * id.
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

public final class ActivityMposMaterialPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, obtained in bind by casting the root.
   */
  @NonNull
  public final LinearLayout activityMposMaterialPurchase;

  @NonNull
  public final ImageView codeReturn;

  @NonNull
  public final TextView f;

  /**
   * Binding only looks this WebView up; it neither loads content nor changes settings.
   */
  @NonNull
  public final WebView mposWebView;

  private ActivityMposMaterialPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMposMaterialPurchase, @NonNull ImageView codeReturn,
      @NonNull TextView f, @NonNull WebView mposWebView) {
    this.rootView = rootView;
    this.activityMposMaterialPurchase = activityMposMaterialPurchase;
    this.codeReturn = codeReturn;
    this.f = f;
    this.mposWebView = mposWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMposMaterialPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMposMaterialPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root; any attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_mpos_material_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMposMaterialPurchaseBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // The root must be a LinearLayout, or this cast throws ClassCastException before any lookup.
      LinearLayout activityMposMaterialPurchase = (LinearLayout) rootView;

      id = R.id.code_return;
      ImageView codeReturn = rootView.findViewById(id);
      if (codeReturn == null) {
        break missingId;
      }

      id = R.id.f;
      TextView f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      id = R.id.mpos_webView;
      WebView mposWebView = rootView.findViewById(id);
      if (mposWebView == null) {
        break missingId;
      }

      // Reached only when codeReturn, f and mposWebView were all found.
      return new ActivityMposMaterialPurchaseBinding((LinearLayout) rootView,
          activityMposMaterialPurchase, codeReturn, f, mposWebView);
    }
    // Turns the id of the lookup that failed into its full resource name, so the exception below
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
