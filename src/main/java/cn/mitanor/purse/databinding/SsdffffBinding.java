/*
 * Wraps R.layout.ssdffff, whose root is itself a CustomRecyclerView, so bind needs no child
 * lookups.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;
import cn.mitanor.purse.ui.Fragment.main.recyclerView.CustomRecyclerView;

public final class SsdffffBinding implements ViewBinding {
  @NonNull
  private final CustomRecyclerView rootView;

  /**
   * Same object as rootView; both names refer to the one recycler view cast in bind.
   */
  @NonNull
  public final CustomRecyclerView recyclerview;

  private SsdffffBinding(@NonNull CustomRecyclerView rootView,
      @NonNull CustomRecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public CustomRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SsdffffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsdffffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ssdffff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsdffffBinding bind(@NonNull View rootView) {
    // With no children to find, this explicit check is what rejects a null root, throwing a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is anything other than a CustomRecyclerView or a
    // subclass.
    CustomRecyclerView recyclerview = (CustomRecyclerView) rootView;

    return new SsdffffBinding((CustomRecyclerView) rootView, recyclerview);
  }
}
