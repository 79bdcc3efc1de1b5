/*
 * Runs a credit-card payment screen: on create it sends three user-scoped requests (merchant
 * account, available payment channels, bound bank card) through presenters, each of which gets its
 * parameters from this activity and hands back an encrypted model that is decoded here. The
 * merchant reply supplies login details that an AsyncTask uses to sign in to the pay SDK, storing
 * its token and member id in fields. Tapping a channel then checks the entered amount, merchant
 * message, SDK login and terminal list, and either opens the SDK device list or places an order.
 * The order reply picks a settlement mode and industry data and starts the SDK payment.
 */
package cn.mitanor.purse.ui.Fragment.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.model.card.MyCardInfoBean;
import cn.mitanor.purse.model.card.MyCardModel;
import cn.mitanor.purse.model.mpos.ChannelsBean;
import cn.mitanor.purse.model.mpos.MPosInfoBean;
import cn.mitanor.purse.model.mpos.QueryMposChannelModel;
import cn.mitanor.purse.model.pos.AddOrderBean;
import cn.mitanor.purse.model.pos.AddOrderModel;
import cn.mitanor.purse.model.pos.MeChantModel;
import cn.mitanor.purse.model.pos.POSMechantBean;
import cn.mitanor.purse.presenter.AddOrderPresenter;
import cn.mitanor.purse.presenter.MeChantPresenter;
import cn.mitanor.purse.presenter.MyCardPresenter;
import cn.mitanor.purse.presenter.QueryMposChannelPresenter;
import cn.mitanor.purse.ui.activity.InvitationCodeActivity;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.ui.adapter.MPosChannelAdapter;
import cn.mitanor.purse.utils.CashierInputFilter;
import cn.mitanor.purse.utils.EncryptUtil;
import cn.mitanor.purse.utils.RequestUrl;
import cn.mitanor.purse.utils.SecretUtility;
import cn.mitanor.purse.utils.T;
import cn.mitanor.purse.utils.WeiboDialogUtils;
import cn.mitanor.purse.view.AddOrderView;
import cn.mitanor.purse.view.MeChantView;
import cn.mitanor.purse.view.MyCardView;
import cn.mitanor.purse.view.QueryMposChannelView;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.lanlador.paysdk.NetInterface;
import com.lanlador.paysdk.PaySdkEnvionment;
import com.lanlador.paysdk.framework.EnumClass;
import com.lanlador.paysdk.framework.IndustryInfo;
import com.lanlador.paysdk.framework.beans.User;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for four presenters; each presenter pulls its request map from a no-argument
 * method here and delivers its result to the matching get... callback, so the fields set in those
 * callbacks are shared state between the channel click handler and the order flow.
 */
public class CreditCardPaymentActivity extends BaseActivity implements View.OnClickListener, MyCardView, QueryMposChannelView, MeChantView,AddOrderView{

    //接收type数值
    private static final String TYPE = "TYPE";

    /**
     * Launches this activity with the given type string; no flags are added, so it starts in the
     * caller's task.
     */
    public static void newIntent(Context context, String types) {
        Intent intent = new Intent(context, CreditCardPaymentActivity.class);
        intent.putExtra(TYPE, types);
        context.startActivity(intent);
    }

    private String types;
    private ImageView pos_return;

    private ImageView posHelper;
    private TextView dao_card;
    private EditText pos_money;

    private RecyclerView mRecyclerview;
    private MPosChannelAdapter channelAdapter;
    private List<Map<String,Object>> mDatas;
    private Context mContext;

    private LinearLayout mLinearLayout, wushiju;
    /**
     * Return message from the merchant reply; while it is non-null, any channel tap shows it
     * instead of placing an order.
     */
    private String msg;
    MeChantPresenter presenter;
    private String account, password;
    private String id;
    private String money;
    /**
     * Pay SDK login token, set only when LoginUserTask gets code 0; it is passed to the device
     * list and to startPay, and differs from the local token variables that hold response key
     * material.
     */
    private String token;
    private String memberId;

    private String indCode;
    private String indName;
    private String bizCode;
    private String orderSn;
    private Double amount;
    /**
     * Per-channel flag copied from the tapped row; "1" hides industry/merchant data in the attach
     * params and omits the extra label in startPay.
     */
    private String showStatu;
    /**
     * Terminal serial numbers from the merchant reply; null or empty sends the user to the SDK
     * device list instead of creating an order.
     */
    private List<String> termSN;
    private Double fee;
    private TwinklingRefreshLayout mTwinklingRefreshLayout;
    /**
     * Channel settlement code from the tapped row, mapped in getAddOrder to a TYPE_GETFUND value
     * and used to decide whether IndustryInfo is sent.
     */
    private String thirdType;
    private QueryMposChannelPresenter channelPresenter;

    private Dialog  mWeiboDialog;
    private MyCardPresenter cardPresenter;
    AddOrderPresenter orderPresenter;
    private int GPS_REQUEST_CODE = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_card_payment);
        mContext = this;
        // The loading dialog is created before the channel request starts, because only
        // getQueryMposChannel closes it, on every outcome.
        Dialog();
        inifView();
        // The three requests are independent and their replies may arrive in any order; the click
        // handler copes by checking token, memberId and termSN at tap time.
        getMechant();
        getQueryMpos();
        getMyCard();
    }

    @Override
    protected void onDestroy() {
        // Each presenter is unsubscribed and detached before super.onDestroy so pending replies
        // are not delivered to a destroyed activity.
        presenter.unSubscribe();
        presenter.detachView();
        channelPresenter.unSubscribe();
        channelPresenter.detachView();
        orderPresenter.unSubscribe();
        orderPresenter.detachView();
        cardPresenter.unSubscribe();
        cardPresenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-fetching the merchant data when the user returns (for example from the SDK device
        // list) refreshes termSN and the SDK login, so a newly bound terminal lets the next tap
        // create an order.
        getMechant();
    }

    public void Dialog(){
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
    }
    private void inifView() {
        // Presenters must be attached here, before onCreate calls getMechant, getQueryMpos and
        // getMyCard, which use them.
        presenter = new MeChantPresenter();
        presenter.attachView(this);

        channelPresenter = new QueryMposChannelPresenter();
        channelPresenter.attachView(this);
        orderPresenter = new AddOrderPresenter();
        orderPresenter.attachView(this);
        cardPresenter = new MyCardPresenter();
        cardPresenter.attachView(this);

        types = getIntent().getStringExtra(TYPE);
        dao_card = findViewById(R.id.dao_card);
        CashierInputFilter[] filters = {new CashierInputFilter()};
        pos_money = findViewById(R.id.pos_money);
        // CashierInputFilter limits what can be typed into the amount field; the click handler
        // still strips spaces before use.
        pos_money.setFilters(filters);
        pos_return = findViewById(R.id.pos_return);
        pos_return.setOnClickListener(this);
        posHelper = findViewById(R.id.posHelper);
        posHelper.setOnClickListener(this);
        mLinearLayout = findViewById(R.id.wushiju_Lin);
        wushiju = findViewById(R.id.wushuju_linear_);
        mDatas = new ArrayList<>();
        mRecyclerview = findViewById(R.id.pos_recyclerview);

        //刷新控件
        mTwinklingRefreshLayout = findViewById(R.id.pos_refreshLayout);

        //设置下拉刷新的样式
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.arrow);
        headerView.setTextColor(0xff745D5C);
        mTwinklingRefreshLayout.setHeaderView(headerView);

        //设置上拉刷新的样式
        LoadingView loadingView = new LoadingView(this);
        mTwinklingRefreshLayout.setBottomView(loadingView);

        //数据的操作
        mTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            //首先刷新
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh and load-more only end the animation at once; channels are
                // loaded a single time in onCreate.
                mTwinklingRefreshLayout.onFinishRefresh();
            }
            //加载
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                mTwinklingRefreshLayout.onFinishLoadMore();
            }
        });
        //列表适配器
        channelAdapter = new MPosChannelAdapter(CreditCardPaymentActivity.this,mDatas, new MPosChannelAdapter.Click() {
            @Override
            public void onClick(View v, int pos) {
                // Reads the row built in getQueryMposChannel; "id" and "thirdType" are read with
                // toString and so must be present in the map.
                id = mDatas.get(pos).get("id").toString();
                thirdType = mDatas.get(pos).get("thirdType").toString();
                money = pos_money.getText().toString().replace(" ","");
                // showStatu is reset to null for rows without the key, so a value from a
                // previously tapped channel does not carry over.
                if (mDatas.get(pos).get("showStatu") != null){
                    showStatu = mDatas.get(pos).get("showStatu").toString();
                }else {
                    showStatu = null;
                }
                // Checks run in order: empty amount, then a pending merchant message, then SDK
                // login; only when all pass does the terminal check decide between the device list
                // and addOrders.
                if (TextUtils.isEmpty(money)){
                    T.show(mContext,"请输入金额！");
                }else if (msg != null){
                    T.show(mContext,msg);
                }else {
                    if (token != null && memberId != null){
                        if (termSN == null || termSN.size() == 0){
                            PaySdkEnvionment.pushToDeviceList(CreditCardPaymentActivity.this,token);
                        }else {
                            addOrders();
                        }
                    }else {
                        T.show(mContext,"POS登录失败！请重试");
                    }
                }
            }
        });
        mRecyclerview.setLayoutManager(new LinearLayoutManager(CreditCardPaymentActivity.this));
        //给列表设置适配器
        mRecyclerview.setAdapter(channelAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.posHelper:
                InvitationCodeActivity.newIntent(this,RequestUrl.posHelper,"使用帮助");
                break;
            case R.id.pos_return:
                finish();
                break;
        }
    }

    /**
     * Starts the bound-card request; the presenter calls myCard() for parameters and returns the
     * result to getMyCard(MyCardModel).
     */
    private void getMyCard() {
        cardPresenter.myCard();
    }

    @Override
    public Map<String, Object> myCard() {
        Map<String,Object> map = new HashMap<>();
        map.put("userId",LoginActivity.USERID);
        // Request parameters are built as a plain map and passed through EncryptUtil.changeValue,
        // the same pattern used by every request method here.
        return EncryptUtil.changeValue(map);
    }

    @Override
    public void getMyCard(MyCardModel model) {
        String info = model.getInfo();
        String token = model.getToken();
        // Builds the 8-character decode key from four 2-character slices of the response token at
        // offsets 0, 8, 16 and 24; for example "abcdefghijklmnopqrstuvwxyz" gives "abijqryz". The
        // token must be at least 26 characters, and this runs before the try block, so a shorter
        // token throws out of the callback.
        StringBuffer sb = new StringBuffer(token.substring(0,2))
                .append(token.substring(8,10))
                .append(token.substring(16,18))
                .append(token.substring(24,26));
        try {
            // The same key string is passed both as text and as its default-charset bytes.
            String infos = SecretUtility.decodeString(info,sb.toString(),sb.toString().getBytes());
            Gson gson = new Gson();
            MyCardInfoBean infoStr = gson.fromJson(infos,MyCardInfoBean.class);
            if (infoStr.getErrorCode().equals("0")){
                String bankCar = infoStr.getInfo().getBankCard();
                String bankName = infoStr.getInfo().getBankName();
                // Shows the card as bank name plus its last four digits, so a card number shorter
                // than four characters throws and falls into the catch.
                String wei = bankCar.substring(bankCar.length() - 4, bankCar.length());
                dao_card.setText(bankName + "(尾号"+wei+")");
            }else {
                T.show(mContext,infoStr.getMsg());
            }
        } catch (Exception e) {
            T.show(CreditCardPaymentActivity.this,"连接服务器失败，请稍后再试！");
            e.printStackTrace();
        }
    }

    //调起支付接口
    private void addOrders() {
        orderPresenter.addOrder();
    }

    @Override
    public Map<String, Object> addOrder() {
        Map<String,Object> map = new HashMap<>();
        map.put("userId",LoginActivity.USERID);
        map.put("channelId",id);
        map.put("totalAmount",money);
        return EncryptUtil.changeValue(map);
    }

    @Override
    public void getAddOrder(AddOrderModel modle) {
        String info = modle.getInfo();
        String token = modle.getToken();
        // Same key derivation as getMyCard: 2-character slices at 0, 8, 16 and 24.
        StringBuffer sb = new StringBuffer(token.substring(0,2))
                .append(token.substring(8,10))
                .append(token.substring(16,18))
                .append(token.substring(24,26));
        try {
            String infos = SecretUtility.decodeString(info,sb.toString(),sb.toString().getBytes());
            Gson gson = new Gson();
            AddOrderBean infoStr = gson.fromJson(infos,AddOrderBean.class);
            // On error code "0" the order fields are stored and the payment is started; any other
            // code only shows the server message.
            if (infoStr.getErrorCode().equals("0")){
                indCode = infoStr.getInfo().getOrder().getIndCode();
                indName = infoStr.getInfo().getOrder().getIndName();
                bizCode = infoStr.getInfo().getOrder().getBizCode();
                orderSn = infoStr.getInfo().getOrder().getOrderSn();
                amount  = infoStr.getInfo().getOrder().getTotalAmount();
                // Formats the fee with two decimals and no forced leading zero: 3.456 becomes
                // "3.46" and 0.5 becomes ".50"; the string goes into the attach params.
                DecimalFormat df = new DecimalFormat("#.00");
                String format = df.format(Double.valueOf(infoStr.getInfo().getFee()));

                //根据通道的thirdType选择结算方式
                EnumClass.TYPE_GETFUND type_getfund = EnumClass.TYPE_GETFUND.TYPE_GETFUND_DEFAULT_D0;
                // Maps the channel's thirdType string "0" to "10" to a settlement enum; a null or
                // unlisted code keeps the D0 default set above.
                if (thirdType != null){
                    if (thirdType.equals("0")) {
                        type_getfund = EnumClass.TYPE_GETFUND.TYPE_GETFUND_DEFAULT_D0;
                    } else if (thirdType.equals("1")) {
                        type_getfund = EnumClass.TYPE_GETFUND.TYPE_GETFUND_DEFAULT_T1;
                    } else if (thirdType.equals("2")) {
                        type_getfund = EnumClass.TYPE_GETFUND.TYPE_GETFUND_DEFAULT_SELECT;
                    } else if (thirdType.equals("3")) {
                        type_getfund = EnumClass.TYPE_GETFUND.TYPE_GETFUND_CUSTOM_INDUSTRY_D0;
                    } else if (thirdType.equals("4")) {
                        type_getfund = EnumClass.TYPE_GETFUND.TYPE_GETFUND_CUSTOM_INDUSTRY_T1;
                    } else if (thirdType.equals("5")) {
                        type_getfund = EnumClass.TYPE_GETFUND.TYPE_GETFUND_CUSTOM_MERCHANT_D0;
                    } else if (thirdType.equals("6")) {
                        type_getfund = EnumClass.TYPE_GETFUND.TYPE_GETFUND_CUSTOM_MERCHANT_T1;
                    }else if (thirdType.equals("7")) {
                        type_getfund = EnumClass.TYPE_GETFUND.TYPE_GETFUND_CUSTOM_MERCHANT_CHOICE_INDUSTRY_D0;
                    }else if (thirdType.equals("8")) {
                        type_getfund = EnumClass.TYPE_GETFUND.TYPE_GETFUND_CUSTOM_MERCHANT_CHOICE_INDUSTRY_T1;
                    }else if (thirdType.equals("9")) {
                        type_getfund = EnumClass.TYPE_GETFUND.TYPE_GETFUND_CUSTOM_MERCHANT_OUTSIDE_D0;
                    }else if (thirdType.equals("10")) {
                        type_getfund = EnumClass.TYPE_GETFUND.TYPE_GETFUND_CUSTOM_MERCHANT_OUTSIDE_T1;
                    }
                }

                IndustryInfo industryInfo;

                // Codes "0", "1" and "2" send no industry data; every other code sends the order's
                // industry code, name and biz code.
                if (thirdType.equals("0")||thirdType.equals("1")||thirdType.equals("2")){
                    industryInfo = null;
                }else {
                    industryInfo = new IndustryInfo();
                    industryInfo.setIndustryCode(indCode);//商户对应的行业类别
                    industryInfo.setIndustryName(indName);//商户对应行业名称
                    industryInfo.setBizCode(bizCode);
                }
                // The two startPay calls differ only in the label argument: null when showStatu is
                // "1", otherwise the fixed text; both use the amount from the order reply and
                // this.token from the SDK login.
                if ("1".equals(showStatu)){
                    PaySdkEnvionment.startPay(CreditCardPaymentActivity.this,orderSn,
                            String.valueOf(amount),EnumClass.TYPE_OPEMODE.TYPE_NORMAL,
                            type_getfund,
                            industryInfo,
                            null ,
                            null ,
                            judgeAttachParams(format),this.token);
                }else {
                    PaySdkEnvionment.startPay(CreditCardPaymentActivity.this,orderSn,
                            String.valueOf(amount),EnumClass.TYPE_OPEMODE.TYPE_NORMAL,
                            type_getfund,
                            industryInfo,
                            null ,
                            "贷款",
                            judgeAttachParams(format),this.token);
                }
                
            }else {
                T.show(mContext,infoStr.getMsg());
            }
        } catch (Exception e) {
            T.show(CreditCardPaymentActivity.this,"连接服务器失败，请稍后再试！");
            e.printStackTrace();
        }
    }

    /**
     * Builds the SDK attach JSON: hide_ind_merc is "1" or "0" from showStatu, and a non-empty fee
     * is stored under both fee_d0 and fee_t1. Because hide_ind_merc is always added the object is
     * never empty, so a JSON string is always returned.
     */
    private String judgeAttachParams(String fee) {
        JSONObject jsonObject = new JSONObject();
        if ("1".equals(showStatu)){
            jsonObject.put("hide_ind_merc","1");
        }else {
            jsonObject.put("hide_ind_merc","0");
        }
        if (!TextUtils.isEmpty(fee)) {
            jsonObject.put("fee_d0", fee);
        }
        if (!TextUtils.isEmpty(fee)){
            jsonObject.put("fee_t1", fee);
        }
        if (jsonObject.size() == 0) {
            return null;
        } else {
            return jsonObject.toString();
        }
    }

    //获取商户信息
    private void getMechant() {
        // Starts the merchant request; its reply drives the SDK login through getMeChant.
        presenter.mechant();
    }

    @Override
    public Map<String, Object> meChant() {
        Map<String,Object> map = new HashMap<>();
        map.put("userId",LoginActivity.USERID);
        return EncryptUtil.changeValue(map);
    }

    @Override
    public void getMeChant(MeChantModel meChantModel) {
        String info = meChantModel.getInfo();
        String token = meChantModel.getToken();
        // Same 2-character-slice key derivation as the other callbacks, with the same 26-character
        // minimum.
        StringBuffer sb = new StringBuffer(token.substring(0,2))
                .append(token.substring(8,10))
                .append(token.substring(16,18))
                .append(token.substring(24,26));
        try {
            String infoStr = SecretUtility.decodeString(info,sb.toString(),sb.toString().getBytes());
            Gson gson = new Gson();
            POSMechantBean mechantBean = gson.fromJson(infoStr,POSMechantBean.class);
            if (mechantBean.getErrorCode().equals("0")){
                // These fields are overwritten on every merchant reply, including the one
                // triggered by onRestart, so msg and termSN always reflect the latest server
                // state.
                account = mechantBean.getInfo().getAccount();
                password = mechantBean.getInfo().getPassword();
                msg = mechantBean.getInfo().getReturnMsg();
                termSN = mechantBean.getInfo().getTermSn();
                // Without both account and password no SDK login is attempted, leaving token null
                // so channel taps report a POS login failure.
                if (account ==  null || password == null){
                    if (msg != null){
                        T.show(CreditCardPaymentActivity.this,msg);
                    }
                }else {
                    // The SDK login runs off the main thread; its result lands in onPostExecute,
                    // which sets token and memberId.
                    new LoginUserTask().execute(account,password);
                }
            }else {
                T.show(mContext,mechantBean.getMsg());
            }

        } catch (Exception e) {
            Toast.makeText(CreditCardPaymentActivity.this,"连接服务器失败！~",Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Logs in to the pay SDK with params[0] as account and params[1] as password.
     */
    private class LoginUserTask extends AsyncTask<String, Void, User> {

        @Override
        protected User doInBackground(String... params) {
            NetInterface inf = PaySdkEnvionment.getNetInterfaceController();
            // When the SDK controller is missing a failed User with code -3 is returned instead of
            // calling login, so onPostExecute shows its message.
            if (null ==inf){
                User user = new User();
                user.setSuccess(false);
                user.setCode(-3);
                user.setMsg("PaySdk未初始化.");
                return user;
            }
            return inf.login(params[0], params[1]);
        }

        @Override
        protected void onPostExecute(User result) {
            User ret = result;

            // A null result or code -1 shows a generic retry message; code 0 stores token and
            // member id; any other code, including 918 and -3, shows the SDK's own message.
            if (ret == null || ret.code == -1) {
                Toast.makeText(CreditCardPaymentActivity.this, "登录异常，请重新尝试",
                        Toast.LENGTH_LONG).show();

            } else {
                if (ret.code == 0) {
                    token  = ret.getToken();
                    memberId = String.valueOf(ret.getMemberId());
                } else if (ret.code == 918) {
                    Toast.makeText(CreditCardPaymentActivity.this, ret.getMsg(),
                            Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(CreditCardPaymentActivity.this, ret.getMsg(),
                            Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    //获取可用支付通道
    private void getQueryMpos() {
        // Starts the channel request; its reply fills the adapter list and closes the loading
        // dialog.
        channelPresenter.queryMposChannel();
    }

    @Override
    public Map<String, Object> queryMposChannel() {
        Map<String,Object> map = new HashMap<>();
        map.put("userId",LoginActivity.USERID);
        return EncryptUtil.changeValue(map);
    }

    @Override
    public void getQueryMposChannel(QueryMposChannelModel model) {
        String info = model.getInfo();
        String token = model.getToken();
        // Same key derivation as the other callbacks.
        StringBuffer sb = new StringBuffer(token.substring(0,2))
                .append(token.substring(8,10))
                .append(token.substring(16,18))
                .append(token.substring(24,26));
        try {
            String infoStr = SecretUtility.decodeString(info,sb.toString(),sb.toString().getBytes());
            Gson gson = new Gson();
            MPosInfoBean mPosInfoBean = gson.fromJson(infoStr, MPosInfoBean.class);
            if (mPosInfoBean.getErrorCode().equals("0")){
                // The loading dialog is closed on the success, error and exception paths alike.
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                List<ChannelsBean> channels = mPosInfoBean.getInfo().getChannels();
                // With no channels the list area is hidden and the empty view shown.
                if (channels == null || channels.size() == 0){
                    channelAdapter.notifyDataSetChanged();
                    mLinearLayout.setVisibility(View.GONE);
                    wushiju.setVisibility(View.VISIBLE);
                }else {
                    // Each channel becomes a map keyed by the short names the adapter and click
                    // handler read; showStatu is added only when non-null, matching the null check
                    // in the click handler.
                    for (ChannelsBean bean : channels){
                        Map<String,Object> map = new HashMap<>();
                        map.put("id",bean.getId());
                        map.put("time",bean.getBusinessTime());
                        map.put("ption",bean.getDescription());
                        map.put("mins",bean.getMinRate());
                        map.put("fee",bean.getTradeFee());
                        map.put("min",bean.getMinMoney());
                        map.put("max",bean.getMaxMoney());
                        map.put("name",bean.getName());
                        map.put("logo",bean.getSelectedLogo());
                        map.put("jian",bean.getDescript());
                        map.put("type",types);
                        map.put("thirdType",bean.getThirdType());
                        if (bean.getShowStatu() != null){
                            map.put("showStatu",bean.getShowStatu());
                        }
                        // Rows are appended to mDatas, the same list instance given to the
                        // adapter, so notifyDataSetChanged shows them without resetting the
                        // adapter.
                        mDatas.add(map);
                    }
                    mLinearLayout.setVisibility(View.VISIBLE);
                    wushiju.setVisibility(View.GONE);
                    channelAdapter.notifyDataSetChanged();
                }
            }else {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                T.show(CreditCardPaymentActivity.this,mPosInfoBean.getMsg());
            }
        } catch (Exception e) {
            WeiboDialogUtils.closeDialog(mWeiboDialog);
            T.show(CreditCardPaymentActivity.this,"连接服务器失败");
            e.printStackTrace();
        }
    }
}
