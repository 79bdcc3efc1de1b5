/*
 * Binds the LinearLayout from R.layout.showmore to its TextView content and ImageView hideShow.
 * The inflate overloads inflate that layout and pass the root to bind, which resolves both
 * children in order and fails on the first one absent.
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

public final class ShowmoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView hideShow;

  private ShowmoreBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView hideShow) {
    this.rootView = rootView;
    this.content = content;
    this.hideShow = hideShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; with attachToParent true the root is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.showmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowmoreBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the code after the labeled block can report which
    // view was missing; content is checked before hideShow.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.hide_show;
      ImageView hideShow = rootView.findViewById(id);
      if (hideShow == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, but only after both
      // children were found.
      return new ShowmoreBinding((LinearLayout) rootView, content, hideShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
