/*
 * Binds the activity_starter_page layout, a FrameLayout root with a Button and an ImageView, to
 * final fields. Callers inflate through either overload or pass a ready root to bind. bind
 * resolves both child ids and throws a NullPointerException naming the first absent one, so
 * neither child field is ever null.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class ActivityStarterPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Obtained by casting the root, not by id, so it aliases rootView.
   */
  @NonNull
  public final FrameLayout activityStarterPage;

  @NonNull
  public final Button butto;

  @NonNull
  public final ImageView ivStarterPage;

  private ActivityStarterPageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityStarterPage, @NonNull Button butto,
      @NonNull ImageView ivStarterPage) {
    this.rootView = rootView;
    this.activityStarterPage = activityStarterPage;
    this.butto = butto;
    this.ivStarterPage = ivStarterPage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStarterPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStarterPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, which bind casts to FrameLayout,
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_starter_page, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStarterPageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Cast before the lookups, so a root of another type throws ClassCastException first.
      FrameLayout activityStarterPage = (FrameLayout) rootView;

      id = R.id.butto;
      Button butto = rootView.findViewById(id);
      if (butto == null) {
        break missingId;
      }

      id = R.id.ivStarterPage;
      ImageView ivStarterPage = rootView.findViewById(id);
      if (ivStarterPage == null) {
        break missingId;
      }

      return new ActivityStarterPageBinding((FrameLayout) rootView, activityStarterPage, butto,
          ivStarterPage);
    }
    // id still holds the failing lookup: if butto is found but ivStarterPage is not, the message
    // names R.id.ivStarterPage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
