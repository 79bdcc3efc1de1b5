/*
 * Holds the root LinearLayout of the fragment_my_creditcard layout plus five child views, among
 * them a LoadListView and a SwipeRefreshLayout. Instances come from inflate, which inflates the
 * layout and then calls bind, or from bind on a root inflated elsewhere. bind looks up the ids in
 * a fixed order, returns a binding only when every lookup succeeds, and otherwise throws an
 * exception naming the first missing id.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;
import cn.mitanor.purse.utils.LoadListView;

public final class FragmentMyCreditcardBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the given root to LinearLayout, so any other root type
   * fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fjdjfdsjfk;

  @NonNull
  public final LoadListView llvCardList;

  @NonNull
  public final SwipeRefreshLayout srlCardList;

  @NonNull
  public final ImageView wushiju;

  @NonNull
  public final LinearLayout wushujuLinear;

  private FragmentMyCreditcardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fjdjfdsjfk, @NonNull LoadListView llvCardList,
      @NonNull SwipeRefreshLayout srlCardList, @NonNull ImageView wushiju,
      @NonNull LinearLayout wushujuLinear) {
    this.rootView = rootView;
    this.fjdjfdsjfk = fjdjfdsjfk;
    this.llvCardList = llvCardList;
    this.srlCardList = srlCardList;
    this.wushiju = wushiju;
    this.wushujuLinear = wushujuLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCreditcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCreditcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root itself; attaching, when requested, is
    // done on the next lines.
    View root = inflater.inflate(R.layout.fragment_my_creditcard, parent, false);
    // A true flag with a null parent throws, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCreditcardBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.fjdjfdsjfk;
      LinearLayout fjdjfdsjfk = rootView.findViewById(id);
      if (fjdjfdsjfk == null) {
        break missingId;
      }

      id = R.id.llvCardList;
      // The lookup is typed by the assignment; a view with this id that is not a LoadListView
      // throws ClassCastException rather than breaking out.
      LoadListView llvCardList = rootView.findViewById(id);
      if (llvCardList == null) {
        break missingId;
      }

      id = R.id.srlCardList;
      SwipeRefreshLayout srlCardList = rootView.findViewById(id);
      if (srlCardList == null) {
        break missingId;
      }

      id = R.id.wushiju;
      ImageView wushiju = rootView.findViewById(id);
      if (wushiju == null) {
        break missingId;
      }

      id = R.id.wushuju_linear_;
      LinearLayout wushujuLinear = rootView.findViewById(id);
      if (wushujuLinear == null) {
        break missingId;
      }

      // Reached only once all five views were found.
      return new FragmentMyCreditcardBinding((LinearLayout) rootView, fjdjfdsjfk, llvCardList,
          srlCardList, wushiju, wushujuLinear);
    }
    // Example: if only wushiju is absent, the first three lookups pass, id is left at wushiju, and
    // that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
