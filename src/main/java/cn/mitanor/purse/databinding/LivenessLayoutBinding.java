/*
 * Binds the views of the liveness_layout layout to typed fields, including three nested bindings
 * for included sub-layouts. inflate inflates the layout and calls bind, which checks each id in a
 * fixed order. For the included views, bind delegates to BottomTitleLayoutBinding.bind and
 * LivenessDetectionStepBinding.bind on the view found under that id. The two step fields are
 * separate instances of the same binding class, one per include, so each holds its own image, text
 * and container views. A returned binding holds a non-null reference for every field; any missing
 * view makes construction fail instead.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;
import cn.mitanor.purse.ui.activity.detection.liv.FaceMask;
import cn.mitanor.purse.ui.activity.detection.liv.view.AutoRatioImageview;
import cn.mitanor.purse.ui.activity.detection.liv.view.CircleProgressBar;

public final class LivenessLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, not a view: its getRoot is the view found under activity_main_bottomTitle.
   */
  @NonNull
  public final BottomTitleLayoutBinding activityMainBottomTitle;

  @NonNull
  public final TextView detectionStepTimeoutGarden;

  @NonNull
  public final CircleProgressBar detectionStepTimeoutProgressBar;

  @NonNull
  public final RelativeLayout detectionStepTimeoutRel;

  @NonNull
  public final LinearLayout livenessLayoutBottomTipsHead;

  @NonNull
  public final FaceMask livenessLayoutFacemask;

  /**
   * Built from the view under liveness_layout_first_layout; its detectionStepName and the same
   * field of livenessLayoutSecondLayout are different TextViews even though both come from the
   * same layout file.
   */
  @NonNull
  public final LivenessDetectionStepBinding livenessLayoutFirstLayout;

  @NonNull
  public final AutoRatioImageview livenessLayoutHeadMask;

  @NonNull
  public final ProgressBar livenessLayoutProgressbar;

  @NonNull
  public final TextView livenessLayoutPromptText;

  /**
   * Same object as rootView, since bind casts the root itself into this field instead of looking
   * it up.
   */
  @NonNull
  public final RelativeLayout livenessLayoutRootRel;

  @NonNull
  public final LivenessDetectionStepBinding livenessLayoutSecondLayout;

  @NonNull
  public final TextureView livenessLayoutTextureview;

  private LivenessLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomTitleLayoutBinding activityMainBottomTitle,
      @NonNull TextView detectionStepTimeoutGarden,
      @NonNull CircleProgressBar detectionStepTimeoutProgressBar,
      @NonNull RelativeLayout detectionStepTimeoutRel,
      @NonNull LinearLayout livenessLayoutBottomTipsHead,
      @NonNull FaceMask livenessLayoutFacemask,
      @NonNull LivenessDetectionStepBinding livenessLayoutFirstLayout,
      @NonNull AutoRatioImageview livenessLayoutHeadMask,
      @NonNull ProgressBar livenessLayoutProgressbar, @NonNull TextView livenessLayoutPromptText,
      @NonNull RelativeLayout livenessLayoutRootRel,
      @NonNull LivenessDetectionStepBinding livenessLayoutSecondLayout,
      @NonNull TextureView livenessLayoutTextureview) {
    this.rootView = rootView;
    this.activityMainBottomTitle = activityMainBottomTitle;
    this.detectionStepTimeoutGarden = detectionStepTimeoutGarden;
    this.detectionStepTimeoutProgressBar = detectionStepTimeoutProgressBar;
    this.detectionStepTimeoutRel = detectionStepTimeoutRel;
    this.livenessLayoutBottomTipsHead = livenessLayoutBottomTipsHead;
    this.livenessLayoutFacemask = livenessLayoutFacemask;
    this.livenessLayoutFirstLayout = livenessLayoutFirstLayout;
    this.livenessLayoutHeadMask = livenessLayoutHeadMask;
    this.livenessLayoutProgressbar = livenessLayoutProgressbar;
    this.livenessLayoutPromptText = livenessLayoutPromptText;
    this.livenessLayoutRootRel = livenessLayoutRootRel;
    this.livenessLayoutSecondLayout = livenessLayoutSecondLayout;
    this.livenessLayoutTextureview = livenessLayoutTextureview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivenessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivenessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false and the root is added below only on request. Passing a null parent
    // with attachToParent set to true makes addView throw.
    View root = inflater.inflate(R.layout.liveness_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivenessLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so when a check breaks out of this block the message
    // below names the view that was absent. Lookups run in field order, so only the first missing
    // view is reported even if several are absent.
    missingId: {
      id = R.id.activity_main_bottomTitle;
      View activityMainBottomTitle = rootView.findViewById(id);
      if (activityMainBottomTitle == null) {
        break missingId;
      }
      // The nested bind runs its own checks on the included view and throws with the included
      // layout's missing id, not one of this class's ids. For example, a missing
      // detection_step_name inside the first step layout is reported as detection_step_name.
      BottomTitleLayoutBinding binding_activityMainBottomTitle = BottomTitleLayoutBinding.bind(activityMainBottomTitle);

      id = R.id.detection_step_timeout_garden;
      TextView detectionStepTimeoutGarden = rootView.findViewById(id);
      if (detectionStepTimeoutGarden == null) {
        break missingId;
      }

      id = R.id.detection_step_timeout_progressBar;
      CircleProgressBar detectionStepTimeoutProgressBar = rootView.findViewById(id);
      if (detectionStepTimeoutProgressBar == null) {
        break missingId;
      }

      id = R.id.detection_step_timeoutRel;
      RelativeLayout detectionStepTimeoutRel = rootView.findViewById(id);
      if (detectionStepTimeoutRel == null) {
        break missingId;
      }

      id = R.id.liveness_layout_bottom_tips_head;
      LinearLayout livenessLayoutBottomTipsHead = rootView.findViewById(id);
      if (livenessLayoutBottomTipsHead == null) {
        break missingId;
      }

      id = R.id.liveness_layout_facemask;
      FaceMask livenessLayoutFacemask = rootView.findViewById(id);
      if (livenessLayoutFacemask == null) {
        break missingId;
      }

      id = R.id.liveness_layout_first_layout;
      View livenessLayoutFirstLayout = rootView.findViewById(id);
      if (livenessLayoutFirstLayout == null) {
        break missingId;
      }
      // The included root must itself be a RelativeLayout, because
      // LivenessDetectionStepBinding.bind casts it.
      LivenessDetectionStepBinding binding_livenessLayoutFirstLayout = LivenessDetectionStepBinding.bind(livenessLayoutFirstLayout);

      id = R.id.liveness_layout_head_mask;
      AutoRatioImageview livenessLayoutHeadMask = rootView.findViewById(id);
      if (livenessLayoutHeadMask == null) {
        break missingId;
      }

      id = R.id.liveness_layout_progressbar;
      ProgressBar livenessLayoutProgressbar = rootView.findViewById(id);
      if (livenessLayoutProgressbar == null) {
        break missingId;
      }

      id = R.id.liveness_layout_promptText;
      TextView livenessLayoutPromptText = rootView.findViewById(id);
      if (livenessLayoutPromptText == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast, so a root that is not a RelativeLayout throws
      // ClassCastException after the earlier lookups have already succeeded.
      RelativeLayout livenessLayoutRootRel = (RelativeLayout) rootView;

      id = R.id.liveness_layout_second_layout;
      View livenessLayoutSecondLayout = rootView.findViewById(id);
      if (livenessLayoutSecondLayout == null) {
        break missingId;
      }
      // Same check as the first step layout, run on the second include; an error here means the
      // first one already bound without trouble.
      LivenessDetectionStepBinding binding_livenessLayoutSecondLayout = LivenessDetectionStepBinding.bind(livenessLayoutSecondLayout);

      id = R.id.liveness_layout_textureview;
      TextureView livenessLayoutTextureview = rootView.findViewById(id);
      if (livenessLayoutTextureview == null) {
        break missingId;
      }

      return new LivenessLayoutBinding((RelativeLayout) rootView, binding_activityMainBottomTitle,
          detectionStepTimeoutGarden, detectionStepTimeoutProgressBar, detectionStepTimeoutRel,
          livenessLayoutBottomTipsHead, livenessLayoutFacemask, binding_livenessLayoutFirstLayout,
          livenessLayoutHeadMask, livenessLayoutProgressbar, livenessLayoutPromptText,
          livenessLayoutRootRel, binding_livenessLayoutSecondLayout, livenessLayoutTextureview);
    }
    // Only reached through a break; id still holds the last assigned resource id, which
    // getResourceName turns into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
