/*
 * Binds the activity_push_code layout, which holds a WebView, to typed fields. inflate builds the
 * tree, and bind finds three views by ID, stopping at the first one absent, so a returned binding
 * has no null fields. The root is reachable only through getRoot, not through a public field.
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

public final class ActivityPushCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView exReturn;

  @NonNull
  public final TextView f;

  @NonNull
  public final WebView wvPushCode;

  private ActivityPushCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView exReturn,
      @NonNull TextView f, @NonNull WebView wvPushCode) {
    this.rootView = rootView;
    this.exReturn = exReturn;
    this.f = f;
    this.wvPushCode = wvPushCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView does so only when asked. That avoids a
    // double add, but it throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_push_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order ex_return, f, wvPushCode. id is updated before each one, so a
      // break leaves the ID of the first absent view.
      id = R.id.ex_return;
      ImageView exReturn = rootView.findViewById(id);
      if (exReturn == null) {
        break missingId;
      }

      id = R.id.f;
      TextView f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      id = R.id.wvPushCode;
      WebView wvPushCode = rootView.findViewById(id);
      if (wvPushCode == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups. A root that is not a LinearLayout
      // passes the checks and then throws ClassCastException.
      return new ActivityPushCodeBinding((LinearLayout) rootView, exReturn, f, wvPushCode);
    }
    // For example, a missing wvPushCode yields a message ending in a name of the form
    // package:id/wvPushCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
