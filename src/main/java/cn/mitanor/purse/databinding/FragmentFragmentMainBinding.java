/*
 * Wraps the view tree of the fragment_fragment_main layout behind thirty-one public final fields.
 * These mix platform widgets with a TwinklingRefreshLayout, a Banner, a ViewPager, three
 * RecyclerViews and the MarqueeView from the utils package. inflate builds the tree and passes it
 * to bind. bind resolves thirty fields by id lookup, takes the remaining one, ffjjf, straight from
 * the root, and then hands everything to the private constructor. Construction happens only after
 * every lookup succeeds, so a returned binding has no null fields, and getRoot and ffjjf refer to
 * the same FrameLayout.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.mitanor.purse.R;
import cn.mitanor.purse.utils.MarqueeView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentFragmentMainBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout FTPassword;

  @NonNull
  public final RelativeLayout cashingInPoints;

  @NonNull
  public final LinearLayout creditCardPayment;

  @NonNull
  public final RelativeLayout doctorCard;

  /**
   * Same object as rootView, because bind fills both from the one cast root, so changes made
   * through either reference affect the same view.
   */
  @NonNull
  public final FrameLayout ffjjf;

  @NonNull
  public final ImageView imageCashingInPoints;

  @NonNull
  public final ImageView imageDoctorCard;

  @NonNull
  public final ImageView imageSeaNaughty;

  @NonNull
  public final TwinklingRefreshLayout integraRefreshLayout;

  @NonNull
  public final ImageView laba;

  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final MarqueeView mainMarqueeView;

  @NonNull
  public final RecyclerView mainRecyclerview;

  @NonNull
  public final FrameLayout mianFl;

  @NonNull
  public final TextView mianOval;

  @NonNull
  public final ViewPager mianViewpager;

  @NonNull
  public final RecyclerView queryChannelRecyclerView;

  @NonNull
  public final RelativeLayout reRegister;

  @NonNull
  public final Banner recyclerBanner;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout scavengingPayment;

  @NonNull
  public final RelativeLayout seaNaughty;

  @NonNull
  public final TextView textCashingInPoints;

  @NonNull
  public final TextView textDoctorCard;

  @NonNull
  public final TextView textIncome;

  /**
   * Bound to the id text_income_; in the same way, textIncomeAgent1 below is bound to
   * text_income_agent_, so each trailing-underscore id pairs with a 1-suffixed field.
   */
  @NonNull
  public final TextView textIncome1;

  @NonNull
  public final TextView textIncomeAgent;

  @NonNull
  public final TextView textIncomeAgent1;

  @NonNull
  public final TextView textSeaNaughty;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final LinearLayout unionPayPayment;

  /**
   * Private, so the only way in is bind, which has already found every argument before this runs.
   */
  private FragmentFragmentMainBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout FTPassword, @NonNull RelativeLayout cashingInPoints,
      @NonNull LinearLayout creditCardPayment, @NonNull RelativeLayout doctorCard,
      @NonNull FrameLayout ffjjf, @NonNull ImageView imageCashingInPoints,
      @NonNull ImageView imageDoctorCard, @NonNull ImageView imageSeaNaughty,
      @NonNull TwinklingRefreshLayout integraRefreshLayout, @NonNull ImageView laba,
      @NonNull LinearLayout mainLl, @NonNull MarqueeView mainMarqueeView,
      @NonNull RecyclerView mainRecyclerview, @NonNull FrameLayout mianFl,
      @NonNull TextView mianOval, @NonNull ViewPager mianViewpager,
      @NonNull RecyclerView queryChannelRecyclerView, @NonNull RelativeLayout reRegister,
      @NonNull Banner recyclerBanner, @NonNull RecyclerView recyclerview,
      @NonNull LinearLayout scavengingPayment, @NonNull RelativeLayout seaNaughty,
      @NonNull TextView textCashingInPoints, @NonNull TextView textDoctorCard,
      @NonNull TextView textIncome, @NonNull TextView textIncome1,
      @NonNull TextView textIncomeAgent, @NonNull TextView textIncomeAgent1,
      @NonNull TextView textSeaNaughty, @NonNull TextView textView10,
      @NonNull LinearLayout unionPayPayment) {
    this.rootView = rootView;
    this.FTPassword = FTPassword;
    this.cashingInPoints = cashingInPoints;
    this.creditCardPayment = creditCardPayment;
    this.doctorCard = doctorCard;
    this.ffjjf = ffjjf;
    this.imageCashingInPoints = imageCashingInPoints;
    this.imageDoctorCard = imageDoctorCard;
    this.imageSeaNaughty = imageSeaNaughty;
    this.integraRefreshLayout = integraRefreshLayout;
    this.laba = laba;
    this.mainLl = mainLl;
    this.mainMarqueeView = mainMarqueeView;
    this.mainRecyclerview = mainRecyclerview;
    this.mianFl = mianFl;
    this.mianOval = mianOval;
    this.mianViewpager = mianViewpager;
    this.queryChannelRecyclerView = queryChannelRecyclerView;
    this.reRegister = reRegister;
    this.recyclerBanner = recyclerBanner;
    this.recyclerview = recyclerview;
    this.scavengingPayment = scavengingPayment;
    this.seaNaughty = seaNaughty;
    this.textCashingInPoints = textCashingInPoints;
    this.textDoctorCard = textDoctorCard;
    this.textIncome = textIncome;
    this.textIncome1 = textIncome1;
    this.textIncomeAgent = textIncomeAgent;
    this.textIncomeAgent1 = textIncomeAgent1;
    this.textSeaNaughty = textSeaNaughty;
    this.textView10 = textView10;
    this.unionPayPayment = unionPayPayment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent-specific layout
    // parameters and is never attached. Callers then add getRoot to a container themselves if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attach set to false, the inflater sizes the root's layout
    // parameters for that parent without adding it. Attaching is left to the next step so that it
    // only happens on request.
    View root = inflater.inflate(R.layout.fragment_fragment_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. Because this runs before bind, a
      // missing child later still leaves the inflated root attached to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFragmentMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error path
    // below with a single break, instead of nesting thirty conditions.
    missingId: {
      // findViewById searches the root and all of its descendants, so the order below only decides
      // which missing view gets reported, not which views are found. With the checks in this
      // order, a layout lacking both laba and unionPay_payment fails naming laba.
      id = R.id.FTPassword;
      RelativeLayout FTPassword = rootView.findViewById(id);
      if (FTPassword == null) {
        break missingId;
      }

      id = R.id.cashing_in_points;
      RelativeLayout cashingInPoints = rootView.findViewById(id);
      if (cashingInPoints == null) {
        break missingId;
      }

      id = R.id.credit_card_payment;
      LinearLayout creditCardPayment = rootView.findViewById(id);
      if (creditCardPayment == null) {
        break missingId;
      }

      id = R.id.doctor_card;
      RelativeLayout doctorCard = rootView.findViewById(id);
      if (doctorCard == null) {
        break missingId;
      }

      // The root view itself carries the ffjjf id.
      FrameLayout ffjjf = (FrameLayout) rootView;

      // The root cast just above runs before this and every later lookup. If the root is not a
      // FrameLayout, a ClassCastException is thrown instead of the missing-view error, even when
      // later children are absent.
      id = R.id.image_cashing_in_points;
      ImageView imageCashingInPoints = rootView.findViewById(id);
      if (imageCashingInPoints == null) {
        break missingId;
      }

      id = R.id.image_doctor_card;
      ImageView imageDoctorCard = rootView.findViewById(id);
      if (imageDoctorCard == null) {
        break missingId;
      }

      id = R.id.image_sea_naughty;
      ImageView imageSeaNaughty = rootView.findViewById(id);
      if (imageSeaNaughty == null) {
        break missingId;
      }

      id = R.id.integra_refreshLayout;
      // TwinklingRefreshLayout, like MarqueeView and Banner below, is assigned from findViewById's
      // generic return without an explicit cast. A view that has this id but a different type
      // therefore fails with a ClassCastException here, not with the missing-view error.
      TwinklingRefreshLayout integraRefreshLayout = rootView.findViewById(id);
      if (integraRefreshLayout == null) {
        break missingId;
      }

      id = R.id.laba;
      ImageView laba = rootView.findViewById(id);
      if (laba == null) {
        break missingId;
      }

      id = R.id.main_ll;
      LinearLayout mainLl = rootView.findViewById(id);
      if (mainLl == null) {
        break missingId;
      }

      id = R.id.main_marqueeView;
      MarqueeView mainMarqueeView = rootView.findViewById(id);
      if (mainMarqueeView == null) {
        break missingId;
      }

      id = R.id.main_recyclerview;
      RecyclerView mainRecyclerview = rootView.findViewById(id);
      if (mainRecyclerview == null) {
        break missingId;
      }

      id = R.id.mian_fl;
      FrameLayout mianFl = rootView.findViewById(id);
      if (mianFl == null) {
        break missingId;
      }

      id = R.id.mian_oval;
      TextView mianOval = rootView.findViewById(id);
      if (mianOval == null) {
        break missingId;
      }

      id = R.id.mian_viewpager;
      ViewPager mianViewpager = rootView.findViewById(id);
      if (mianViewpager == null) {
        break missingId;
      }

      id = R.id.queryChannelRecyclerView;
      RecyclerView queryChannelRecyclerView = rootView.findViewById(id);
      if (queryChannelRecyclerView == null) {
        break missingId;
      }

      id = R.id.re_register;
      RelativeLayout reRegister = rootView.findViewById(id);
      if (reRegister == null) {
        break missingId;
      }

      id = R.id.recycler_banner;
      Banner recyclerBanner = rootView.findViewById(id);
      if (recyclerBanner == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.scavenging_payment;
      LinearLayout scavengingPayment = rootView.findViewById(id);
      if (scavengingPayment == null) {
        break missingId;
      }

      id = R.id.sea_naughty;
      RelativeLayout seaNaughty = rootView.findViewById(id);
      if (seaNaughty == null) {
        break missingId;
      }

      id = R.id.text_cashing_in_points;
      TextView textCashingInPoints = rootView.findViewById(id);
      if (textCashingInPoints == null) {
        break missingId;
      }

      id = R.id.text_doctor_card;
      TextView textDoctorCard = rootView.findViewById(id);
      if (textDoctorCard == null) {
        break missingId;
      }

      id = R.id.text_income;
      TextView textIncome = rootView.findViewById(id);
      if (textIncome == null) {
        break missingId;
      }

      id = R.id.text_income_;
      TextView textIncome1 = rootView.findViewById(id);
      if (textIncome1 == null) {
        break missingId;
      }

      id = R.id.text_income_agent;
      TextView textIncomeAgent = rootView.findViewById(id);
      if (textIncomeAgent == null) {
        break missingId;
      }

      id = R.id.text_income_agent_;
      TextView textIncomeAgent1 = rootView.findViewById(id);
      if (textIncomeAgent1 == null) {
        break missingId;
      }

      id = R.id.text_sea_naughty;
      TextView textSeaNaughty = rootView.findViewById(id);
      if (textSeaNaughty == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.unionPay_payment;
      LinearLayout unionPayPayment = rootView.findViewById(id);
      if (unionPayPayment == null) {
        break missingId;
      }

      // ffjjf fills both the first and the sixth argument, which is what makes getRoot and the
      // ffjjf field return the same view.
      return new FragmentFragmentMainBinding(ffjjf, FTPassword, cashingInPoints, creditCardPayment,
          doctorCard, ffjjf, imageCashingInPoints, imageDoctorCard, imageSeaNaughty,
          integraRefreshLayout, laba, mainLl, mainMarqueeView, mainRecyclerview, mianFl, mianOval,
          mianViewpager, queryChannelRecyclerView, reRegister, recyclerBanner, recyclerview,
          scavengingPayment, seaNaughty, textCashingInPoints, textDoctorCard, textIncome,
          textIncome1, textIncomeAgent, textIncomeAgent1, textSeaNaughty, textView10,
          unionPayPayment);
    }
    // Reached only through a break, with id still holding the id of the first null lookup.
    // getResourceName turns it into the package:type/entry form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException rather than returning a partial binding.
    // Callers that inflate must be ready for it whenever the layout and these ids diverge.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
