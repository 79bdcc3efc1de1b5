/*
 * Gives typed access to the views of the activity_mssage_info layout, whose root is a LinearLayout
 * holding text views, an ImageView and a RelativeLayout. inflate builds the layout, optionally
 * adds it to a parent, and passes the root to bind. bind casts the root, then searches for the
 * five required ids in order. It builds the binding only if all five are present, and otherwise
 * throws with the resource name of the first id that is absent.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class ActivityMssageInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, filled in bind by a cast rather than by searching for an id.
   */
  @NonNull
  public final LinearLayout activityMssageInfo;

  @NonNull
  public final TextView f;

  @NonNull
  public final ImageView infomagReturn;

  @NonNull
  public final TextView magInfo;

  @NonNull
  public final TextView magTiem;

  /**
   * Must resolve to a RelativeLayout; a view of another class with this id makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout mageItem;

  private ActivityMssageInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMssageInfo, @NonNull TextView f,
      @NonNull ImageView infomagReturn, @NonNull TextView magInfo, @NonNull TextView magTiem,
      @NonNull RelativeLayout mageItem) {
    this.rootView = rootView;
    this.activityMssageInfo = activityMssageInfo;
    this.f = f;
    this.infomagReturn = infomagReturn;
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
  public static ActivityMssageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMssageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself; the parent, when given,
    // only supplies layout params until it is added below.
    View root = inflater.inflate(R.layout.activity_mssage_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMssageInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Casting the root first means a root that is not a LinearLayout fails with
      // ClassCastException before any lookup.
      LinearLayout activityMssageInfo = (LinearLayout) rootView;

      id = R.id.f;
      TextView f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      id = R.id.infomag_return;
      ImageView infomagReturn = rootView.findViewById(id);
      if (infomagReturn == null) {
        break missingId;
      }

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

      // The last required lookup; if mage_item is absent, id is left at R.id.mage_item and that
      // name is reported.
      id = R.id.mage_item;
      RelativeLayout mageItem = rootView.findViewById(id);
      if (mageItem == null) {
        break missingId;
      }

      // Every field of the new binding is non-null here, because each lookup above was checked
      // before construction.
      return new ActivityMssageInfoBinding((LinearLayout) rootView, activityMssageInfo, f,
          infomagReturn, magInfo, magTiem, mageItem);
    }
    // Reports the full resource name of the id where the search stopped; no partial binding is
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
