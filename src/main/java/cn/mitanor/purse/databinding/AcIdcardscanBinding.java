/*
 * Binds the views of the ID-card scan layout: a confirm button, the title text and the return
 * image. The layout is inflated through inflate() and wrapped by bind(), which checks each
 * required child in order and stops at the first one that is missing.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class AcIdcardscanBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btYes;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView theReturn;

  private AcIdcardscanBinding(@NonNull ScrollView rootView, @NonNull Button btYes,
      @NonNull TextView title, @NonNull ImageView theReturn) {
    this.rootView = rootView;
    this.btYes = btYes;
    this.title = title;
    this.theReturn = theReturn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AcIdcardscanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcIdcardscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens just after, and it needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ac_idcardscan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcIdcardscanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block exits at the first failed lookup, so only one missing view is ever
    // reported, even if several are absent.
    missingId: {
      id = R.id.bt_yes;
      Button btYes = rootView.findViewById(id);
      if (btYes == null) {
        break missingId;
      }

      // The title text is looked up under the id f.
      id = R.id.f;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.the_return;
      ImageView theReturn = rootView.findViewById(id);
      if (theReturn == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root itself must be a ScrollView.
      return new AcIdcardscanBinding((ScrollView) rootView, btYes, title, theReturn);
    }
    // At this point id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
