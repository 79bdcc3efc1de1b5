/*
 * Binds the item_device_binding layout, a LinearLayout root holding one TextView with the sn ID,
 * so callers read that view through a field. Both inflate overloads end in bind, which resolves
 * the TextView and wraps it together with the root.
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

/**
 * A view binding for {@code res/layout/item_device_binding.xml}.
 *
 * @see ItemDeviceBindingBinding#inflate
 * @see ItemDeviceBindingBinding#bind
 */
public final class ItemDeviceBindingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sn;

  private ItemDeviceBindingBinding(@NonNull LinearLayout rootView, @NonNull TextView sn) {
    this.rootView = rootView;
    this.sn = sn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root. When attachToParent is true,
    // the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_device_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBindingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sn;
      TextView sn = rootView.findViewById(id);
      if (sn == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. A different root throws
      // ClassCastException instead of the missing-view exception.
      return new ItemDeviceBindingBinding((LinearLayout) rootView, sn);
    }
    // Only reached when sn is missing, which puts e.g. cn.mitanor.purse:id/sn in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
