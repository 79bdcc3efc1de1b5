/*
 * Binds the views of the activity_coupon layout, including a CustomRecyclerView and a
 * TwinklingRefreshLayout, to final fields. Both inflate overloads end in bind, which looks up
 * seven IDs under a LinearLayout root and builds the binding only if all are present. Otherwise it
 * throws, naming the first missing ID.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;
import cn.mitanor.purse.ui.Fragment.main.recyclerView.CustomRecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityCouponBinding implements ViewBinding {
  /**
   * The same object as activityCoupon, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityCoupon;

  @NonNull
  public final TextView f;

  @NonNull
  public final CustomRecyclerView messageRecyclerview;

  @NonNull
  public final TwinklingRefreshLayout posRefreshLayout;

  @NonNull
  public final ImageView theReturn;

  @NonNull
  public final ImageView wushiju;

  @NonNull
  public final LinearLayout wushijuLin;

  @NonNull
  public final LinearLayout wushujuLinear;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityCouponBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityCoupon, @NonNull TextView f,
      @NonNull CustomRecyclerView messageRecyclerview,
      @NonNull TwinklingRefreshLayout posRefreshLayout, @NonNull ImageView theReturn,
      @NonNull ImageView wushiju, @NonNull LinearLayout wushijuLin,
      @NonNull LinearLayout wushujuLinear) {
    this.rootView = rootView;
    this.activityCoupon = activityCoupon;
    this.f = f;
    this.messageRecyclerview = messageRecyclerview;
    this.posRefreshLayout = posRefreshLayout;
    this.theReturn = theReturn;
    this.wushiju = wushiju;
    this.wushijuLin = wushijuLin;
    this.wushujuLinear = wushujuLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are not applied until the caller adds the
   * view to a container.
   */
  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done by hand so bind gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    // The parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the root and its descendants; the first one that returns null ends the
   * block with id set to that ID.
   */
  @NonNull
  public static ActivityCouponBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID leaves the block and is reported.
    int id;
    missingId: {
      // Runs before any lookup; a root of another class throws ClassCastException here.
      LinearLayout activityCoupon = (LinearLayout) rootView;

      id = R.id.f;
      TextView f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      id = R.id.message_recyclerview;
      // The view under this ID must be a CustomRecyclerView or a subclass of it; a plain
      // RecyclerView would fail the cast on assignment.
      CustomRecyclerView messageRecyclerview = rootView.findViewById(id);
      if (messageRecyclerview == null) {
        break missingId;
      }

      id = R.id.pos_refreshLayout;
      TwinklingRefreshLayout posRefreshLayout = rootView.findViewById(id);
      if (posRefreshLayout == null) {
        break missingId;
      }

      id = R.id.the_return;
      ImageView theReturn = rootView.findViewById(id);
      if (theReturn == null) {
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

      // This layout's ID has no trailing underscore, unlike the wushuju_linear_ ID used for the
      // same-named field in the other bindings.
      id = R.id.wushuju_linear;
      LinearLayout wushujuLinear = rootView.findViewById(id);
      if (wushujuLinear == null) {
        break missingId;
      }

      return new ActivityCouponBinding((LinearLayout) rootView, activityCoupon, f, messageRecyclerview,
          posRefreshLayout, theReturn, wushiju, wushijuLin, wushujuLinear);
    }
    // Example: if the_return is missing, id holds R.id.the_return and the message ends with
    // id/the_return; no instance is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
