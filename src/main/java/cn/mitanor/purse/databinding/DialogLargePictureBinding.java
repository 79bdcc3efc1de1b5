/*
 * Binds the dialog_large_picture layout: the inflate overloads create the view tree and pass its
 * root to bind. bind looks up the one required child, lpPicture, and wraps the root and that child
 * in a binding whose fields never change afterwards.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;
import cn.mitanor.purse.ui.Fragment.my.switchs.LargePhotoView;

public final class DialogLargePictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LargePhotoView lpPicture;

  private DialogLargePictureBinding(@NonNull LinearLayout rootView,
      @NonNull LargePhotoView lpPicture) {
    this.rootView = rootView;
    this.lpPicture = lpPicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLargePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLargePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build matching layout params, and attaching is
    // left to the step below; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_large_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLargePictureBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lpPicture;
      LargePhotoView lpPicture = rootView.findViewById(id);
      if (lpPicture == null) {
        break missingId;
      }

      return new DialogLargePictureBinding((LinearLayout) rootView, lpPicture);
    }
    // This is reached only after a lookup returned null, and id still holds that lookup's id, so
    // the message carries the full resource name of lpPicture's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
