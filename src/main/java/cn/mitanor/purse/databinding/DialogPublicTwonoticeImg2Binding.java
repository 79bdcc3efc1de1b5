/*
 * Wraps the dialog_public_twonotice_img2 layout so callers reach its thirteen named child views
 * through typed final fields instead of repeated lookups. A caller either inflates the layout
 * through one of the two inflate overloads or passes an already inflated view to bind. Both paths
 * end in bind, which looks up each view by id and builds the object through the private
 * constructor. Once built, every field refers to a view inside the tree returned by getRoot, and
 * nothing in the class changes afterwards.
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

/**
 * 公告弹窗视图
 */
public final class DialogPublicTwonoticeImg2Binding implements ViewBinding {
  /**
   * Top view of the inflated tree. bind casts it to LinearLayout, so a layout whose root is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btKnowNotice;

  @NonNull
  public final ImageView i1;

  @NonNull
  public final ImageView i2;

  @NonNull
  public final ImageView i3;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final LinearLayout llAllLayout;

  @NonNull
  public final LinearLayout quxiao;

  @NonNull
  public final RelativeLayout r1;

  @NonNull
  public final RelativeLayout r2;

  @NonNull
  public final RelativeLayout r3;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * Private so that bind is its only caller, which means every argument has already been checked
   * against null.
   */
  private DialogPublicTwonoticeImg2Binding(@NonNull LinearLayout rootView,
      @NonNull Button btKnowNotice, @NonNull ImageView i1, @NonNull ImageView i2,
      @NonNull ImageView i3, @NonNull ImageView imgView, @NonNull LinearLayout llAllLayout,
      @NonNull LinearLayout quxiao, @NonNull RelativeLayout r1, @NonNull RelativeLayout r2,
      @NonNull RelativeLayout r3, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3) {
    this.rootView = rootView;
    this.btKnowNotice = btKnowNotice;
    this.i1 = i1;
    this.i2 = i2;
    this.i3 = i3;
    this.imgView = imgView;
    this.llAllLayout = llAllLayout;
    this.quxiao = quxiao;
    this.r1 = r1;
    this.r2 = r2;
    this.r3 = r3;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublicTwonoticeImg2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached, so the caller must add it to a
    // container before it can show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublicTwonoticeImg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself rather than the
    // parent, which is the view bind needs. The parent, when given, only supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.dialog_public_twonotice_img2, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublicTwonoticeImg2Binding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Each lookup that comes back null leaves the labeled block at once and skips the rest; the
    // block returns only if all thirteen views are found. Example: if btKnowNotice, i1 and i2 are
    // found but i3 is not, the break happens with id equal to R.id.i3 and the exception names i3.
    missingId: {
      id = R.id.btKnowNotice;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth of the layout.
      Button btKnowNotice = rootView.findViewById(id);
      if (btKnowNotice == null) {
        break missingId;
      }

      id = R.id.i1;
      ImageView i1 = rootView.findViewById(id);
      if (i1 == null) {
        break missingId;
      }

      id = R.id.i2;
      ImageView i2 = rootView.findViewById(id);
      if (i2 == null) {
        break missingId;
      }

      id = R.id.i3;
      ImageView i3 = rootView.findViewById(id);
      if (i3 == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.llAllLayout;
      LinearLayout llAllLayout = rootView.findViewById(id);
      if (llAllLayout == null) {
        break missingId;
      }

      id = R.id.quxiao;
      LinearLayout quxiao = rootView.findViewById(id);
      if (quxiao == null) {
        break missingId;
      }

      id = R.id.r1;
      RelativeLayout r1 = rootView.findViewById(id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.r2;
      RelativeLayout r2 = rootView.findViewById(id);
      if (r2 == null) {
        break missingId;
      }

      id = R.id.r3;
      RelativeLayout r3 = rootView.findViewById(id);
      if (r3 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      // The cast relies on the layout's top element being a LinearLayout.
      return new DialogPublicTwonoticeImg2Binding((LinearLayout) rootView, btKnowNotice, i1, i2, i3,
          imgView, llAllLayout, quxiao, r1, r2, r3, text1, text2, text3);
    }
    // getResourceName turns the int id into its package-qualified resource name, so the message
    // names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
