/*
 * Binds the idcardscan_layout screen, a RelativeLayout root holding a TextureView, custom
 * indicator and image views, several TextViews and a plain View, to typed public fields. Both
 * inflate overloads inflate the layout and pass its root to bind, the single place where views are
 * resolved. bind looks up thirteen child IDs in a fixed order and exposes the root twice: as
 * rootView through getRoot and as the public idcardscanLayout field. If any lookup fails, the
 * binding is not built and a NullPointerException names the first missing ID.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;
import cn.mitanor.purse.ui.activity.detection.faceid.util.MyTextView;
import cn.mitanor.purse.ui.activity.detection.faceid.view.IDCardIndicator;
import cn.mitanor.purse.ui.activity.detection.faceid.view.IDCardNewIndicator;
import cn.mitanor.purse.ui.activity.detection.liv.view.AutoRatioImageview;

/**
 * A view binding for {@code res/layout/idcardscan_layout.xml}.
 *
 * @see IdcardscanLayoutBinding#inflate
 * @see IdcardscanLayoutBinding#bind
 */
public final class IdcardscanLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View debugRectangle;

  /**
   * Refers to the same RelativeLayout as rootView. bind fills it with the root itself rather than
   * with a lookup.
   */
  @NonNull
  public final RelativeLayout idcardscanLayout;

  @NonNull
  public final TextView idcardscanLayoutErrorType;

  @NonNull
  public final TextView idcardscanLayoutFps;

  @NonNull
  public final TextView idcardscanLayoutHorizontalTitle;

  @NonNull
  public final AutoRatioImageview idcardscanLayoutIdCardImage;

  @NonNull
  public final LinearLayout idcardscanLayoutIdCardImageRel;

  @NonNull
  public final TextView idcardscanLayoutIdCardText;

  @NonNull
  public final IDCardIndicator idcardscanLayoutIndicator;

  @NonNull
  public final IDCardNewIndicator idcardscanLayoutNewIndicator;

  @NonNull
  public final TextureView idcardscanLayoutSurface;

  @NonNull
  public final MyTextView idcardscanLayoutTopTitle;

  @NonNull
  public final TextView idcardscanLayoutVerticalTitle;

  @NonNull
  public final TextView textDebugInfo;

  /**
   * Takes fifteen views in the same order as the fields. bind passes the root for both rootView
   * and idcardscanLayout.
   */
  private IdcardscanLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View debugRectangle,
      @NonNull RelativeLayout idcardscanLayout,
      @NonNull TextView idcardscanLayoutErrorType, @NonNull TextView idcardscanLayoutFps,
      @NonNull TextView idcardscanLayoutHorizontalTitle,
      @NonNull AutoRatioImageview idcardscanLayoutIdCardImage,
      @NonNull LinearLayout idcardscanLayoutIdCardImageRel,
      @NonNull TextView idcardscanLayoutIdCardText,
      @NonNull IDCardIndicator idcardscanLayoutIndicator,
      @NonNull IDCardNewIndicator idcardscanLayoutNewIndicator,
      @NonNull TextureView idcardscanLayoutSurface,
      @NonNull MyTextView idcardscanLayoutTopTitle,
      @NonNull TextView idcardscanLayoutVerticalTitle, @NonNull TextView textDebugInfo) {
    this.rootView = rootView;
    this.debugRectangle = debugRectangle;
    this.idcardscanLayout = idcardscanLayout;
    this.idcardscanLayoutErrorType = idcardscanLayoutErrorType;
    this.idcardscanLayoutFps = idcardscanLayoutFps;
    this.idcardscanLayoutHorizontalTitle = idcardscanLayoutHorizontalTitle;
    this.idcardscanLayoutIdCardImage = idcardscanLayoutIdCardImage;
    this.idcardscanLayoutIdCardImageRel = idcardscanLayoutIdCardImageRel;
    this.idcardscanLayoutIdCardText = idcardscanLayoutIdCardText;
    this.idcardscanLayoutIndicator = idcardscanLayoutIndicator;
    this.idcardscanLayoutNewIndicator = idcardscanLayoutNewIndicator;
    this.idcardscanLayoutSurface = idcardscanLayoutSurface;
    this.idcardscanLayoutTopTitle = idcardscanLayoutTopTitle;
    this.idcardscanLayoutVerticalTitle = idcardscanLayoutVerticalTitle;
    this.textDebugInfo = textDebugInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdcardscanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdcardscanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent's layout params apply to the root
    // while the inflater still returns the root. The manual addView then attaches it, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.idcardscan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdcardscanLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so a break leaves it holding the ID that failed. Lookups
    // run in declaration order, so with two missing views only the earlier one is reported, for
    // example debugRectangle ahead of text_debug_info.
    missingId: {
      id = R.id.debugRectangle;
      View debugRectangle = rootView.findViewById(id);
      if (debugRectangle == null) {
        break missingId;
      }

      // The root needs no lookup, so id keeps the debugRectangle value here, and this step cannot
      // break out of the block. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout idcardscanLayout = (RelativeLayout) rootView;

      id = R.id.idcardscan_layout_error_type;
      TextView idcardscanLayoutErrorType = rootView.findViewById(id);
      if (idcardscanLayoutErrorType == null) {
        break missingId;
      }

      id = R.id.idcardscan_layout_fps;
      TextView idcardscanLayoutFps = rootView.findViewById(id);
      if (idcardscanLayoutFps == null) {
        break missingId;
      }

      id = R.id.idcardscan_layout_horizontalTitle;
      TextView idcardscanLayoutHorizontalTitle = rootView.findViewById(id);
      if (idcardscanLayoutHorizontalTitle == null) {
        break missingId;
      }

      id = R.id.idcardscan_layout_idCardImage;
      // findViewById's generic result is cast to the declared type, so a view with this ID but a
      // different class throws ClassCastException rather than breaking to the missing-ID path.
      AutoRatioImageview idcardscanLayoutIdCardImage = rootView.findViewById(id);
      if (idcardscanLayoutIdCardImage == null) {
        break missingId;
      }

      id = R.id.idcardscan_layout_idCardImageRel;
      LinearLayout idcardscanLayoutIdCardImageRel = rootView.findViewById(id);
      if (idcardscanLayoutIdCardImageRel == null) {
        break missingId;
      }

      id = R.id.idcardscan_layout_idCardText;
      TextView idcardscanLayoutIdCardText = rootView.findViewById(id);
      if (idcardscanLayoutIdCardText == null) {
        break missingId;
      }

      id = R.id.idcardscan_layout_indicator;
      IDCardIndicator idcardscanLayoutIndicator = rootView.findViewById(id);
      if (idcardscanLayoutIndicator == null) {
        break missingId;
      }

      id = R.id.idcardscan_layout_newIndicator;
      IDCardNewIndicator idcardscanLayoutNewIndicator = rootView.findViewById(id);
      if (idcardscanLayoutNewIndicator == null) {
        break missingId;
      }

      id = R.id.idcardscan_layout_surface;
      TextureView idcardscanLayoutSurface = rootView.findViewById(id);
      if (idcardscanLayoutSurface == null) {
        break missingId;
      }

      id = R.id.idcardscan_layout_topTitle;
      MyTextView idcardscanLayoutTopTitle = rootView.findViewById(id);
      if (idcardscanLayoutTopTitle == null) {
        break missingId;
      }

      id = R.id.idcardscan_layout_verticalTitle;
      TextView idcardscanLayoutVerticalTitle = rootView.findViewById(id);
      if (idcardscanLayoutVerticalTitle == null) {
        break missingId;
      }

      id = R.id.text_debug_info;
      TextView textDebugInfo = rootView.findViewById(id);
      if (textDebugInfo == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return views, so every argument is non-null. The
      // root is passed twice, as rootView and as idcardscanLayout.
      return new IdcardscanLayoutBinding((RelativeLayout) rootView, debugRectangle,
          idcardscanLayout, idcardscanLayoutErrorType, idcardscanLayoutFps,
          idcardscanLayoutHorizontalTitle, idcardscanLayoutIdCardImage,
          idcardscanLayoutIdCardImageRel, idcardscanLayoutIdCardText, idcardscanLayoutIndicator,
          idcardscanLayoutNewIndicator, idcardscanLayoutSurface, idcardscanLayoutTopTitle,
          idcardscanLayoutVerticalTitle, textDebugInfo);
    }
    // getResourceName gives the package:type/entry form, e.g.
    // cn.mitanor.purse:id/text_debug_info.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with unresolved
    // views. The failure surfaces at the inflate or bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
