/*
 * Wraps the LinearLayout inflated from R.layout.show_edrit_dialog and keeps direct references to
 * its three buttons, so callers avoid repeated findViewById calls. Both inflate overloads end in
 * bind, which resolves each required child and builds the immutable instance. bind can also be
 * called on a root already inflated from that layout.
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

public final class ShowEdritDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deleteCard;

  @NonNull
  public final Button deritCard;

  /**
   * Same object as rootView, exposed under the root's own id name instead of being looked up.
   */
  @NonNull
  public final LinearLayout llAllLayout;

  @NonNull
  public final Button quxiao;

  private ShowEdritDialogBinding(@NonNull LinearLayout rootView, @NonNull Button deleteCard,
      @NonNull Button deritCard, @NonNull LinearLayout llAllLayout, @NonNull Button quxiao) {
    this.rootView = rootView;
    this.deleteCard = deleteCard;
    this.deritCard = deritCard;
    this.llAllLayout = llAllLayout;
    this.quxiao = quxiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowEdritDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowEdritDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached still lets parent supply layout params; the view is added by hand
    // afterwards, so passing true with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.show_edrit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowEdritDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // child; a layout lacking R.id.derit_card stops there, and the exception names that id.
    missingId: {
      id = R.id.delete_card;
      Button deleteCard = rootView.findViewById(id);
      if (deleteCard == null) {
        break missingId;
      }

      id = R.id.derit_card;
      Button deritCard = rootView.findViewById(id);
      if (deritCard == null) {
        break missingId;
      }

      LinearLayout llAllLayout = (LinearLayout) rootView;

      id = R.id.quxiao;
      Button quxiao = rootView.findViewById(id);
      if (quxiao == null) {
        break missingId;
      }

      return new ShowEdritDialogBinding((LinearLayout) rootView, deleteCard, deritCard, llAllLayout,
          quxiao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
