/*
 * Binds the views of the activity_credit_card layout, including a LoadListView and a
 * SwipeRefreshLayout, to final fields. Both inflate overloads end in bind, which looks up seven
 * IDs under a LinearLayout root and builds the binding only when every one is found. Otherwise it
 * throws with the first missing ID.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;
import cn.mitanor.purse.utils.LoadListView;

public final class ActivityCreditCardBinding implements ViewBinding {
  /**
   * Same object as activityCreditCard; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityCreditCard;

  @NonNull
  public final TextView f;

  @NonNull
  public final LinearLayout fjdjfdsjfk;

  @NonNull
  public final LoadListView llvCardList;

  @NonNull
  public final SwipeRefreshLayout srlCardList;

  @NonNull
  public final ImageView theReturn;

  @NonNull
  public final ImageView wushiju;

  @NonNull
  public final LinearLayout wushujuLinear;

  /**
   * Reached only from bind after all seven lookups succeed, so every field is non-null.
   */
  private ActivityCreditCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityCreditCard, @NonNull TextView f,
      @NonNull LinearLayout fjdjfdsjfk, @NonNull LoadListView llvCardList,
      @NonNull SwipeRefreshLayout srlCardList, @NonNull ImageView theReturn,
      @NonNull ImageView wushiju, @NonNull LinearLayout wushujuLinear) {
    this.rootView = rootView;
    this.activityCreditCard = activityCreditCard;
    this.f = f;
    this.fjdjfdsjfk = fjdjfdsjfk;
    this.llvCardList = llvCardList;
    this.srlCardList = srlCardList;
    this.theReturn = theReturn;
    this.wushiju = wushiju;
    this.wushujuLinear = wushujuLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes wait until the caller adds the view to a
   * container.
   */
  @NonNull
  public static ActivityCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching stays false so bind receives the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_credit_card, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and search the root plus all descendants; the first null leaves
   * the block with id naming that view.
   */
  @NonNull
  public static ActivityCreditCardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID leaves the block and is reported.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any ID is
      // checked.
      LinearLayout activityCreditCard = (LinearLayout) rootView;

      id = R.id.f;
      TextView f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      id = R.id.fjdjfdsjfk;
      LinearLayout fjdjfdsjfk = rootView.findViewById(id);
      if (fjdjfdsjfk == null) {
        break missingId;
      }

      id = R.id.llvCardList;
      // The view under this ID must be a LoadListView or a subclass of it, or the assignment cast
      // throws ClassCastException.
      LoadListView llvCardList = rootView.findViewById(id);
      if (llvCardList == null) {
        break missingId;
      }

      id = R.id.srlCardList;
      SwipeRefreshLayout srlCardList = rootView.findViewById(id);
      if (srlCardList == null) {
        break missingId;
      }

      id = R.id.the_return;
      ImageView theReturn = rootView.findViewById(id);
      if (theReturn == null) {
        break missingId;
      }

      id = R.id.wushiju;
      ImageView wushiju = rootView.findViewById(id);
      if (wushiju == null) {
        break missingId;
      }

      // The ID ends in an underscore that the field name drops.
      id = R.id.wushuju_linear_;
      LinearLayout wushujuLinear = rootView.findViewById(id);
      if (wushujuLinear == null) {
        break missingId;
      }

      return new ActivityCreditCardBinding((LinearLayout) rootView, activityCreditCard, f,
          fjdjfdsjfk, llvCardList, srlCardList, theReturn, wushiju, wushujuLinear);
    }
    // Example: if srlCardList is absent while f, fjdjfdsjfk and llvCardList were found, id holds
    // R.id.srlCardList and the message ends with id/srlCardList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
