/*
 * Binds the dialog_list layout, whose tree contains a LoadListView and a SwipeRefreshLayout under
 * a LinearLayout root. The inflate overloads inflate the layout, attach it if asked, and pass the
 * root to bind. bind resolves the children in a fixed order and fails on the first one that is
 * absent. The binding keeps the root twice, once as rootView and once as the public layout field.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;
import cn.mitanor.purse.utils.LoadListView;

public final class DialogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LoadListView listRecyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private DialogListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull LoadListView listRecyclerview, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.layout = layout;
    this.listRecyclerview = listRecyclerview;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    // This single-argument form inflates with no parent and no attach, so the caller gets a
    // detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself serves as the layout field, so this cast throws ClassCastException before
      // any lookup if the root is not a LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.list_recyclerview;
      LoadListView listRecyclerview = rootView.findViewById(id);
      if (listRecyclerview == null) {
        break missingId;
      }

      // This lookup runs only after list_recyclerview was found, so if both views are absent the
      // error names list_recyclerview, not this one.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new DialogListBinding((LinearLayout) rootView, layout, listRecyclerview,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
