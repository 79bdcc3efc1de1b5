/*
 * Binds the activity_detect layout into one object with final fields: a RelativeLayout holding a
 * TextureView, two guide views of the app's IDCardGuide and IDCardGuideH types, several ImageViews
 * and tip TextViews. inflate creates the layout and passes its root to bind, which must find all
 * fourteen child IDs before the private constructor runs. The first ID not found is reported by
 * resource name in a NullPointerException. The root RelativeLayout is exposed publicly as
 * rlIdcardCnRootView and through getRoot; both are the same object.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;
import cn.mitanor.purse.ui.activity.detection.faceid.newFaceid.view.IDCardGuide;
import cn.mitanor.purse.ui.activity.detection.faceid.newFaceid.view.IDCardGuideH;

public final class ActivityDetectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ibAnimalBreathView;

  @NonNull
  public final ImageView ibAnimalOneView;

  @NonNull
  public final IDCardGuide idcardscanCnLayoutGuide;

  @NonNull
  public final IDCardGuideH idcardscanCnLayoutGuideH;

  @NonNull
  public final TextureView idcardscanCnLayoutSurface;

  @NonNull
  public final ImageView ivChinaLightIcon;

  @NonNull
  public final ImageView ivIconTickAll;

  @NonNull
  public final ImageView ivIdcardCnBottomLogoH;

  @NonNull
  public final ImageView ivIdcardCnImage;

  @NonNull
  public final ImageView ivPeopleLightIcon;

  /**
   * Same object as rootView, obtained by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout rlIdcardCnRootView;

  @NonNull
  public final RelativeLayout rlMegviiIdcardCnTips;

  @NonNull
  public final TextView tvMegviiIdcardCnHTips;

  @NonNull
  public final TextView tvMegviiIdcardCnTips;

  @NonNull
  public final TextView tvTipText;

  /**
   * Argument order in bind's constructor call must follow this list exactly. Many neighbouring
   * parameters are ImageView or TextView, so a swap would compile and silently bind the wrong
   * views.
   */
  private ActivityDetectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ibAnimalBreathView, @NonNull ImageView ibAnimalOneView,
      @NonNull IDCardGuide idcardscanCnLayoutGuide, @NonNull IDCardGuideH idcardscanCnLayoutGuideH,
      @NonNull TextureView idcardscanCnLayoutSurface, @NonNull ImageView ivChinaLightIcon,
      @NonNull ImageView ivIconTickAll, @NonNull ImageView ivIdcardCnBottomLogoH,
      @NonNull ImageView ivIdcardCnImage, @NonNull ImageView ivPeopleLightIcon,
      @NonNull RelativeLayout rlIdcardCnRootView, @NonNull RelativeLayout rlMegviiIdcardCnTips,
      @NonNull TextView tvMegviiIdcardCnHTips, @NonNull TextView tvMegviiIdcardCnTips,
      @NonNull TextView tvTipText) {
    this.rootView = rootView;
    this.ibAnimalBreathView = ibAnimalBreathView;
    this.ibAnimalOneView = ibAnimalOneView;
    this.idcardscanCnLayoutGuide = idcardscanCnLayoutGuide;
    this.idcardscanCnLayoutGuideH = idcardscanCnLayoutGuideH;
    this.idcardscanCnLayoutSurface = idcardscanCnLayoutSurface;
    this.ivChinaLightIcon = ivChinaLightIcon;
    this.ivIconTickAll = ivIconTickAll;
    this.ivIdcardCnBottomLogoH = ivIdcardCnBottomLogoH;
    this.ivIdcardCnImage = ivIdcardCnImage;
    this.ivPeopleLightIcon = ivPeopleLightIcon;
    this.rlIdcardCnRootView = rlIdcardCnRootView;
    this.rlMegviiIdcardCnTips = rlMegviiIdcardCnTips;
    this.tvMegviiIdcardCnHTips = tvMegviiIdcardCnHTips;
    this.tvMegviiIdcardCnTips = tvMegviiIdcardCnTips;
    this.tvTipText = tvTipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is detached and carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root for bind; parent only shapes layout params. A
    // non-null parent is required when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_detect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetectBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, and the order decides which ID is reported when several are
      // missing. An absent ib_animal_breath_view is reported even if tv_tip_text is absent too.
      id = R.id.ib_animal_breath_view;
      ImageView ibAnimalBreathView = rootView.findViewById(id);
      if (ibAnimalBreathView == null) {
        break missingId;
      }

      id = R.id.ib_animal_one_view;
      ImageView ibAnimalOneView = rootView.findViewById(id);
      if (ibAnimalOneView == null) {
        break missingId;
      }

      id = R.id.idcardscan_cn_layout_guide;
      // The declared type drives the generic findViewById. A view with this ID of another class
      // throws ClassCastException here instead of being reported as missing.
      IDCardGuide idcardscanCnLayoutGuide = rootView.findViewById(id);
      if (idcardscanCnLayoutGuide == null) {
        break missingId;
      }

      id = R.id.idcardscan_cn_layout_guide_h;
      IDCardGuideH idcardscanCnLayoutGuideH = rootView.findViewById(id);
      if (idcardscanCnLayoutGuideH == null) {
        break missingId;
      }

      id = R.id.idcardscan_cn_layout_surface;
      TextureView idcardscanCnLayoutSurface = rootView.findViewById(id);
      if (idcardscanCnLayoutSurface == null) {
        break missingId;
      }

      id = R.id.iv_china_light_icon;
      ImageView ivChinaLightIcon = rootView.findViewById(id);
      if (ivChinaLightIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_tick_all;
      ImageView ivIconTickAll = rootView.findViewById(id);
      if (ivIconTickAll == null) {
        break missingId;
      }

      id = R.id.iv_idcard_cn_bottom_logo_h;
      ImageView ivIdcardCnBottomLogoH = rootView.findViewById(id);
      if (ivIdcardCnBottomLogoH == null) {
        break missingId;
      }

      id = R.id.iv_idcard_cn_image;
      ImageView ivIdcardCnImage = rootView.findViewById(id);
      if (ivIdcardCnImage == null) {
        break missingId;
      }

      id = R.id.iv_people_light_icon;
      ImageView ivPeopleLightIcon = rootView.findViewById(id);
      if (ivPeopleLightIcon == null) {
        break missingId;
      }

      // The root cast sits in the middle of the sequence, after ten lookups. A missing earlier
      // child is reported by name first, while a root that is not a RelativeLayout fails here with
      // ClassCastException before the last four IDs are checked.
      RelativeLayout rlIdcardCnRootView = (RelativeLayout) rootView;

      id = R.id.rl_megvii_idcard_cn_tips;
      RelativeLayout rlMegviiIdcardCnTips = rootView.findViewById(id);
      if (rlMegviiIdcardCnTips == null) {
        break missingId;
      }

      id = R.id.tv_megvii_idcard_cn_h_tips;
      TextView tvMegviiIdcardCnHTips = rootView.findViewById(id);
      if (tvMegviiIdcardCnHTips == null) {
        break missingId;
      }

      id = R.id.tv_megvii_idcard_cn_tips;
      TextView tvMegviiIdcardCnTips = rootView.findViewById(id);
      if (tvMegviiIdcardCnTips == null) {
        break missingId;
      }

      id = R.id.tv_tip_text;
      TextView tvTipText = rootView.findViewById(id);
      if (tvTipText == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and rlIdcardCnRootView end
      // up as the same object.
      return new ActivityDetectBinding((RelativeLayout) rootView, ibAnimalBreathView, ibAnimalOneView,
          idcardscanCnLayoutGuide, idcardscanCnLayoutGuideH, idcardscanCnLayoutSurface,
          ivChinaLightIcon, ivIconTickAll, ivIdcardCnBottomLogoH, ivIdcardCnImage,
          ivPeopleLightIcon, rlIdcardCnRootView, rlMegviiIdcardCnTips, tvMegviiIdcardCnHTips,
          tvMegviiIdcardCnTips, tvTipText);
    }
    // id still holds the ID whose lookup broke out of the block. getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
