/*
 * Binds the activity_upgrade_members layout to typed references for its containers, text views and
 * images. The inflate overloads inflate that layout and hand the root to bind. bind looks up
 * twelve views by ID and builds the instance only once all of them are found, so no public field
 * is ever null. The activityUpgradeMembers field is not looked up at all; it is the root view
 * itself.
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

public final class ActivityUpgradeMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of from a
   * lookup.
   */
  @NonNull
  public final LinearLayout activityUpgradeMembers;

  @NonNull
  public final LinearLayout agentProcurement;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout extension;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView fuhao;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final TextView money;

  @NonNull
  public final LinearLayout onlineUpgrade;

  @NonNull
  public final ImageView upReturn;

  private ActivityUpgradeMembersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityUpgradeMembers, @NonNull LinearLayout agentProcurement,
      @NonNull TextView button, @NonNull TextView content, @NonNull LinearLayout extension,
      @NonNull TextView f, @NonNull TextView fuhao, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull TextView money,
      @NonNull LinearLayout onlineUpgrade, @NonNull ImageView upReturn) {
    this.rootView = rootView;
    this.activityUpgradeMembers = activityUpgradeMembers;
    this.agentProcurement = agentProcurement;
    this.button = button;
    this.content = content;
    this.extension = extension;
    this.f = f;
    this.fuhao = fuhao;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.money = money;
    this.onlineUpgrade = onlineUpgrade;
    this.upReturn = upReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, so no layout params are taken from one and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attaching under this method's control; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_upgrade_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeMembersBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any ID is checked.
      LinearLayout activityUpgradeMembers = (LinearLayout) rootView;

      id = R.id.agent_procurement;
      // findViewById checks the root itself and then its whole subtree, so a view with this ID at
      // any depth under the root satisfies the check.
      LinearLayout agentProcurement = rootView.findViewById(id);
      if (agentProcurement == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.extension;
      LinearLayout extension = rootView.findViewById(id);
      if (extension == null) {
        break missingId;
      }

      id = R.id.f;
      TextView f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      id = R.id.fuhao;
      TextView fuhao = rootView.findViewById(id);
      if (fuhao == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.online_upgrade;
      LinearLayout onlineUpgrade = rootView.findViewById(id);
      if (onlineUpgrade == null) {
        break missingId;
      }

      id = R.id.up_return;
      ImageView upReturn = rootView.findViewById(id);
      if (upReturn == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as activityUpgradeMembers, so
      // getRoot() and that field return the same view.
      return new ActivityUpgradeMembersBinding((LinearLayout) rootView, activityUpgradeMembers,
          agentProcurement, button, content, extension, f, fuhao, img1, img2, img3, money,
          onlineUpgrade, upReturn);
    }
    // Reached only through a break; getResourceName turns the failed numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
