/*
 * Binds the dialog_public_twonotice_img layout and exposes its button, image, inner LinearLayout
 * and content TextView as typed final fields. Both inflate overloads end in bind, which finds each
 * view by id and stops at the first one that is absent. Otherwise bind builds the object through
 * the private constructor, so every field is non-null once an instance exists.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

/**
 * 公告弹窗视图
 */
public final class DialogPublicTwonoticeImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btKnowNotice;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final LinearLayout llAllLayout;

  @NonNull
  public final TextView tvContentShow;

  private DialogPublicTwonoticeImgBinding(@NonNull LinearLayout rootView,
      @NonNull Button btKnowNotice, @NonNull ImageView imgView, @NonNull LinearLayout llAllLayout,
      @NonNull TextView tvContentShow) {
    this.rootView = rootView;
    this.btKnowNotice = btKnowNotice;
    this.imgView = imgView;
    this.llAllLayout = llAllLayout;
    this.tvContentShow = tvContentShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublicTwonoticeImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublicTwonoticeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, which is what bind
    // expects; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_public_twonotice_img, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublicTwonoticeImgBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btKnowNotice, img_view, llAllLayout, tvContentShow, and the first
    // null one breaks out with id still set to it. Example: a layout lacking tvContentShow passes
    // three checks and then reports tvContentShow.
    missingId: {
      id = R.id.btKnowNotice;
      Button btKnowNotice = rootView.findViewById(id);
      if (btKnowNotice == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.llAllLayout;
      LinearLayout llAllLayout = rootView.findViewById(id);
      if (llAllLayout == null) {
        break missingId;
      }

      id = R.id.tvContentShow;
      TextView tvContentShow = rootView.findViewById(id);
      if (tvContentShow == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new DialogPublicTwonoticeImgBinding((LinearLayout) rootView, btKnowNotice, imgView,
          llAllLayout, tvContentShow);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
