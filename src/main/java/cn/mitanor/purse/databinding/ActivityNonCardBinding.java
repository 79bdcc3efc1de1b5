/*
 * Wraps an inflated activity_non_card layout, exposing its root RelativeLayout and eighteen
 * descendant views as typed, non-null fields. inflate passes the layout to bind, and bind looks up
 * every child id in a fixed order. The first missing id aborts the lookups and is reported in a
 * NullPointerException. No instance is built with a missing view. Callers either inflate a fresh
 * layout or call bind on a view tree they already hold, and then read the public fields directly.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

/**
 * <p>Holds the views of the activity_non_card layout.
 */
public final class ActivityNonCardBinding implements ViewBinding {
  /**
   * getRoot returns this RelativeLayout, and bind also stores it in activityNonCard.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root and assigns it here instead
   * of searching for a child.
   */
  @NonNull
  public final RelativeLayout activityNonCard;

  @NonNull
  public final LinearLayout bankAdd;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView cardId;

  @NonNull
  public final ImageView cardReturn;

  @NonNull
  public final TextView daoCard;

  @NonNull
  public final TextView gengduo;

  @NonNull
  public final RelativeLayout homeTitle;

  @NonNull
  public final ImageView imCardicon;

  @NonNull
  public final LinearLayout llSettleCard;

  @NonNull
  public final Button nonBtn;

  @NonNull
  public final ImageView nonImg;

  @NonNull
  public final RelativeLayout nonMore;

  @NonNull
  public final ImageView payHelper;

  @NonNull
  public final EditText posMoney;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNumber;

  /**
   * This constructor is private and takes twenty positional arguments, several of the same type.
   * Two same-typed arguments swapped in the call in bind would still compile but would wire fields
   * to the wrong views, so the call must follow this parameter order.
   */
  private ActivityNonCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityNonCard, @NonNull LinearLayout bankAdd,
      @NonNull LinearLayout bottom, @NonNull TextView cardId, @NonNull ImageView cardReturn,
      @NonNull TextView daoCard, @NonNull TextView gengduo, @NonNull RelativeLayout homeTitle,
      @NonNull ImageView imCardicon, @NonNull LinearLayout llSettleCard, @NonNull Button nonBtn,
      @NonNull ImageView nonImg, @NonNull RelativeLayout nonMore, @NonNull ImageView payHelper,
      @NonNull EditText posMoney, @NonNull TextView textView3, @NonNull LinearLayout top,
      @NonNull TextView tvBankName, @NonNull TextView tvBankNumber) {
    this.rootView = rootView;
    this.activityNonCard = activityNonCard;
    this.bankAdd = bankAdd;
    this.bottom = bottom;
    this.cardId = cardId;
    this.cardReturn = cardReturn;
    this.daoCard = daoCard;
    this.gengduo = gengduo;
    this.homeTitle = homeTitle;
    this.imCardicon = imCardicon;
    this.llSettleCard = llSettleCard;
    this.nonBtn = nonBtn;
    this.nonImg = nonImg;
    this.nonMore = nonMore;
    this.payHelper = payHelper;
    this.posMoney = posMoney;
    this.textView3 = textView3;
    this.top = top;
    this.tvBankName = tvBankName;
    this.tvBankNumber = tvBankNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNonCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNonCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to shape the root's layout params, and
    // attachToParent is applied separately below. A true attachToParent with a null parent throws
    // when addView is called.
    View root = inflater.inflate(R.layout.activity_non_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each child with findViewById on the root, which searches the root and its descendants.
   * The lookups run in the order below and stop at the first one that returns null.
   */
  @NonNull
  public static ActivityNonCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The cast comes before all lookups, so a root of the wrong type fails with a
      // ClassCastException before any id is checked.
      RelativeLayout activityNonCard = (RelativeLayout) rootView;

      // id is set before each search so the throw below knows which view was missing. For example,
      // if bank_add is found but bottom is not, the block exits with id equal to R.id.bottom and
      // no later id is searched.
      id = R.id.bank_add;
      LinearLayout bankAdd = rootView.findViewById(R.id.bank_add);
      if (bankAdd == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(R.id.bottom);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.card_id;
      TextView cardId = rootView.findViewById(R.id.card_id);
      if (cardId == null) {
        break missingId;
      }

      id = R.id.card_return;
      ImageView cardReturn = rootView.findViewById(R.id.card_return);
      if (cardReturn == null) {
        break missingId;
      }

      id = R.id.dao_card;
      TextView daoCard = rootView.findViewById(R.id.dao_card);
      if (daoCard == null) {
        break missingId;
      }

      id = R.id.gengduo;
      TextView gengduo = rootView.findViewById(R.id.gengduo);
      if (gengduo == null) {
        break missingId;
      }

      id = R.id.home_title;
      RelativeLayout homeTitle = rootView.findViewById(R.id.home_title);
      if (homeTitle == null) {
        break missingId;
      }

      id = R.id.im_cardicon;
      ImageView imCardicon = rootView.findViewById(R.id.im_cardicon);
      if (imCardicon == null) {
        break missingId;
      }

      id = R.id.llSettleCard;
      LinearLayout llSettleCard = rootView.findViewById(R.id.llSettleCard);
      if (llSettleCard == null) {
        break missingId;
      }

      id = R.id.non_btn;
      // The lookup is generic, so a view with this id that is not a Button fails with a
      // ClassCastException at this assignment, not with the missing-view exception.
      Button nonBtn = rootView.findViewById(R.id.non_btn);
      if (nonBtn == null) {
        break missingId;
      }

      id = R.id.non_img;
      ImageView nonImg = rootView.findViewById(R.id.non_img);
      if (nonImg == null) {
        break missingId;
      }

      id = R.id.non_more;
      RelativeLayout nonMore = rootView.findViewById(R.id.non_more);
      if (nonMore == null) {
        break missingId;
      }

      id = R.id.payHelper;
      ImageView payHelper = rootView.findViewById(R.id.payHelper);
      if (payHelper == null) {
        break missingId;
      }

      id = R.id.pos_money;
      // As with the Button above, this assignment throws a ClassCastException if the view with
      // this id is not an EditText.
      EditText posMoney = rootView.findViewById(R.id.pos_money);
      if (posMoney == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(R.id.textView3);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = rootView.findViewById(R.id.tvBankName);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvBankNumber;
      TextView tvBankNumber = rootView.findViewById(R.id.tvBankNumber);
      if (tvBankNumber == null) {
        break missingId;
      }

      // This is reached only when all eighteen lookups succeeded, and the root is cast again to
      // match the constructor's parameter type.
      return new ActivityNonCardBinding((RelativeLayout) rootView, activityNonCard, bankAdd, bottom,
          cardId, cardReturn, daoCard, gengduo, homeTitle, imCardicon, llSettleCard, nonBtn, nonImg,
          nonMore, payHelper, posMoney, textView3, top, tvBankName, tvBankNumber);
    }
    // Reached only through a break, with id holding the first missing view. The resource name
    // includes package and type, which makes the message identify the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
