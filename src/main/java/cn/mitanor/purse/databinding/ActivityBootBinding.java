/*
 * Binds the activity_boot layout, whose FrameLayout root contains three required views: a text
 * view, an image view and a LinearLayout. inflate builds the tree and bind looks each view up by
 * id, returning the binding or throwing when one is absent. The root is not exposed as a field;
 * only getRoot returns it.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class ActivityBootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView adSecond;

  @NonNull
  public final ImageView ivStarterPage;

  @NonNull
  public final LinearLayout skipColock;

  private ActivityBootBinding(@NonNull FrameLayout rootView, @NonNull TextView adSecond,
      @NonNull ImageView ivStarterPage, @NonNull LinearLayout skipColock) {
    this.rootView = rootView;
    this.adSecond = adSecond;
    this.ivStarterPage = ivStarterPage;
    this.skipColock = skipColock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; when attachToParent is true,
    // addView attaches the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_boot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBootBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Nothing casts rootView before the lookups, so a root that is not a FrameLayout passes all
    // three and only throws ClassCastException at the constructor call. If, say, adSecond is found
    // but ivStarterPage is not, id holds R.id.ivStarterPage when the break runs.
    missingId: {
      id = R.id.adSecond;
      TextView adSecond = rootView.findViewById(id);
      if (adSecond == null) {
        break missingId;
      }

      id = R.id.ivStarterPage;
      ImageView ivStarterPage = rootView.findViewById(id);
      if (ivStarterPage == null) {
        break missingId;
      }

      id = R.id.skipColock;
      LinearLayout skipColock = rootView.findViewById(id);
      if (skipColock == null) {
        break missingId;
      }

      return new ActivityBootBinding((FrameLayout) rootView, adSecond, ivStarterPage, skipColock);
    }
    // getResourceName converts the stored id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
