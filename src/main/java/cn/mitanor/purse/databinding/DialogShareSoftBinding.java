/*
 * Binds the dialog_share_soft layout and exposes seven views: a cancel Button, four ImageViews
 * named btQQ, btQQZone, btWX and btWXP, the llAllLayout container and the sharBtns LinearLayout.
 * Callers go through inflate or bind. bind checks all seven views in turn and builds the object
 * only after that, so an instance never carries a null field.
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

/**
 * 分享APK弹窗视图
 */
public final class DialogShareSoftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The cancel control is a Button, whereas the four bt-prefixed fields after it are ImageViews.
   */
  @NonNull
  public final Button btCancelShow;

  @NonNull
  public final ImageView btQQ;

  @NonNull
  public final ImageView btQQZone;

  @NonNull
  public final ImageView btWX;

  @NonNull
  public final ImageView btWXP;

  @NonNull
  public final LinearLayout llAllLayout;

  @NonNull
  public final LinearLayout sharBtns;

  /**
   * Only bind calls this, after every argument has been found non-null.
   */
  private DialogShareSoftBinding(@NonNull LinearLayout rootView, @NonNull Button btCancelShow,
      @NonNull ImageView btQQ, @NonNull ImageView btQQZone, @NonNull ImageView btWX,
      @NonNull ImageView btWXP, @NonNull LinearLayout llAllLayout,
      @NonNull LinearLayout sharBtns) {
    this.rootView = rootView;
    this.btCancelShow = btCancelShow;
    this.btQQ = btQQ;
    this.btQQZone = btQQZone;
    this.btWX = btWX;
    this.btWXP = btWXP;
    this.llAllLayout = llAllLayout;
    this.sharBtns = sharBtns;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareSoftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareSoftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself. The parent,
    // when given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_share_soft, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareSoftBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in declaration order, and the first null one leaves the block with id
    // still naming it. Example: if btWX is absent, btCancelShow, btQQ and btQQZone pass, the
    // fourth check breaks, and btWXP, llAllLayout and sharBtns are never looked up.
    missingId: {
      id = R.id.btCancelShow;
      Button btCancelShow = rootView.findViewById(id);
      if (btCancelShow == null) {
        break missingId;
      }

      id = R.id.btQQ;
      ImageView btQQ = rootView.findViewById(id);
      if (btQQ == null) {
        break missingId;
      }

      id = R.id.btQQZone;
      ImageView btQQZone = rootView.findViewById(id);
      if (btQQZone == null) {
        break missingId;
      }

      id = R.id.btWX;
      ImageView btWX = rootView.findViewById(id);
      if (btWX == null) {
        break missingId;
      }

      id = R.id.btWXP;
      ImageView btWXP = rootView.findViewById(id);
      if (btWXP == null) {
        break missingId;
      }

      id = R.id.llAllLayout;
      LinearLayout llAllLayout = rootView.findViewById(id);
      if (llAllLayout == null) {
        break missingId;
      }

      id = R.id.sharBtns;
      LinearLayout sharBtns = rootView.findViewById(id);
      if (sharBtns == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new DialogShareSoftBinding((LinearLayout) rootView, btCancelShow, btQQ, btQQZone, btWX,
          btWXP, llAllLayout, sharBtns);
    }
    // The message carries the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
