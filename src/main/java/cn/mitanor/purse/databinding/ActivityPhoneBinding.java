/*
 * Binds the activity_phone layout. inflate builds the tree from R.layout.activity_phone, and bind
 * looks up six child views by ID, failing on the first one absent. It then wraps them with the
 * root in a binding whose fields are all non-null. The root appears twice, as the private rootView
 * returned by getRoot and as the public activityPhone field; both hold the same LinearLayout.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class ActivityPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout activityPhone;

  @NonNull
  public final TextView f;

  @NonNull
  public final ImageView infomagReturn;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final ImageView phoneImage;

  @NonNull
  public final RelativeLayout phoneRe;

  @NonNull
  public final TextView phoneText;

  private ActivityPhoneBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityPhone,
      @NonNull TextView f, @NonNull ImageView infomagReturn, @NonNull ImageView phone,
      @NonNull ImageView phoneImage, @NonNull RelativeLayout phoneRe, @NonNull TextView phoneText) {
    this.rootView = rootView;
    this.activityPhone = activityPhone;
    this.f = f;
    this.infomagReturn = infomagReturn;
    this.phone = phone;
    this.phoneImage = phoneImage;
    this.phoneRe = phoneRe;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is added only once, by the explicit addView; the parent
    // still supplies layout parameters. Passing attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing ID can be reported.
      LinearLayout activityPhone = (LinearLayout) rootView;

      id = R.id.f;
      TextView f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      id = R.id.infomag_return;
      ImageView infomagReturn = rootView.findViewById(id);
      if (infomagReturn == null) {
        break missingId;
      }

      // The ID looked up is R.id.phone_, with a trailing underscore, even though the field is
      // named phone.
      id = R.id.phone_;
      ImageView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_image;
      ImageView phoneImage = rootView.findViewById(id);
      if (phoneImage == null) {
        break missingId;
      }

      id = R.id.phone_re;
      RelativeLayout phoneRe = rootView.findViewById(id);
      if (phoneRe == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      return new ActivityPhoneBinding((LinearLayout) rootView, activityPhone, f, infomagReturn,
          phone, phoneImage, phoneRe, phoneText);
    }
    // Reached only through a break, so id holds the ID of the first missing view. For example, a
    // missing phone_re gives a message ending in a name of the form package:id/phone_re.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
