/*
 * Binds the six views of the privacy_dialog layout, two Buttons and four other views, to final
 * fields on a LinearLayout root. inflate inflates the layout and calls bind. bind looks up
 * fuwuxieyi, llAllLayout, tongyi, tuichu, tvContentShow and yinsizhengce in that order. It throws
 * on the first one that is absent, so a returned binding has all six set.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class PrivacyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fuwuxieyi;

  /**
   * Found by id among the root's views, unlike the root fields of some sibling bindings; it is a
   * separate view only if the layout gives the id to a child and not to the root.
   */
  @NonNull
  public final LinearLayout llAllLayout;

  @NonNull
  public final Button tongyi;

  @NonNull
  public final Button tuichu;

  @NonNull
  public final TextView tvContentShow;

  @NonNull
  public final TextView yinsizhengce;

  private PrivacyDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView fuwuxieyi,
      @NonNull LinearLayout llAllLayout, @NonNull Button tongyi, @NonNull Button tuichu,
      @NonNull TextView tvContentShow, @NonNull TextView yinsizhengce) {
    this.rootView = rootView;
    this.fuwuxieyi = fuwuxieyi;
    this.llAllLayout = llAllLayout;
    this.tongyi = tongyi;
    this.tuichu = tuichu;
    this.tvContentShow = tvContentShow;
    this.yinsizhengce = yinsizhengce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand only when attachToParent is true, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.privacy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break reports the first gap. For example, with
    // fuwuxieyi and llAllLayout present but tongyi missing, id holds the value of R.id.tongyi and
    // the message names tongyi, even if tuichu is missing too.
    missingId: {
      id = R.id.fuwuxieyi;
      TextView fuwuxieyi = rootView.findViewById(id);
      if (fuwuxieyi == null) {
        break missingId;
      }

      id = R.id.llAllLayout;
      LinearLayout llAllLayout = rootView.findViewById(id);
      if (llAllLayout == null) {
        break missingId;
      }

      id = R.id.tongyi;
      Button tongyi = rootView.findViewById(id);
      if (tongyi == null) {
        break missingId;
      }

      id = R.id.tuichu;
      Button tuichu = rootView.findViewById(id);
      if (tuichu == null) {
        break missingId;
      }

      id = R.id.tvContentShow;
      TextView tvContentShow = rootView.findViewById(id);
      if (tvContentShow == null) {
        break missingId;
      }

      id = R.id.yinsizhengce;
      TextView yinsizhengce = rootView.findViewById(id);
      if (yinsizhengce == null) {
        break missingId;
      }

      // The root is cast after all six lookups succeed, so a non-LinearLayout root throws
      // ClassCastException instead of the missing-view error.
      return new PrivacyDialogBinding((LinearLayout) rootView, fuwuxieyi, llAllLayout, tongyi,
          tuichu, tvContentShow, yinsizhengce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
