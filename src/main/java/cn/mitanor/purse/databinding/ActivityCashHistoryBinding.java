/*
 * Binds the views of the activity_cash_history layout to typed, final fields so callers reach each
 * widget without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * checks every required ID under the root and calls the private constructor only once all are
 * found, so a built instance never holds a null field. The root must be a LinearLayout, and that
 * one view fills both rootView and activityCashHistory.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityCashHistoryBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy and the value getRoot returns; bind stores this same instance in
   * activityCashHistory too.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by ID: bind casts the root itself into this field, so it is the same object as
   * getRoot().
   */
  @NonNull
  public final LinearLayout activityCashHistory;

  @NonNull
  public final RelativeLayout cashRe1;

  @NonNull
  public final RelativeLayout cashRe2;

  @NonNull
  public final RelativeLayout cashRe3;

  @NonNull
  public final RecyclerView cashRecyclerview;

  @NonNull
  public final TwinklingRefreshLayout cashRefreshLayout;

  @NonNull
  public final ImageView cashReturn;

  @NonNull
  public final CheckBox cbPlace;

  @NonNull
  public final CheckBox cbTime;

  @NonNull
  public final CheckBox cbType;

  @NonNull
  public final TextView f;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final LinearLayout llPlaceTab;

  @NonNull
  public final LinearLayout llStayVisitSelsect;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView sumFee;

  @NonNull
  public final ImageView wushiju;

  @NonNull
  public final LinearLayout wushijuLin;

  @NonNull
  public final LinearLayout wushujuLinear;

  /**
   * Only bind calls this constructor, and only after each argument has passed its null check, so
   * every public field is set once and stays non-null.
   */
  private ActivityCashHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityCashHistory, @NonNull RelativeLayout cashRe1,
      @NonNull RelativeLayout cashRe2, @NonNull RelativeLayout cashRe3,
      @NonNull RecyclerView cashRecyclerview, @NonNull TwinklingRefreshLayout cashRefreshLayout,
      @NonNull ImageView cashReturn, @NonNull CheckBox cbPlace, @NonNull CheckBox cbTime,
      @NonNull CheckBox cbType, @NonNull TextView f, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull LinearLayout llPlaceTab,
      @NonNull LinearLayout llStayVisitSelsect, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llType, @NonNull TextView sumFee, @NonNull ImageView wushiju,
      @NonNull LinearLayout wushijuLin, @NonNull LinearLayout wushujuLinear) {
    this.rootView = rootView;
    this.activityCashHistory = activityCashHistory;
    this.cashRe1 = cashRe1;
    this.cashRe2 = cashRe2;
    this.cashRe3 = cashRe3;
    this.cashRecyclerview = cashRecyclerview;
    this.cashRefreshLayout = cashRefreshLayout;
    this.cashReturn = cashReturn;
    this.cbPlace = cbPlace;
    this.cbTime = cbTime;
    this.cbType = cbType;
    this.f = f;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.llPlaceTab = llPlaceTab;
    this.llStayVisitSelsect = llStayVisitSelsect;
    this.llTime = llTime;
    this.llType = llType;
    this.sumFee = sumFee;
    this.wushiju = wushiju;
    this.wushijuLin = wushijuLin;
    this.wushujuLinear = wushujuLinear;
  }

  /**
   * Fulfils ViewBinding with the narrower LinearLayout return type, so callers get the root
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout parameters from, so the root's
   * layout_ attributes are not applied until the caller places the view in a container.
   */
  @NonNull
  public static ActivityCashHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, while false stops it
    // from attaching; attaching happens below by hand so that bind always receives the layout's
    // own root and not the parent.
    View root = inflater.inflate(R.layout.activity_cash_history, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere from this layout; each findViewById searches the root
   * and all of its descendants.
   */
  @NonNull
  public static ActivityCashHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID leaves the block and is reported.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call and
    // landing on the error path with id still set to the ID that failed.
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails here with
      // ClassCastException instead of the missing-view error.
      LinearLayout activityCashHistory = (LinearLayout) rootView;

      id = R.id.cash_re1;
      // findViewById is generic, so the assignment casts the found view to the field type; a view
      // of another class under this ID throws ClassCastException rather than the missing-ID
      // message.
      RelativeLayout cashRe1 = rootView.findViewById(id);
      if (cashRe1 == null) {
        break missingId;
      }

      id = R.id.cash_re2;
      RelativeLayout cashRe2 = rootView.findViewById(id);
      if (cashRe2 == null) {
        break missingId;
      }

      // Example: if cash_re1 and cash_re2 are found but cash_re3 is not, the block exits here with
      // id equal to R.id.cash_re3, and none of the later IDs are searched.
      id = R.id.cash_re3;
      RelativeLayout cashRe3 = rootView.findViewById(id);
      if (cashRe3 == null) {
        break missingId;
      }

      id = R.id.cash_recyclerview;
      RecyclerView cashRecyclerview = rootView.findViewById(id);
      if (cashRecyclerview == null) {
        break missingId;
      }

      id = R.id.cash_refreshLayout;
      TwinklingRefreshLayout cashRefreshLayout = rootView.findViewById(id);
      if (cashRefreshLayout == null) {
        break missingId;
      }

      id = R.id.cash_return;
      ImageView cashReturn = rootView.findViewById(id);
      if (cashReturn == null) {
        break missingId;
      }

      id = R.id.cb_place;
      CheckBox cbPlace = rootView.findViewById(id);
      if (cbPlace == null) {
        break missingId;
      }

      id = R.id.cb_time;
      CheckBox cbTime = rootView.findViewById(id);
      if (cbTime == null) {
        break missingId;
      }

      id = R.id.cb_type;
      CheckBox cbType = rootView.findViewById(id);
      if (cbType == null) {
        break missingId;
      }

      id = R.id.f;
      TextView f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.ll_place_tab;
      LinearLayout llPlaceTab = rootView.findViewById(id);
      if (llPlaceTab == null) {
        break missingId;
      }

      id = R.id.ll_stay_visit_selsect;
      LinearLayout llStayVisitSelsect = rootView.findViewById(id);
      if (llStayVisitSelsect == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.sumFee;
      TextView sumFee = rootView.findViewById(id);
      if (sumFee == null) {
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

      // The ID ends in an underscore; the field name drops it.
      id = R.id.wushuju_linear_;
      LinearLayout wushujuLinear = rootView.findViewById(id);
      if (wushujuLinear == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded; the root is passed twice, once as rootView and
      // once as activityCashHistory.
      return new ActivityCashHistoryBinding((LinearLayout) rootView, activityCashHistory, cashRe1,
          cashRe2, cashRe3, cashRecyclerview, cashRefreshLayout, cashReturn, cbPlace, cbTime, cbType,
          f, image1, image2, image3, llPlaceTab, llStayVisitSelsect, llTime, llType, sumFee, wushiju,
          wushijuLin, wushujuLinear);
    }
    // getResourceName turns the int into the full package:type/entry name, for example one ending
    // in id/cash_re3, which is easier to match to the layout than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance is created on this path, so a caller never gets a partly bound object; the
    // exception names only the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
