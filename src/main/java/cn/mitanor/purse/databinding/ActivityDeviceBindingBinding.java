/*
 * Binds the activity_device_binding layout, a LinearLayout with TextViews, a RecyclerView, a
 * TwinklingRefreshLayout, ImageViews and two inner LinearLayouts, to final fields in one call.
 * inflate builds the layout and passes its root to bind. bind looks up eight children by ID and
 * constructs the object only when all exist; otherwise it throws with the missing ID's resource
 * name. activityDeviceBinding is the root itself, so it and getRoot() return one object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityDeviceBindingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by lookup.
   */
  @NonNull
  public final LinearLayout activityDeviceBinding;

  @NonNull
  public final TextView bindingDevice;

  @NonNull
  public final TextView f;

  @NonNull
  public final RecyclerView integraRecyclerview;

  @NonNull
  public final TwinklingRefreshLayout integraRefreshLayout;

  @NonNull
  public final ImageView theReturn;

  @NonNull
  public final ImageView wushiju;

  @NonNull
  public final LinearLayout wushijuLin;

  @NonNull
  public final LinearLayout wushujuLinear;

  private ActivityDeviceBindingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityDeviceBinding, @NonNull TextView bindingDevice,
      @NonNull TextView f, @NonNull RecyclerView integraRecyclerview,
      @NonNull TwinklingRefreshLayout integraRefreshLayout, @NonNull ImageView theReturn,
      @NonNull ImageView wushiju, @NonNull LinearLayout wushijuLin,
      @NonNull LinearLayout wushujuLinear) {
    this.rootView = rootView;
    this.activityDeviceBinding = activityDeviceBinding;
    this.bindingDevice = bindingDevice;
    this.f = f;
    this.integraRecyclerview = integraRecyclerview;
    this.integraRefreshLayout = integraRefreshLayout;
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

  @NonNull
  public static ActivityDeviceBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root stays detached and ignores parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root for bind, with parent used only for layout
    // params. addView below dereferences parent, so it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_device_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceBindingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayout throws ClassCastException before any
      // child lookup.
      LinearLayout activityDeviceBinding = (LinearLayout) rootView;

      id = R.id.binding_device;
      TextView bindingDevice = rootView.findViewById(id);
      if (bindingDevice == null) {
        break missingId;
      }

      id = R.id.f;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.integra_recyclerview;
      RecyclerView integraRecyclerview = rootView.findViewById(id);
      if (integraRecyclerview == null) {
        break missingId;
      }

      // The R constant follows the mixed-case XML id integra_refreshLayout exactly, so renaming
      // the id in the layout requires changing it here too.
      id = R.id.integra_refreshLayout;
      TwinklingRefreshLayout integraRefreshLayout = rootView.findViewById(id);
      if (integraRefreshLayout == null) {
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

      id = R.id.wushuju_linear_;
      LinearLayout wushujuLinear = rootView.findViewById(id);
      if (wushujuLinear == null) {
        break missingId;
      }

      return new ActivityDeviceBindingBinding((LinearLayout) rootView, activityDeviceBinding,
          bindingDevice, titleText, integraRecyclerview, integraRefreshLayout, theReturn, wushiju,
          wushijuLin, wushujuLinear);
    }
    // For example, if the_return is missing, id holds R.id.the_return at the break and the message
    // names that resource. wushiju and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
