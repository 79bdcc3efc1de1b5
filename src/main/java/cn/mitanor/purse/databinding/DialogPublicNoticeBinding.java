/*
 * Binds the dialog_public_notice layout: two Buttons, a LinearLayout and a TextView found under a
 * LinearLayout root. Either inflate overload builds the tree, attaches it to the parent only when
 * asked, and hands the root to bind. bind checks the four ids in a fixed order and stops at the
 * first absent one, so a binding it returns has every field set.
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

public final class DialogPublicNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btKnowNotice;

  @NonNull
  public final Button bttoNotice;

  @NonNull
  public final LinearLayout llAllLayout;

  @NonNull
  public final TextView tvContentShow;

  private DialogPublicNoticeBinding(@NonNull LinearLayout rootView, @NonNull Button btKnowNotice,
      @NonNull Button bttoNotice, @NonNull LinearLayout llAllLayout,
      @NonNull TextView tvContentShow) {
    this.rootView = rootView;
    this.btKnowNotice = btKnowNotice;
    this.bttoNotice = bttoNotice;
    this.llAllLayout = llAllLayout;
    this.tvContentShow = tvContentShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublicNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublicNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while refusing to attach keeps the returned View equal to the layout root,
    // which bind expects to cast; attaching inside inflate would return parent instead.
    View root = inflater.inflate(R.layout.dialog_public_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublicNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btKnowNotice;
      Button btKnowNotice = rootView.findViewById(id);
      if (btKnowNotice == null) {
        break missingId;
      }

      // If btKnowNotice was missing, control never gets here, so the message names btKnowNotice
      // even when this button is missing too.
      id = R.id.bttoNotice;
      Button bttoNotice = rootView.findViewById(id);
      if (bttoNotice == null) {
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

      // The cast runs last, after all four lookups, so a root that is not a LinearLayout fails
      // here with ClassCastException even when every id is present.
      return new DialogPublicNoticeBinding((LinearLayout) rootView, btKnowNotice, bttoNotice,
          llAllLayout, tvContentShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
