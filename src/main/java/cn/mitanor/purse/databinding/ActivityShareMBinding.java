/*
 * Binds the activity_share_m layout, a LinearLayout root holding a TextView, an ImageView and a
 * WebView, to typed fields. Both inflate overloads lead to bind, which resolves the three child
 * ids in order and throws on the first one missing, so a returned instance holds no null view.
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

public final class ActivityShareMBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Taken from the root by cast rather than by id, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout activityShareM;

  @NonNull
  public final TextView f;

  @NonNull
  public final ImageView shReturn;

  /**
   * Resolved like the other children; the binding only hands out the reference and does no WebView
   * setup itself.
   */
  @NonNull
  public final WebView wvPushCode;

  private ActivityShareMBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityShareM,
      @NonNull TextView f, @NonNull ImageView shReturn, @NonNull WebView wvPushCode) {
    this.rootView = rootView;
    this.activityShareM = activityShareM;
    this.f = f;
    this.shReturn = shReturn;
    this.wvPushCode = wvPushCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareMBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not the parent, which bind casts
    // to LinearLayout.
    View root = inflater.inflate(R.layout.activity_share_m, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareMBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type throws ClassCastException ahead of any
      // missing-view error.
      LinearLayout activityShareM = (LinearLayout) rootView;

      id = R.id.f;
      TextView f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      id = R.id.sh_return;
      ImageView shReturn = rootView.findViewById(id);
      if (shReturn == null) {
        break missingId;
      }

      id = R.id.wvPushCode;
      WebView wvPushCode = rootView.findViewById(id);
      if (wvPushCode == null) {
        break missingId;
      }

      return new ActivityShareMBinding((LinearLayout) rootView, activityShareM, f, shReturn,
          wvPushCode);
    }
    // id holds the lookup that failed; with sh_return absent, the message names R.id.sh_return as
    // package:id/sh_return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
