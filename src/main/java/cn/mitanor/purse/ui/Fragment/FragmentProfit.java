/*
 * Shows the logged-in user's profit screen: a web page area with two tabs, team counts, a per-tier
 * profit list, total/today/yesterday figures and a pie chart of each tier's share. inifView binds
 * the views, attaches two presenters and starts both requests; the presenters answer through
 * getUserReferee and getNewProFit. Each response carries an info string and a token; an
 * 8-character key is cut from the token, the info is decoded with it, and the JSON is parsed with
 * Gson. Profit results fill the shared mDatas list, the text fields and the value fields, and
 * PieChart then draws from those fields.
 */
package cn.mitanor.purse.ui.Fragment;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.model.proFit.NewProFitModel;
import cn.mitanor.purse.model.proFit.ProfitInfo;
import cn.mitanor.purse.model.proFit.ProfitListBean;
import cn.mitanor.purse.model.user.GetUserRefereeModel;
import cn.mitanor.purse.model.user.UserBean;
import cn.mitanor.purse.presenter.GetUserRefereePresenter;
import cn.mitanor.purse.presenter.NewProFitPresenter;
import cn.mitanor.purse.ui.Fragment.profit.BackstageAgentActivity;
import cn.mitanor.purse.ui.activity.InvitationCodeActivity;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.ui.adapter.PieFeeAdapter;
import cn.mitanor.purse.utils.Colors;
import cn.mitanor.purse.utils.EncryptUtil;
import cn.mitanor.purse.utils.RequestUrl;
import cn.mitanor.purse.utils.SecretUtility;
import cn.mitanor.purse.utils.T;
import cn.mitanor.purse.utils.WeiboDialogUtils;
import cn.mitanor.purse.utils.web.WebClient;
import cn.mitanor.purse.view.GetUserRefereeView;
import cn.mitanor.purse.view.NewProFitView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*新收益*/
public class FragmentProfit extends Fragment implements NewProFitView, OnChartValueSelectedListener, View.OnClickListener, GetUserRefereeView {
    /**
     * Root view kept from onCreateView; every findViewById in this class goes through it, so
     * nothing here can run before the view is inflated.
     */
    private View view;

    private LayoutInflater m_layoutInflater;

    private NewProFitPresenter proFitPresenter;
    private GetUserRefereePresenter refereePresenter;
    private Dialog mWeiboDialog;

    TextView text_, text_1, textView2;                              //总收益：01 02
    private PieChart mPieChart;                                     //饼状图全称

    RelativeLayout message_whole, message_verificatio;                                //消息全称，已验证；
    private TextView message_whole_image;                           //消息全称图标
    private TextView message_verification_image;                    //已验证图标
    private ImageView img_yellow, img_pink, img_blue, img_dark, img_navy;

    /**
     * Team counts from the last successful referee response; they start at 0 and change only when
     * the status is "1".
     */
    private int agent;
    private int user;
    private int real;

    private TextView agentCount;                                    //代理商
    private TextView userCount;                                     //用户
    private TextView realUserCount;                                 //实体
    private WebView webView_profit;                                 //webView展示
    private ProgressBar pg1;
    private WebClient webClient;
    private RecyclerView vp_table;
    private TextView fen_text_name, fen_text_name1, fen_text_name2, fen_text_name3, fen_text_name4;
    private TextView fen_text_money, fen_text_money1, fen_text_money2, fen_text_money3, fen_text_money4;
    private PieFeeAdapter feeAdapter;
    /**
     * Same list instance that feeeAdapter was built with, so it is cleared and refilled in place
     * rather than replaced, or the adapter would keep showing the old list.
     */
    private List<Map<String, Object>> mDatas;

    /**
     * Share of gross profit for the first four tiers (value0 is never assigned here); they stay 0
     * until a profit response arrives, which makes PieChart draw its single placeholder slice.
     */
    float value1, value2, value3, value4, value0; //百分比收益

    private LinearLayout layout4, layout5, layout6;          //层级

    /**
     * Inflates without attaching to the container and stores the root in view in the same
     * expression.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        return view = inflater.inflate(R.layout.fragment_fragment_profit, container, false);
    }

    /**
     * Setup runs here because the inflated root already exists and getActivity() is available.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        m_layoutInflater = LayoutInflater.from(getActivity());
        viewFocus(view);//控件获取焦点
        inifView();
    }

    /**
     * Detaches both presenters before the view goes away; it relies on inifView having created
     * them, otherwise this throws a NullPointerException.
     */
    @Override
    public void onDestroyView() {
        proFitPresenter.unSubscribe();
        proFitPresenter.detachView();
        refereePresenter.unSubscribe();
        refereePresenter.detachView();
        super.onDestroyView();
    }

    /**
     * Order matters: presenters are attached before the requests at the end, mDatas exists before
     * the adapter is built, and mPieChart is bound before setLegendEnabled touches it.
     */
    private void inifView() {
        proFitPresenter = new NewProFitPresenter();
        proFitPresenter.attachView(this);

        refereePresenter = new GetUserRefereePresenter();
        refereePresenter.attachView(this);

        mDatas = new ArrayList<>();
        agentCount = view.findViewById(R.id.agentCount1);
        userCount = view.findViewById(R.id.userCount1);
        realUserCount = view.findViewById(R.id.realUserCount1);
        mPieChart = view.findViewById(R.id.mPieChart);
        vp_table = view.findViewById(R.id.vp_table);


        message_whole_image = view.findViewById(R.id.message_whole_image);
        message_verification_image = view.findViewById(R.id.message_verification_image);
        message_whole = view.findViewById(R.id.message_whole);
        message_verificatio = view.findViewById(R.id.message_verification);
        message_whole.setOnClickListener(this);
        message_verificatio.setOnClickListener(this);        //消息全称和已验证点击事件

        fen_text_name = view.findViewById(R.id.fen_text_name);
        fen_text_name1 = view.findViewById(R.id.fen_text_name1);
        fen_text_name2 = view.findViewById(R.id.fen_text_name2);
        fen_text_name3 = view.findViewById(R.id.fen_text_name3);
        fen_text_name4 = view.findViewById(R.id.fen_text_name4);
        fen_text_money = view.findViewById(R.id.fen_text_money);
        fen_text_money1 = view.findViewById(R.id.fen_text_money1);
        fen_text_money2 = view.findViewById(R.id.fen_text_money2);
        fen_text_money3 = view.findViewById(R.id.fen_text_money3);
        fen_text_money4 = view.findViewById(R.id.fen_text_money4);             //收益数据展示

        img_yellow = view.findViewById(R.id.img_yellow);
        img_pink = view.findViewById(R.id.img_pink);
        img_blue = view.findViewById(R.id.img_blue);
        img_dark = view.findViewById(R.id.img_dark);
        img_navy = view.findViewById(R.id.img_navy);

        textView2 = view.findViewById(R.id.textView2);
        text_ = view.findViewById(R.id.text_);
        text_1 = view.findViewById(R.id.text_1);       //收益信息

        feeAdapter = new PieFeeAdapter(getActivity(), mDatas);
        vp_table.setLayoutManager(new LinearLayoutManager(getActivity()));
        vp_table.setAdapter(feeAdapter);

        // Hides the pie legend; PieChart later sets the legend layout but never re-enables it.
        setLegendEnabled(false);//设置注解没有可见

        layout4 = view.findViewById(R.id.layout4);//进入代理后台
        layout5 = view.findViewById(R.id.layout5);//进入代理升级
        layout6 = view.findViewById(R.id.layout6);//进入代理收益

        layout4.setOnClickListener(this);
        layout5.setOnClickListener(this);
        layout6.setOnClickListener(this);                         //设置点击事件

        // Initial page matches the first tab, whose indicator is presumably visible in the layout.
        setWebView("http://api.wallet.example:58027/walletapp/banner/profit?userId=" + LoginActivity.USERID);
        // Both requests start together, so their responses may arrive in either order; they write
        // disjoint fields.
        getUser();
        getNewProFit();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    @Override
    public void onNothingSelected() {
    }


    /**
     * Two tabs swap their indicator icons and reload the shared WebView; the three layouts open
     * other screens with a fixed title.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
//            条目点击
            case R.id.message_whole://消息全称
                // Exactly one indicator is visible at a time, marking which page the WebView
                // shows.
                message_whole_image.setVisibility(View.VISIBLE);
                message_verification_image.setVisibility(View.GONE);
                setWebView("http://api.wallet.example:58027/walletapp/banner/profit?userId=" + LoginActivity.USERID);
                break;

            case R.id.message_verification://已验证标签
                message_whole_image.setVisibility(View.GONE);
                message_verification_image.setVisibility(View.VISIBLE);
                setWebView("http://api.wallet.example:58027/walletapp/profit/repayment?userId=" + LoginActivity.USERID);
                break;

            case R.id.layout4:
                BackstageAgentActivity.newIntent(getContext(), "http://admin.wallet.example:57018/walletadmin", "代理后台");
                break;

            case R.id.layout5:
                // Upgrade and course addresses come from RequestUrl constants, not from the user's
                // id.
                String upgrade = RequestUrl.upgrade;
                InvitationCodeActivity.newIntent(getContext(), upgrade, "代理升级");
                break;

            case R.id.layout6:
                String course = RequestUrl.course;
                InvitationCodeActivity.newIntent(getContext(), course, "代理收益");
                break;
        }
    }

    /*WebView展示*/
    public void setWebView(String url) {
        // Views and settings are looked up and reapplied on every call; repeating this is harmless
        // because each setter just overwrites the previous value.
        webView_profit = view.findViewById(R.id.webView_profit);
        pg1 = view.findViewById(R.id.progressBar1);
        webView_profit.getSettings().setJavaScriptEnabled(true);
        webView_profit.getSettings().setAppCacheEnabled(true);
        // LOAD_NO_CACHE makes every tab switch fetch the page again instead of reusing a cached
        // copy.
        webView_profit.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView_profit.getSettings().setAllowContentAccess(true);
        webView_profit.getSettings().setDomStorageEnabled(true);
        webView_profit.getSettings().setGeolocationEnabled(true);
        webView_profit.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView_profit.getSettings().setDefaultTextEncodingName("utf-8");   //设置解码格式为utf-8

        // Any navigation started inside the page is sent to BackstageAgentActivity with an empty
        // title, so the profit page itself never changes URL from a link.
        webView_profit.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                BackstageAgentActivity.newIntent(getContext(), request.getUrl().toString(), "");
                // Returning true tells the WebView the load was handled, so it does not load the
                // link itself.
                return true;
            }
        });

        webView_profit.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden only at exactly 100; any lower value re-shows it with that
                // progress, so a new load makes it reappear.
                if (newProgress == 100) {
                    pg1.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    pg1.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    pg1.setProgress(newProgress);//设置进度值
                }
            }
        });
        webView_profit.loadUrl(url);
    }

    /**
     * Builds a VIEW intent for a fixed URI scheme and asks the package manager for a matching
     * activity; a non-null component means some installed app can handle it.
     */
    public static boolean checkAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * Uses the presenter attached in inifView, so it must not be called before inifView.
     */
    public void getUser() {
        refereePresenter.getUserReferee();
    }

    @Override
    public Map<String, Object> userRefereee() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", LoginActivity.USERID);
        return EncryptUtil.changeValue(map);
    }

    /**
     * Creates a loading dialog with the text "加载中..." and keeps it in mWeiboDialog.
     */
    public void Dialog(){
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(getActivity(), "加载中...");
    }

    /**
     * Decodes the referee response and fills the three count labels; failures leave the previous
     * counts on screen.
     */
    @Override
    public void getUserReferee(GetUserRefereeModel getUserRefereeModel) {
        String info = getUserRefereeModel.getInfo();
        String token = getUserRefereeModel.getToken();
        // The key is characters 0–1, 8–9, 16–17 and 24–25 of the token, e.g. a token starting
        // "abcdefghijklmnopqrstuvwxyz" gives "abijqryz"; a token shorter than 26 characters throws
        // here, outside the try block.
        StringBuffer key = new StringBuffer(token.substring(0, 2)).append(token.substring(8, 10))
                .append(token.substring(16, 18)).append(token.substring(24, 26));
        try {
            // The same key serves both as the key string and, as bytes in the default charset, as
            // the third argument.
            String s = SecretUtility.decodeString(info, key.toString(), key.toString().getBytes());
            Gson gson = new Gson();
            UserBean userBean = gson.fromJson(s, UserBean.class);
            // Only status "1" updates the counts; any other status is ignored silently.
            if (userBean.getStatus().equals("1")) {
                agent = userBean.getInfo().getAgentCount();
                real = userBean.getInfo().getRealUserCount();
                user = userBean.getInfo().getUserCount();

                agentCount.setText(String.valueOf(agent) + "名");   //代理商
                userCount.setText(String.valueOf(user) + "名");     //用户
                realUserCount.setText(String.valueOf(real) + "名"); //实名
            }
        } catch (Exception e) {
            // Decode or parse errors, including a null status, are only logged.
            e.printStackTrace();
        }
    }

    /*拿取层级收益*/
    private void getNewProFit() {
        // Starts the tier profit request through the presenter attached in inifView.
        proFitPresenter.newProfit();//刷新页面
    }

    /**
     * Request parameters for the profit call, built the same way as userRefereee: userId passed
     * through EncryptUtil.changeValue.
     */
    @Override
    public Map<String, Object> newProFit() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", LoginActivity.USERID);
        return EncryptUtil.changeValue(map);//加密后的请求数据
    }

    /**
     * Decodes the profit response with the same token-derived key as getUserReferee, then updates
     * the list, totals, tier shares and pie chart.
     */
    @Override
    public void getNewProFit(NewProFitModel newProFitModel) {
        String info = newProFitModel.getInfo();
        String token = newProFitModel.getToken();
        StringBuffer key = new StringBuffer(token.substring(0, 2)).append(token.substring(8, 10))
                .append(token.substring(16, 18)).append(token.substring(24, 26));
        try {
            String s = SecretUtility.decodeString(info, key.toString(), key.toString().getBytes());
            Gson gson = new Gson();
            ProfitInfo proFitBean = gson.fromJson(s, ProfitInfo.class);
            // errorCode "0" means success; any other code only shows the server's message and
            // leaves the chart untouched.
            if (proFitBean.getErrorCode().equals("0")) {
                List<ProfitListBean> profitList = proFitBean.getInfo().getProfitList();               //层级集合
                // Clearing before the loop keeps one row per tier even when responses repeat.
                mDatas.clear();
                for (ProfitListBean profit : profitList) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("name", profit.getProfitName());
                    map.put("fee", profit.getProfitFee());
                    mDatas.add(map);
                }
                // Notifies the adapter once after the whole list is rebuilt.
                feeAdapter.notifyDataSetChanged();

                // The double total is turned into a float through its decimal string, then shown
                // with two decimals, e.g. 1234.5 becomes "1234.50".
                float grossProfit = Float.valueOf(Double.toString(proFitBean.getInfo().getGrossProfit()));   //获取的数字串
                DecimalFormat df = new DecimalFormat("0.00");
                String totalProfit = df.format(grossProfit);

                textView2.setText(totalProfit);//收益值
                text_.setText(Double.toString(proFitBean.getInfo().getTodayProfit()));
                text_1.setText(Double.toString(proFitBean.getInfo().getYesterdayProfit()));

                // Each share is fee divided by the float total, e.g. fee 25 with total 100 gives
                // 0.25; when both fee and total are 0 the share is set to 0 instead of dividing.
                value1 = (((float) profitList.get(0).getProfitFee()) == 0 && (grossProfit) == 0 ? 0 : ((float) profitList.get(0).getProfitFee()) / grossProfit);

                value2 = (((float) profitList.get(1).getProfitFee()) == 0 && (grossProfit) == 0 ? 0 : ((float) profitList.get(1).getProfitFee()) / grossProfit);

                value3 = (((float) profitList.get(2).getProfitFee()) == 0 && (grossProfit) == 0 ? 0 : ((float) profitList.get(2).getProfitFee()) / grossProfit);

                value4 = (((float) profitList.get(3).getProfitFee()) == 0 && (grossProfit) == 0 ? 0 : ((float) profitList.get(3).getProfitFee()) / grossProfit);

                // The first four tiers are read by index, so a list with fewer than four entries
                // throws into the catch below after mDatas has already been refilled.
                fen_text_name1.setText("  " + profitList.get(0).getProfitName());//档的名字
                fen_text_name2.setText("  " + profitList.get(1).getProfitName());
                fen_text_name3.setText("  " + profitList.get(2).getProfitName());
                fen_text_name4.setText("  " + profitList.get(3).getProfitName());

                fen_text_money1.setText("  " + Double.toString((profitList.get(0).getProfitFee())));//档的收益金额
                fen_text_money2.setText("  " + Double.toString((profitList.get(1).getProfitFee())));
                fen_text_money3.setText("  " + Double.toString((profitList.get(2).getProfitFee())));
                fen_text_money4.setText("  " + Double.toString((profitList.get(3).getProfitFee())));

                //饼状图
                PieChart();

            } else {
                // T.show displays the server-supplied message for a non-zero error code.
                T.show(getContext(), proFitBean.getMsg());
            }
        } catch (Exception e) {
            // After any failure the chart is still drawn, using whatever values the fields already
            // hold (zeros before the first success, hence the placeholder slice).
            PieChart();
            e.printStackTrace();
        }

    }

    /*饼状图*/
    private void PieChart() {
        // Percent mode makes the library scale the entries to their sum, so slices show relative
        // shares even when the four values do not add up to 100.
        mPieChart.setUsePercentValues(true);
        mPieChart.getDescription().setEnabled(false);
        mPieChart.setExtraOffsets(5, 10, 5, 5);
        mPieChart.setDragDecelerationFrictionCoef(0.95f);
        mPieChart.setDrawHoleEnabled(true);
        mPieChart.setHoleColor(Color.WHITE);

        mPieChart.setTransparentCircleColor(Color.WHITE);
        mPieChart.setTransparentCircleAlpha(110);

        // Hole and translucent ring radii are percentages of the chart radius, leaving a ring 3
        // percent wide between them.
        mPieChart.setHoleRadius(58f);
        mPieChart.setTransparentCircleRadius(61f);

        mPieChart.setDrawCenterText(true);
        mPieChart.setRotationAngle(0);
        mPieChart.setDrawSliceText(false);

        mPieChart.setRotationEnabled(true);
        mPieChart.setHighlightPerTapEnabled(true);

        mPieChart.setOnChartValueSelectedListener(this);
        ArrayList<PieEntry> entries = new ArrayList<>();

        // All four shares at exactly 0 mean no profit to split, so one full slice of 100 is drawn
        // with the placeholder colors.
        if (value1 == 0 && value2 == 0 && value3 == 0 && value4 == 0) {
            entries.add(new PieEntry(100, ""));
            setNullData(entries);
        } else {
            // Shares are scaled to percent, e.g. 0.25 becomes a slice value of 25.
            entries.add(new PieEntry(value1 * 100, ""));
            entries.add(new PieEntry(value2 * 100, ""));
            entries.add(new PieEntry(value3 * 100, ""));
            entries.add(new PieEntry(value4 * 100, ""));
            setData(entries);
        }

        // The vertical animation plays again on every redraw, including after a failed response.
        mPieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        Legend l = mPieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

    }


    /**
     * Placeholder data set: colors come from Colors.LIBERTY, with no value labels drawn.
     */
    private void setNullData(ArrayList<PieEntry> entries) {
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<>();

        for (int c : Colors.LIBERTY)
            colors.add(c);

        // Holo blue is appended after the palette, so it is used only when there are more slices
        // than palette colors.
        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setDrawValues(false);

        mPieChart.setData(data);
        mPieChart.invalidate();
    }

    /**
     * Same as setNullData except that it uses the Colors.LIBERTY_COLOR palette, so real tiers are
     * colored differently from the placeholder.
     */
    private void setData(ArrayList<PieEntry> entries) {
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<>();

        for (int c : Colors.LIBERTY_COLOR)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setDrawValues(false);


        mPieChart.setData(data);
        mPieChart.invalidate();
    }

    /**
     * Requires mPieChart to be bound already; invalidate redraws so the change shows at once.
     */
    public void setLegendEnabled(boolean enabled) {
        mPieChart.getLegend().setEnabled(enabled);
        mPieChart.invalidate();
    }

    /**
     * The item callbacks below come from the implemented view interfaces and do nothing on this
     * screen.
     */
    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked, int position) {

    }

    //让根视图获取焦点
    private void viewFocus(View v) {
        // Making the root focusable in touch mode and requesting focus lets it take focus from
        // child views, e.g. so the WebView does not take focus when the screen opens.
        v.setFocusable(true);//设置是否可以获取焦点
        v.setFocusableInTouchMode(true);//设置在触摸时聚焦元素
        v.requestFocus();//让视图从根本上获得焦点。
        v.requestFocusFromTouch();//如果布局包含任何可聚焦视图表示将焦点给那个视图然后返回true
    }

}
