/*
 * Binds the adapter_camera_show layout, a LinearLayout root holding one RelativeLayout named
 * relAll. Both inflate overloads inflate the layout and call bind. bind looks up relAll and builds
 * the instance, or throws if relAll is absent.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class AdapterCameraShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relAll;

  private AdapterCameraShowBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relAll) {
    this.rootView = rootView;
    this.relAll = relAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCameraShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCameraShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The three-argument inflate lets a caller take layout params from parent while keeping the
    // root detached by passing false for attachToParent.
    View root = inflater.inflate(R.layout.adapter_camera_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCameraShowBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      // The search covers the root and every descendant, so relAll may sit at any depth in the
      // layout.
      id = R.id.relAll;
      RelativeLayout relAll = rootView.findViewById(id);
      if (relAll == null) {
        break missingId;
      }

      // The root cast happens only after relAll is found, so a root of the wrong type fails with
      // ClassCastException here.
      return new AdapterCameraShowBinding((LinearLayout) rootView, relAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
