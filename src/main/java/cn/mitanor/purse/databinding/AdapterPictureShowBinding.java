/*
 * Binds the adapter_picture_show layout to its check image, picture image, RelativeLayout and a
 * plain front view, all under a LinearLayout root. Both inflate overloads inflate that layout and
 * call bind. bind resolves the four views in order and returns an instance only when each one
 * exists.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class AdapterPictureShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView igCheck;

  @NonNull
  public final ImageView igPicture;

  @NonNull
  public final RelativeLayout relAll;

  /**
   * Typed as plain View, so any widget declared under the vFront ID satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View vFront;

  private AdapterPictureShowBinding(@NonNull LinearLayout rootView, @NonNull ImageView igCheck,
      @NonNull ImageView igPicture, @NonNull RelativeLayout relAll, @NonNull View vFront) {
    this.rootView = rootView;
    this.igCheck = igCheck;
    this.igPicture = igPicture;
    this.relAll = relAll;
    this.vFront = vFront;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPictureShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPictureShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the addView call below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_picture_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPictureShowBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Checks run igCheck, igPicture, relAll, vFront; with igPicture and vFront both missing, the
      // exception names igPicture.
      id = R.id.igCheck;
      ImageView igCheck = rootView.findViewById(id);
      if (igCheck == null) {
        break missingId;
      }

      id = R.id.igPicture;
      ImageView igPicture = rootView.findViewById(id);
      if (igPicture == null) {
        break missingId;
      }

      id = R.id.relAll;
      RelativeLayout relAll = rootView.findViewById(id);
      if (relAll == null) {
        break missingId;
      }

      id = R.id.vFront;
      View vFront = rootView.findViewById(id);
      if (vFront == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; only the cast of the root to LinearLayout can
      // still fail, with ClassCastException.
      return new AdapterPictureShowBinding((LinearLayout) rootView, igCheck, igPicture, relAll,
          vFront);
    }
    // id holds the last ID assigned before the break, always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
