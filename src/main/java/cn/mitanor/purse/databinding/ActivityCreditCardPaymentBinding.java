/*
 * Binds the views of the activity_credit_card_payment layout to typed final fields in one pass, so
 * a caller gets every required view or an exception, never a partly filled object. Either inflate
 * overload creates the layout and hands its root to bind. bind looks up each child by ID and calls
 * the private constructor only when all are found. The root LinearLayout is held privately for
 * getRoot and publicly as activityCreditCardPayment, so both names refer to one object.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityCreditCardPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child, so this
   * field can never differ from getRoot().
   */
  @NonNull
  public final LinearLayout activityCreditCardPayment;

  @NonNull
  public final TextView daoCard;

  @NonNull
  public final TextView f;

  @NonNull
  public final ImageView posHelper;

  @NonNull
  public final EditText posMoney;

  @NonNull
  public final RecyclerView posRecyclerview;

  @NonNull
  public final TwinklingRefreshLayout posRefreshLayout;

  @NonNull
  public final ImageView posReturn;

  @NonNull
  public final ImageView wushiju;

  @NonNull
  public final LinearLayout wushijuLin;

  @NonNull
  public final LinearLayout wushujuLinear;

  /**
   * Reached only from bind after every lookup has succeeded, so each argument stored here is
   * non-null.
   */
  private ActivityCreditCardPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityCreditCardPayment, @NonNull TextView daoCard,
      @NonNull TextView f, @NonNull ImageView posHelper, @NonNull EditText posMoney,
      @NonNull RecyclerView posRecyclerview, @NonNull TwinklingRefreshLayout posRefreshLayout,
      @NonNull ImageView posReturn, @NonNull ImageView wushiju, @NonNull LinearLayout wushijuLin,
      @NonNull LinearLayout wushujuLinear) {
    this.rootView = rootView;
    this.activityCreditCardPayment = activityCreditCardPayment;
    this.daoCard = daoCard;
    this.f = f;
    this.posHelper = posHelper;
    this.posMoney = posMoney;
    this.posRecyclerview = posRecyclerview;
    this.posRefreshLayout = posRefreshLayout;
    this.posReturn = posReturn;
    this.wushiju = wushiju;
    this.wushijuLin = wushijuLin;
    this.wushujuLinear = wushujuLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not applied and nothing is attached; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params suited to it. false keeps inflate
    // returning the layout root rather than parent, which bind needs. Attaching is done below, and
    // when attachToParent is true parent is dereferenced, so it must then be non-null.
    View root = inflater.inflate(R.layout.activity_credit_card_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditCardPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before a missing child could be reported.
      LinearLayout activityCreditCardPayment = (LinearLayout) rootView;

      id = R.id.dao_card;
      TextView daoCard = rootView.findViewById(id);
      if (daoCard == null) {
        // break leaves the labelled block with id still holding R.id.dao_card, so the code after
        // the block reports that view and the later lookups are skipped.
        break missingId;
      }

      id = R.id.f;
      TextView headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.posHelper;
      ImageView posHelper = rootView.findViewById(id);
      if (posHelper == null) {
        break missingId;
      }

      id = R.id.pos_money;
      EditText posMoney = rootView.findViewById(id);
      if (posMoney == null) {
        break missingId;
      }

      id = R.id.pos_recyclerview;
      RecyclerView posRecyclerview = rootView.findViewById(id);
      if (posRecyclerview == null) {
        break missingId;
      }

      id = R.id.pos_refreshLayout;
      TwinklingRefreshLayout posRefreshLayout = rootView.findViewById(id);
      if (posRefreshLayout == null) {
        break missingId;
      }

      id = R.id.pos_return;
      ImageView posReturn = rootView.findViewById(id);
      if (posReturn == null) {
        break missingId;
      }

      id = R.id.wushiju;
      ImageView wushiju = rootView.findViewById(id);
      if (wushiju == null) {
        break missingId;
      }

      id = R.id.wushiju_Lin;
      LinearLayout wushijuLin = rootView.findViewById(id);
      if (wushijuLin == null) {
        break missingId;
      }

      id = R.id.wushuju_linear_;
      LinearLayout wushujuLinear = rootView.findViewById(id);
      if (wushujuLinear == null) {
        break missingId;
      }

      return new ActivityCreditCardPaymentBinding((LinearLayout) rootView,
          activityCreditCardPayment, daoCard, headerTitle, posHelper, posMoney, posRecyclerview,
          posRefreshLayout, posReturn, wushiju, wushijuLin, wushujuLinear);
    }
    // id holds the last ID tried, which is the first missing one in lookup order. For example,
    // with dao_card present and posHelper absent, the message names posHelper's resource.
    // getResourceName throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
