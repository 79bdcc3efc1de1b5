/*
 * Holds typed references to the views of the fragment_fragment_profit layout. These include groups
 * of text, image and layout views, a PieChart from the com.github.mikephil.charting library, a
 * RecyclerView and a WebView. Either inflate overload inflates that layout and hands the root to
 * bind, and bind can also be called on a tree inflated elsewhere. bind looks up forty-five child
 * ids in the same order as the field declarations and builds the binding only when all are
 * present. Otherwise it fails with a NullPointerException that names the first absent id in that
 * order. The field profit is not looked up at all: it is the root view itself, so the root is
 * stored twice.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

import com.github.mikephil.charting.charts.PieChart;

public final class FragmentFragmentProfitBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree and the same object that is stored in profit. bind casts
   * its argument to LinearLayout, so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field name is its layout id with the underscores dropped and the following letter
   * upper-cased. For example, fen_text_money1 becomes fenTextMoney1, and text_ becomes text. This
   * is the way to find a field's element in the layout.
   */
  @NonNull
  public final TextView agentCount1;

  /**
   * These five TextViews come from fen_text_money and then fen_text_money1 through
   * fen_text_money4. All five must exist for bind to succeed.
   */
  @NonNull
  public final TextView fenTextMoney;

  @NonNull
  public final TextView fenTextMoney1;

  @NonNull
  public final TextView fenTextMoney2;

  @NonNull
  public final TextView fenTextMoney3;

  @NonNull
  public final TextView fenTextMoney4;

  /**
   * These five TextViews come from fen_text_name and then fen_text_name1 through fen_text_name4.
   * They are checked right after the money group, so a gap here is reported only if every money id
   * was found.
   */
  @NonNull
  public final TextView fenTextName;

  @NonNull
  public final TextView fenTextName1;

  @NonNull
  public final TextView fenTextName2;

  @NonNull
  public final TextView fenTextName3;

  @NonNull
  public final TextView fenTextName4;

  /**
   * This is a RelativeLayout, unlike most containers here. A field's declared type must match its
   * layout element for the assignment in bind to succeed at runtime.
   */
  @NonNull
  public final RelativeLayout homeTitle;

  @NonNull
  public final ImageView imgBlue;

  @NonNull
  public final ImageView imgDark;

  @NonNull
  public final ImageView imgNavy;

  @NonNull
  public final ImageView imgPink;

  @NonNull
  public final ImageView imgYellow;

  /**
   * These six LinearLayouts come from layout1 through layout6 and are looked up one after another.
   * The lowest-numbered missing one is the one reported.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final LinearLayout layout6;

  @NonNull
  public final LinearLayout linBark;

  @NonNull
  public final LinearLayout linBlue;

  @NonNull
  public final LinearLayout linNavy;

  @NonNull
  public final LinearLayout linPink;

  @NonNull
  public final LinearLayout linProfit2;

  @NonNull
  public final LinearLayout linYellow;

  /**
   * The PieChart class must be the exact class declared in the layout under mPieChart, because
   * bind assigns the lookup result straight to this type.
   */
  @NonNull
  public final PieChart mPieChart;

  @NonNull
  public final RelativeLayout messageVerification;

  /**
   * Despite the Image suffix in their ids, both messageVerificationImage and messageWholeImage are
   * declared as TextView. What must match is the declared type, not the name.
   */
  @NonNull
  public final TextView messageVerificationImage;

  @NonNull
  public final TextView messageVerificationText;

  @NonNull
  public final RelativeLayout messageWhole;

  @NonNull
  public final TextView messageWholeImage;

  @NonNull
  public final TextView messageWholeText;

  /**
   * This is not a separate child view. bind assigns the root view to it, so profit and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout profit;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView realUserCount1;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView userCount1;

  /**
   * This is an androidx RecyclerView bound from id vp_table. It is the second-to-last lookup, so
   * it is reported only when every earlier id is present.
   */
  @NonNull
  public final RecyclerView vpTable;

  /**
   * This is bound from webView_profit, whose inner capital letter carries into the field name. It
   * is the last id bind checks.
   */
  @NonNull
  public final WebView webViewProfit;

  /**
   * The constructor is private, and its only caller is bind, after all forty-five lookups succeed.
   * bind passes the root twice, once as rootView and once as profit.
   */
  private FragmentFragmentProfitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agentCount1, @NonNull TextView fenTextMoney,
      @NonNull TextView fenTextMoney1, @NonNull TextView fenTextMoney2,
      @NonNull TextView fenTextMoney3, @NonNull TextView fenTextMoney4,
      @NonNull TextView fenTextName, @NonNull TextView fenTextName1, @NonNull TextView fenTextName2,
      @NonNull TextView fenTextName3, @NonNull TextView fenTextName4,
      @NonNull RelativeLayout homeTitle, @NonNull ImageView imgBlue, @NonNull ImageView imgDark,
      @NonNull ImageView imgNavy, @NonNull ImageView imgPink, @NonNull ImageView imgYellow,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull LinearLayout layout4, @NonNull LinearLayout layout5, @NonNull LinearLayout layout6,
      @NonNull LinearLayout linBark, @NonNull LinearLayout linBlue, @NonNull LinearLayout linNavy,
      @NonNull LinearLayout linPink, @NonNull LinearLayout linProfit2,
      @NonNull LinearLayout linYellow, @NonNull PieChart mPieChart,
      @NonNull RelativeLayout messageVerification, @NonNull TextView messageVerificationImage,
      @NonNull TextView messageVerificationText, @NonNull RelativeLayout messageWhole,
      @NonNull TextView messageWholeImage, @NonNull TextView messageWholeText,
      @NonNull LinearLayout profit, @NonNull ProgressBar progressBar1,
      @NonNull TextView realUserCount1, @NonNull TextView text, @NonNull TextView text1,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView userCount1,
      @NonNull RecyclerView vpTable, @NonNull WebView webViewProfit) {
    this.rootView = rootView;
    this.agentCount1 = agentCount1;
    this.fenTextMoney = fenTextMoney;
    this.fenTextMoney1 = fenTextMoney1;
    this.fenTextMoney2 = fenTextMoney2;
    this.fenTextMoney3 = fenTextMoney3;
    this.fenTextMoney4 = fenTextMoney4;
    this.fenTextName = fenTextName;
    this.fenTextName1 = fenTextName1;
    this.fenTextName2 = fenTextName2;
    this.fenTextName3 = fenTextName3;
    this.fenTextName4 = fenTextName4;
    this.homeTitle = homeTitle;
    this.imgBlue = imgBlue;
    this.imgDark = imgDark;
    this.imgNavy = imgNavy;
    this.imgPink = imgPink;
    this.imgYellow = imgYellow;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.linBark = linBark;
    this.linBlue = linBlue;
    this.linNavy = linNavy;
    this.linPink = linPink;
    this.linProfit2 = linProfit2;
    this.linYellow = linYellow;
    this.mPieChart = mPieChart;
    this.messageVerification = messageVerification;
    this.messageVerificationImage = messageVerificationImage;
    this.messageVerificationText = messageVerificationText;
    this.messageWhole = messageWhole;
    this.messageWholeImage = messageWholeImage;
    this.messageWholeText = messageWholeText;
    this.profit = profit;
    this.progressBar1 = progressBar1;
    this.realUserCount1 = realUserCount1;
    this.text = text;
    this.text1 = text1;
    this.textView = textView;
    this.textView2 = textView2;
    this.userCount1 = userCount1;
    this.vpTable = vpTable;
    this.webViewProfit = webViewProfit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the LinearLayout that bind received, which is the same object stored in profit.
    return rootView;
  }

  /**
   * This overload inflates with no parent and no attach, so the caller must add the returned root
   * to a hierarchy.
   */
  @NonNull
  public static FragmentFragmentProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFragmentProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater uses parent, if one is given, only to create
    // layout parameters. Attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_fragment_profit, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException before
    // any binding takes place.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already in parent when bind runs, so if bind fails the view stays attached.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose tree holds all forty-five ids. findViewById checks
   * rootView itself and then searches all of its descendants.
   */
  @NonNull
  public static FragmentFragmentProfitBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // break missingId leaves this block with id holding the id that just failed. Leaving this way
    // skips the return and reaches the exception below.
    missingId: {
      id = R.id.agentCount1;
      TextView agentCount1 = rootView.findViewById(id);
      if (agentCount1 == null) {
        break missingId;
      }

      id = R.id.fen_text_money;
      TextView fenTextMoney = rootView.findViewById(id);
      if (fenTextMoney == null) {
        break missingId;
      }

      id = R.id.fen_text_money1;
      TextView fenTextMoney1 = rootView.findViewById(id);
      if (fenTextMoney1 == null) {
        break missingId;
      }

      id = R.id.fen_text_money2;
      TextView fenTextMoney2 = rootView.findViewById(id);
      if (fenTextMoney2 == null) {
        break missingId;
      }

      id = R.id.fen_text_money3;
      TextView fenTextMoney3 = rootView.findViewById(id);
      if (fenTextMoney3 == null) {
        break missingId;
      }

      id = R.id.fen_text_money4;
      TextView fenTextMoney4 = rootView.findViewById(id);
      if (fenTextMoney4 == null) {
        break missingId;
      }

      id = R.id.fen_text_name;
      TextView fenTextName = rootView.findViewById(id);
      if (fenTextName == null) {
        break missingId;
      }

      id = R.id.fen_text_name1;
      TextView fenTextName1 = rootView.findViewById(id);
      if (fenTextName1 == null) {
        break missingId;
      }

      id = R.id.fen_text_name2;
      TextView fenTextName2 = rootView.findViewById(id);
      if (fenTextName2 == null) {
        break missingId;
      }

      id = R.id.fen_text_name3;
      TextView fenTextName3 = rootView.findViewById(id);
      if (fenTextName3 == null) {
        break missingId;
      }

      id = R.id.fen_text_name4;
      TextView fenTextName4 = rootView.findViewById(id);
      if (fenTextName4 == null) {
        break missingId;
      }

      id = R.id.home_title;
      RelativeLayout homeTitle = rootView.findViewById(id);
      if (homeTitle == null) {
        break missingId;
      }

      id = R.id.img_blue;
      ImageView imgBlue = rootView.findViewById(id);
      if (imgBlue == null) {
        break missingId;
      }

      // Example: if agentCount1 through img_blue are all found but img_dark is not, the break at
      // this check leaves id equal to R.id.img_dark. The message then names img_dark, and any
      // later missing ids are never checked.
      id = R.id.img_dark;
      ImageView imgDark = rootView.findViewById(id);
      if (imgDark == null) {
        break missingId;
      }

      id = R.id.img_navy;
      ImageView imgNavy = rootView.findViewById(id);
      if (imgNavy == null) {
        break missingId;
      }

      id = R.id.img_pink;
      ImageView imgPink = rootView.findViewById(id);
      if (imgPink == null) {
        break missingId;
      }

      id = R.id.img_yellow;
      ImageView imgYellow = rootView.findViewById(id);
      if (imgYellow == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayout layout4 = rootView.findViewById(id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout5;
      LinearLayout layout5 = rootView.findViewById(id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.layout6;
      LinearLayout layout6 = rootView.findViewById(id);
      if (layout6 == null) {
        break missingId;
      }

      id = R.id.lin_bark;
      LinearLayout linBark = rootView.findViewById(id);
      if (linBark == null) {
        break missingId;
      }

      id = R.id.lin_blue;
      LinearLayout linBlue = rootView.findViewById(id);
      if (linBlue == null) {
        break missingId;
      }

      id = R.id.lin_navy;
      LinearLayout linNavy = rootView.findViewById(id);
      if (linNavy == null) {
        break missingId;
      }

      id = R.id.lin_pink;
      LinearLayout linPink = rootView.findViewById(id);
      if (linPink == null) {
        break missingId;
      }

      id = R.id.lin_profit2;
      LinearLayout linProfit2 = rootView.findViewById(id);
      if (linProfit2 == null) {
        break missingId;
      }

      id = R.id.lin_yellow;
      LinearLayout linYellow = rootView.findViewById(id);
      if (linYellow == null) {
        break missingId;
      }

      id = R.id.mPieChart;
      PieChart mPieChart = rootView.findViewById(id);
      if (mPieChart == null) {
        break missingId;
      }

      id = R.id.message_verification;
      RelativeLayout messageVerification = rootView.findViewById(id);
      if (messageVerification == null) {
        break missingId;
      }

      id = R.id.message_verification_image;
      TextView messageVerificationImage = rootView.findViewById(id);
      if (messageVerificationImage == null) {
        break missingId;
      }

      id = R.id.message_verification_text;
      TextView messageVerificationText = rootView.findViewById(id);
      if (messageVerificationText == null) {
        break missingId;
      }

      id = R.id.message_whole;
      RelativeLayout messageWhole = rootView.findViewById(id);
      if (messageWhole == null) {
        break missingId;
      }

      id = R.id.message_whole_image;
      TextView messageWholeImage = rootView.findViewById(id);
      if (messageWholeImage == null) {
        break missingId;
      }

      id = R.id.message_whole_text;
      TextView messageWholeText = rootView.findViewById(id);
      if (messageWholeText == null) {
        break missingId;
      }

      // There is no lookup and no null check here: the root itself fills profit. The cast runs in
      // the middle of the checks, so a root that is not a LinearLayout throws ClassCastException
      // before progressBar1 or any later id is looked up.
      LinearLayout profit = (LinearLayout) rootView;

      id = R.id.progressBar1;
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.realUserCount1;
      TextView realUserCount1 = rootView.findViewById(id);
      if (realUserCount1 == null) {
        break missingId;
      }

      // The id text_ ends with an underscore and is bound to field text. text_1 is bound to text1.
      id = R.id.text_;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.userCount1;
      TextView userCount1 = rootView.findViewById(id);
      if (userCount1 == null) {
        break missingId;
      }

      id = R.id.vp_table;
      RecyclerView vpTable = rootView.findViewById(id);
      if (vpTable == null) {
        break missingId;
      }

      id = R.id.webView_profit;
      WebView webViewProfit = rootView.findViewById(id);
      if (webViewProfit == null) {
        break missingId;
      }

      // This is reached only when every lookup produced a view. The argument order must match the
      // constructor's parameters, since long runs share the TextView or LinearLayout type and a
      // swap would still compile.
      return new FragmentFragmentProfitBinding((LinearLayout) rootView, agentCount1, fenTextMoney,
          fenTextMoney1, fenTextMoney2, fenTextMoney3, fenTextMoney4, fenTextName, fenTextName1,
          fenTextName2, fenTextName3, fenTextName4, homeTitle, imgBlue, imgDark, imgNavy, imgPink,
          imgYellow, layout1, layout2, layout3, layout4, layout5, layout6, linBark, linBlue,
          linNavy, linPink, linProfit2, linYellow, mPieChart, messageVerification,
          messageVerificationImage, messageVerificationText, messageWhole, messageWholeImage,
          messageWholeText, profit, progressBar1, realUserCount1, text, text1, textView, textView2,
          userCount1, vpTable, webViewProfit);
    }
    // getResourceName gives the package-qualified name of the form package:id/entry, so the
    // message names the missing id as written in the layout rather than by its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
