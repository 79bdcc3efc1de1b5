/*
 * Holds typed references to the camera screen layout: two image buttons and the surface view used
 * for the preview. inflate() creates the layout and passes its root to bind(), which looks up each
 * required child by id and returns a binding only when all three are present.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class AcIdPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btSwitch;

  @NonNull
  public final ImageButton photoButton;

  @NonNull
  public final SurfaceView photoWindows;

  private AcIdPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btSwitch,
      @NonNull ImageButton photoButton, @NonNull SurfaceView photoWindows) {
    this.rootView = rootView;
    this.btSwitch = btSwitch;
    this.photoButton = photoButton;
    this.photoWindows = photoWindows;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcIdPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcIdPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that adding to the parent is done in one place below.
    // With attachToParent true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.ac_id_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcIdPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the lookup currently in progress. If, for example, bt_switch is found but
    // photo_button is not, the break leaves id at R.id.photo_button, and the message below names
    // that view.
    missingId: {
      id = R.id.bt_switch;
      ImageButton btSwitch = rootView.findViewById(id);
      if (btSwitch == null) {
        break missingId;
      }

      id = R.id.photo_button;
      ImageButton photoButton = rootView.findViewById(id);
      if (photoButton == null) {
        break missingId;
      }

      id = R.id.photo_windows;
      SurfaceView photoWindows = rootView.findViewById(id);
      if (photoWindows == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new AcIdPhotoBinding((FrameLayout) rootView, btSwitch, photoButton, photoWindows);
    }
    // Turns the numeric id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
