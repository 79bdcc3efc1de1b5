/*
 * Binds the item_copywiting layout, a LinearLayout root with two Buttons, a SodukuGridView and two
 * TextViews, to public fields. The inflate overloads inflate the layout and pass its root to bind.
 * bind resolves five child IDs in order and returns the binding, or throws a NullPointerException
 * naming the first missing ID.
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
import cn.mitanor.purse.utils.SodukuGridView;

/**
 * A view binding for {@code res/layout/item_copywiting.xml}.
 *
 * @see ItemCopywitingBinding#inflate
 * @see ItemCopywitingBinding#bind
 */
public final class ItemCopywitingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bCopy;

  @NonNull
  public final Button bDown;

  @NonNull
  public final SodukuGridView gPhoto;

  /**
   * Holds the root itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout itemC;

  @NonNull
  public final TextView tContent;

  @NonNull
  public final TextView tTitle;

  private ItemCopywitingBinding(@NonNull LinearLayout rootView, @NonNull Button bCopy,
      @NonNull Button bDown, @NonNull SodukuGridView gPhoto, @NonNull LinearLayout itemC,
      @NonNull TextView tContent, @NonNull TextView tTitle) {
    this.rootView = rootView;
    this.bCopy = bCopy;
    this.bDown = bDown;
    this.gPhoto = gPhoto;
    this.itemC = itemC;
    this.tContent = tContent;
    this.tTitle = tTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCopywitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCopywitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params during inflation. Attachment happens below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_copywiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCopywitingBinding bind(@NonNull View rootView) {
    int id;
    // The order is b_copy, b_down, g_photo, t_content, t_title. id is updated before each lookup,
    // so a break leaves it on the view that was missing.
    missingId: {
      id = R.id.b_copy;
      Button bCopy = rootView.findViewById(id);
      if (bCopy == null) {
        break missingId;
      }

      id = R.id.b_down;
      Button bDown = rootView.findViewById(id);
      if (bDown == null) {
        break missingId;
      }

      id = R.id.g_photo;
      SodukuGridView gPhoto = rootView.findViewById(id);
      if (gPhoto == null) {
        break missingId;
      }

      // No lookup is done for the root, so id still holds g_photo here. The cast cannot break out
      // of the block, but it throws ClassCastException for a root that is not a LinearLayout.
      LinearLayout itemC = (LinearLayout) rootView;

      id = R.id.t_content;
      TextView tContent = rootView.findViewById(id);
      if (tContent == null) {
        break missingId;
      }

      id = R.id.t_title;
      TextView tTitle = rootView.findViewById(id);
      if (tTitle == null) {
        break missingId;
      }

      return new ItemCopywitingBinding((LinearLayout) rootView, bCopy, bDown, gPhoto, itemC,
          tContent, tTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
