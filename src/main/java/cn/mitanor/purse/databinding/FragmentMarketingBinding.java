/*
 * Binds the two children of the fragment_marketing layout, a LoadListView and a
 * SwipeRefreshLayout, to typed fields. inflate builds the tree and calls bind. bind returns a
 * binding only when both ids resolve and otherwise throws a NullPointerException naming the
 * missing id.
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

public final class FragmentMarketingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * LoadListView is the project's own list type, so the layout element under id listView must be
   * that class for the assignment in bind to succeed.
   */
  @NonNull
  public final LoadListView listView;

  @NonNull
  public final SwipeRefreshLayout srlDealHistory;

  private FragmentMarketingBinding(@NonNull LinearLayout rootView, @NonNull LoadListView listView,
      @NonNull SwipeRefreshLayout srlDealHistory) {
    this.rootView = rootView;
    this.listView = listView;
    this.srlDealHistory = srlDealHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and is attached by hand only when asked. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_marketing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketingBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.listView;
      LoadListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.srlDealHistory;
      SwipeRefreshLayout srlDealHistory = rootView.findViewById(id);
      if (srlDealHistory == null) {
        break missingId;
      }

      // Both views were found at this point. The root must be a LinearLayout for this cast to
      // succeed.
      return new FragmentMarketingBinding((LinearLayout) rootView, listView, srlDealHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
