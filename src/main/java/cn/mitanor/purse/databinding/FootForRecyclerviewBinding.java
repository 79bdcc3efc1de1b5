/*
 * Binds the foot_for_recyclerview layout and exposes a single ImageView, vipImg, under a
 * LinearLayout root. Both inflate overloads end in bind, which resolves vip_img by id and throws
 * if it is absent, so an instance always has both fields set.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class FootForRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vipImg;

  /**
   * Private; only bind calls it, after vipImg has been found.
   */
  private FootForRecyclerviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView vipImg) {
    this.rootView = rootView;
    this.vipImg = vipImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootForRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootForRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root itself comes back; a given parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.foot_for_recyclerview, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootForRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here can only report vip_img.
    missingId: {
      id = R.id.vip_img;
      ImageView vipImg = rootView.findViewById(id);
      if (vipImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FootForRecyclerviewBinding((LinearLayout) rootView, vipImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
