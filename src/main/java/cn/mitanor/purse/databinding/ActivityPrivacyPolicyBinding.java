/*
 * Binds the activity_privacy_policy layout. inflate creates the tree, and bind checks for two
 * views by ID before building an instance, so every field of a returned binding is non-null. The
 * root LinearLayout is exposed both through getRoot and as the public activityPrivacyPolicy field.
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

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityPrivacyPolicy;

  @NonNull
  public final TextView f;

  @NonNull
  public final ImageView theReturn;

  private ActivityPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityPrivacyPolicy, @NonNull TextView f,
      @NonNull ImageView theReturn) {
    this.rootView = rootView;
    this.activityPrivacyPolicy = activityPrivacyPolicy;
    this.f = f;
    this.theReturn = theReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so it happens once and only when
    // attachToParent is true. A null parent combined with true throws at that call.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Casting first means a root of another type fails with ClassCastException before the ID
      // checks run.
      LinearLayout activityPrivacyPolicy = (LinearLayout) rootView;

      id = R.id.f;
      TextView f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      // id is reassigned before this lookup, so if the_return is not found, the break carries
      // R.id.the_return out of the block.
      id = R.id.the_return;
      ImageView theReturn = rootView.findViewById(id);
      if (theReturn == null) {
        break missingId;
      }

      return new ActivityPrivacyPolicyBinding((LinearLayout) rootView, activityPrivacyPolicy, f,
          theReturn);
    }
    // The resource name, of the form package:id/the_return, becomes the end of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
