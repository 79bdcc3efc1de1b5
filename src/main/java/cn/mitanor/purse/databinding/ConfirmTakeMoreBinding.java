/*
 * Binds the confirm_take_more layout, three TextViews under a LinearLayout root, to typed fields.
 * Either inflate overload leads to bind, which finds the three views in a fixed order and stops at
 * the first one missing. The exception it throws names the ID of that missing view.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class ConfirmTakeMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmTakeImage;

  @NonNull
  public final TextView confirmTakePhoto;

  @NonNull
  public final TextView quxiao;

  private ConfirmTakeMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmTakeImage, @NonNull TextView confirmTakePhoto,
      @NonNull TextView quxiao) {
    this.rootView = rootView;
    this.confirmTakeImage = confirmTakeImage;
    this.confirmTakePhoto = confirmTakePhoto;
    this.quxiao = quxiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmTakeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmTakeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; any attaching happens in the next step, and only on
    // request.
    View root = inflater.inflate(R.layout.confirm_take_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmTakeMoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order confirm_take_image, confirm_take_photo_, quxiao. If the first two
    // are found but quxiao is not, id holds R.id.quxiao when the block is left, and that is the
    // name reported.
    missingId: {
      id = R.id.confirm_take_image;
      TextView confirmTakeImage = rootView.findViewById(id);
      if (confirmTakeImage == null) {
        break missingId;
      }

      id = R.id.confirm_take_photo_;
      TextView confirmTakePhoto = rootView.findViewById(id);
      if (confirmTakePhoto == null) {
        break missingId;
      }

      id = R.id.quxiao;
      TextView quxiao = rootView.findViewById(id);
      if (quxiao == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a LinearLayout for the
      // cast to pass.
      return new ConfirmTakeMoreBinding((LinearLayout) rootView, confirmTakeImage, confirmTakePhoto,
          quxiao);
    }
    // Runs only after a break, so id is always the ID of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
