/*
 * Binds the adapter_folder_show layout, a LinearLayout root holding the image view igHead and the
 * text view vName. Both inflate overloads inflate that layout and call bind. bind looks up igHead
 * and then vName, and builds the instance only if both are present.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class AdapterFolderShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView igHead;

  @NonNull
  public final TextView vName;

  private AdapterFolderShowBinding(@NonNull LinearLayout rootView, @NonNull ImageView igHead,
      @NonNull TextView vName) {
    this.rootView = rootView;
    this.igHead = igHead;
    this.vName = vName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFolderShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root then has no parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFolderShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added through addView right after inflation, so parent
    // must not be null in that case.
    View root = inflater.inflate(R.layout.adapter_folder_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFolderShowBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets either failed lookup skip the constructor and reach the error path
    // with id naming that view; if igHead is missing, vName is never looked up.
    missingId: {
      id = R.id.igHead;
      ImageView igHead = rootView.findViewById(id);
      if (igHead == null) {
        break missingId;
      }

      id = R.id.vName;
      TextView vName = rootView.findViewById(id);
      if (vName == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a non-LinearLayout root throws
      // ClassCastException only once both views are found.
      return new AdapterFolderShowBinding((LinearLayout) rootView, igHead, vName);
    }
    // getResourceName gives the failed ID's package:type/name form, which is added to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
