/*
 * Binds the views of the liveness_detection_step layout to typed final fields, so callers can read
 * them without doing their own lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each required child by id, casts the root to RelativeLayout and
 * builds the holder. bind also works on a view that is already inflated, such as a copy of this
 * layout included in another one. Every lookup finishes before the constructor runs, so a returned
 * binding never holds a null view.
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

public final class LivenessDetectionStepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView detectionStepImage;

  @NonNull
  public final LinearLayout detectionStepLinear;

  @NonNull
  public final TextView detectionStepName;

  /**
   * Same object as rootView: bind casts the root itself into this field, so the layout's top-level
   * element must be a RelativeLayout or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout mainPosLayout;

  private LivenessDetectionStepBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView detectionStepImage, @NonNull LinearLayout detectionStepLinear,
      @NonNull TextView detectionStepName, @NonNull RelativeLayout mainPosLayout) {
    this.rootView = rootView;
    this.detectionStepImage = detectionStepImage;
    this.detectionStepLinear = detectionStepLinear;
    this.detectionStepName = detectionStepName;
    this.mainPosLayout = mainPosLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivenessDetectionStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivenessDetectionStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false and the view is added by hand below, so parent only supplies layout
    // params here. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.liveness_detection_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivenessDetectionStepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block while id still holds that lookup's value, so the
    // exception below names the first missing view in lookup order. For example, if
    // detection_step_image is found but detection_step_linear is not, the message names
    // detection_step_linear.
    missingId: {
      id = R.id.detection_step_image;
      ImageView detectionStepImage = rootView.findViewById(id);
      if (detectionStepImage == null) {
        break missingId;
      }

      id = R.id.detection_step_linear;
      LinearLayout detectionStepLinear = rootView.findViewById(id);
      if (detectionStepLinear == null) {
        break missingId;
      }

      id = R.id.detection_step_name;
      TextView detectionStepName = rootView.findViewById(id);
      if (detectionStepName == null) {
        break missingId;
      }

      RelativeLayout mainPosLayout = (RelativeLayout) rootView;

      return new LivenessDetectionStepBinding((RelativeLayout) rootView, detectionStepImage,
          detectionStepLinear, detectionStepName, mainPosLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
