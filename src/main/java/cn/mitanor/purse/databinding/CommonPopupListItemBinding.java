/*
 * Binds the common_popup_list_item layout, one row with a title TextView under a LinearLayout
 * root. The single-argument inflate leaves the row unattached. The three-argument form lets a
 * caller pass the list as parent, so the row gets that list's layout parameters without being
 * added to it. bind confirms the title view exists before returning.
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

public final class CommonPopupListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCommonListpopTitle;

  private CommonPopupListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCommonListpopTitle) {
    this.rootView = rootView;
    this.tvCommonListpopTitle = tvCommonListpopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPopupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPopupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false with a parent given still applies the parent's layout parameters to the
    // root while leaving child management to the parent.
    View root = inflater.inflate(R.layout.common_popup_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPopupListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_common_listpop_title;
      // If a view with this ID exists but is not a TextView, the assignment from the generic
      // findViewById throws ClassCastException instead of returning null.
      TextView tvCommonListpopTitle = rootView.findViewById(id);
      if (tvCommonListpopTitle == null) {
        break missingId;
      }

      return new CommonPopupListItemBinding((LinearLayout) rootView, tvCommonListpopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
