/*
 * Binds the activity_getsoftware_share layout: a LinearLayout root, a title view, two image views
 * and a WebView. The inflate overloads create the layout and call bind, which finds the four child
 * views in order. bind builds the holder only if all four are present; otherwise it throws a
 * NullPointerException naming the first missing id. The activityGetsoftwareShare field is the same
 * object as the root.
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

public final class ActivityGetsoftwareShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the cast in bind.
   */
  @NonNull
  public final LinearLayout activityGetsoftwareShare;

  /**
   * Bound to the view with id R.id.f.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView shReturn;

  @NonNull
  public final ImageView share;

  @NonNull
  public final WebView wvPushCode;

  private ActivityGetsoftwareShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityGetsoftwareShare, @NonNull TextView titleText,
      @NonNull ImageView shReturn, @NonNull ImageView share, @NonNull WebView wvPushCode) {
    this.rootView = rootView;
    this.activityGetsoftwareShare = activityGetsoftwareShare;
    this.titleText = titleText;
    this.shReturn = shReturn;
    this.share = share;
    this.wvPushCode = wvPushCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetsoftwareShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityGetsoftwareShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_getsoftware_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetsoftwareShareBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // before a missing view is reported.
      LinearLayout activityGetsoftwareShare = (LinearLayout) rootView;

      id = R.id.f;
      TextView titleText = rootView.findViewById(R.id.f);
      if (titleText == null) {
        break missingId;
      }

      // The checks stop at the first null. For example, if sh_return and wvPushCode are both
      // absent, sh_return is the one named.
      id = R.id.sh_return;
      ImageView shReturn = rootView.findViewById(R.id.sh_return);
      if (shReturn == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(R.id.share);
      if (share == null) {
        break missingId;
      }

      id = R.id.wvPushCode;
      WebView wvPushCode = rootView.findViewById(R.id.wvPushCode);
      if (wvPushCode == null) {
        break missingId;
      }

      return new ActivityGetsoftwareShareBinding((LinearLayout) rootView, activityGetsoftwareShare,
          titleText, shReturn, share, wvPushCode);
    }
    // Reached only through a break; id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
