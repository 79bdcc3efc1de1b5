/*
 * Binds the dialog_gif_picture layout, exposing a GifView and an inner LinearLayout under a
 * LinearLayout root. inflate produces the view tree and passes it to bind. bind looks up
 * gifPicture, then linAll, and only builds the binding once both are found. A missing view ends
 * the lookups with an exception naming its ID.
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
import cn.mitanor.purse.ui.Fragment.my.switchs.GifView;

public final class DialogGifPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own GifView, so the layout entry under this ID must be a GifView or a
   * subclass.
   */
  @NonNull
  public final GifView gifPicture;

  @NonNull
  public final LinearLayout linAll;

  private DialogGifPictureBinding(@NonNull LinearLayout rootView, @NonNull GifView gifPicture,
      @NonNull LinearLayout linAll) {
    this.rootView = rootView;
    this.gifPicture = gifPicture;
    this.linAll = linAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGifPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGifPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets the parent supply layout parameters; attaching happens in the next
    // step only when asked, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_gif_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGifPictureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gifPicture;
      // The generic findViewById result is cast to GifView on assignment; a different view type
      // under this ID throws ClassCastException instead of giving null.
      GifView gifPicture = rootView.findViewById(id);
      if (gifPicture == null) {
        break missingId;
      }

      id = R.id.linAll;
      // linAll is looked up only after gifPicture is found, so if both are missing the error names
      // gifPicture.
      LinearLayout linAll = rootView.findViewById(id);
      if (linAll == null) {
        break missingId;
      }

      return new DialogGifPictureBinding((LinearLayout) rootView, gifPicture, linAll);
    }
    // id is the ID of the first missing view, resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
