/*
 * Binds the dialog_public_twonotice1 layout, exposing two Buttons, an inner LinearLayout and a
 * TextView as final fields next to the LinearLayout root. Creation runs through inflate, which
 * inflates and optionally attaches, and then through bind. bind resolves each id in turn and
 * throws NullPointerException carrying the resource name of the first missing one. Fields are
 * assigned once in the private constructor, so a binding never exists partly filled.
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

public final class DialogPublicTwonotice1Binding implements ViewBinding {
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

  private DialogPublicTwonotice1Binding(@NonNull LinearLayout rootView,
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
  public static DialogPublicTwonotice1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublicTwonotice1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_public_twonotice1, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws; the root is added
      // with the layout params the inflater built for that parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublicTwonotice1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block gives one exit for every failure: each null check breaks out to the
    // shared throw below instead of repeating it.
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

      return new DialogPublicTwonotice1Binding((LinearLayout) rootView, btKnowNotice, bttoNotice,
          llAllLayout, tvContentShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id back into its package-qualified name, so the message
    // names the view by its layout id rather than by a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
