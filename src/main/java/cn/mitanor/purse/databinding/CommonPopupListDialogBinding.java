/*
 * Binds the common_popup_list_dialog layout to its LinearLayout root and the single ListView
 * inside it. inflate builds the view tree and passes it to bind, which looks up the list by ID and
 * fails fast if it is absent.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class CommonPopupListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvPop;

  private CommonPopupListDialogBinding(@NonNull LinearLayout rootView, @NonNull ListView lvPop) {
    this.rootView = rootView;
    this.lvPop = lvPop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPopupListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPopupListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view here; addView below does that, and only when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.common_popup_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPopupListDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one child is required, so on a break id can only be lv_pop.
      id = R.id.lv_pop;
      ListView lvPop = rootView.findViewById(id);
      if (lvPop == null) {
        break missingId;
      }

      return new CommonPopupListDialogBinding((LinearLayout) rootView, lvPop);
    }
    // getResourceName turns the numeric ID into a readable resource name, so the exception message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
