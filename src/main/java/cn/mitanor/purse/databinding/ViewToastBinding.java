/*
 * Binds the view_toast layout, whose RelativeLayout root holds an ImageView iv_auth_toast_tip and
 * a TextView toast_tv. The inflate overloads inflate without attaching, add the root to the parent
 * only on request, then call bind. bind checks the image first and the text second, and throws on
 * the first one missing. layoutToast is not a child: it is the root itself, so it and getRoot
 * return the same object.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class ViewToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAuthToastTip;

  @NonNull
  public final RelativeLayout layoutToast;

  @NonNull
  public final TextView toastTv;

  private ViewToastBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAuthToastTip,
      @NonNull RelativeLayout layoutToast, @NonNull TextView toastTv) {
    this.rootView = rootView;
    this.ivAuthToastTip = ivAuthToastTip;
    this.layoutToast = layoutToast;
    this.toastTv = toastTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent is dereferenced by addView and must be non-null.
    View root = inflater.inflate(R.layout.view_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_auth_toast_tip;
      ImageView ivAuthToastTip = rootView.findViewById(id);
      if (ivAuthToastTip == null) {
        break missingId;
      }

      // Taken from the root between the two lookups; it cannot be missing, so id is left as is,
      // and the cast fails only if the root is not a RelativeLayout.
      RelativeLayout layoutToast = (RelativeLayout) rootView;

      id = R.id.toast_tv;
      // If the image was found but this lookup fails, id now holds R.id.toast_tv, so the error
      // names toast_tv.
      TextView toastTv = rootView.findViewById(id);
      if (toastTv == null) {
        break missingId;
      }

      return new ViewToastBinding((RelativeLayout) rootView, ivAuthToastTip, layoutToast, toastTv);
    }
    // Only the breaks lead here, so the message always names the first absent view, image before
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
