/*
 * Binds the dialog_public_twonotice_img1 layout: two Buttons, an ImageView, an inner LinearLayout
 * and a TextView under a LinearLayout root. The inflate overloads inflate the layout without
 * attaching, attach it to parent on request and then call bind, which resolves five ids in a fixed
 * order. The binding is built only when every lookup succeeds. Otherwise bind throws
 * NullPointerException naming the first absent id and returns nothing.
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

public final class DialogPublicTwonoticeImg1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btKnowNotice;

  @NonNull
  public final Button bttoNotice;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final LinearLayout llAllLayout;

  @NonNull
  public final TextView tvContentShow;

  private DialogPublicTwonoticeImg1Binding(@NonNull LinearLayout rootView,
      @NonNull Button btKnowNotice, @NonNull Button bttoNotice, @NonNull ImageView imgView,
      @NonNull LinearLayout llAllLayout, @NonNull TextView tvContentShow) {
    this.rootView = rootView;
    this.btKnowNotice = btKnowNotice;
    this.bttoNotice = bttoNotice;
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
  public static DialogPublicTwonoticeImg1Binding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent with attach false, so the root comes back detached and addView is
    // never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublicTwonoticeImg1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_public_twonotice_img1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublicTwonoticeImg1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btKnowNotice;
      Button btKnowNotice = rootView.findViewById(id);
      if (btKnowNotice == null) {
        break missingId;
      }

      id = R.id.bttoNotice;
      Button bttoNotice = rootView.findViewById(id);
      if (bttoNotice == null) {
        break missingId;
      }

      // The field is named imgView but the resource id is img_view, so renaming the id in the
      // layout means changing this reference too.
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

      // This is the fifth and last lookup; if only tvContentShow is absent, the first four checks
      // pass, id ends as R.id.tvContentShow, and the message names it.
      id = R.id.tvContentShow;
      TextView tvContentShow = rootView.findViewById(id);
      if (tvContentShow == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups, so a root of another type fails with
      // ClassCastException rather than the missing-view error.
      return new DialogPublicTwonoticeImg1Binding((LinearLayout) rootView, btKnowNotice, bttoNotice,
          imgView, llAllLayout, tvContentShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
