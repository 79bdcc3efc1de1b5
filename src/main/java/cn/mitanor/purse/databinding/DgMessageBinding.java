/*
 * Binds the dg_message layout, a two-button message dialog with main and deputy text views under a
 * LinearLayout root. inflate creates the tree and hands it to bind. bind resolves each of the four
 * children by ID in turn and only then builds the binding, so all four public fields are non-null.
 * A missing child ends the lookups at that point with a NullPointerException naming its ID.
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

public final class DgMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final TextView deputyMessage;

  @NonNull
  public final TextView mainMessage;

  private DgMessageBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btConfirm, @NonNull TextView deputyMessage, @NonNull TextView mainMessage) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.deputyMessage = deputyMessage;
    this.mainMessage = mainMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout parameters while attaching stays
    // optional.
    View root = inflater.inflate(R.layout.dg_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgMessageBinding bind(@NonNull View rootView) {
    int id;
    // Order is bt_cancel, bt_confirm, deputy_message, main_message. For example, if bt_cancel
    // exists but bt_confirm does not, id stays R.id.bt_confirm, the last two views are never
    // looked up, and that ID is the one reported.
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      Button btConfirm = rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.deputy_message;
      TextView deputyMessage = rootView.findViewById(id);
      if (deputyMessage == null) {
        break missingId;
      }

      id = R.id.main_message;
      TextView mainMessage = rootView.findViewById(id);
      if (mainMessage == null) {
        break missingId;
      }

      // Arguments follow the constructor order, cancel before confirm, not the order of the
      // fields' meaning; both buttons share the type Button, so a swap here would still compile.
      return new DgMessageBinding((LinearLayout) rootView, btCancel, btConfirm, deputyMessage,
          mainMessage);
    }
    // Only reached through a break, so id names the first missing view and never a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
