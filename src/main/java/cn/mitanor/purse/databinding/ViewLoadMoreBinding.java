/*
 * Binds the view_load_more layout, a LinearLayout root containing a TextView with id vBottom. The
 * inflate overloads inflate without attaching, add the root to the parent only on request, then
 * pass it to bind. bind returns a binding only when vBottom is found and throws otherwise, so the
 * public field is never null.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class ViewLoadMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vBottom;

  private ViewLoadMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView vBottom) {
    this.rootView = rootView;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent is dereferenced by addView and must be non-null.
    View root = inflater.inflate(R.layout.view_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.vBottom;
      // Searches every descendant of rootView, not only its direct children.
      TextView vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ViewLoadMoreBinding((LinearLayout) rootView, vBottom);
    }
    // Only the break leads here, with id equal to R.id.vBottom, so the message carries that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
