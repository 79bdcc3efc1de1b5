/*
 * Binds the activity_qq layout. inflate builds the tree from R.layout.activity_qq and passes the
 * root to bind. bind casts the root, then looks up seven child views by ID in a fixed order and
 * stops at the first one missing. Only a complete set reaches the private constructor, so all
 * fields of a returned binding are non-null. The root is exposed both by getRoot and by the public
 * activityQq field.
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

public final class ActivityQqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled by bind with the root view itself, not found by ID, so it is the same LinearLayout
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout activityQq;

  @NonNull
  public final TextView f;

  @NonNull
  public final ImageView imageQq;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView infomagReturn;

  @NonNull
  public final RelativeLayout qqLin;

  @NonNull
  public final TextView qqTiem;

  @NonNull
  public final TextView textQq;

  private ActivityQqBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityQq,
      @NonNull TextView f, @NonNull ImageView imageQq, @NonNull ImageView imageView2,
      @NonNull ImageView infomagReturn, @NonNull RelativeLayout qqLin, @NonNull TextView qqTiem,
      @NonNull TextView textQq) {
    this.rootView = rootView;
    this.activityQq = activityQq;
    this.f = f;
    this.imageQq = imageQq;
    this.imageView2 = imageView2;
    this.infomagReturn = infomagReturn;
    this.qqLin = qqLin;
    this.qqTiem = qqTiem;
    this.textQq = textQq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters, but attachment is left to the addView below so the
    // root is added once at most. attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_qq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQqBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before any lookup, so a wrong root type is reported as ClassCastException
      // rather than as a missing ID.
      LinearLayout activityQq = (LinearLayout) rootView;

      id = R.id.f;
      TextView f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      // Every lookup follows the same pattern: set id, search the tree, and break on null, so id
      // always names the view that failed.
      id = R.id.image_qq;
      ImageView imageQq = rootView.findViewById(id);
      if (imageQq == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.infomag_return;
      ImageView infomagReturn = rootView.findViewById(id);
      if (infomagReturn == null) {
        break missingId;
      }

      id = R.id.qq_lin;
      RelativeLayout qqLin = rootView.findViewById(id);
      if (qqLin == null) {
        break missingId;
      }

      id = R.id.qq_tiem;
      TextView qqTiem = rootView.findViewById(id);
      if (qqTiem == null) {
        break missingId;
      }

      id = R.id.text_qq;
      TextView textQq = rootView.findViewById(id);
      if (textQq == null) {
        break missingId;
      }

      return new ActivityQqBinding((LinearLayout) rootView, activityQq, f, imageQq, imageView2,
          infomagReturn, qqLin, qqTiem, textQq);
    }
    // Example: if image_qq is absent, f has already been found, id is R.id.image_qq, and the
    // message ends in a name of the form package:id/image_qq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
