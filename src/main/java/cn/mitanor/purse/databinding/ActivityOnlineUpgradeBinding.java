/*
 * Wraps an inflated activity_online_upgrade layout and exposes its root LinearLayout and thirty
 * descendant views as typed fields. These include a ViewPager, a CheckBox, three EditTexts and a
 * ShowMoreTextView from the app's utils package. Both inflate overloads call bind. bind searches
 * for every child id in a fixed order and stops at the first miss with a NullPointerException
 * naming that id. Callers receive either a binding with every field non-null or an exception.
 * Nothing partial is returned.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.mitanor.purse.R;
import cn.mitanor.purse.utils.ShowMoreTextView;

/**
 * <p>Holds the views of the activity_online_upgrade layout.
 */
public final class ActivityOnlineUpgradeBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout, the same object that bind assigns to activityOnlineUpgrade.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView accountIv;

  /**
   * This is not a child lookup: bind assigns the cast root view here, so it is identical to
   * rootView.
   */
  @NonNull
  public final LinearLayout activityOnlineUpgrade;

  @NonNull
  public final CheckBox checkBox1;

  /**
   * This is one of five groups (dian1 to dian5), each made of an ImageView and two TextViews with
   * their own ids. bind checks all fifteen of these views one by one.
   */
  @NonNull
  public final ImageView dian1;

  @NonNull
  public final TextView dian1Text;

  @NonNull
  public final TextView dian1Text1;

  @NonNull
  public final ImageView dian2;

  @NonNull
  public final TextView dian2Text;

  @NonNull
  public final TextView dian2Text2;

  @NonNull
  public final ImageView dian3;

  @NonNull
  public final TextView dian3Text;

  @NonNull
  public final TextView dian3Text3;

  @NonNull
  public final ImageView dian4;

  @NonNull
  public final TextView dian4Text;

  @NonNull
  public final TextView dian4Text4;

  @NonNull
  public final ImageView dian5;

  @NonNull
  public final TextView dian5Text;

  @NonNull
  public final TextView dian5Text5;

  @NonNull
  public final EditText dizhiEdit;

  @NonNull
  public final TextView f;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final Button onlineBtn;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final RelativeLayout reWeixin;

  @NonNull
  public final RelativeLayout reZhifubao;

  /**
   * This field has the app's own ShowMoreTextView type. A view under this id of any other class
   * makes bind fail with a ClassCastException.
   */
  @NonNull
  public final ShowMoreTextView showmore;

  @NonNull
  public final ImageView upReturn;

  /**
   * This is a LinearLayout found by R.id.viewGroup. It is unrelated to the ViewGroup parent
   * parameter of inflate.
   */
  @NonNull
  public final LinearLayout viewGroup;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView weixinImg;

  @NonNull
  public final ImageView zhifbaoImg;

  /**
   * The constructor takes thirty-two positional arguments, many of which share a type, such as the
   * dianNText and dianNTextN pairs. A swap between same-typed arguments compiles silently and
   * binds fields to the wrong views, so the call in bind must keep this exact order.
   */
  private ActivityOnlineUpgradeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView accountIv, @NonNull LinearLayout activityOnlineUpgrade,
      @NonNull CheckBox checkBox1, @NonNull ImageView dian1, @NonNull TextView dian1Text,
      @NonNull TextView dian1Text1, @NonNull ImageView dian2, @NonNull TextView dian2Text,
      @NonNull TextView dian2Text2, @NonNull ImageView dian3, @NonNull TextView dian3Text,
      @NonNull TextView dian3Text3, @NonNull ImageView dian4, @NonNull TextView dian4Text,
      @NonNull TextView dian4Text4, @NonNull ImageView dian5, @NonNull TextView dian5Text,
      @NonNull TextView dian5Text5, @NonNull EditText dizhiEdit, @NonNull TextView f,
      @NonNull EditText nameEdit, @NonNull Button onlineBtn, @NonNull EditText phoneEdit,
      @NonNull RelativeLayout reWeixin, @NonNull RelativeLayout reZhifubao,
      @NonNull ShowMoreTextView showmore, @NonNull ImageView upReturn,
      @NonNull LinearLayout viewGroup, @NonNull ViewPager viewPager, @NonNull ImageView weixinImg,
      @NonNull ImageView zhifbaoImg) {
    this.rootView = rootView;
    this.accountIv = accountIv;
    this.activityOnlineUpgrade = activityOnlineUpgrade;
    this.checkBox1 = checkBox1;
    this.dian1 = dian1;
    this.dian1Text = dian1Text;
    this.dian1Text1 = dian1Text1;
    this.dian2 = dian2;
    this.dian2Text = dian2Text;
    this.dian2Text2 = dian2Text2;
    this.dian3 = dian3;
    this.dian3Text = dian3Text;
    this.dian3Text3 = dian3Text3;
    this.dian4 = dian4;
    this.dian4Text = dian4Text;
    this.dian4Text4 = dian4Text4;
    this.dian5 = dian5;
    this.dian5Text = dian5Text;
    this.dian5Text5 = dian5Text5;
    this.dizhiEdit = dizhiEdit;
    this.f = f;
    this.nameEdit = nameEdit;
    this.onlineBtn = onlineBtn;
    this.phoneEdit = phoneEdit;
    this.reWeixin = reWeixin;
    this.reZhifubao = reZhifubao;
    this.showmore = showmore;
    this.upReturn = upReturn;
    this.viewGroup = viewGroup;
    this.viewPager = viewPager;
    this.weixinImg = weixinImg;
    this.zhifbaoImg = zhifbaoImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build matching layout params
    // without adding the view. The explicit addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_online_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This resolves the children with findViewById on the root, which covers the root and all its
   * descendants. The first null result ends the search, so only one missing id is ever reported
   * even if several are absent.
   */
  @NonNull
  public static ActivityOnlineUpgradeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // account_iv is searched before the root is cast. If it is missing, the NullPointerException
      // wins, even when the root is not a LinearLayout.
      id = R.id.account_iv;
      ImageView accountIv = rootView.findViewById(R.id.account_iv);
      if (accountIv == null) {
        break missingId;
      }

      // The cast runs only after account_iv was found. A root of another type then fails here with
      // a ClassCastException.
      LinearLayout activityOnlineUpgrade = (LinearLayout) rootView;

      // The generic lookup means a view with this id that is not a CheckBox throws a
      // ClassCastException at this assignment.
      id = R.id.checkBox1;
      CheckBox checkBox1 = rootView.findViewById(R.id.checkBox1);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.dian1;
      ImageView dian1 = rootView.findViewById(R.id.dian1);
      if (dian1 == null) {
        break missingId;
      }

      id = R.id.dian1_text;
      TextView dian1Text = rootView.findViewById(R.id.dian1_text);
      if (dian1Text == null) {
        break missingId;
      }

      id = R.id.dian1_text1;
      TextView dian1Text1 = rootView.findViewById(R.id.dian1_text1);
      if (dian1Text1 == null) {
        break missingId;
      }

      id = R.id.dian2;
      ImageView dian2 = rootView.findViewById(R.id.dian2);
      if (dian2 == null) {
        break missingId;
      }

      id = R.id.dian2_text;
      TextView dian2Text = rootView.findViewById(R.id.dian2_text);
      if (dian2Text == null) {
        break missingId;
      }

      id = R.id.dian2_text2;
      TextView dian2Text2 = rootView.findViewById(R.id.dian2_text2);
      if (dian2Text2 == null) {
        break missingId;
      }

      id = R.id.dian3;
      ImageView dian3 = rootView.findViewById(R.id.dian3);
      if (dian3 == null) {
        break missingId;
      }

      id = R.id.dian3_text;
      TextView dian3Text = rootView.findViewById(R.id.dian3_text);
      if (dian3Text == null) {
        break missingId;
      }

      id = R.id.dian3_text3;
      TextView dian3Text3 = rootView.findViewById(R.id.dian3_text3);
      if (dian3Text3 == null) {
        break missingId;
      }

      id = R.id.dian4;
      ImageView dian4 = rootView.findViewById(R.id.dian4);
      if (dian4 == null) {
        break missingId;
      }

      id = R.id.dian4_text;
      TextView dian4Text = rootView.findViewById(R.id.dian4_text);
      if (dian4Text == null) {
        break missingId;
      }

      id = R.id.dian4_text4;
      TextView dian4Text4 = rootView.findViewById(R.id.dian4_text4);
      if (dian4Text4 == null) {
        break missingId;
      }

      id = R.id.dian5;
      ImageView dian5 = rootView.findViewById(R.id.dian5);
      if (dian5 == null) {
        break missingId;
      }

      id = R.id.dian5_text;
      TextView dian5Text = rootView.findViewById(R.id.dian5_text);
      if (dian5Text == null) {
        break missingId;
      }

      id = R.id.dian5_text5;
      TextView dian5Text5 = rootView.findViewById(R.id.dian5_text5);
      if (dian5Text5 == null) {
        break missingId;
      }

      // This and the other EditText lookups (name_edit, phone_edit) cast at assignment, like every
      // typed lookup here.
      id = R.id.dizhi_edit;
      EditText dizhiEdit = rootView.findViewById(R.id.dizhi_edit);
      if (dizhiEdit == null) {
        break missingId;
      }

      id = R.id.f;
      TextView f = rootView.findViewById(R.id.f);
      if (f == null) {
        break missingId;
      }

      id = R.id.name_edit;
      EditText nameEdit = rootView.findViewById(R.id.name_edit);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.online_btn;
      Button onlineBtn = rootView.findViewById(R.id.online_btn);
      if (onlineBtn == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      EditText phoneEdit = rootView.findViewById(R.id.phone_edit);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.re_weixin;
      RelativeLayout reWeixin = rootView.findViewById(R.id.re_weixin);
      if (reWeixin == null) {
        break missingId;
      }

      id = R.id.re_zhifubao;
      RelativeLayout reZhifubao = rootView.findViewById(R.id.re_zhifubao);
      if (reZhifubao == null) {
        break missingId;
      }

      id = R.id.showmore;
      // If the view with id showmore is a plain TextView, the cast to ShowMoreTextView fails here
      // with a ClassCastException, not with the missing-view exception.
      ShowMoreTextView showmore = rootView.findViewById(R.id.showmore);
      if (showmore == null) {
        break missingId;
      }

      id = R.id.up_return;
      ImageView upReturn = rootView.findViewById(R.id.up_return);
      if (upReturn == null) {
        break missingId;
      }

      id = R.id.viewGroup;
      LinearLayout viewGroup = rootView.findViewById(R.id.viewGroup);
      if (viewGroup == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // This is the androidx ViewPager. A platform or other pager class under this id would fail
      // the cast at this assignment.
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.weixin_img;
      ImageView weixinImg = rootView.findViewById(R.id.weixin_img);
      if (weixinImg == null) {
        break missingId;
      }

      id = R.id.zhifbao_img;
      ImageView zhifbaoImg = rootView.findViewById(R.id.zhifbao_img);
      if (zhifbaoImg == null) {
        break missingId;
      }

      // This is reached only after all thirty lookups succeeded. The argument order mirrors the
      // constructor's parameter list.
      return new ActivityOnlineUpgradeBinding((LinearLayout) rootView, accountIv,
          activityOnlineUpgrade, checkBox1, dian1, dian1Text, dian1Text1, dian2, dian2Text,
          dian2Text2, dian3, dian3Text, dian3Text3, dian4, dian4Text, dian4Text4, dian5, dian5Text,
          dian5Text5, dizhiEdit, f, nameEdit, onlineBtn, phoneEdit, reWeixin, reZhifubao,
          showmore, upReturn, viewGroup, viewPager, weixinImg, zhifbaoImg);
    }
    // Only a break lands here, with id set to the first missing view. The resource name carries
    // package and type for an exact match in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
