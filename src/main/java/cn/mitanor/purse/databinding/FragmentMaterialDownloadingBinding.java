/*
 * Gives typed access to the root and five child views of the fragment_material_downloading layout.
 * Callers get an instance either from inflate, which inflates the layout and then calls bind, or
 * from bind directly on a root they already have. bind resolves each id in turn and stops at the
 * first one it cannot find, throwing an exception that names that id; only a complete set of views
 * reaches the private constructor. The public fields are final and non-null once built.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class FragmentMaterialDownloadingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed LinearLayout because bind casts the root
   * to that.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView integraRecyclerview;

  @NonNull
  public final TwinklingRefreshLayout integraRefreshLayout;

  @NonNull
  public final ImageView wushiju;

  @NonNull
  public final LinearLayout wushijuLin;

  @NonNull
  public final LinearLayout wushujuLinear;

  private FragmentMaterialDownloadingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView integraRecyclerview,
      @NonNull TwinklingRefreshLayout integraRefreshLayout, @NonNull ImageView wushiju,
      @NonNull LinearLayout wushijuLin, @NonNull LinearLayout wushujuLinear) {
    this.rootView = rootView;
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
  public static FragmentMaterialDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so the returned view is always the layout root; a
    // supplied parent only shapes its layout params until it is attached below.
    View root = inflater.inflate(R.layout.fragment_material_downloading, parent, false);
    // A true flag with a null parent throws, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialDownloadingBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.integra_recyclerview;
      // findViewById searches the root and its descendants; if the view found is not a
      // RecyclerView, the assignment throws ClassCastException instead of breaking out.
      RecyclerView integraRecyclerview = rootView.findViewById(id);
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

      // Only reached when none of the five lookups broke out.
      return new FragmentMaterialDownloadingBinding((LinearLayout) rootView, integraRecyclerview,
          integraRefreshLayout, wushiju, wushijuLin, wushujuLinear);
    }
    // Example: if integra_refreshLayout is absent, the first lookup passes, id is left at
    // integra_refreshLayout, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
