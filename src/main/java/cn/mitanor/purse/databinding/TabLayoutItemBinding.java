/*
 * Binds the FrameLayout root of R.layout.tab_layout_item to its single TextView, tabItemTv.
 * inflate creates the layout and delegates to bind, which finds the text view and, if it is
 * absent, fails with that id's resource name.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class TabLayoutItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tabItemTv;

  private TabLayoutItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tabItemTv) {
    this.rootView = rootView;
    this.tabItemTv = tabItemTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the parent's layout params without adding the view;
    // attachToParent true then adds it explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_item_tv;
      TextView tabItemTv = rootView.findViewById(id);
      if (tabItemTv == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after tabItemTv is found, so a wrong root type surfaces
      // as ClassCastException rather than as the missing-view message.
      return new TabLayoutItemBinding((FrameLayout) rootView, tabItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
