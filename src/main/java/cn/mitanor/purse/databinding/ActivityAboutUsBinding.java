/*
 * Binds the about-us layout: a title, a return image and a WebView. Obtain it from inflate() for a
 * new view tree or from bind() for an existing root. bind() returns a binding only when all three
 * children exist, and otherwise throws naming the first one it could not find.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView theReturn;

  @NonNull
  public final WebView wvAboutUs;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull ImageView theReturn, @NonNull WebView wvAboutUs) {
    this.rootView = rootView;
    this.title = title;
    this.theReturn = theReturn;
    this.wvAboutUs = wvAboutUs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards keeps the attach decision in the
    // lines below. Attaching with a null parent throws.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The break carries control straight to the throw. For example, a root without wvAboutUs
    // leaves id equal to R.id.wvAboutUs there.
    missingId: {
      // The title is looked up under the id f.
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

      id = R.id.wvAboutUs;
      WebView wvAboutUs = rootView.findViewById(id);
      if (wvAboutUs == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityAboutUsBinding((LinearLayout) rootView, title, theReturn, wvAboutUs);
    }
    // Converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
