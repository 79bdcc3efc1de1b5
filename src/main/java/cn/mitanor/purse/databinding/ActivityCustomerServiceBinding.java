/*
 * Collects the views of the activity_customer_service layout into typed final fields, so callers
 * use them without casts or repeated lookups. inflate creates the layout, optionally adds it to a
 * parent, and passes the root to bind. bind looks up thirteen children by ID in a fixed order and
 * builds the object only if all are present; otherwise it throws, naming the first ID not found.
 * No public field holds the root itself; it is reached only through getRoot.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;
import cn.mitanor.purse.utils.ScrollListView;

public final class ActivityCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView f;

  @NonNull
  public final ImageView iVx;

  @NonNull
  public final LinearLayout lPhone;

  @NonNull
  public final LinearLayout lQq;

  @NonNull
  public final LinearLayout lQuestion;

  @NonNull
  public final ScrollListView listPhone;

  @NonNull
  public final ScrollListView listService;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final ImageView theReturn;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQqtimer;

  @NonNull
  public final TextView vxT;

  /**
   * Parameter order must match the argument order in bind's constructor call. Several neighbours
   * share a type, so a swap would still compile but bind the wrong views.
   */
  private ActivityCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView f, @NonNull ImageView iVx, @NonNull LinearLayout lPhone,
      @NonNull LinearLayout lQq, @NonNull LinearLayout lQuestion, @NonNull ScrollListView listPhone,
      @NonNull ScrollListView listService, @NonNull TextView text, @NonNull TextView textView4,
      @NonNull ImageView theReturn, @NonNull TextView tvPhone, @NonNull TextView tvQqtimer,
      @NonNull TextView vxT) {
    this.rootView = rootView;
    this.f = f;
    this.iVx = iVx;
    this.lPhone = lPhone;
    this.lQq = lQq;
    this.lQuestion = lQuestion;
    this.listPhone = listPhone;
    this.listService = listService;
    this.text = text;
    this.textView4 = textView4;
    this.theReturn = theReturn;
    this.tvPhone = tvPhone;
    this.tvQqtimer = tvQqtimer;
    this.vxT = vxT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root keeps no parent layout params and stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, while parent only supplies layout params. The
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // No root cast precedes this first lookup, so a root of the wrong type is caught only by the
      // LinearLayout cast in the constructor call, after all lookups pass.
      id = R.id.f;
      TextView headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.i_vx;
      ImageView iVx = rootView.findViewById(id);
      if (iVx == null) {
        break missingId;
      }

      id = R.id.l_phone;
      LinearLayout lPhone = rootView.findViewById(id);
      if (lPhone == null) {
        break missingId;
      }

      id = R.id.l_qq;
      LinearLayout lQq = rootView.findViewById(id);
      if (lQq == null) {
        break missingId;
      }

      id = R.id.l_question;
      LinearLayout lQuestion = rootView.findViewById(id);
      if (lQuestion == null) {
        break missingId;
      }

      id = R.id.list_phone;
      // findViewById is generic. If the view with list_phone is not a ScrollListView, this
      // assignment throws ClassCastException instead of breaking to the missing-ID report.
      ScrollListView listPhone = rootView.findViewById(id);
      if (listPhone == null) {
        break missingId;
      }

      id = R.id.list_service;
      ScrollListView listService = rootView.findViewById(id);
      if (listService == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.the_return;
      ImageView theReturn = rootView.findViewById(id);
      if (theReturn == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_qqtimer;
      TextView tvQqtimer = rootView.findViewById(id);
      if (tvQqtimer == null) {
        break missingId;
      }

      id = R.id.vx_t;
      TextView vxT = rootView.findViewById(id);
      if (vxT == null) {
        break missingId;
      }

      return new ActivityCustomerServiceBinding((LinearLayout) rootView, headerTitle, iVx, lPhone,
          lQq, lQuestion, listPhone, listService, text, textView4, theReturn, tvPhone, tvQqtimer,
          vxT);
    }
    // Reached only by a break, so id names the first view not found. For example, if only
    // tv_qqtimer is absent, every earlier lookup passes and the message gives that resource's full
    // name in package:type/entry form. vx_t is never checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
