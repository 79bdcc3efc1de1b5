/*
 * Keeps references to the guide page views: three radio buttons, their radio group and a
 * ViewPager, under a RelativeLayout root. The inflate overloads create the activity_guide_page
 * layout and pass it to bind. bind finds the five views in a fixed order and builds the holder
 * only if all are present. Otherwise it throws a NullPointerException naming the first missing id.
 * No field duplicates the root; it is reached only through getRoot.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.mitanor.purse.R;

public final class ActivityGuidePageBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton rbGuide1;

  @NonNull
  public final RadioButton rbGuide2;

  @NonNull
  public final RadioButton rbGuide3;

  @NonNull
  public final RadioGroup rgGuidePage;

  @NonNull
  public final ViewPager vpGuidePage;

  private ActivityGuidePageBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton rbGuide1, @NonNull RadioButton rbGuide2, @NonNull RadioButton rbGuide3,
      @NonNull RadioGroup rgGuidePage, @NonNull ViewPager vpGuidePage) {
    this.rootView = rootView;
    this.rbGuide1 = rbGuide1;
    this.rbGuide2 = rbGuide2;
    this.rbGuide3 = rbGuide3;
    this.rgGuidePage = rgGuidePage;
    this.vpGuidePage = vpGuidePage;
  }

  /**
   * Returns RelativeLayout rather than View, so callers get the root's own type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached to the parent only when attachToParent is true, and a null parent in that
   * case throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidePageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // The root is not cast until every lookup succeeds. For example, if rbGuide2 is absent,
    // rbGuide1 passes, the second check breaks, and rgGuidePage and vpGuidePage are never looked
    // up.
    missingId: {
      id = R.id.rbGuide1;
      RadioButton rbGuide1 = rootView.findViewById(R.id.rbGuide1);
      if (rbGuide1 == null) {
        break missingId;
      }

      id = R.id.rbGuide2;
      RadioButton rbGuide2 = rootView.findViewById(R.id.rbGuide2);
      if (rbGuide2 == null) {
        break missingId;
      }

      id = R.id.rbGuide3;
      RadioButton rbGuide3 = rootView.findViewById(R.id.rbGuide3);
      if (rbGuide3 == null) {
        break missingId;
      }

      id = R.id.rgGuidePage;
      RadioGroup rgGuidePage = rootView.findViewById(R.id.rgGuidePage);
      if (rgGuidePage == null) {
        break missingId;
      }

      id = R.id.vpGuidePage;
      ViewPager vpGuidePage = rootView.findViewById(R.id.vpGuidePage);
      if (vpGuidePage == null) {
        break missingId;
      }

      // The cast happens only here, so a root that has all five views but is not a RelativeLayout
      // throws ClassCastException.
      return new ActivityGuidePageBinding((RelativeLayout) rootView, rbGuide1, rbGuide2, rbGuide3,
          rgGuidePage, vpGuidePage);
    }
    // id still holds the first failed lookup, because it is assigned before each findViewById
    // call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
