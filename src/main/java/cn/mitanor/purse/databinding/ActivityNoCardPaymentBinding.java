/*
 * Wraps an inflated activity_no_card_payment layout and exposes its root LinearLayout and three
 * child views as typed fields. Both inflate overloads end in bind. bind looks up each child by id
 * and throws a NullPointerException naming the first id it cannot find. An instance therefore only
 * exists when every view was found.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

/**
 * <p>Holds the views of the activity_no_card_payment layout.
 */
public final class ActivityNoCardPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not a separate child: bind stores the root view itself here, so this field and getRoot
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout activityNoCardPayment;

  @NonNull
  public final TextView f;

  @NonNull
  public final WebView noWeb;

  @NonNull
  public final ImageView theReturn;

  /**
   * The constructor is private, so bind is the only way to build an instance, and each argument
   * has already passed its null check there.
   */
  private ActivityNoCardPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityNoCardPayment, @NonNull TextView f,
      @NonNull WebView noWeb, @NonNull ImageView theReturn) {
    this.rootView = rootView;
    this.activityNoCardPayment = activityNoCardPayment;
    this.f = f;
    this.noWeb = noWeb;
    this.theReturn = theReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params suited to it, while
    // attaching is done by hand below. When attachToParent is true, parent must not be null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_no_card_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoCardPaymentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw with id still set to the view that was missing.
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails here with a
      // ClassCastException rather than the missing-view exception.
      LinearLayout activityNoCardPayment = (LinearLayout) rootView;

      id = R.id.f;
      TextView f = rootView.findViewById(R.id.f);
      if (f == null) {
        break missingId;
      }

      id = R.id.no_web;
      WebView noWeb = rootView.findViewById(R.id.no_web);
      if (noWeb == null) {
        break missingId;
      }

      id = R.id.the_return;
      ImageView theReturn = rootView.findViewById(R.id.the_return);
      if (theReturn == null) {
        break missingId;
      }

      return new ActivityNoCardPaymentBinding((LinearLayout) rootView, activityNoCardPayment,
          f, noWeb, theReturn);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
