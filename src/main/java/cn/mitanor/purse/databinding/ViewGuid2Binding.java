/*
 * Binds the view_guid2 layout, a LinearLayout root holding a Button with id btNowExperience. The
 * inflate overloads inflate without attaching, add the root to the parent only on request, then
 * hand it to bind. bind looks up the button and returns a binding only if it is found; otherwise
 * it throws, so a binding never holds a null button.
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

public final class ViewGuid2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btNowExperience;

  private ViewGuid2Binding(@NonNull LinearLayout rootView, @NonNull Button btNowExperience) {
    this.rootView = rootView;
    this.btNowExperience = btNowExperience;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuid2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuid2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent is dereferenced by addView and must be non-null.
    View root = inflater.inflate(R.layout.view_guid2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuid2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btNowExperience;
      // Searches the whole tree under rootView, so the button need not be a direct child.
      Button btNowExperience = rootView.findViewById(id);
      if (btNowExperience == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ViewGuid2Binding((LinearLayout) rootView, btNowExperience);
    }
    // Reached only by the break, when id still holds R.id.btNowExperience, so the message carries
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
