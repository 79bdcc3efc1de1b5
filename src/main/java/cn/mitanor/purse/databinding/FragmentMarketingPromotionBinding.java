/*
 * Holds direct references to the views of the fragment_marketing_promotion layout so callers can
 * reach them without their own lookups. Both inflate factories end in bind, and bind can also wrap
 * a root inflated elsewhere. bind looks up five child views by id in a fixed order and builds the
 * binding only when every one is found; otherwise it throws, so a binding never holds a null view.
 * All fields are final, so a binding keeps the view instances it found when it was built.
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

public final class FragmentMarketingPromotionBinding implements ViewBinding {
  /**
   * Returned by getRoot; always the view passed to bind, cast to LinearLayout.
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

  private FragmentMarketingPromotionBinding(@NonNull LinearLayout rootView,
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
  public static FragmentMarketingPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketingPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so inflate returns the layout's own root rather
    // than the parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_marketing_promotion, parent, false);
    // Choosing true with a null parent fails here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketingPromotionBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.integra_recyclerview;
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

      // Reached only after all five lookups were non-null; a root that is not a LinearLayout
      // throws ClassCastException at this cast.
      return new FragmentMarketingPromotionBinding((LinearLayout) rootView, integraRecyclerview,
          integraRefreshLayout, wushiju, wushijuLin, wushujuLinear);
    }
    // Turns the failing int id into its full resource name. Example: if only wushiju_Lin is
    // absent, the first three lookups pass, id is left at wushiju_Lin, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
