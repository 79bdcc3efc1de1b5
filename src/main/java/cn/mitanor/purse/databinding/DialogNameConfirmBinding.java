/*
 * Binds the dialog_name_confirm layout to a Button, an ImageView and a nested LinearLayout, all
 * looked up under a LinearLayout root. The inflate overloads create the tree and pass it to bind.
 * bind resolves the three ids in order and either returns a complete binding or throws, naming the
 * first id it could not find.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class DialogNameConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btKnowUpload;

  @NonNull
  public final ImageView ivPictureShow;

  @NonNull
  public final LinearLayout llAllView;

  private DialogNameConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button btKnowUpload,
      @NonNull ImageView ivPictureShow, @NonNull LinearLayout llAllView) {
    this.rootView = rootView;
    this.btKnowUpload = btKnowUpload;
    this.ivPictureShow = ivPictureShow;
    this.llAllView = llAllView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNameConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNameConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, because LayoutInflater
    // would otherwise return the parent. Attaching separately makes sure bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.dialog_name_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNameConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btKnowUpload;
      Button btKnowUpload = rootView.findViewById(id);
      if (btKnowUpload == null) {
        break missingId;
      }

      id = R.id.ivPictureShow;
      ImageView ivPictureShow = rootView.findViewById(id);
      if (ivPictureShow == null) {
        break missingId;
      }

      // This is the last of three lookups, and reaching the constructor below means all three were
      // non-null, which is what lets every field carry @NonNull.
      id = R.id.llAllView;
      LinearLayout llAllView = rootView.findViewById(id);
      if (llAllView == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root of the wrong type shows up as
      // ClassCastException only when all ids were present.
      return new DialogNameConfirmBinding((LinearLayout) rootView, btKnowUpload, ivPictureShow,
          llAllView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
