/*
 * Binds the activity_test layout, whose root is a LinearLayout, to typed references for its three
 * buttons. Both inflate overloads inflate that layout and pass the root to bind, and bind resolves
 * every button before the private constructor runs. An instance therefore never holds a missing
 * view.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btPermissions;

  @NonNull
  public final Button btRx;

  @NonNull
  public final Button btUser;

  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull Button btPermissions,
      @NonNull Button btRx, @NonNull Button btUser) {
    this.rootView = rootView;
    this.btPermissions = btPermissions;
    this.btRx = btRx;
    this.btUser = btUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root takes no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done below with addView, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that failed; if bt_rx is missing, for example, bt_user is never looked up and
    // the message names bt_rx.
    missingId: {
      id = R.id.bt_permissions;
      Button btPermissions = rootView.findViewById(id);
      if (btPermissions == null) {
        break missingId;
      }

      id = R.id.bt_rx;
      Button btRx = rootView.findViewById(id);
      if (btRx == null) {
        break missingId;
      }

      id = R.id.bt_user;
      Button btUser = rootView.findViewById(id);
      if (btUser == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all three
      // buttons were found.
      return new ActivityTestBinding((LinearLayout) rootView, btPermissions, btRx, btUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
