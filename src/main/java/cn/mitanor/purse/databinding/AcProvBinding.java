/*
 * Wraps the layout with the three buttons bAnew, bDetermine and bManualwork, a title, an icon, a
 * prompt text and a return image. Callers get a binding either from inflate(), which creates the
 * view tree, or from bind() on an existing root. bind() requires all seven children, and when one
 * is missing it throws an exception naming that view instead of returning a binding with null
 * fields.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class AcProvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bAnew;

  @NonNull
  public final Button bDetermine;

  @NonNull
  public final Button bManualwork;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView iIcon;

  @NonNull
  public final TextView tPrompt;

  @NonNull
  public final ImageView theReturn;

  private AcProvBinding(@NonNull RelativeLayout rootView, @NonNull Button bAnew,
      @NonNull Button bDetermine, @NonNull Button bManualwork, @NonNull TextView title,
      @NonNull ImageView iIcon, @NonNull TextView tPrompt, @NonNull ImageView theReturn) {
    this.rootView = rootView;
    this.bAnew = bAnew;
    this.bDetermine = bDetermine;
    this.bManualwork = bManualwork;
    this.title = title;
    this.iIcon = iIcon;
    this.tPrompt = tPrompt;
    this.theReturn = theReturn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcProvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcProvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so layout parameters come from parent while the view is added
    // separately. A null parent combined with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.ac_prov, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcProvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The seven lookups run in field order. The break leaves id at the first one that failed; for
    // example, if only i_icon is absent, the exception names i_icon even though the three buttons
    // and the title were found.
    missingId: {
      id = R.id.b_anew;
      Button bAnew = rootView.findViewById(id);
      if (bAnew == null) {
        break missingId;
      }

      id = R.id.b_determine;
      Button bDetermine = rootView.findViewById(id);
      if (bDetermine == null) {
        break missingId;
      }

      id = R.id.b_manualwork;
      Button bManualwork = rootView.findViewById(id);
      if (bManualwork == null) {
        break missingId;
      }

      // Like the other screens, the title TextView is stored under id f.
      id = R.id.f;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.i_icon;
      ImageView iIcon = rootView.findViewById(id);
      if (iIcon == null) {
        break missingId;
      }

      id = R.id.t_prompt;
      TextView tPrompt = rootView.findViewById(id);
      if (tPrompt == null) {
        break missingId;
      }

      id = R.id.the_return;
      ImageView theReturn = rootView.findViewById(id);
      if (theReturn == null) {
        break missingId;
      }

      // All seven references are non-null here. The root is cast to RelativeLayout, and the cast
      // throws if the layout root has a different type.
      return new AcProvBinding((RelativeLayout) rootView, bAnew, bDetermine, bManualwork, title,
          iIcon, tPrompt, theReturn);
    }
    // getResourceName turns the saved id back into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
