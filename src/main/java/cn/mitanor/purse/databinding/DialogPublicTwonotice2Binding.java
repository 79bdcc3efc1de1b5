/*
 * Binds the dialog_public_twonotice2 layout to two Buttons, an inner LinearLayout and a TextView,
 * held alongside the LinearLayout root. The inflate overloads always inflate without attaching,
 * attach by hand on request and then hand the root to bind. bind can also be used on a root
 * inflated by other means. A successful bind guarantees every public field is non-null, and a
 * failed one returns no binding at all.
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

public final class DialogPublicTwonotice2Binding implements ViewBinding {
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

  private DialogPublicTwonotice2Binding(@NonNull LinearLayout rootView,
      @NonNull Button btKnowNotice, @NonNull Button bttoNotice, @NonNull LinearLayout llAllLayout,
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
  public static DialogPublicTwonotice2Binding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with a null parent and attachToParent false, so addView is
    // never called on the null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublicTwonotice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_public_twonotice2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublicTwonotice2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // For instance, when both buttons resolve but llAllLayout does not, the break leaves id at
    // R.id.llAllLayout and the message names that view.
    missingId: {
      id = R.id.btKnowNotice;
      Button btKnowNotice = rootView.findViewById(id);
      if (btKnowNotice == null) {
        break missingId;
      }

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

      // The constructor receives the root cast to LinearLayout; if the root is another type, this
      // throws ClassCastException even though every child was found.
      return new DialogPublicTwonotice2Binding((LinearLayout) rootView, btKnowNotice, bttoNotice,
          llAllLayout, tvContentShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
