/*
 * Binds the single ListView of the pop_folder_show layout on a LinearLayout root. inflate inflates
 * the layout and passes it to bind, which finds lvFolder and casts the root before building the
 * holder.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class PopFolderShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvFolder;

  private PopFolderShowBinding(@NonNull LinearLayout rootView, @NonNull ListView lvFolder) {
    this.rootView = rootView;
    this.lvFolder = lvFolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFolderShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFolderShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; if attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.pop_folder_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFolderShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, a break can only mean lvFolder is missing, and the message below names
    // lvFolder.
    missingId: {
      id = R.id.lvFolder;
      ListView lvFolder = rootView.findViewById(id);
      if (lvFolder == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so inflating a layout with another root type fails here
      // with ClassCastException.
      return new PopFolderShowBinding((LinearLayout) rootView, lvFolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
