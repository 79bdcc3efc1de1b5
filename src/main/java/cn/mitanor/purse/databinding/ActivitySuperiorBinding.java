/*
 * Binds the activity_superior layout to typed fields: the LinearLayout root, a CircleImageView
 * from the app's utils package, three TextViews, a LinearLayout and an ImageView. Either inflate
 * overload inflates without attaching and delegates to bind, which can also adopt a root inflated
 * elsewhere. bind resolves the six child ids in order and throws NullPointerException naming the
 * first missing id, so every field of a returned binding is non-null.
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
import cn.mitanor.purse.utils.CircleImageView;

public final class ActivitySuperiorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Cast from the root rather than looked up, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout activitySuperior;

  /**
   * findViewById is generic, so assigning its result inserts a cast; a view of another type under
   * this id throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final TextView f;

  @NonNull
  public final LinearLayout kefu;

  @NonNull
  public final TextView sName;

  @NonNull
  public final TextView sPhone;

  @NonNull
  public final ImageView suReturn;

  /**
   * f, sName and sPhone are all TextViews, so their argument order matters even though a swap
   * would compile.
   */
  private ActivitySuperiorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySuperior, @NonNull CircleImageView circleImageView,
      @NonNull TextView f, @NonNull LinearLayout kefu, @NonNull TextView sName,
      @NonNull TextView sPhone, @NonNull ImageView suReturn) {
    this.rootView = rootView;
    this.activitySuperior = activitySuperior;
    this.circleImageView = circleImageView;
    this.f = f;
    this.kefu = kefu;
    this.sName = sName;
    this.sPhone = sPhone;
    this.suReturn = suReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuperiorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperiorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind to cast, not the parent.
    View root = inflater.inflate(R.layout.activity_superior, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuperiorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Cast before the lookups, so a wrong root type fails here before any id is checked.
      LinearLayout activitySuperior = (LinearLayout) rootView;

      id = R.id.circleImageView;
      CircleImageView circleImageView = rootView.findViewById(id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.f;
      TextView f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      id = R.id.kefu;
      LinearLayout kefu = rootView.findViewById(id);
      if (kefu == null) {
        break missingId;
      }

      id = R.id.s_name;
      TextView sName = rootView.findViewById(id);
      if (sName == null) {
        break missingId;
      }

      id = R.id.s_phone;
      TextView sPhone = rootView.findViewById(id);
      if (sPhone == null) {
        break missingId;
      }

      id = R.id.su_return;
      ImageView suReturn = rootView.findViewById(id);
      if (suReturn == null) {
        break missingId;
      }

      return new ActivitySuperiorBinding((LinearLayout) rootView, activitySuperior, circleImageView,
          f, kefu, sName, sPhone, suReturn);
    }
    // Reached only by a break; if s_phone is the first id not found, the message names
    // R.id.s_phone as package:id/s_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
