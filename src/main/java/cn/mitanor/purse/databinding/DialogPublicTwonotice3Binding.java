/*
 * Binds the dialog_public_twonotice3 layout, which has a single Button, an inner LinearLayout and
 * a TextView under a LinearLayout root. The inflate overloads produce the tree and hand it to
 * bind. bind resolves the three ids in order and either returns a binding with every field set or
 * throws NullPointerException naming the first missing id.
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

public final class DialogPublicTwonotice3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btKnowNotice;

  @NonNull
  public final LinearLayout llAllLayout;

  @NonNull
  public final TextView tvContentShow;

  private DialogPublicTwonotice3Binding(@NonNull LinearLayout rootView,
      @NonNull Button btKnowNotice, @NonNull LinearLayout llAllLayout,
      @NonNull TextView tvContentShow) {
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
  public static DialogPublicTwonotice3Binding inflate(@NonNull LayoutInflater inflater) {
    // This convenience form passes a null parent and false, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublicTwonotice3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root itself; the optional
    // attach happens below, and with a null parent attachToParent must be false.
    View root = inflater.inflate(R.layout.dialog_public_twonotice3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublicTwonotice3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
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

      // The root is cast to LinearLayout only after all three lookups succeed, and any other root
      // type throws ClassCastException here.
      return new DialogPublicTwonotice3Binding((LinearLayout) rootView, btKnowNotice, llAllLayout,
          tvContentShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
