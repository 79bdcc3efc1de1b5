/*
 * Binds two TextViews and a RelativeLayout from the real_time_ layout onto a LinearLayout root.
 * inflate inflates the layout and calls bind, which looks up mag_info, mag_tiem and mage_item in
 * that order and then casts the root. RealTimeMssageBinding looks up the same three ids, so only
 * the layout that inflate uses differs between the two classes.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class RealTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView magInfo;

  @NonNull
  public final TextView magTiem;

  @NonNull
  public final RelativeLayout mageItem;

  private RealTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView magInfo,
      @NonNull TextView magTiem, @NonNull RelativeLayout mageItem) {
    this.rootView = rootView;
    this.magInfo = magInfo;
    this.magTiem = magTiem;
    this.mageItem = mageItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name ends in an underscore, unlike the class name. The root is attached below
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.real_time_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id set to the lookup that failed, so the message names it. For example, if
    // mag_tiem is missing, the message names mag_tiem without checking mage_item.
    missingId: {
      id = R.id.mag_info;
      TextView magInfo = rootView.findViewById(id);
      if (magInfo == null) {
        break missingId;
      }

      id = R.id.mag_tiem;
      TextView magTiem = rootView.findViewById(id);
      if (magTiem == null) {
        break missingId;
      }

      id = R.id.mage_item;
      RelativeLayout mageItem = rootView.findViewById(id);
      if (mageItem == null) {
        break missingId;
      }

      // bind accepts any view whose root is a LinearLayout holding these three ids, including one
      // inflated from real_time_mssage; another root type throws ClassCastException.
      return new RealTimeBinding((LinearLayout) rootView, magInfo, magTiem, mageItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
