/*
 * Binds the custom_dialog_watit layout, exposing an ImageView and an inner LinearLayout found by
 * ID under a LinearLayout root. Callers either inflate the layout, which then goes through bind,
 * or call bind on a view tree they already hold. bind looks up ivShow first, then linAll, and
 * throws as soon as one is missing.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class CustomDialogWatitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not null in any built instance, because bind returns only after finding it.
   */
  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LinearLayout linAll;

  private CustomDialogWatitBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShow,
      @NonNull LinearLayout linAll) {
    this.rootView = rootView;
    this.ivShow = ivShow;
    this.linAll = linAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogWatitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogWatitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater leaves attaching to the addView step below; a null parent is
    // fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.custom_dialog_watit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogWatitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivShow;
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      // Reached only if ivShow was found; a missing linAll replaces id with R.id.linAll, so the
      // error names it and not ivShow.
      id = R.id.linAll;
      LinearLayout linAll = rootView.findViewById(id);
      if (linAll == null) {
        break missingId;
      }

      return new CustomDialogWatitBinding((LinearLayout) rootView, ivShow, linAll);
    }
    // The root's resources resolve the failing ID to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
