/*
 * Binds the activity_permissions layout to typed view references. inflate builds the tree from
 * R.layout.activity_permissions and hands the root to bind. bind looks up eight buttons and one
 * text view by ID and passes them, with the root, to the private constructor. Because bind is the
 * only caller of that constructor, every field of a returned binding is non-null; a missing view
 * ends in an exception instead. The binding keeps no state beyond these final references.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class ActivityPermissionsBinding implements ViewBinding {
  /**
   * Root of the inflated tree: the same object bind received, cast to LinearLayout, and the value
   * getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button permissionsAll;

  @NonNull
  public final Button permissionsBt1;

  @NonNull
  public final Button permissionsBt2;

  @NonNull
  public final Button permissionsBt3;

  @NonNull
  public final Button permissionsBt4;

  @NonNull
  public final Button permissionsBt5;

  @NonNull
  public final Button permissionsBt6;

  @NonNull
  public final Button permissionsBt7;

  @NonNull
  public final TextView permissionsStatus;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private ActivityPermissionsBinding(@NonNull LinearLayout rootView, @NonNull Button permissionsAll,
      @NonNull Button permissionsBt1, @NonNull Button permissionsBt2, @NonNull Button permissionsBt3,
      @NonNull Button permissionsBt4, @NonNull Button permissionsBt5, @NonNull Button permissionsBt6,
      @NonNull Button permissionsBt7, @NonNull TextView permissionsStatus) {
    this.rootView = rootView;
    this.permissionsAll = permissionsAll;
    this.permissionsBt1 = permissionsBt1;
    this.permissionsBt2 = permissionsBt2;
    this.permissionsBt3 = permissionsBt3;
    this.permissionsBt4 = permissionsBt4;
    this.permissionsBt5 = permissionsBt5;
    this.permissionsBt6 = permissionsBt6;
    this.permissionsBt7 = permissionsBt7;
    this.permissionsStatus = permissionsStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attachment is left false here and done by addView below, so the root is added at most once.
    // With attachToParent true and a null parent, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before calling findViewById. When a break leaves the block, id
    // therefore names the first view not found, and later views go unchecked.
    missingId: {
      id = R.id.permissions_all;
      Button permissionsAll = rootView.findViewById(id);
      if (permissionsAll == null) {
        break missingId;
      }

      id = R.id.permissions_bt1;
      Button permissionsBt1 = rootView.findViewById(id);
      if (permissionsBt1 == null) {
        break missingId;
      }

      id = R.id.permissions_bt2;
      Button permissionsBt2 = rootView.findViewById(id);
      if (permissionsBt2 == null) {
        break missingId;
      }

      id = R.id.permissions_bt3;
      Button permissionsBt3 = rootView.findViewById(id);
      if (permissionsBt3 == null) {
        break missingId;
      }

      id = R.id.permissions_bt4;
      Button permissionsBt4 = rootView.findViewById(id);
      if (permissionsBt4 == null) {
        break missingId;
      }

      id = R.id.permissions_bt5;
      Button permissionsBt5 = rootView.findViewById(id);
      if (permissionsBt5 == null) {
        break missingId;
      }

      id = R.id.permissions_bt6;
      Button permissionsBt6 = rootView.findViewById(id);
      if (permissionsBt6 == null) {
        break missingId;
      }

      id = R.id.permissions_bt7;
      Button permissionsBt7 = rootView.findViewById(id);
      if (permissionsBt7 == null) {
        break missingId;
      }

      id = R.id.permissions_status;
      TextView permissionsStatus = rootView.findViewById(id);
      if (permissionsStatus == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all nine lookups succeed. A root of another type
      // passes the ID checks and then throws ClassCastException, not the missing-view message.
      return new ActivityPermissionsBinding((LinearLayout) rootView, permissionsAll, permissionsBt1,
          permissionsBt2, permissionsBt3, permissionsBt4, permissionsBt5, permissionsBt6,
          permissionsBt7, permissionsStatus);
    }
    // Example: if permissions_bt3 is absent, id still holds R.id.permissions_bt3. getResourceName
    // turns it into a name of the form package:id/permissions_bt3, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
