/*
 * Binds the activity_set_up layout, whose root is a RelativeLayout, to sixteen typed fields so
 * activity code can reach its layouts, checkboxes, buttons, images and text views directly. Both
 * inflate overloads inflate the layout without attaching it and then hand the root to bind, which
 * is also the entry point for a root inflated elsewhere. bind resolves every id under the root and
 * aborts with a NullPointerException naming the first id it cannot find, so each field of a
 * returned instance is non-null. Nothing is changed after construction.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class ActivitySetUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout aa;

  @NonNull
  public final LinearLayout aboutUs;

  /**
   * Not found by id but taken from the root itself, so it refers to the same view as rootView.
   */
  @NonNull
  public final RelativeLayout activitySetUp;

  @NonNull
  public final CheckBox box1;

  @NonNull
  public final CheckBox checkBoxUp;

  @NonNull
  public final LinearLayout currentVersion;

  @NonNull
  public final Button exitAccount;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView fuwuxieyi;

  @NonNull
  public final LinearLayout logout;

  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final LinearLayout security;

  @NonNull
  public final ImageView setReturn;

  @NonNull
  public final LinearLayout thePassword;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView yinsizhengce;

  /**
   * Fields are set positionally from bind; box1 and checkBoxUp share a type, as do the several
   * LinearLayout and TextView fields, so a reordered argument would compile and put the wrong view
   * in a field.
   */
  private ActivitySetUpBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout aa,
      @NonNull LinearLayout aboutUs, @NonNull RelativeLayout activitySetUp, @NonNull CheckBox box1,
      @NonNull CheckBox checkBoxUp, @NonNull LinearLayout currentVersion,
      @NonNull Button exitAccount, @NonNull TextView f, @NonNull TextView fuwuxieyi,
      @NonNull LinearLayout logout, @NonNull LinearLayout privacyPolicy,
      @NonNull LinearLayout security, @NonNull ImageView setReturn,
      @NonNull LinearLayout thePassword, @NonNull TextView versionText,
      @NonNull TextView yinsizhengce) {
    this.rootView = rootView;
    this.aa = aa;
    this.aboutUs = aboutUs;
    this.activitySetUp = activitySetUp;
    this.box1 = box1;
    this.checkBoxUp = checkBoxUp;
    this.currentVersion = currentVersion;
    this.exitAccount = exitAccount;
    this.f = f;
    this.fuwuxieyi = fuwuxieyi;
    this.logout = logout;
    this.privacyPolicy = privacyPolicy;
    this.security = security;
    this.setReturn = setReturn;
    this.thePassword = thePassword;
    this.versionText = versionText;
    this.yinsizhengce = yinsizhengce;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root rather than the parent, which
    // bind needs for its RelativeLayout cast.
    View root = inflater.inflate(R.layout.activity_set_up, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetUpBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The first two lookups run before the root cast below, so a root lacking either id fails
      // with the missing-view error even if it is also not a RelativeLayout.
      id = R.id.aa;
      RelativeLayout aa = rootView.findViewById(id);
      if (aa == null) {
        break missingId;
      }

      id = R.id.about_us;
      LinearLayout aboutUs = rootView.findViewById(id);
      if (aboutUs == null) {
        break missingId;
      }

      // Because this cast comes after the first two lookups, a root of the wrong type is only
      // detected once those ids were found.
      RelativeLayout activitySetUp = (RelativeLayout) rootView;

      id = R.id.box1;
      CheckBox box1 = rootView.findViewById(id);
      if (box1 == null) {
        break missingId;
      }

      id = R.id.checkBox_up;
      CheckBox checkBoxUp = rootView.findViewById(id);
      if (checkBoxUp == null) {
        break missingId;
      }

      id = R.id.current_version;
      LinearLayout currentVersion = rootView.findViewById(id);
      if (currentVersion == null) {
        break missingId;
      }

      id = R.id.exit_account;
      Button exitAccount = rootView.findViewById(id);
      if (exitAccount == null) {
        break missingId;
      }

      id = R.id.f;
      TextView f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      id = R.id.fuwuxieyi;
      TextView fuwuxieyi = rootView.findViewById(id);
      if (fuwuxieyi == null) {
        break missingId;
      }

      id = R.id.logout;
      LinearLayout logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      LinearLayout privacyPolicy = rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.security;
      LinearLayout security = rootView.findViewById(id);
      if (security == null) {
        break missingId;
      }

      id = R.id.set_return;
      ImageView setReturn = rootView.findViewById(id);
      if (setReturn == null) {
        break missingId;
      }

      id = R.id.the_password;
      LinearLayout thePassword = rootView.findViewById(id);
      if (thePassword == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.yinsizhengce;
      TextView yinsizhengce = rootView.findViewById(id);
      if (yinsizhengce == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view; the root is cast again for the
      // private field, giving the same object as activitySetUp.
      return new ActivitySetUpBinding((RelativeLayout) rootView, aa, aboutUs, activitySetUp, box1,
          checkBoxUp, currentVersion, exitAccount, f, fuwuxieyi, logout, privacyPolicy, security,
          setReturn, thePassword, versionText, yinsizhengce);
    }
    // Only reached by a break, with id holding the failing id; if the logout view is absent, id is
    // R.id.logout and the message names that resource as package:id/logout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
