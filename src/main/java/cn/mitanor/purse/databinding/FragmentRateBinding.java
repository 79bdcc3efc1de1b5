/*
 * Gives typed access to the root LinearLayout of the fragment_rate layout and its six child views,
 * including a CustomRecyclerView and a TwinklingRefreshLayout. Both inflate overloads inflate the
 * layout and finish in bind, and bind also accepts a root inflated elsewhere. bind checks the six
 * ids one after another and builds the binding only when all exist, so a built binding holds no
 * null view. The first id that is not found ends the search and is named in the thrown exception.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;
import cn.mitanor.purse.ui.Fragment.main.recyclerView.CustomRecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class FragmentRateBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the root to LinearLayout, which fails for any
   * other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CustomRecyclerView integraRecyclerview;

  @NonNull
  public final TwinklingRefreshLayout integraRefreshLayout;

  @NonNull
  public final ImageView wushiju;

  @NonNull
  public final LinearLayout wushijuLin;

  @NonNull
  public final LinearLayout wushujuLinear;

  private FragmentRateBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull CustomRecyclerView integraRecyclerview,
      @NonNull TwinklingRefreshLayout integraRefreshLayout, @NonNull ImageView wushiju,
      @NonNull LinearLayout wushijuLin, @NonNull LinearLayout wushujuLinear) {
    this.rootView = rootView;
    this.image = image;
    this.integraRecyclerview = integraRecyclerview;
    this.integraRefreshLayout = integraRefreshLayout;
    this.wushiju = wushiju;
    this.wushijuLin = wushijuLin;
    this.wushujuLinear = wushujuLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view; a non-null parent only supplies its layout
    // params until it is attached below.
    View root = inflater.inflate(R.layout.fragment_rate, parent, false);
    // True with a null parent fails, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.integra_recyclerview;
      // findViewById searches the whole subtree from the root; if the view with this id is not a
      // CustomRecyclerView, the assignment throws ClassCastException instead of breaking out.
      CustomRecyclerView integraRecyclerview = rootView.findViewById(id);
      if (integraRecyclerview == null) {
        break missingId;
      }

      id = R.id.integra_refreshLayout;
      TwinklingRefreshLayout integraRefreshLayout = rootView.findViewById(id);
      if (integraRefreshLayout == null) {
        break missingId;
      }

      id = R.id.wushiju;
      ImageView wushiju = rootView.findViewById(id);
      if (wushiju == null) {
        break missingId;
      }

      id = R.id.wushiju_Lin;
      LinearLayout wushijuLin = rootView.findViewById(id);
      if (wushijuLin == null) {
        break missingId;
      }

      id = R.id.wushuju_linear_;
      LinearLayout wushujuLinear = rootView.findViewById(id);
      if (wushujuLinear == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new FragmentRateBinding((LinearLayout) rootView, image, integraRecyclerview,
          integraRefreshLayout, wushiju, wushijuLin, wushujuLinear);
    }
    // Example: if integra_refreshLayout is absent, image and integra_recyclerview are found, id is
    // left at integra_refreshLayout, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
