/*
 * Binds the guide_dialog3 layout: a root FrameLayout with one required ImageView, image. The
 * inflate overloads inflate the layout and call bind, which can also wrap a root inflated
 * elsewhere; bind returns a binding only when image is found and otherwise throws naming the
 * missing id.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class GuideDialog3Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to FrameLayout, so any other root type fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  private GuideDialog3Binding(@NonNull FrameLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideDialog3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideDialog3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view; attaching happens below and needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.guide_dialog3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideDialog3Binding bind(@NonNull View rootView) {
    // Look up the required view; if missing, break out with its id.
    int id;
    missingId: {
      id = R.id.image;
      // A view with this id that is not an ImageView throws ClassCastException here instead of
      // breaking out.
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      return new GuideDialog3Binding((FrameLayout) rootView, image);
    }
    // Only reached when image is missing, so the message always names that one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
