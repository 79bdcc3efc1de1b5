/*
 * The home screen fragment. On each resume and each pull-to-refresh or load-more, it asks several
 * presenters for the channel list, today's earnings, banners with shortcut icons, announcements
 * and top apps, and each presenter answers through one of the View callbacks implemented here.
 * Each callback shown takes an info string and a token from the model, cuts an eight-character key
 * out of the token, decodes info with SecretUtility, parses the JSON with Gson, then fills lists,
 * adapters or text views, or toasts the server message. Many clickable entries first pass the same
 * gate on LoginActivity's static AUTHSTATUS and CARDSTATUA before opening a feature. Presenters
 * are attached in inifView and detached in onDestroyView, and the push receiver is registered in
 * onStart and unregistered in onStop.
 */
package cn.mitanor.purse.ui.Fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cn.mitanor.purse.R;
import cn.mitanor.purse.model.banner.ApplyListBean;
import cn.mitanor.purse.model.banner.BannerBean;
import cn.mitanor.purse.model.banner.BannerListBean;
import cn.mitanor.purse.model.banner.BannerModel;
import cn.mitanor.purse.model.conent.Conent;
import cn.mitanor.purse.model.conent.ConentModel;
import cn.mitanor.purse.model.conent.ContenBean;
import cn.mitanor.purse.model.login.LoginInfo;
import cn.mitanor.purse.model.mainchannel.ChannelsBean;
import cn.mitanor.purse.model.mainchannel.QueryChannel;
import cn.mitanor.purse.model.mainchannel.QueryChannelModel;
import cn.mitanor.purse.model.maintop.MainTopBean;
import cn.mitanor.purse.model.maintop.MainTopModel;
import cn.mitanor.purse.model.mpos.GetDeviceBean;
import cn.mitanor.purse.model.mpos.QueryMposChannelModel;
import cn.mitanor.purse.model.promote.GetPromoteBean;
import cn.mitanor.purse.model.promote.GetPromoteModel;
import cn.mitanor.purse.model.redirect.RedirectUrlBean;
import cn.mitanor.purse.model.redirect.RedirectUrlModel;
import cn.mitanor.purse.model.todayprofit.TodayProfit;
import cn.mitanor.purse.model.todayprofit.TodayProfitModel;
import cn.mitanor.purse.other.GlideRoundTransform;
import cn.mitanor.purse.presenter.BannerPresenter;
import cn.mitanor.purse.presenter.ConentPresenter;
import cn.mitanor.purse.presenter.GetDevicePresenter;
import cn.mitanor.purse.presenter.GetPromotePersenter;
import cn.mitanor.purse.presenter.MainTopPersenter;
import cn.mitanor.purse.presenter.QueryChannelPresenter;
import cn.mitanor.purse.presenter.RedirectUrlPresenter;
import cn.mitanor.purse.presenter.TodayProfitPresenter;
import cn.mitanor.purse.ui.Fragment.main.CreditCardPaymentActivity;
import cn.mitanor.purse.ui.Fragment.main.DoctorCardActivity;
import cn.mitanor.purse.ui.Fragment.main.ExchangeActivity;
import cn.mitanor.purse.ui.Fragment.main.NonCardActivity;
import cn.mitanor.purse.ui.Fragment.main.RateActivity;
import cn.mitanor.purse.ui.Fragment.main.ScavengingPaymentActivity;
import cn.mitanor.purse.ui.Fragment.main.SeaNaughtyActivity;
import cn.mitanor.purse.ui.Fragment.my.AddMCardActivity;
import cn.mitanor.purse.ui.Fragment.my.CashHistoryActivity;
import cn.mitanor.purse.ui.Fragment.my.CustomerServiceActivity;
import cn.mitanor.purse.ui.Fragment.my.DeviceBindingActivity;
import cn.mitanor.purse.ui.Fragment.my.MyBankCardActivity;
import cn.mitanor.purse.ui.Fragment.my.UpgradeMembersActivity;
import cn.mitanor.purse.ui.Fragment.my.auth.AuthenticationActivity;
import cn.mitanor.purse.ui.activity.InvitationCodeActivity;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.ui.activity.bean.UserIdC;
import cn.mitanor.purse.ui.activity.dialog.CharSequenceDialog;
import cn.mitanor.purse.ui.activity.dialog.FailNameDialog;
import cn.mitanor.purse.ui.activity.dialog.RealNameDialog;
import cn.mitanor.purse.ui.activity.jpush.MyReceiver;
import cn.mitanor.purse.ui.activity.jpush.broadcast.AllBroadCast;
import cn.mitanor.purse.ui.adapter.BannerAdapter;
import cn.mitanor.purse.ui.adapter.MainIconAdapter;
import cn.mitanor.purse.ui.adapter.QueryChannelAdapter;
import cn.mitanor.purse.ui.adapter.TopMainAdapter;
import cn.mitanor.purse.utils.EncryptUtil;
import cn.mitanor.purse.utils.MarqueeView;
import cn.mitanor.purse.utils.SecretUtility;
import cn.mitanor.purse.utils.T;
import cn.mitanor.purse.utils.WeiboDialogUtils;
import cn.mitanor.purse.utils.web.H5ActivityNON;
import cn.mitanor.purse.view.BannerView;
import cn.mitanor.purse.view.ConentView;
import cn.mitanor.purse.view.GetDeviceView;
import cn.mitanor.purse.view.GetPromoteView;
import cn.mitanor.purse.view.MainTopView;
import cn.mitanor.purse.view.QueryChannelView;
import cn.mitanor.purse.view.RedirectUrlView;
import cn.mitanor.purse.view.TodayProfitView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述: 首页
 */

public class FragmentMain extends Fragment implements View.OnClickListener, QueryChannelView,
        TodayProfitView, BannerView, ConentView, GetDeviceView, RedirectUrlView, GetPromoteView, MainTopView {

    // 第一次进入的模块教学
    public static String guideType = "1";
    /**
     * Root view inflated in onCreateView; inifView and viewFocus look up every child through it,
     * so it must be set before onActivityCreated runs.
     */
    private View view;
    //  公告滚动
    private MarqueeView main_marqueeView;
    //    轮播图
    Banner recyclerBanner;
    private LinearLayout credit_card_payment;
    private LinearLayout unionPay_payment;
    private LinearLayout scavenging_payment;
    //   优医购
    private RelativeLayout doctor_card;
    //  优医购
    private ImageView image_doctor_card;
    //  优医购
    private TextView text_doctor_card;
    //私人定制
    private RelativeLayout sea_naughty;
    //  私人定制
    private ImageView image_sea_naughty;
    //    私人定制
    private TextView text_sea_naughty;
    //OBD大使
    private RelativeLayout cashing_in_points;
    //  OBD大使
    private ImageView image_cashing_in_points;
    //  OBD大使
    private TextView text_cashing_in_points;
    //    当日收益
    private TextView text_income_;
    //    代理收益
    private TextView text_income_agent_;
    //    车主商务
    private RecyclerView recyclerview;
    private TopMainAdapter topMainAdapter;
    /**
     * Rows of the top-apps grid, each a map with imagesUrl, name, url and id; the same list
     * instance is held by topMainAdapter, so it is cleared and refilled in place and never
     * replaced.
     */
    private List<Map<String, Object>> mTopDates;
    private RecyclerView main_recyclerview;
    private MainIconAdapter iconadapter;
    /**
     * Written by the shortcut-icon click handler from the tapped ApplyListBean, together with
     * isweb; they hold the values of the last tapped icon only.
     */
    String status;
    String isweb;
    /**
     * Replaced on every successful banner response; the icon click handler reads this field at
     * click time, so a tap always resolves against the latest list, not the one present when the
     * adapter was built.
     */
    private List<ApplyListBean> applyList;
    /**
     * Also replaced per banner response and read by the banner click listener, which bounds-checks
     * the position against this list's current size.
     */
    private List<BannerListBean> bannerList;
    //  分页集合的控件
    private ViewPager mian_viewpager;
    private FrameLayout mian_fl;
    private LinearLayout main_ll;
    private TextView mian_oval;
    private List<Map<String, String>> mDatas;
    /**
     * Channel rows as maps with name, id, pic, status and content; shared with queryChannelAdapter
     * and searched by getChannelStatus, so it must be mutated in place.
     */
    private List<Map<String, String>> mDatasChannel;
    private BannerAdapter bannerAdapter;
    private Handler handlers;
    private LayoutInflater m_layoutInflater;
    private TwinklingRefreshLayout mTwinklingRefreshLayout;
    // 快速注册
    private RelativeLayout re_register;
    //  忘记密码
    private RelativeLayout FTPassword;
    //    用户绑定查询
    private String device;
    // 获取渠道
    private RecyclerView queryChannelRecyclerView;
    private QueryChannelAdapter queryChannelAdapter;
    private RecyclerView channel_recyclerview;
    /**
     * 当前页数
     */
    private int count = 0;
    /**
     * 当前是第几页
     */
    private int currentPosition = 0;
    /**
     * 当前是否暂停
     */
    private boolean isStop = false;
    // ViewPager的position
    private int mBannerPosition = 0;
    // 加载ProgressDialog对话框
    private Dialog mWeiboDialog;
    /**
     * Status of the last channel in the list whose id is neither of the two ids handled
     * separately; the cashing_in_points entry reads it, and it stays unchanged when a response
     * carries no such channel.
     */
    private String channelStatus;
    /**
     * Created lazily on the first announcement tap and reused afterwards, so repeated taps show
     * one dialog instance with new text.
     */
    private CharSequenceDialog charSequenceDialog;
    private MainTopPersenter mainTopPersenter;
    private int[] imgIdArray;
    private Context mContext;
    private QueryChannelPresenter channelPresenter;
    private TodayProfitPresenter profitPresenter;
    private BannerPresenter bannerPresenter;
    private ConentPresenter conentPresenter;
    private GetDevicePresenter devicePresenter;
    private RedirectUrlPresenter urlPresenter;
    private AllBroadCast mAllBroadCast;
    private GetPromotePersenter promotePersenter;
    private RealNameDialog realNameDialog;
    private FailNameDialog failNameDialog;
    /**
     * Per-module guide flag read from SharedPreferences on a top-app tap; an empty value means
     * nothing stored yet for that id.
     */
    private String guide;
    private ImageView[] tips;
    private ImageView[] mImageViews;

    /**
     * Inflates without attaching to the container, since the fragment manager adds the returned
     * view itself; lookups are deferred to onActivityCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_fragment_main, container, false);
        return view;

    }

    /**
     * Runs after onCreateView and before onStart and onResume, which is why the presenters created
     * in inifView already exist when onResume starts the first fetches.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Inflater bound to the hosting activity rather than to the view's context.
        m_layoutInflater = LayoutInflater.from(getActivity());
        // Moves focus to the root before children are wired up.
        viewFocus(view);
        // Stored before inifView because the many AlertDialog builders in click handlers take
        // mContext; if inifView ran first, a fast tap could build a dialog with a null context.
        mContext = getContext();
        inifView();
    }

    /**
     * Releases each of the eight presenters created in inifView by calling unSubscribe then
     * detachView; it relies on inifView having run, so each field is non-null here.
     */
    @Override
    public void onDestroyView() {
        channelPresenter.unSubscribe();
        channelPresenter.detachView();
        profitPresenter.unSubscribe();
        profitPresenter.detachView();
        bannerPresenter.unSubscribe();
        bannerPresenter.detachView();
        conentPresenter.unSubscribe();
        conentPresenter.detachView();
        devicePresenter.unSubscribe();
        devicePresenter.detachView();
        urlPresenter.unSubscribe();
        urlPresenter.detachView();
        promotePersenter.unSubscribe();
        promotePersenter.detachView();
        mainTopPersenter.unSubscribe();
        mainTopPersenter.detachView();
        // The superclass call comes last so the fragment's view still exists while presenters are
        // released.
        super.onDestroyView();
    }

    /**
     * All fetches restart on every resume, so coming back from any feature screen reloads the
     * channels, earnings, banners, announcements and top apps.
     */
    @Override
    public void onResume() {
        super.onResume();
        getQueryChannel();
        getTodayProfits();
        getBanners();
        getConent();
        getD();
        getMainTop();
    }

    // 广播接收者 弹出警告框
    public void setBroadCastAction() {
        // Shows a blocking notice for an incoming push; called from the receiver registered in
        // onStart.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("提示");
        // The text comes from the static MyReceiver.MESSAGE, not from the message handed to the
        // listener.
        builder.setMessage(MyReceiver.MESSAGE);
        // Not cancelable, so the back key and outside taps do not close it; only the button does.
        builder.setCancelable(false);
        builder.setPositiveButton("知道了!", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new receiver is built on each start and stored in the field, so onStop unregisters
        // exactly the instance registered here.
        mAllBroadCast = new AllBroadCast(new AllBroadCast.OnPushMessageListener() {
            @Override
            public void onPushMessage(String message) {
                setBroadCastAction();
            }
        });
        // Only broadcasts with AllBroadCast.ACTION reach the receiver.
        IntentFilter filter = new IntentFilter(AllBroadCast.ACTION);
        // Context.RECEIVER_NOT_EXPORTED only exists from API 33, so older devices use the
        // two-argument overload.
        if (Build.VERSION.SDK_INT >= 33) {
            getActivity().registerReceiver(mAllBroadCast, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(mAllBroadCast, filter);
        }
    }

    @Override
    public void onStop() {
        // Pairs with the registration in onStart; unregistering a receiver that was never
        // registered throws IllegalArgumentException, so the two calls must stay in matching
        // lifecycle methods.
        getActivity().unregisterReceiver(mAllBroadCast);
        super.onStop();
    }

    /**
     * Creates and attaches every presenter, sets up the refresh layout and listeners, finds the
     * clickable entries, and builds the channel and top-app adapters with their click gates.
     */
    private void inifView() {

        // Each presenter gets this fragment as its View before any request is made; onResume and
        // the refresh listener depend on these fields being set.
        channelPresenter = new QueryChannelPresenter();
        channelPresenter.attachView(this);

        profitPresenter = new TodayProfitPresenter();
        profitPresenter.attachView(this);

        bannerPresenter = new BannerPresenter();
        bannerPresenter.attachView(this);

        conentPresenter = new ConentPresenter();
        conentPresenter.attachView(this);

        devicePresenter = new GetDevicePresenter();
        devicePresenter.attachView(this);

        urlPresenter = new RedirectUrlPresenter();
        urlPresenter.attachView(this);

        promotePersenter = new GetPromotePersenter();
        promotePersenter.attachView(this);

        mainTopPersenter = new MainTopPersenter();
        mainTopPersenter.attachView(this);

        // Handler bound to the main thread's looper, since onActivityCreated runs on the main
        // thread.
        handlers = new Handler();
        // Starts empty and is not filled by any of the response callbacks.
        mDatas = new ArrayList<>();
        mTwinklingRefreshLayout = view.findViewById(R.id.integra_refreshLayout);
        SinaRefreshView headerView = new SinaRefreshView(getContext());
        headerView.setArrowResource(R.mipmap.arrow);
        // ARGB value with alpha 0xff, so the header text is fully opaque.
        headerView.setTextColor(0xff745D5C);
        mTwinklingRefreshLayout.setHeaderView(headerView);

        LoadingView loadingView = new LoadingView(getContext());
        mTwinklingRefreshLayout.setBottomView(loadingView);

        // Pull-to-refresh and load-more both rerun the same six fetches; there is no paging,
        // load-more simply reloads everything.
        mTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                getQueryChannel();
                getTodayProfits();
                getBanners();
                getConent();
                getD();
                getMainTop();

                // The spinner is closed after a fixed 2000 ms whether or not replies arrived;
                // callbacks that arrive sooner also call onFinishRefresh and finishLoadmore
                // themselves.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mTwinklingRefreshLayout.finishRefreshing();
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                getQueryChannel();
                getTodayProfits();
                getBanners();
                getConent();
                getD();
                getMainTop();
                // Same 2000 ms fallback for the bottom loading view.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mTwinklingRefreshLayout.finishLoadmore();
                    }
                }, 2000);
            }
        });

//        获取费率 银联通道
        unionPay_payment = view.findViewById(R.id.unionPay_payment);
        // The three payment entries go straight to their screens in onClick without the identity
        // and card gate.
        unionPay_payment.setOnClickListener(this);
//        获取费率 快捷通道
        credit_card_payment = view.findViewById(R.id.credit_card_payment);
        credit_card_payment.setOnClickListener(this);
//        余额提现
        scavenging_payment = view.findViewById(R.id.scavenging_payment);
        scavenging_payment.setOnClickListener(this);
        main_marqueeView = view.findViewById(R.id.main_marqueeView);
        // Banner widget filled in getbanner once a response with a non-empty banner list arrives.
        recyclerBanner = view.findViewById(R.id.recycler_banner);
//        优医购
        doctor_card = view.findViewById(R.id.doctor_card);
        // The doctor card, sea naughty and cashing in points entries go through the gate in
        // onClick.
        doctor_card.setOnClickListener(this);
//        优医购
        image_doctor_card = view.findViewById(R.id.image_doctor_card);
//        优医购
        text_doctor_card = view.findViewById(R.id.text_doctor_card);
//          私人定制
        sea_naughty = view.findViewById(R.id.sea_naughty);
        sea_naughty.setOnClickListener(this);
//          私人定制
        image_sea_naughty = view.findViewById(R.id.image_sea_naughty);
//        私人定制
        text_sea_naughty = view.findViewById(R.id.text_sea_naughty);
//       OBD大使
        cashing_in_points = view.findViewById(R.id.cashing_in_points);
        cashing_in_points.setOnClickListener(this);
//        OBD大使
        image_cashing_in_points = view.findViewById(R.id.image_cashing_in_points);
//        OBD大使
        text_cashing_in_points = view.findViewById(R.id.text_cashing_in_points);
        // Earnings text views are written only by getTodayProfit.
        text_income_ = view.findViewById(R.id.text_income_);

        text_income_agent_ = view.findViewById(R.id.text_income_agent_);

//      首页功能
        main_recyclerview = view.findViewById(R.id.main_recyclerview);

        //        获取渠道
        queryChannelRecyclerView = view.findViewById(R.id.queryChannelRecyclerView);
        // Must be created before the adapter below, which keeps this same list reference.
        mDatasChannel = new ArrayList<>();
        /**获取渠道*/
        queryChannelAdapter = new QueryChannelAdapter(getActivity(), mDatasChannel, new QueryChannelAdapter.Click() {
            @Override
            public void onClick(View view, int i) {
                // 0未认证/被驳回 1认证中 2已认证 3很遗憾您的认证被驳回,我们建议您重新申请
                int authStatus = LoginActivity.AUTHSTATUS;
                // Gate shared by the clickable entries: status 0 asks for real-name verification,
                // 1 shows a pending notice, 2 checks the bank card, 3 shows the rejection dialog;
                // any other value does nothing.
                int cardStatus = LoginActivity.CARDSTATUA;
                if (authStatus == 0) {
                    showrealNameDialog(LoginActivity.USERID);

                } else if (authStatus == 1) {
                    // Informational only; the button's listener is empty and the dialog just
                    // closes.
                    new AlertDialog.Builder(mContext)
                            .setTitle("提示")
                            .setMessage("您的身份信息正在认证中")
                            .setPositiveButton("确定",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                        }
                                    }).show();

                } else if (authStatus == 2) {
                    //  1已绑定 0未绑定
                    if (cardStatus == 0) {
                        // 判断是否有结算卡
                        new AlertDialog.Builder(mContext)
                                .setTitle("提示")
                                .setMessage("实名认证已通过,尚未绑定银行储蓄卡,请准备好相关证件后进行绑定")
                                .setPositiveButton("确定",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog,
                                                                int which) {
                                                // Passes the stored real name and ID number in a
                                                // LoginInfo bundled under "SettleCardActivity", the
                                                // key AddMCardActivity is started with here.
                                                Intent intent = new Intent(mContext, AddMCardActivity.class);
                                                LoginInfo data = new LoginInfo();
                                                data.setRealName(LoginActivity.REALNAME);
                                                data.setIdCard(LoginActivity.IDCARD);
                                                // 进入绑定银行卡界面
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("SettleCardActivity", data);
                                                intent.putExtras(bundle);
                                                startActivity(intent);
                                            }
                                        }).show();


                    } else {
                        //跳转 需要互通信息
                        String status = mDatasChannel.get(i).get("status").toString();

                        // Only status "1" opens a channel; any other value shows the
                        // not-yet-available toast.
                        if (status != null) {
                            if (status.equals("1")) {
                                String id = mDatasChannel.get(i).get("id").toString();
                                // Two channel ids open native screens; every other enabled channel
                                // asks the server for a redirect URL, which is opened in
                                // getRedirectUrl(RedirectUrlModel) when the response arrives.
                                if (id.equals("964537213b71499d88ca02b6c768fbfe")) {// 优医购
                                    //  跳转优医购
                                    DoctorCardActivity.newIntent(getContext());

                                } else if (id.equals("550137213b714d88ca02b6c768fbfe02")) {// 跳转私人定制
                                    SeaNaughtyActivity.newIntent(getContext());

                                } else  {// 跳转
                                    getRedirectUrl();
                                }

                            } else {
                                // Channel exists but its status is not "1".
                                T.show(getContext(), "该功能尚未开通,敬请期待!");
                            }

                        }
                    }
                } else if (authStatus == 3) {
                    // Status 3 uses the rejection dialog, which also leads to
                    // AuthenticationActivity.
                    showfailNameDialog(LoginActivity.USERID);
                }
            }
        });
        // Nested scrolling is off so the list scrolls with the outer page instead of on its own.
        queryChannelRecyclerView.setNestedScrollingEnabled(false);
        // Two columns of varying height, so channel cards with different image sizes pack without
        // gaps.
        queryChannelRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        queryChannelRecyclerView.setAdapter(queryChannelAdapter);

        recyclerview = view.findViewById(R.id.recyclerview);
        mTopDates = new ArrayList<>();
        // Click handler for the top-app grid; applies the same gate, then either requests a
        // promotion link or opens the tapped app's URL in H5ActivityNON.
        topMainAdapter = new TopMainAdapter(getActivity(), mTopDates, new TopMainAdapter.Click() {

            @Override
            public void onClick(View view, int i) {
                // 0未认证/被驳回 1认证中 2已认证 3很遗憾您的认证被驳回,我们建议您重新申请
                int authStatus = LoginActivity.AUTHSTATUS;
                // Card flag read at click time from LoginActivity, so a change there takes effect
                // on the next tap.
                int cardStatus = LoginActivity.CARDSTATUA;
                if (authStatus == 0) {
                    showrealNameDialog(LoginActivity.USERID);

                } else if (authStatus == 1) {
                    new AlertDialog.Builder(mContext)
                            .setTitle("提示")
                            .setMessage("您的身份信息正在认证中")
                            .setPositiveButton("确定",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                        }
                                    }).show();

                } else if (authStatus == 2) {
                    //  1已绑定 0未绑定
                    if (cardStatus == 0) {
                        // 判断是否有结算卡
                        new AlertDialog.Builder(mContext)
                                .setTitle("提示")
                                .setMessage("实名认证已通过,尚未绑定银行储蓄卡,请准备好相关证件后进行绑定")
                                .setPositiveButton("确定",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog,
                                                                int which) {
                                                Intent intent = new Intent(mContext, AddMCardActivity.class);
                                                LoginInfo data = new LoginInfo();
                                                data.setRealName(LoginActivity.REALNAME);
                                                data.setIdCard(LoginActivity.IDCARD);
                                                // 进入绑定银行卡界面
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("SettleCardActivity", data);
                                                intent.putExtras(bundle);
                                                startActivity(intent);
                                            }
                                        }).show();

                    } else {
                        //跳转 需要互通信息
                        String id = mTopDates.get(i).get("id").toString();
                        // This single id is handled by fetching a promotion link; the result is
                        // opened in getGetPromote.
                        if (id.equals("55795633f354404d8b774ad51318ee90")) {
                            // 友盟推广
                            promotePersenter.getPromote();
                            // 另做处理
                        } else {
                            // 从SharedPreferences读取该模块的引导状态
                            SharedPreferences sp = getActivity().getSharedPreferences("aa", 0);
                            // Preference file "aa" in private mode (0), key "ff" plus the app id;
                            // for id "x1" the key is "ffx1", and a missing entry yields "".
                            guide = sp.getString("ff" + id, "");
                            // Stored "1" or nothing stored gives guideType "1"; any other stored
                            // value, such as "0", gives "0".
                            if (guide.equals("1") || guide.equals("")) {
                                // guideType is a public static field, so the value chosen here is
                                // visible to any other code reading FragmentMain.guideType.
                                guideType = "1";
                            } else {
                                guideType = "0";
                            }
                            H5ActivityNON.newIntent(getContext(), id, mTopDates.get(i).get("url").toString() + "?userId=" + LoginActivity.USERID + "&displayType=" + guideType);
                        }


                    }
                } else if (authStatus == 3) {
                    showfailNameDialog(LoginActivity.USERID);
                }
            }
        });

        recyclerview.setAdapter(topMainAdapter);

        // Three columns for the top-app grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);

        recyclerview.setLayoutManager(gridLayoutManager);
        recyclerview.setNestedScrollingEnabled(false);

//-------轮播图---------轮播图---------轮播图---------轮播图----开始-----轮播图-------轮播图---------轮播图-----
        mian_viewpager = view.findViewById(R.id.mian_viewpager);
        mian_fl = view.findViewById(R.id.mian_fl);
        main_ll = view.findViewById(R.id.main_ll);
        mian_oval = view.findViewById(R.id.mian_oval);
//-------轮播图---------轮播图---------轮播图---------轮播图-结束-----轮播图-------轮播图---------轮播图-----


        re_register = view.findViewById(R.id.re_register);

        // Looked up but given no listener in this method.
        FTPassword = view.findViewById(R.id.FTPassword);
    }

    //    获取用户 设备信息Map
    @Override
    public Map<String, Object> getDevice() {
        // Request parameters for the device query: only userId, passed through
        // EncryptUtil.changeValue before being returned.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userId", LoginActivity.USERID);
        return EncryptUtil.changeValue(map);
    }

    //    获取用户 设备信息
    @Override
    public void getDevices(QueryMposChannelModel getDeviceModel) {
        // Closes both the refresh header and the load-more footer as soon as a reply arrives.
        mTwinklingRefreshLayout.onFinishRefresh();
        mTwinklingRefreshLayout.finishLoadmore();

        String info = getDeviceModel.getInfo();
        String token = getDeviceModel.getToken();


        // Key is characters 0–1, 8–9, 16–17 and 24–25 of the token; for a token
        // "ABCDEFGHIJKLMNOPQRSTUVWXYZ" it is "ABIJQRYZ". The token must be at least 26 characters
        // long, and this runs before the try block, so a shorter token throws out of the callback.
        String key = new StringBuffer(token.substring(0, 2))
                .append(token.substring(8, 10))
                .append(token.substring(16, 18))
                .append(token.substring(24, 26))
                .toString();

        try {
            // The same eight-character key is passed both as a string and as its bytes.
            String res = SecretUtility.decodeString(info, key, key.getBytes());
            Gson gson = new Gson();
            GetDeviceBean bindingWalletPassBean = gson.fromJson(res, GetDeviceBean.class);
            String status = bindingWalletPassBean.getStatus();
            // Device responses use status "1" for success, unlike other responses here, which
            // check errorCode "0".
            if (status.equals("1")) {
                device = bindingWalletPassBean.getInfo();
            } else {
                T.show(getContext(), bindingWalletPassBean.getMsg());
            }
        } catch (Exception e) {
            // Decode or parse failures are only printed; device keeps its previous value and no
            // message is shown.
            e.printStackTrace();
        }
    }

    /**
     * Dispatches the home entries by view id; the three identity-gated cases repeat the gate used
     * by the adapters.
     */
    @Override
    public void onClick(View v) {
//        0未认证/被驳回 1认证中 2已认证 3很遗憾您的认证被驳回,我们建议您重新申请
        int authStatus = LoginActivity.AUTHSTATUS;
        // Both flags are read once per click before the switch.
        int cardStatus = LoginActivity.CARDSTATUA;
        // Each case ends with break; unknown ids fall to default and do nothing.
        switch (v.getId()) {
            case R.id.doctor_card:// 优医购
                if (authStatus == 0) {
                    showrealNameDialog(LoginActivity.USERID);

                } else if (authStatus == 1) {
                    new AlertDialog.Builder(mContext)
                            .setTitle("提示")
                            .setMessage("您的身份信息正在认证中")
                            .setPositiveButton("确定",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    }).show();

                } else if (authStatus == 2) {
                    //  1.已绑定 0未绑定
                    if (cardStatus == 0) {
                        // 判断是否有结算卡
                        new AlertDialog.Builder(mContext)
                                .setTitle("提示")
                                .setMessage("实名认证已通过,尚未绑定银行储蓄卡,请准备好相关证件后进行绑定")
                                .setPositiveButton("确定",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent intent = new Intent(mContext, AddMCardActivity.class);
                                                LoginInfo data = new LoginInfo();
                                                data.setRealName(LoginActivity.REALNAME);
                                                data.setIdCard(LoginActivity.IDCARD);
                                                // 进入绑定银行卡界面
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("SettleCardActivity", data);
                                                intent.putExtras(bundle);
                                                startActivity(intent);
                                            }
                                        }).show();

                    } else {
                        //跳转 需要互通信息
                        String doctorStatus = getChannelStatus("964537213b71499d88ca02b6c768fbfe");
                        // A null status means the channel list has not loaded or lacks this id,
                        // and the tap then does nothing at all.
                        if (doctorStatus != null) {
                            if (doctorStatus.equals("1")) {
                                DoctorCardActivity.newIntent(getContext());
                            } else {
                                T.show(getContext(), "该功能尚未开通,敬请期待!");
                            }
                        }

                    }

                } else if (authStatus == 3) {
                    showfailNameDialog(LoginActivity.USERID);
                }
                break;
            case R.id.cashing_in_points:

                // Same gate as above, but the final check uses channelStatus instead of a lookup
                // by id.
                if (authStatus == 0) {
                    showrealNameDialog(LoginActivity.USERID);

                } else if (authStatus == 1) {
                    new AlertDialog.Builder(mContext)
                            .setTitle("提示")
                            .setMessage("您的身份信息正在认证中")
                            .setPositiveButton("确定",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                        }
                                    }).show();
                } else if (authStatus == 2) {
                    //  1.已绑定 0未绑定
                    if (cardStatus == 0) {
                        // 判断是否有结算卡
                        new AlertDialog.Builder(mContext)
                                .setTitle("提示")
                                .setMessage("实名认证已通过,尚未绑定银行储蓄卡,请准备好相关证件后进行绑定")
                                .setPositiveButton("确定",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog,
                                                                int which) {
                                                Intent intent = new Intent(mContext, AddMCardActivity.class);
                                                LoginInfo data = new LoginInfo();
                                                data.setRealName(LoginActivity.REALNAME);
                                                data.setIdCard(LoginActivity.IDCARD);
                                                // 进入绑定银行卡界面
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("SettleCardActivity", data);
                                                intent.putExtras(bundle);
                                                startActivity(intent);
                                            }
                                        }).show();


                    } else {
                        //跳转 需要互通信息
                        if (channelStatus != null) {
                            // channelStatus is null until a channel response arrives, and the tap
                            // is silently ignored until then.
                            if (channelStatus.equals("1")) {
                                //跳转
                                getRedirectUrl();
                            } else {
                                T.show(getContext(), "该功能尚未开通,敬请期待!");
                            }
                        }
                    }
                } else if (authStatus == 3) {
                    showfailNameDialog(LoginActivity.USERID);
                }

                break;
            case R.id.sea_naughty:
                if (authStatus == 0) {
                    showrealNameDialog(LoginActivity.USERID);

                } else if (authStatus == 1) {
                    new AlertDialog.Builder(mContext)
                            .setTitle("提示")
                            .setMessage("您的身份信息正在认证中")
                            .setPositiveButton("确定",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    }).show();

                } else if (authStatus == 2) {
                    //  1.已绑定 0未绑定
                    if (cardStatus == 0) {
                        // 判断是否有结算卡
                        new AlertDialog.Builder(mContext)
                                .setTitle("提示")
                                .setMessage("实名认证已通过,尚未绑定银行储蓄卡,请准备好相关证件后进行绑定")
                                .setPositiveButton("确定",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent intent = new Intent(mContext, AddMCardActivity.class);
                                                LoginInfo data = new LoginInfo();
                                                data.setRealName(LoginActivity.REALNAME);
                                                data.setIdCard(LoginActivity.IDCARD);
                                                // 进入绑定银行卡界面
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("SettleCardActivity", data);
                                                intent.putExtras(bundle);
                                                startActivity(intent);
                                            }
                                        }).show();

                    } else {
                        //跳转 需要互通信息
                        String seaStatus = getChannelStatus("550137213b714d88ca02b6c768fbfe02");
                        // Looked up by id in mDatasChannel, so it follows the latest channel
                        // response.
                        if (seaStatus != null) {
                            if (seaStatus.equals("1")) {
                                //跳转
                                SeaNaughtyActivity.newIntent(getContext());
                            } else {
                                T.show(getContext(), "该功能尚未开通,敬请期待!");
                            }

                        }
                    }
                } else if (authStatus == 3) {
                    showfailNameDialog(LoginActivity.USERID);
                }
                break;
            case R.id.unionPay_payment:
                // No auth or card check for this entry or the two below.
                NonCardActivity.newIntent(getContext());
                break;
            case R.id.credit_card_payment:
                // The second argument is the string "true", not a boolean.
                CreditCardPaymentActivity.newIntent(getContext(), "true");
                break;
            case R.id.scavenging_payment:
                ScavengingPaymentActivity.newIntent(getContext());
                break;

            default:
                break;
        }
    }

    /**
     * 获取跳转地址
     */
    private void getRedirectUrl() {
        // Starts the request only; the result arrives asynchronously in
        // getRedirectUrl(RedirectUrlModel).
        urlPresenter.redirecturl();
    }

    //    获取跳转地址Map
    @Override
    public Map<String, Object> redirectUrl() {
        // Only the user id, transformed by EncryptUtil.changeValue.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userId", LoginActivity.USERID);
        return EncryptUtil.changeValue(map);
    }

    // 友盟推广
    @Override
    public Map<String, Object> getPromote() {
        // Same single-field parameter map as the redirect request.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userId", LoginActivity.USERID);
        return EncryptUtil.changeValue(map);
    }

    //    接收返回的推广链接 对象 （需要解密）
    @Override
    public void getGetPromote(GetPromoteModel getPromoteModel) {
        // Closes any active refresh or load-more before handling the reply.
        mTwinklingRefreshLayout.onFinishRefresh();
        mTwinklingRefreshLayout.finishLoadmore();
        String info = getPromoteModel.getInfo();
        String token = getPromoteModel.getToken();

        // Same key cut from the token as in every other response: two characters each from offsets
        // 0, 8, 16 and 24.
        String key = new StringBuffer(token.substring(0, 2))
                .append(token.substring(8, 10))
                .append(token.substring(16, 18))
                .append(token.substring(24, 26))
                .toString();
        try {
            String res = SecretUtility.decodeString(info, key, key.getBytes());
            Gson gson = new Gson();
            GetPromoteBean getPromoteBean = gson.fromJson(res, GetPromoteBean.class);
            String status = getPromoteBean.getErrorCode();
            // Success here is errorCode "0"; the link is then handed to whatever app handles
            // ACTION_VIEW for that URI.
            if (status.equals("0")) {
                String cardUrl = getPromoteBean.getInfo().getUrl();
                Uri uri = Uri.parse(cardUrl);
                // If no app can open the URI, startActivity throws ActivityNotFoundException,
                // which the catch below only prints.
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } else {
                T.show(getContext(), getPromoteBean.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //    接收返回的跳转地址 对象 （需要解密）
    @Override
    public void getRedirectUrl(RedirectUrlModel channelModel) {
        // Reply to the redirect request from a channel or cashing-in-points tap.
        mTwinklingRefreshLayout.onFinishRefresh();
        mTwinklingRefreshLayout.finishLoadmore();
        String info = channelModel.getInfo();
        String token = channelModel.getToken();

        String key = new StringBuffer(token.substring(0, 2))
                .append(token.substring(8, 10))
                .append(token.substring(16, 18))
                .append(token.substring(24, 26))
                .toString();
        try {
            String res = SecretUtility.decodeString(info, key, key.getBytes());
            Gson gson = new Gson();
            RedirectUrlBean bindingWalletPassBean = gson.fromJson(res, RedirectUrlBean.class);
            String status = bindingWalletPassBean.getStatus();
            // Requires status "1" and a non-empty redirectURL; both failure paths show the server
            // message.
            if (status.equals("1")) {
                String cardUrl = bindingWalletPassBean.getInfo().getRedirectURL();
                if (!cardUrl.equals("")) {
                    Intent intent = new Intent(getContext(), ExchangeActivity.class);
                    // The URL goes to ExchangeActivity under the extra "url".
                    intent.putExtra("url", cardUrl);
                    startActivity(intent);
                } else {
                    T.show(getContext(), bindingWalletPassBean.getMsg());
                }

            } else {
                T.show(getContext(), bindingWalletPassBean.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the loading dialog via WeiboDialogUtils and keeps it in mWeiboDialog.
     */
    public void Dialog() {

        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(getContext(), "加载中...");
    }

    //    首页顶部应用
    public void getMainTop() {
        // Starts the top-apps request; its result lands in getMainTop(MainTopModel).
        mainTopPersenter.mainTop();
    }


    //    首页顶部应用Map
    @Override

    public Map<String, Object> mainTop() {
        // The top-apps request sends no parameters and skips EncryptUtil.changeValue.
        Map<String, Object> map = new HashMap<String, Object>();
        return map;
    }

    //    接收返回的首页顶部应用 对象 （需要解密）
    @Override
    public void getMainTop(MainTopModel mainTopModel) {
        // The grid is emptied and redrawn before decoding, so a failed or rejected reply leaves it
        // empty rather than stale.
        mTopDates.clear();
        topMainAdapter.notifyDataSetChanged();
        mTwinklingRefreshLayout.onFinishRefresh();
        mTwinklingRefreshLayout.finishLoadmore();
        String info = mainTopModel.getInfo();
        String token = mainTopModel.getToken();


        // Token must hold at least 26 characters, as in the other callbacks.
        String key = new StringBuffer(token.substring(0, 2))
                .append(token.substring(8, 10))
                .append(token.substring(16, 18))
                .append(token.substring(24, 26))
                .toString();
        try {
            String res = SecretUtility.decodeString(info, key, key.getBytes());
            Gson gson = new Gson();
            MainTopBean bean = gson.fromJson(res, MainTopBean.class);
            String status = bean.getErrorCode();
            // On errorCode "0" each item in applyList becomes one row map; other codes toast the
            // message and leave the grid empty.
            if (status.equals("0")) {
                MainTopBean.InfoBean bindingWalletPassBean = bean.getInfo();
                // getApplyList() is called again on every pass and field; a null list throws
                // NullPointerException, which the catch below prints.
                for (int i = 0; i < bindingWalletPassBean.getApplyList().size(); i++) {
                    Map<String, Object> item = new HashMap<String, Object>();

                    item.put("imagesUrl", bindingWalletPassBean.getApplyList().get(i).getImagesUrl());
                    item.put("name", bindingWalletPassBean.getApplyList().get(i).getName());
                    item.put("url", bindingWalletPassBean.getApplyList().get(i).getUrl());
                    item.put("id", bindingWalletPassBean.getApplyList().get(i).getId());

                    mTopDates.add(item);

                }

//                通知适配器
                topMainAdapter.notifyDataSetChanged();

            } else {
                T.show(getContext(), bean.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //    首页车主公告
    private void getConent() {
        // Starts the announcement request; results arrive in getConent(ConentModel).
        conentPresenter.conent();
    }


    //    首页车主公告Map
    @Override
    public Map<String, Object> conent() {
        // Only the user id, passed through EncryptUtil.changeValue.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userId", LoginActivity.USERID);
        return EncryptUtil.changeValue(map);
    }

    //    接收返回的车主公告Map 对象 （需要解密）
    @Override
    public void getConent(ConentModel conentModel) {
        // Like the other callbacks, ends any refresh spinner first.
        mTwinklingRefreshLayout.onFinishRefresh();
        mTwinklingRefreshLayout.finishLoadmore();
        String info = conentModel.getInfo();
        String token = conentModel.getToken();

        String key = new StringBuffer(token.substring(0, 2))
                .append(token.substring(8, 10))
                .append(token.substring(16, 18))
                .append(token.substring(24, 26))
                .toString();
        try {
            String res = SecretUtility.decodeString(info, key, key.getBytes());
            Gson gson = new Gson();
            Conent conent = gson.fromJson(res, Conent.class);
            String status = conent.getErrorCode();
            if (status.equals("0")) {
                // A null or empty info list leaves the marquee showing whatever it had before.
                if (conent.getInfo() != null) {
                    if (conent.getInfo().size() != 0) {
                        List<ContenBean> bindingWalletPassBean = conent.getInfo();
                        // Titles and contents are copied into plain maps so initText and its click
                        // handler read them by key.
                        List<Map<String, String>> dates = new ArrayList<>();

                        for (ContenBean item : bindingWalletPassBean) {
                            Map<String, String> item1 = new HashMap<String, String>();
                            item1.put("title", item.getTitle());
                            item1.put("content", item.getContent());
                            dates.add(item1);

                        }

                        // Hands the list to initText, which restarts the marquee and keeps this
                        // list for its taps.
                        initText(dates);
                    }

                }

            } else {
                T.show(getContext(), conent.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //    首页轮播图
    private void getBanners() {
        // Starts the banner request; one reply drives both the shortcut-icon grid and the image
        // banner.
        bannerPresenter.banner();
    }

    //    首页轮播图
    @Override

    public Map<String, Object> banner() {
        // The banner request sends no parameters.
        Map<String, Object> map = new HashMap<String, Object>();
        return map;
    }


    //    接收返回的轮播图 对象 （需要解密）
    @Override
    public void getbanner(BannerModel bannerModel) {
        // Unlike the other callbacks, this one does not close the refresh header or footer.
        String info = bannerModel.getInfo();
        String token = bannerModel.getToken();


        String key = new StringBuffer(token.substring(0, 2))
                .append(token.substring(8, 10))
                .append(token.substring(16, 18))
                .append(token.substring(24, 26))
                .toString();
        try {
            String res = SecretUtility.decodeString(info, key, key.getBytes());
            Gson gson = new Gson();
            BannerBean bean = gson.fromJson(res, BannerBean.class);
            String status = bean.getErrorCode();
            if (status.equals("0")) {
                // Both lists are replaced together; the icon and banner click handlers read these
                // fields at tap time.
                applyList = bean.getInfo().getApplyList();
                bannerList = bean.getInfo().getBannerList();

                // A new adapter is built on every reply rather than updating the old one.
                iconadapter = new MainIconAdapter(getContext(), applyList, new MainIconAdapter.OnClickLis() {
                    @Override
                    public void onClick(String view, int position) {
                        ApplyListBean applyListBean = applyList.get(position);
                        // The tapped icon's status and isWeb are written into the fragment fields
                        // before testing them.
                        FragmentMain.this.status = applyListBean.getStatus();
                        isweb = applyListBean.getIsWeb();
                        String Id = applyListBean.getId();

                        if (FragmentMain.this.status.equals("1")) {
                            // Any isWeb other than "0" opens the icon's URL in
                            // InvitationCodeActivity with no auth or card check; only isWeb "0"
                            // goes through the gate and the id dispatch below.
                            if (!isweb.equals("0")) {// 跳转H5页面
                                InvitationCodeActivity.newIntent(getContext(),applyList.get(position).getUrl(),applyList.get(position).getName());

                            } else {
                                // 0未认证/被驳回 1认证中 2已认证 3很遗憾您的认证被驳回,我们建议您重新申请
                                int authStatus = LoginActivity.AUTHSTATUS;
                                // Gate for native icon targets, same rules as the other entries.
                                int cardStatus = LoginActivity.CARDSTATUA;
                                if (authStatus == 0) {
                                    showrealNameDialog(LoginActivity.USERID);

                                } else if (authStatus == 1) {
                                    new AlertDialog.Builder(mContext)
                                            .setTitle("提示")
                                            .setMessage("您的身份信息正在认证中")
                                            .setPositiveButton("确定",
                                                    new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog,
                                                                            int which) {
                                                        }
                                                    }).show();

                                } else if (authStatus == 2) {
                                    //  1已绑定 0未绑定
                                    if (cardStatus == 0) {
                                        // 判断是否有结算卡
                                        new AlertDialog.Builder(mContext)
                                                .setTitle("提示")
                                                .setMessage("实名认证已通过,尚未绑定银行储蓄卡,请准备好相关证件后进行绑定")
                                                .setPositiveButton("确定",
                                                        new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog,
                                                                                int which) {
                                                                Intent intent = new Intent(mContext, AddMCardActivity.class);
                                                                LoginInfo data = new LoginInfo();
                                                                data.setRealName(LoginActivity.REALNAME);
                                                                data.setIdCard(LoginActivity.IDCARD);
                                                                // 进入绑定银行卡界面
                                                                Bundle bundle = new Bundle();
                                                                bundle.putSerializable("SettleCardActivity", data);
                                                                intent.putExtras(bundle);
                                                                startActivity(intent);
                                                            }
                                                        }).show();
                                    } else {
                                        //需要互通信息
                                        if (Id.equals("03c95633f354404d8b774ad51318eec9")) {// 客服
                                            // Each enabled native icon id maps to one activity; an
                                            // id not listed here does nothing.
                                            CustomerServiceActivity.newIntent(getContext());
                                        } else if (Id.equals("11195633f354404d8b774ad51318eec9")) {// 服务费
                                            // User type "20" sends type "20" to RateActivity; "10"
                                            // and every other value, apart from null, send "10".
                                            String userType = LoginActivity.USERTYOE;
                                            Intent intent = new Intent(getActivity(), RateActivity.class);
                                            // A null USERTYOE makes equals throw here, inside the
                                            // click handler.
                                            if (userType.equals("10")) {// 普通
                                                intent.putExtra("type","10");

                                            } else if (userType.equals("20")) {// vip
                                                intent.putExtra("type","20");

                                            } else {
                                                intent.putExtra("type","10");

                                            }

                                            startActivity(intent);
                                        } else if (Id.equals("22295633f354404d8b774ad51318eec9")) {// 升级会员
                                            UpgradeMembersActivity.newIntent(getContext());
                                        } else if (Id.equals("33395633f354404d8b774ad51318eec9")) {// 设备绑定
                                            DeviceBindingActivity.newIntent(getContext());
                                        } else if (Id.equals("12395633f354404d8b774ad51318eec9")) {// 提现历史
                                            CashHistoryActivity.newIntent(getContext());
                                        } else if (Id.equals("45695633f354404d8b774ad51318eec9")) {// 我的银行卡
                                            MyBankCardActivity.newIntent(getContext());

                                        }

                                    }
                                } else if (authStatus == 3) {
                                    showfailNameDialog(LoginActivity.USERID);
                                }

                            }
                        } else {
                            // Icon status other than "1" means not yet available.
                            T.show(getContext(), "该功能尚未开通,敬请期待!");
                        }
                    }
                });
                main_recyclerview.setAdapter(iconadapter);

                // Four columns for the icon grid, replacing the layout manager on each reply.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);

                main_recyclerview.setLayoutManager(gridLayoutManager);
                main_recyclerview.setNestedScrollingEnabled(false);
//------------recyclerBanner



                if (bannerList.size() != 0) {


                    // Only the image URLs are passed to the widget; position maps back to
                    // bannerList on click.
                    final List<String> Banner2 = new ArrayList<>();
                    for (int i = 0; i < bannerList.size(); i++) {
                        Banner2.add(bannerList.get(i).getImagesUrl());
                    }
                    recyclerBanner.setImageLoader(new ImageLoader() {
                        @Override
                        public void displayImage(Context context, Object path, ImageView imageView) {
                            // Images skip Glide's memory cache but use its disk cache for both
                            // source and result, are center-cropped then rounded with radius 4,
                            // and fall back to the logo on error.
                            Glide.with(getActivity())
                                    .load(path)
                                    .asBitmap()
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .transform(new CenterCrop(getActivity()), new GlideRoundTransform(getActivity(), 4))
                                    .error(R.mipmap.logo)
                                    .into(imageView);
                        }
                    });

                    recyclerBanner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(final int position) {
                            // Guards taps against a position past the current bannerList, for
                            // example after a shorter list replaced the one the widget was built
                            // from.
                            if (bannerList.size() <= position) {
                                return;
                            } else {
                                final BannerListBean bannerListBean = bannerList.get(position);

                                // 0未认证/被驳回 1认证中 2已认证 3很遗憾您的认证被驳回,我们建议您重新申请
                                int authStatus = LoginActivity.AUTHSTATUS;
                                int cardStatus = LoginActivity.CARDSTATUA;
                                if (authStatus == 0) {
                                    showrealNameDialog(LoginActivity.USERID);

                                } else if (authStatus == 1) {
                                    new AlertDialog.Builder(mContext)
                                            .setTitle("提示")
                                            .setMessage("您的身份信息正在认证中")
                                            .setPositiveButton("确定",
                                                    new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog,
                                                                            int which) {
                                                        }
                                                    }).show();

                                } else if (authStatus == 2) {
                                    //  1已绑定 0未绑定
                                    if (cardStatus == 0) {
                                        // 判断是否有结算卡
                                        new AlertDialog.Builder(mContext)
                                                .setTitle("提示")
                                                .setMessage("实名认证已通过,尚未绑定银行储蓄卡,请准备好相关证件后进行绑定")
                                                .setPositiveButton("确定",
                                                        new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog,
                                                                                int which) {
                                                                Intent intent = new Intent(mContext, AddMCardActivity.class);
                                                                LoginInfo data = new LoginInfo();
                                                                data.setRealName(LoginActivity.REALNAME);
                                                                data.setIdCard(LoginActivity.IDCARD);
                                                                // 进入绑定银行卡界面
                                                                Bundle bundle = new Bundle();
                                                                bundle.putSerializable("SettleCardActivity", data);
                                                                intent.putExtras(bundle);
                                                                startActivity(intent);
                                                            }
                                                        }).show();
                                    } else {
                                        // Non-gated path: one banner id opens the member upgrade
                                        // screen, any other banner with a non-empty url opens it
                                        // in InvitationCodeActivity, and an empty url does
                                        // nothing.
                                        final String url = bannerListBean.getUrl();
                                        String titile = bannerListBean.getTitle();
                                        String Id = bannerListBean.getId();
                                        if (Id.equals("1115ae6e0e1b472abb885e8463bee13a")) {// 升级会员
                                            UpgradeMembersActivity.newIntent(getContext());
                                        } else {
                                            if (!url.equals("")) {
                                                InvitationCodeActivity.newIntent(getContext(), url, titile);

                                            }

                                        }
                                    }
                                } else if (authStatus == 3) {
                                    showfailNameDialog(LoginActivity.USERID);
                                }

                            }


                        }
                    });
                    // Slides change every 2000 ms.
                    recyclerBanner.setDelayTime(2000);
                    recyclerBanner.setImages(Banner2);
                    // start() is called after the loader, listener, delay and images are set,
                    // since it begins loading with those settings.
                    recyclerBanner.start();
                }
                //----------recyclerBanner

            } else {
                // Any errorCode other than "0" only shows the message; icons and banner are left
                // as they were.
                T.show(getContext(), bean.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //     查询当日收益
    private void getTodayProfits() {
        // Starts the earnings request; the reply lands in getTodayProfit(TodayProfitModel).
        profitPresenter.todayProfit();
    }


    //    查询当日收益Map
    @Override
    public Map<String, Object> TodayProfits() {
        // Only the user id, transformed by EncryptUtil.changeValue.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userId", LoginActivity.USERID);
        return EncryptUtil.changeValue(map);
    }

    //    接收返回的当日收益 对象 （需要解密）
    @Override
    public void getTodayProfit(TodayProfitModel profitModel) {
        // Ends any refresh or load-more before parsing.
        mTwinklingRefreshLayout.onFinishRefresh();
        mTwinklingRefreshLayout.finishLoadmore();
        String info = profitModel.getInfo();
        String token = profitModel.getToken();


        String key = new StringBuffer(token.substring(0, 2))
                .append(token.substring(8, 10))
                .append(token.substring(16, 18))
                .append(token.substring(24, 26))
                .toString();
        try {
            String res = SecretUtility.decodeString(info, key, key.getBytes());
            Gson gson = new Gson();
            TodayProfit todayProfitBean = gson.fromJson(res, TodayProfit.class);
            String status = todayProfitBean.getErrorCode();
            if (status.equals("0")) {
                // Values are shown with a "+ " prefix via String.valueOf, so today's money of 12.5
                // reads "+ 12.5" and a null value reads "+ null".
                text_income_.setText("+ " + String.valueOf(todayProfitBean.getInfo().getTodayMoney()));
                text_income_agent_.setText("+ " + String.valueOf(todayProfitBean.getInfo().getAgentMoney()));
            } else {
                // On failure the previous earnings text stays on screen.
                T.show(getContext(), todayProfitBean.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The item-click, long-click and checked-change callbacks required by the implemented
     * interfaces have empty bodies.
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


    //     查询渠道
    private void getQueryChannel() {
        // Starts the channel request; the reply is handled by getQueryChannel(QueryChannelModel).
        channelPresenter.queryChannel();
    }

    //    查询渠道Map
    @Override
    public Map<String, Object> queryChannel() {
        // The channel request sends no parameters and skips EncryptUtil.changeValue.
        Map<String, Object> map = new HashMap<String, Object>();

        return map;
    }

    //    接收返回的交易渠道 对象 （需要解密）
    @Override
    public void getQueryChannel(QueryChannelModel channelModel) {
        // Clears and redraws first, so a failed reply leaves the channel grid empty and
        // getChannelStatus returns null for every id.
        mDatasChannel.clear();
        queryChannelAdapter.notifyDataSetChanged();
        mTwinklingRefreshLayout.onFinishRefresh();
        mTwinklingRefreshLayout.finishLoadmore();
        String info = channelModel.getInfo();
        String token = channelModel.getToken();


        String key = new StringBuffer(token.substring(0, 2))
                .append(token.substring(8, 10))
                .append(token.substring(16, 18))
                .append(token.substring(24, 26))
                .toString();
        try {
            String res = SecretUtility.decodeString(info, key, key.getBytes());
            Gson gson = new Gson();
            QueryChannel queryChannel = gson.fromJson(res, QueryChannel.class);
            // errorCode "0" means success; the rows are rebuilt in server order.
            if (queryChannel.getErrorCode().equals("0")) {
                List<ChannelsBean> bindingWalletPassBean = queryChannel.getInfo().getChannels();
                for (int i = 0; i < bindingWalletPassBean.size(); i++) {
                    Map<String, String> item = new HashMap<>();

                    item.put("name", bindingWalletPassBean.get(i).getName());
                    item.put("id", bindingWalletPassBean.get(i).getId());
                    item.put("pic", bindingWalletPassBean.get(i).getImageUrl());
                    item.put("status", bindingWalletPassBean.get(i).getStatus());
                    String channelId = bindingWalletPassBean.get(i).getId();
                    // The two ids excluded here are the ones opened natively; every other channel
                    // overwrites channelStatus, so with several such channels the last one in the
                    // list wins.
                    if (!"964537213b71499d88ca02b6c768fbfe".equals(channelId) && !"550137213b714d88ca02b6c768fbfe02".equals(channelId)) {
                        channelStatus = bindingWalletPassBean.get(i).getStatus();
                    }
                    // Every row gets the same fixed content text.
                    item.put("content", "测试测试测试测试");
                    mDatasChannel.add(item);

                }
//                通知适配器
                queryChannelAdapter.notifyDataSetChanged();

            } else {
                T.show(getContext(), queryChannel.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the status of the first row whose id matches, or null when nothing matches or no
     * list has loaded; callers treat null as ignore the tap.
     */
    private String getChannelStatus(String id) {
        for (Map<String, String> item : mDatasChannel) {
            if (id.equals(item.get("id"))) {
                return item.get("status");
            }
        }
        return null;
    }

    //  让根布局获取焦点
    private void viewFocus(View view) {
        // Both focusable flags must be set first, otherwise requestFocus returns false and focus
        // is not moved to the root.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // Also requests focus as if from touch, so the root holds focus in touch mode too.
        view.requestFocusFromTouch();
    }

    //    加载公告
    private void initText(final List<Map<String, String>> listDatas) {
        // One span string per announcement title, in the order the server sent them.
        List<SpannableString> list = new ArrayList<>();
        for (Map<String, String> data : listDatas) {
            // A map without "title" makes toString throw on null here.
            SpannableString spanString = new SpannableString(data.get("title").toString());
            // Black is applied over the full title length; INCLUSIVE_INCLUSIVE lets the span cover
            // text inserted at either end.
            spanString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, spanString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            list.add(spanString);
        }

        // Restarts the marquee with the new titles on every successful announcement reply.
        main_marqueeView.startWithList(list);
        // Replaces the previous listener, so taps index into the latest listDatas.
        main_marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                // One dialog is created on the first tap and reused on later taps.
                if (charSequenceDialog == null) {
                    charSequenceDialog = new CharSequenceDialog(getContext());
                }

                // Shows the content of the tapped title; the position from the marquee matches the
                // order of listDatas because both lists come from the same loop.
                charSequenceDialog.showPublicNoticeDialog(String.valueOf(listDatas.get(position).get("content")));
                charSequenceDialog.show();

            }
        });


    }

    //BANNER
    private void initHeaderView() {
        //初始化页数 pageCount
        initData();
        if (currentPosition != 0) {
            handlers.postDelayed(run, 5000);
        }
        if (mDatas.size() == 1) {
            mian_viewpager.setOffscreenPageLimit(1);
        }
        bannerAdapter = new BannerAdapter(getActivity(), mian_viewpager, mDatas, new BannerAdapter.OnBannerClick() {
            @Override
            public void onBannerItemClick(View view, int position) {
                // 0未认证/被驳回 1认证中 2已认证 3很遗憾您的认证被驳回,我们建议您重新申请
                int authStatus = LoginActivity.AUTHSTATUS;
                int cardStatus = LoginActivity.CARDSTATUA;
                if (authStatus == 0) {
                    showrealNameDialog(LoginActivity.USERID);

                } else if (authStatus == 1) {
                    new AlertDialog.Builder(mContext)
                            .setTitle("提示")
                            .setMessage("您的身份信息正在认证中")
                            .setPositiveButton("确定",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                        }
                                    }).show();

                } else if (authStatus == 2) {
                    //  1已绑定 0未绑定
                    if (cardStatus == 0) {
                        // 判断是否有结算卡
                        new AlertDialog.Builder(mContext)
                                .setTitle("提示")
                                .setMessage("实名认证已通过,尚未绑定银行储蓄卡,请准备好相关证件后进行绑定")
                                .setPositiveButton("确定",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog,
                                                                int which) {
                                                Intent intent = new Intent(mContext, AddMCardActivity.class);
                                                LoginInfo data = new LoginInfo();
                                                data.setRealName(LoginActivity.REALNAME);
                                                data.setIdCard(LoginActivity.IDCARD);
                                                // 进入绑定银行卡界面
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("SettleCardActivity", data);
                                                intent.putExtras(bundle);
                                                startActivity(intent);
                                            }
                                        }).show();


                    } else {
                        final String url = mDatas.get(position).get("url").toString();
                        String titile = mDatas.get(position).get("titile");
                        String Id = mDatas.get(position).get("id");
                        if (Id.equals("1115ae6e0e1b472abb885e8463bee13a")) {// 升级会员
                            UpgradeMembersActivity.newIntent(getContext());
                        } else {
                            if (!url.equals("")) {
                                InvitationCodeActivity.newIntent(getContext(), url, titile);

                            }

                        }
                    }
                } else if (authStatus == 3) {
                    showfailNameDialog(LoginActivity.USERID);
                }
            }
        });

        mian_viewpager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:

                        if (currentPosition != 0) {
                            // 停止轮播
                            isStop = true;

                            // 停止计时器
                            handlers.removeCallbacks(run);

                        }

                        break;
                    case MotionEvent.ACTION_UP:

                        if (currentPosition != 0) {
                            // 开始轮播
                            isStop = false;

                            // 开始发消息
                            handlers.postDelayed(run, 5000);
                        }

                        break;
                }
                return false;
            }
        });
        mian_viewpager.setAdapter(bannerAdapter);
        mian_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (currentPosition != 0 && position != 0 && count > 0) {
                    mBannerPosition = position;
                    // 设置原点为未选中
                    ((TextView) ((FrameLayout) main_ll.getChildAt(currentPosition)).getChildAt(0)).setBackgroundResource(R.drawable.shape_unoval);
                    int newPosition = position % count;
                    ((TextView) ((FrameLayout) main_ll.getChildAt(newPosition)).getChildAt(0)).setBackgroundResource(R.drawable.shape_oval);

                    currentPosition = newPosition;

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //PageCount
    private void initData() {
        LinearLayout.LayoutParams flParams = (LinearLayout.LayoutParams) mian_fl.getLayoutParams();
        FrameLayout.LayoutParams oValParams = (FrameLayout.LayoutParams) mian_oval.getLayoutParams();
        for (int i = 0; i < count; i++) {
            FrameLayout fl = new FrameLayout(getActivity());
            fl.setLayoutParams(flParams);
            TextView ttb = new TextView(getActivity());
            //画刚开始选中的原点
            if (i == 0) {
                ttb.setLayoutParams(oValParams);//应用样式
                ttb.setBackgroundResource(R.drawable.shape_oval);
            } else {
                oValParams.rightMargin = 100;
                ttb.setLayoutParams(oValParams);//应用样式
                ttb.setBackgroundResource(R.drawable.shape_unoval);
            }
            fl.addView(ttb);
            main_ll.addView(fl);
        }
    }

    private Runnable run = new Runnable() {
        @Override
        public void run() {
            if (currentPosition != 0) {
                if (!isStop) {
                    ((TextView) ((FrameLayout) main_ll.getChildAt(currentPosition)).getChildAt(0)).setBackgroundResource(R.drawable.shape_unoval);//更换背景
                    currentPosition = (currentPosition + 1) % count; //计算下一个位置
                    ((TextView) ((FrameLayout) main_ll.getChildAt(currentPosition)).getChildAt(0)).setBackgroundResource(R.drawable.shape_oval);

                    if (mBannerPosition == 99) {
                        mian_viewpager.setCurrentItem(count);
                    } else {
                        mian_viewpager.setCurrentItem(mBannerPosition + 1);
                    }
                }
                handlers.postDelayed(run, 5000);
            }
        }
    };

    /**
     * Shown when the auth status is 0; its button opens AuthenticationActivity with the given user
     * id as "uuid".
     */
    public void showrealNameDialog(final String uuid) {
        // A new dialog is built on every call and stored in the field, replacing any earlier one.
        realNameDialog = new RealNameDialog(mContext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AuthenticationActivity.class);
                // Copies the login user id into the static UserIdC.USERID before the verification
                // screen starts.
                UserIdC.USERID = LoginActivity.USERID;
                intent.putExtra("uuid", uuid);
                mContext.startActivity(intent);
                // Cancels the dialog after launching, then clears the field so the next gate call
                // builds a fresh one.
                realNameDialog.cancel();
                realNameDialog = null;

            }
        });
        realNameDialog.show();
    }

    /**
     * Shown when the auth status is 3; like showrealNameDialog, it leads to AuthenticationActivity
     * with the user id as "uuid".
     */
    public void showfailNameDialog(final String uuid) {
        failNameDialog = new FailNameDialog(mContext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AuthenticationActivity.class);
                UserIdC.USERID = LoginActivity.USERID;
                intent.putExtra("uuid", uuid);
                mContext.startActivity(intent);
                // Closes and drops this dialog once the verification screen has been started.
                failNameDialog.cancel();
                failNameDialog = null;

            }
        });
        failNameDialog.show();
    }

    private void getD() {
    }
}
