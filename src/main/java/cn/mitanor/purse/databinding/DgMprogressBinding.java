/*
 * Binds the dg_mprogress layout, a RelativeLayout root holding a message TextView and an
 * ImageView. inflate produces the view tree for bind, which finds main_message and then pro_im and
 * fails at the first one missing. Unlike the LinearLayout-rooted bindings here, getRoot returns a
 * RelativeLayout.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class DgMprogressBinding implements ViewBinding {
  /**
   * The declared root type is RelativeLayout, so getRoot returns it without a further cast for
   * callers.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mainMessage;

  @NonNull
  public final ImageView proIm;

  private DgMprogressBinding(@NonNull RelativeLayout rootView, @NonNull TextView mainMessage,
      @NonNull ImageView proIm) {
    this.rootView = rootView;
    this.mainMessage = mainMessage;
    this.proIm = proIm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgMprogressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgMprogressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here; the parent, if given, only shapes the root's layout
    // parameters until the addView step.
    View root = inflater.inflate(R.layout.dg_mprogress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgMprogressBinding bind(@NonNull View rootView) {
    int id;
    // If main_message is missing, pro_im is never looked up and id stays R.id.main_message for the
    // error message.
    missingId: {
      id = R.id.main_message;
      TextView mainMessage = rootView.findViewById(id);
      if (mainMessage == null) {
        break missingId;
      }

      id = R.id.pro_im;
      ImageView proIm = rootView.findViewById(id);
      if (proIm == null) {
        break missingId;
      }

      // Binding a view whose root is not a RelativeLayout throws ClassCastException at this cast.
      return new DgMprogressBinding((RelativeLayout) rootView, mainMessage, proIm);
    }
    // getResourceName resolves the ID through the root view's resources, giving the error a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
