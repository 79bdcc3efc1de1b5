/*
 * Binds the activity_user layout to typed references for its eight buttons. Both inflate overloads
 * inflate that layout and delegate to bind. bind checks the buttons in field order: add, add-one,
 * delete, delete-one, selece, selece-one, update, update-one. When several are missing, only the
 * first of these is reported.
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

public final class ActivityUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every button field here, it is set once by the constructor after bind has confirmed the
   * view exists.
   */
  @NonNull
  public final Button btUserAdd;

  @NonNull
  public final Button btUserAddOne;

  @NonNull
  public final Button btUserDelete;

  @NonNull
  public final Button btUserDeleteOne;

  @NonNull
  public final Button btUserSelece;

  @NonNull
  public final Button btUserSeleceOne;

  @NonNull
  public final Button btUserUpdate;

  @NonNull
  public final Button btUserUpdateOne;

  private ActivityUserBinding(@NonNull LinearLayout rootView, @NonNull Button btUserAdd,
      @NonNull Button btUserAddOne, @NonNull Button btUserDelete, @NonNull Button btUserDeleteOne,
      @NonNull Button btUserSelece, @NonNull Button btUserSeleceOne, @NonNull Button btUserUpdate,
      @NonNull Button btUserUpdateOne) {
    this.rootView = rootView;
    this.btUserAdd = btUserAdd;
    this.btUserAddOne = btUserAddOne;
    this.btUserDelete = btUserDelete;
    this.btUserDeleteOne = btUserDeleteOne;
    this.btUserSelece = btUserSelece;
    this.btUserSeleceOne = btUserSeleceOne;
    this.btUserUpdate = btUserUpdate;
    this.btUserUpdateOne = btUserUpdateOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; use the three-argument form to get layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; when attachToParent is true it is added
    // to parent just below, which then must not be null.
    View root = inflater.inflate(R.layout.activity_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // If both bt_user_delete_one and bt_user_update are missing, the check stops at
    // bt_user_delete_one, so the exception names only that ID; fixing it and binding again would
    // then report bt_user_update.
    missingId: {
      id = R.id.bt_user_add;
      // Each lookup searches the root and all its descendants and returns the first match, so
      // duplicate IDs in the layout resolve to whichever comes first in the tree.
      Button btUserAdd = rootView.findViewById(id);
      if (btUserAdd == null) {
        break missingId;
      }

      id = R.id.bt_user_add_one;
      Button btUserAddOne = rootView.findViewById(id);
      if (btUserAddOne == null) {
        break missingId;
      }

      id = R.id.bt_user_delete;
      Button btUserDelete = rootView.findViewById(id);
      if (btUserDelete == null) {
        break missingId;
      }

      id = R.id.bt_user_delete_one;
      Button btUserDeleteOne = rootView.findViewById(id);
      if (btUserDeleteOne == null) {
        break missingId;
      }

      id = R.id.bt_user_selece;
      Button btUserSelece = rootView.findViewById(id);
      if (btUserSelece == null) {
        break missingId;
      }

      id = R.id.bt_user_selece_one;
      Button btUserSeleceOne = rootView.findViewById(id);
      if (btUserSeleceOne == null) {
        break missingId;
      }

      id = R.id.bt_user_update;
      Button btUserUpdate = rootView.findViewById(id);
      if (btUserUpdate == null) {
        break missingId;
      }

      id = R.id.bt_user_update_one;
      Button btUserUpdateOne = rootView.findViewById(id);
      if (btUserUpdateOne == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, after all eight
      // lookups have already succeeded.
      return new ActivityUserBinding((LinearLayout) rootView, btUserAdd, btUserAddOne,
          btUserDelete, btUserDeleteOne, btUserSelece, btUserSeleceOne, btUserUpdate,
          btUserUpdateOne);
    }
    // id here is the last value assigned before the break, which is always the ID whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
