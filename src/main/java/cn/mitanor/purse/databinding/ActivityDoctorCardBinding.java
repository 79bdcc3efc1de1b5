/*
 * Keeps direct references to the views of the activity_doctor_card layout so callers can use them
 * without repeated lookups. Both inflate overloads end in bind. bind looks up each required view
 * under the root in a fixed order. It then either builds the holder or throws a
 * NullPointerException naming the first view it could not find. The root must be a LinearLayout,
 * and the activityDoctorCard field holds that same root object.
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
import androidx.viewpager.widget.ViewPager;

import cn.mitanor.purse.R;

public final class ActivityDoctorCardBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind stores the same object here and in
   * activityDoctorCard.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking this view up by
   * id.
   */
  @NonNull
  public final LinearLayout activityDoctorCard;

  /**
   * Bound to the view with id R.id.f, not to an id that matches the field's name.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView historicalEvaluation;

  @NonNull
  public final ViewPager idViewpager;

  @NonNull
  public final ImageView ivIWantKnow;

  @NonNull
  public final ImageView ivKnow;

  @NonNull
  public final LinearLayout llBottomTab;

  @NonNull
  public final RelativeLayout rlKnow;

  @NonNull
  public final RelativeLayout rlWantKnow;

  @NonNull
  public final ImageView theReturn;

  @NonNull
  public final TextView tvIWantKnow;

  @NonNull
  public final TextView tvKnow;

  /**
   * Private, so instances come only from bind, and only after every view has been found non-null.
   */
  private ActivityDoctorCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityDoctorCard, @NonNull TextView titleText,
      @NonNull TextView historicalEvaluation, @NonNull ViewPager idViewpager,
      @NonNull ImageView ivIWantKnow, @NonNull ImageView ivKnow, @NonNull LinearLayout llBottomTab,
      @NonNull RelativeLayout rlKnow, @NonNull RelativeLayout rlWantKnow,
      @NonNull ImageView theReturn, @NonNull TextView tvIWantKnow, @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.activityDoctorCard = activityDoctorCard;
    this.titleText = titleText;
    this.historicalEvaluation = historicalEvaluation;
    this.idViewpager = idViewpager;
    this.ivIWantKnow = ivIWantKnow;
    this.ivKnow = ivKnow;
    this.llBottomTab = llBottomTab;
    this.rlKnow = rlKnow;
    this.rlWantKnow = rlWantKnow;
    this.theReturn = theReturn;
    this.tvIWantKnow = tvIWantKnow;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so the root's layout params are
   * built for that parent type. The root is then added by hand only when attachToParent is true. A
   * null parent with attachToParent true throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityDoctorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_doctor_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and its descendants. If two views share an id, the first one
   * found is bound.
   */
  @NonNull
  public static ActivityDoctorCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view message.
      LinearLayout activityDoctorCard = (LinearLayout) rootView;

      id = R.id.f;
      TextView titleText = rootView.findViewById(R.id.f);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.historical_evaluation;
      TextView historicalEvaluation = rootView.findViewById(R.id.historical_evaluation);
      if (historicalEvaluation == null) {
        break missingId;
      }

      id = R.id.id_viewpager;
      ViewPager idViewpager = rootView.findViewById(R.id.id_viewpager);
      if (idViewpager == null) {
        break missingId;
      }

      id = R.id.iv_i_want_know;
      ImageView ivIWantKnow = rootView.findViewById(R.id.iv_i_want_know);
      if (ivIWantKnow == null) {
        break missingId;
      }

      id = R.id.iv_know;
      ImageView ivKnow = rootView.findViewById(R.id.iv_know);
      if (ivKnow == null) {
        break missingId;
      }

      id = R.id.ll_bottom_tab;
      LinearLayout llBottomTab = rootView.findViewById(R.id.ll_bottom_tab);
      if (llBottomTab == null) {
        break missingId;
      }

      id = R.id.rl_know;
      RelativeLayout rlKnow = rootView.findViewById(R.id.rl_know);
      if (rlKnow == null) {
        break missingId;
      }

      id = R.id.rl_want_know;
      RelativeLayout rlWantKnow = rootView.findViewById(R.id.rl_want_know);
      if (rlWantKnow == null) {
        break missingId;
      }

      id = R.id.the_return;
      ImageView theReturn = rootView.findViewById(R.id.the_return);
      if (theReturn == null) {
        break missingId;
      }

      id = R.id.tv_i_want_know;
      TextView tvIWantKnow = rootView.findViewById(R.id.tv_i_want_know);
      if (tvIWantKnow == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = rootView.findViewById(R.id.tv_know);
      if (tvKnow == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ActivityDoctorCardBinding((LinearLayout) rootView, activityDoctorCard, titleText,
          historicalEvaluation, idViewpager, ivIWantKnow, ivKnow, llBottomTab, rlKnow, rlWantKnow,
          theReturn, tvIWantKnow, tvKnow);
    }
    // Reached only through a break, with id holding the first lookup that failed. For example, if
    // every view except tv_know is present, the first ten checks pass and id is R.id.tv_know. The
    // message then ends with that resource's full name, of the form package:id/tv_know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
