/*
 * Binds the view_tabitem layout, whose RelativeLayout root holds an ImageView item_icon and two
 * TextViews, item_red and item_text. The inflate overloads inflate without attaching, add the root
 * to the parent only on request, then call bind. bind looks the three children up in a fixed order
 * and throws on the first one that is absent. The root is exposed twice, through getRoot and
 * through viewgroupLayout.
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

public final class ViewTabitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemRed;

  @NonNull
  public final TextView itemText;

  /**
   * The same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final RelativeLayout viewgroupLayout;

  private ViewTabitemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemIcon,
      @NonNull TextView itemRed, @NonNull TextView itemText,
      @NonNull RelativeLayout viewgroupLayout) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemRed = itemRed;
    this.itemText = itemText;
    this.viewgroupLayout = viewgroupLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent is dereferenced by addView and must be non-null.
    View root = inflater.inflate(R.layout.view_tabitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabitemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order icon, red, text, and id is reassigned before each one. For
      // example, if item_icon is found but item_red is not, the block is left with id set to
      // R.id.item_red, item_text is never searched, and the error names item_red.
      id = R.id.item_icon;
      ImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_red;
      TextView itemRed = rootView.findViewById(id);
      if (itemRed == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = rootView.findViewById(id);
      if (itemText == null) {
        break missingId;
      }

      // Taken from the root itself, so this step needs no lookup and cannot fail; the cast fails
      // only if the root is not a RelativeLayout.
      RelativeLayout viewgroupLayout = (RelativeLayout) rootView;

      return new ViewTabitemBinding((RelativeLayout) rootView, itemIcon, itemRed, itemText,
          viewgroupLayout);
    }
    // id holds whichever lookup failed first, so exactly one missing view is reported even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
