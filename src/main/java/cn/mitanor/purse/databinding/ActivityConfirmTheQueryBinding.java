/*
 * Binds the views of the activity_confirm_the_query layout to typed, final fields, following the
 * same flow as the other bindings: both inflate overloads end in bind, and bind returns an
 * instance only when every required view is found. Unlike the others, the Lin_coupon lookup runs
 * before the root is cast to LinearLayout, so that one check can fail ahead of the cast. The root
 * view fills both rootView and activityConfirmTheQuery.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class ActivityConfirmTheQueryBinding implements ViewBinding {
  /**
   * Same object as activityConfirmTheQuery; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name keeps the capital L of its ID, Lin_coupon.
   */
  @NonNull
  public final LinearLayout LinCoupon;

  @NonNull
  public final LinearLayout activityConfirmTheQuery;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView cardCoupon;

  @NonNull
  public final TextView cardHolder;

  @NonNull
  public final TextView cardId;

  @NonNull
  public final ImageView dian1;

  @NonNull
  public final TextView dian1Text;

  @NonNull
  public final ImageView dian2;

  @NonNull
  public final TextView dian2Text;

  @NonNull
  public final TextView f;

  @NonNull
  public final RelativeLayout reWeixin;

  @NonNull
  public final RelativeLayout reZhifubao;

  @NonNull
  public final ImageView theReturn;

  @NonNull
  public final TextView tvBankSquire;

  @NonNull
  public final LinearLayout tvBankSquireLin;

  @NonNull
  public final ImageView weixinImg;

  @NonNull
  public final ImageView zhifbaoImg;

  /**
   * Called only from bind after all 17 lookups succeeded, so none of these final fields can be
   * null.
   */
  private ActivityConfirmTheQueryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinCoupon, @NonNull LinearLayout activityConfirmTheQuery,
      @NonNull Button btn, @NonNull TextView cardCoupon, @NonNull TextView cardHolder,
      @NonNull TextView cardId, @NonNull ImageView dian1, @NonNull TextView dian1Text,
      @NonNull ImageView dian2, @NonNull TextView dian2Text, @NonNull TextView f,
      @NonNull RelativeLayout reWeixin, @NonNull RelativeLayout reZhifubao,
      @NonNull ImageView theReturn, @NonNull TextView tvBankSquire,
      @NonNull LinearLayout tvBankSquireLin, @NonNull ImageView weixinImg,
      @NonNull ImageView zhifbaoImg) {
    this.rootView = rootView;
    this.LinCoupon = LinCoupon;
    this.activityConfirmTheQuery = activityConfirmTheQuery;
    this.btn = btn;
    this.cardCoupon = cardCoupon;
    this.cardHolder = cardHolder;
    this.cardId = cardId;
    this.dian1 = dian1;
    this.dian1Text = dian1Text;
    this.dian2 = dian2;
    this.dian2Text = dian2Text;
    this.f = f;
    this.reWeixin = reWeixin;
    this.reZhifubao = reZhifubao;
    this.theReturn = theReturn;
    this.tvBankSquire = tvBankSquire;
    this.tvBankSquireLin = tvBankSquireLin;
    this.weixinImg = weixinImg;
    this.zhifbaoImg = zhifbaoImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means the root's layout_ attributes are not turned into layout parameters until the
   * view is added somewhere.
   */
  @NonNull
  public static ActivityConfirmTheQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmTheQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout parameters can be built; attaching is left false so the
    // returned view is the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.activity_confirm_the_query, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout that contains every required ID; each lookup searches the root
   * and its descendants.
   */
  @NonNull
  public static ActivityConfirmTheQueryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID leaves the block and is reported.
    int id;
    // A failed check jumps past the constructor call to the error path below, with id holding the
    // ID that failed.
    missingId: {
      // Checked before the cast below: a root lacking this ID gets the missing-view error even
      // when the root is not a LinearLayout.
      id = R.id.Lin_coupon;
      LinearLayout LinCoupon = rootView.findViewById(id);
      if (LinCoupon == null) {
        break missingId;
      }

      // Cast, not looked up; a root that has Lin_coupon but is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout activityConfirmTheQuery = (LinearLayout) rootView;

      id = R.id.btn;
      // The generic findViewById casts to the declared type on assignment, so a view of another
      // class under this ID throws ClassCastException, not the missing-ID error.
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.card_coupon;
      TextView cardCoupon = rootView.findViewById(id);
      if (cardCoupon == null) {
        break missingId;
      }

      id = R.id.card_holder;
      TextView cardHolder = rootView.findViewById(id);
      if (cardHolder == null) {
        break missingId;
      }

      id = R.id.card_id;
      TextView cardId = rootView.findViewById(id);
      if (cardId == null) {
        break missingId;
      }

      id = R.id.dian1;
      ImageView dian1 = rootView.findViewById(id);
      if (dian1 == null) {
        break missingId;
      }

      id = R.id.dian1_text;
      TextView dian1Text = rootView.findViewById(id);
      if (dian1Text == null) {
        break missingId;
      }

      id = R.id.dian2;
      ImageView dian2 = rootView.findViewById(id);
      if (dian2 == null) {
        break missingId;
      }

      id = R.id.dian2_text;
      TextView dian2Text = rootView.findViewById(id);
      if (dian2Text == null) {
        break missingId;
      }

      id = R.id.f;
      TextView f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      id = R.id.re_weixin;
      RelativeLayout reWeixin = rootView.findViewById(id);
      if (reWeixin == null) {
        break missingId;
      }

      id = R.id.re_zhifubao;
      RelativeLayout reZhifubao = rootView.findViewById(id);
      if (reZhifubao == null) {
        break missingId;
      }

      id = R.id.the_return;
      ImageView theReturn = rootView.findViewById(id);
      if (theReturn == null) {
        break missingId;
      }

      // tvBankSquire and tvBankSquireLin are separate IDs bound to different types, a TextView and
      // a LinearLayout; swapping them in the layout would fail these casts.
      id = R.id.tvBankSquire;
      TextView tvBankSquire = rootView.findViewById(id);
      if (tvBankSquire == null) {
        break missingId;
      }

      id = R.id.tvBankSquireLin;
      LinearLayout tvBankSquireLin = rootView.findViewById(id);
      if (tvBankSquireLin == null) {
        break missingId;
      }

      id = R.id.weixin_img;
      ImageView weixinImg = rootView.findViewById(id);
      if (weixinImg == null) {
        break missingId;
      }

      id = R.id.zhifbao_img;
      ImageView zhifbaoImg = rootView.findViewById(id);
      if (zhifbaoImg == null) {
        break missingId;
      }

      // Reached only after all 17 lookups; the root appears twice, as rootView and as
      // activityConfirmTheQuery.
      return new ActivityConfirmTheQueryBinding((LinearLayout) rootView, LinCoupon,
          activityConfirmTheQuery, btn, cardCoupon, cardHolder, cardId, dian1, dian1Text, dian2,
          dian2Text, f, reWeixin, reZhifubao, theReturn, tvBankSquire, tvBankSquireLin, weixinImg,
          zhifbaoImg);
    }
    // Example: if card_holder is absent, id was last set to R.id.card_holder, so the message ends
    // with id/card_holder and card_id and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is built on this path, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
