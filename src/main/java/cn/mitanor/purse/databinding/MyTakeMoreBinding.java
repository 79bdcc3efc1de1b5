/*
 * Binds the three TextViews of the my_take_more layout to final fields on a LinearLayout root.
 * inflate inflates the layout and then calls bind. bind looks up confirm_take_image,
 * confirm_take_photo_ and quxiao in that order, then casts the root. If any lookup fails, bind
 * throws naming that id.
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

public final class MyTakeMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmTakeImage;

  @NonNull
  public final TextView confirmTakePhoto;

  @NonNull
  public final TextView quxiao;

  private MyTakeMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmTakeImage,
      @NonNull TextView confirmTakePhoto, @NonNull TextView quxiao) {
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
  public static MyTakeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTakeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; it must be non-null if attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.my_take_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTakeMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before the check, so a break leaves id pointing at the missing
    // view. For example, if quxiao alone is absent, the message names quxiao.
    missingId: {
      id = R.id.confirm_take_image;
      TextView confirmTakeImage = rootView.findViewById(id);
      if (confirmTakeImage == null) {
        break missingId;
      }

      // The field confirmTakePhoto is read from the id confirm_take_photo_, trailing underscore
      // included.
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

      // The root is cast to LinearLayout; a layout with a different root type throws
      // ClassCastException here.
      return new MyTakeMoreBinding((LinearLayout) rootView, confirmTakeImage, confirmTakePhoto,
          quxiao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
