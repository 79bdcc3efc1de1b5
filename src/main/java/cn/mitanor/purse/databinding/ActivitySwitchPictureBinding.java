/*
 * Binds the activity_switch_picture layout, a LinearLayout root, to five child views: an
 * ImageButton, a Button, a GridView, a RelativeLayout and a TextView. Unlike the other bindings in
 * this package, no public field aliases the root, so it is reachable only through getRoot. Both
 * inflate overloads lead to bind, which looks up the ids in order and throws on the first missing
 * one.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class ActivitySwitchPictureBinding implements ViewBinding {
  /**
   * Sole handle on the root; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final GridView gvPhoto;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final TextView vTitleShow;

  /**
   * Every parameter has a distinct type, so an argument placed out of order in bind fails to
   * compile.
   */
  private ActivitySwitchPictureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button btnNext, @NonNull GridView gvPhoto,
      @NonNull RelativeLayout relTitle, @NonNull TextView vTitleShow) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.gvPhoto = gvPhoto;
    this.relTitle = relTitle;
    this.vTitleShow = vTitleShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent, which the
    // LinearLayout cast in bind needs.
    View root = inflater.inflate(R.layout.activity_switch_picture, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchPictureBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // No cast precedes the lookups, so a root of the wrong type can pass all five of them and
      // fail only at the cast in the constructor call.
      id = R.id.btnBack;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.gvPhoto;
      GridView gvPhoto = rootView.findViewById(id);
      if (gvPhoto == null) {
        break missingId;
      }

      id = R.id.relTitle;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.vTitleShow;
      TextView vTitleShow = rootView.findViewById(id);
      if (vTitleShow == null) {
        break missingId;
      }

      // The root cast happens here, after every lookup succeeded; a root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new ActivitySwitchPictureBinding((LinearLayout) rootView, btnBack, btnNext, gvPhoto,
          relTitle, vTitleShow);
    }
    // Only reached by a break, with id holding the lookup that failed; with gvPhoto absent, the
    // message names R.id.gvPhoto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
