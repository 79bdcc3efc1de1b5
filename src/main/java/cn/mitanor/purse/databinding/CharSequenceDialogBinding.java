/*
 * Binds the char_sequence_dialog layout to typed fields for its button, inner LinearLayout and
 * text view. Either inflate overload inflates the layout and passes the root to bind, or a caller
 * can bind a view it already has. bind checks that each required child exists before the
 * constructor runs, so a built instance never holds a null field.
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

public final class CharSequenceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btKnowNotice;

  @NonNull
  public final LinearLayout llAllLayout;

  @NonNull
  public final TextView tvContentShow;

  private CharSequenceDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btKnowNotice,
      @NonNull LinearLayout llAllLayout, @NonNull TextView tvContentShow) {
    this.rootView = rootView;
    this.btKnowNotice = btKnowNotice;
    this.llAllLayout = llAllLayout;
    this.tvContentShow = tvContentShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CharSequenceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharSequenceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so the parent only supplies layout
    // parameters. When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.char_sequence_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharSequenceDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set again before each lookup, so a break leaves it holding the first ID that was not
    // found; for example, if llAllLayout is missing, tvContentShow is never looked up.
    missingId: {
      id = R.id.btKnowNotice;
      Button btKnowNotice = rootView.findViewById(id);
      if (btKnowNotice == null) {
        break missingId;
      }

      id = R.id.llAllLayout;
      LinearLayout llAllLayout = rootView.findViewById(id);
      if (llAllLayout == null) {
        break missingId;
      }

      id = R.id.tvContentShow;
      TextView tvContentShow = rootView.findViewById(id);
      if (tvContentShow == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new CharSequenceDialogBinding((LinearLayout) rootView, btKnowNotice, llAllLayout,
          tvContentShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
