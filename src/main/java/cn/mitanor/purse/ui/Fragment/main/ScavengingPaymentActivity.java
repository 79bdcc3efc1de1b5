/*
 * Runs a scan-code payment screen. onCreate shows a loading dialog and asks three presenters in
 * turn for the payment channels and the bound bank card, and later for an order. Each presenter
 * pulls its request parameters from this activity's map-building methods (choosePay, myCard,
 * orderChoosePay) and hands the reply back to the matching get... callback. Every reply carries an
 * info string and a token: a key cut from the token decodes info, and Gson parses the result. A
 * row click in the channel list sets id, mMin and mMax, and submit checks the amount against them
 * before the order request, whose reply leads to a second post and then to InputCodeActivity.
 */
package cn.mitanor.purse.ui.Fragment.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.model.card.MyCardInfoBean;
import cn.mitanor.purse.model.card.MyCardModel;
import cn.mitanor.purse.model.choose.OrderChoosePayModel;
import cn.mitanor.purse.model.choose.OrderInIfos;
import cn.mitanor.purse.model.choose.ShowBean;
import cn.mitanor.purse.model.choosePay.ChannelsBean;
import cn.mitanor.purse.model.choosePay.ChoosePayBean;
import cn.mitanor.purse.model.choosePay.ChoosePayModel;
import cn.mitanor.purse.presenter.ChoosePayPresenter;
import cn.mitanor.purse.presenter.MyCardPresenter;
import cn.mitanor.purse.presenter.OrderChoosePayPresenter;
import cn.mitanor.purse.ui.activity.InvitationCodeActivity;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.ui.adapter.ScavengingPayAdapter;
import cn.mitanor.purse.utils.CustomUtility;
import cn.mitanor.purse.utils.EncryptUtil;
import cn.mitanor.purse.utils.HttpResponseCallback;
import cn.mitanor.purse.utils.RequestUrl;
import cn.mitanor.purse.utils.SecretUtility;
import cn.mitanor.purse.utils.T;
import cn.mitanor.purse.utils.WeiboDialogUtils;
import cn.mitanor.purse.utils.json.JsonUtility;
import cn.mitanor.purse.view.ChoosePayView;
import cn.mitanor.purse.view.MyCardView;
import cn.mitanor.purse.view.OrderChoosePayView;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//扫码付款
public class ScavengingPaymentActivity extends BaseActivity implements View.OnClickListener, OrderChoosePayView, MyCardView,ChoosePayView{

    //返回
    private ImageView pos_return;
    //使用帮助
    private ImageView posHelper;
    //金额
    private EditText pos_money;
    //提交
    private Button non_btn;
    //银行卡
    private TextView dao_card;
    //通道列表
    private LinearLayout mLinearLayout;
    //无数据
    private LinearLayout wushiju;
    private Context mContext;
    //下拉刷新
    private TwinklingRefreshLayout mTwinklingRefreshLayout;
    //有数据
    private ListView mRecyclerview;
    /**
     * Rows for the channel list, one map per channel with keys name, time, rate, fee, id, min and
     * max, plus descript. The adapter holds this same list, so adding maps and then calling
     * notifyDataSetChanged is what shows them. Because id, min and max are stored as boxed ints,
     * the row click reads them back through toString.
     */
    private List<Map<String,Object>> mDatas;

    private ScavengingPayAdapter payAdapter;
    private OrderChoosePayPresenter Presenter;
    private ChoosePayPresenter payPresenter;
    private MyCardPresenter cardPresenter;

    /**
     * Amount text from the last submit with spaces removed; both the order request and the
     * follow-up post read it.
     */
    private String money;
    /**
     * Selected channel id as a string. It stays null until a row is clicked, and submit refuses to
     * go on while it is null.
     */
    private String id;
    private Dialog mWeiboDialog;

    /**
     * Inclusive bounds of the selected channel, copied from that row's max and min entries when it
     * is clicked.
     */
    private Double mMax;
    private Double mMin;

    /**
     * Starts this screen from any context without extras.
     */
    public static void newIntent(Context context){
        Intent intent = new Intent(context,ScavengingPaymentActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_scavenging_payment);
        // mContext must be set before Dialog(), which builds the loading dialog from it. That
        // dialog stays up until the channel reply closes it.
        mContext = this;
        Dialog();
        // inifView creates and attaches the presenters, so it has to run before getChoosePay and
        // getMyCard use them.
        inifView();
        //通道
        getChoosePay();
        //绑定的银行卡
        getMyCard();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribes and then detaches each of the three presenters that inifView attached,
        // before the activity itself is torn down.
        payPresenter.unSubscribe();
        payPresenter.detachView();
        cardPresenter.unSubscribe();
        cardPresenter.detachView();
        Presenter.unSubscribe();
        Presenter.detachView();
        super.onDestroy();
    }
    //初始化控件
    public void inifView(){
        // Each presenter is attached to this activity, which is both the source of its request map
        // and the target of its reply.
        payPresenter = new ChoosePayPresenter();
        payPresenter.attachView(this);

        cardPresenter = new MyCardPresenter();
        cardPresenter.attachView(this);

        Presenter = new OrderChoosePayPresenter();
        Presenter.attachView(this);
        pos_return = findViewById(R.id.pos_return);
        pos_return.setOnClickListener(this);

        posHelper = findViewById(R.id.posHelper);
        posHelper.setOnClickListener(this);

        pos_money = findViewById(R.id.pos_money);
        pos_money.setOnClickListener(this);

        non_btn = findViewById(R.id.non_btn);
        non_btn.setOnClickListener(this);

        dao_card = findViewById(R.id.dao_card);

        mLinearLayout = findViewById(R.id.wushiju_Lin);

        wushiju = findViewById(R.id.wushuju_linear_);


        mDatas = new ArrayList<Map<String,Object>>();

        mRecyclerview = findViewById(R.id.pos_recyclerview);

        mTwinklingRefreshLayout = findViewById(R.id.pos_refreshLayout);


        // Pull header with a custom arrow and opaque text colour 0xff745d5c (ARGB).
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.arrow);
        headerView.setTextColor(0xff745d5c);
        mTwinklingRefreshLayout.setHeaderView(headerView);

        LoadingView footerView = new LoadingView(this);
        mTwinklingRefreshLayout.setBottomView(footerView);


        // Both gestures end at once and send no request, so the channel list is loaded only in
        // onCreate.
        mTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                mTwinklingRefreshLayout.onFinishRefresh();

            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                mTwinklingRefreshLayout.onFinishLoadMore();
            }
        });

        // Row click callback: for a row with id 12, min 100 and max 5000 it sets id to "12", mMin
        // to 100.0 and mMax to 5000.0. A later click on another row overwrites all three.
        payAdapter = new ScavengingPayAdapter(mContext, mDatas, new ScavengingPayAdapter.Click() {
            @Override
            public void onClick(View v, int postion) {
                id = mDatas.get(postion).get("id").toString();
                mMax = Double.valueOf(mDatas.get(postion).get("max").toString());
                mMin = Double.valueOf(mDatas.get(postion).get("min").toString());
            }
        });

        mRecyclerview.setAdapter(payAdapter);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            //返回
            case R.id.pos_return:
                finish();
                break;
            //帮助
            case R.id.posHelper:
                InvitationCodeActivity.newIntent(ScavengingPaymentActivity.this, RequestUrl.scanCodeHelper,"使用帮助");
                break;

            case R.id.non_btn:
                // The checks run in a fixed order: amount present, channel chosen, amount numeric,
                // amount in range. For example, " 1 000 " becomes "1000" before the checks.
                money = pos_money.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(money)) {
                    T.show(mContext, "请输入金额！");
                    return;
                }

                if (id == null) {
                    T.show(mContext, "请选择通道");
                    return;
                }

                // Text that cannot be parsed, such as "12a", throws NumberFormatException and gets
                // the same prompt as an empty amount.
                Double d;
                try {
                    d = Double.valueOf(money);
                } catch (NumberFormatException e) {
                    T.show(mContext, "请输入金额！");
                    return;
                }
                // The bounds are inclusive: with min 100 and max 5000, 50 and 5001 are rejected
                // while 100 and 5000 pass.
                if (d < mMin || d > mMax){
                    T.show(mContext,"刷卡金额超出该通道的允许范围,请重新输入！");
                    return;
                }


                getOrderChoose();

                break;

        }
    }
    //计算订单
    private void getOrderChoose() {
        // Closes the dialog still held in mWeiboDialog before Dialog() replaces the reference, so
        // an earlier dialog is not left on screen with nothing pointing to it.
        WeiboDialogUtils.closeDialog(mWeiboDialog);
        Dialog();
        Presenter.OrderChoosePay();
    }

    //计算订单
    @Override
    public Map<String, Object> orderChoosePay() {
        // Order request: typeId "8" matches the channel request, creditCardId is sent empty, and
        // the finished map goes through EncryptUtil.changeValue before the presenter gets it.
        Map<String,Object> map = new HashMap<>();
        map.put("userId",LoginActivity.USERID);
        map.put("typeId","8");
        map.put("channelId",id);
        map.put("fee",money);
        map.put("creditCardId","");
        map.put("curVersion", CustomUtility.getPackageVersion(this));
        map.put("deviceType","1");

        return EncryptUtil.changeValue(map);
    }
    //计算订单
    @Override
    public void getOrderChoosePay(OrderChoosePayModel orderChoosePayModel) {
        String info = orderChoosePayModel.getInfo();

        String token = orderChoosePayModel.getToken();
        //解密
        StringBuffer b = new StringBuffer(token.substring(0, 2));
        b.append(token.substring(8, 10));
        b.append(token.substring(16, 18));
        b.append(token.substring(24, 26));
        String s = b.toString();
        try {
            // The key is passed both as a string and as its bytes. An exception from decoding,
            // parsing or a missing field lands in the catch below.
            String jsont = SecretUtility.decodeString(info, s, s.getBytes());
            Gson gson = new Gson();
            OrderInIfos orderInIfos = gson.fromJson(jsont, OrderInIfos.class);
            String errorCode = orderInIfos.getErrorCode();
            // An errorCode of "0" means success. Any other code shows the server's message and
            // closes the dialog.
            if (errorCode.equals("0")) {
                String url1 = orderInIfos.getInfo().getUrl();
                String orderSn1 = orderInIfos.getInfo().getOrderSn();

                // The follow-up post reuses money and id as they are when this reply arrives,
                // together with the orderSn from the decoded reply.
                Map<String, Object> map1 = new HashMap<>();
                map1.put("userId", LoginActivity.USERID);
                map1.put("orderSn", orderSn1);
                map1.put("fee", money);
                map1.put("channelId", id);
                map1.put("creditCardId", "");
                HashMap<String, Object> map = EncryptUtil.changeValue(map1);
                // The path from the reply is added to the fixed base address. The dialog from
                // getOrderChoose stays up until this post succeeds or fails.
                RxClient.post_params("http://pay.example:58027/app/" + url1, map, new HttpResponseCallback() {
                    @Override
                    public void onSuccess(String object) {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        ShowBean bean = JsonUtility.fromBean(object, ShowBean.class);
                        // A non-empty url opens InputCodeActivity with it as the "url" extra. An
                        // empty one shows the reply's message instead.
                        if (!bean.getUrl().equals("")) {
                            Intent i = new Intent(mContext, InputCodeActivity.class);
                            i.putExtra("url", bean.getUrl());
                            startActivity(i);
                        } else {
                            T.show(mContext, bean.getMessage());
                        }
                    }

                    @Override
                    public void onFailed(int ErrorCode, String msg) {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        T.show(ScavengingPaymentActivity.this, msg);


                    }
                });
            } else {
                // Each branch that ends here closes the dialog, so the spinner does not outlive a
                // failed reply.
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                T.show(ScavengingPaymentActivity.this, orderInIfos.getMsg());
            }
        } catch (Exception e) {
            WeiboDialogUtils.closeDialog(mWeiboDialog);
            T.show(ScavengingPaymentActivity.this, "连接服务器失败，请稍后再试！");
            e.printStackTrace();
        }


    }

    //加载loading
    public void Dialog(){
        //加载中
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(mContext, "加载中...");

    }
    //获取通道
    private void getChoosePay() {
        payPresenter.choosePay();
    }

    //获取通道
    @Override
    public Map<String, Object> choosePay() {
        // Channel request, sent once from onCreate, carries only the user id and type "8".
        Map<String,Object> map = new HashMap<>();
        map.put("userId",LoginActivity.USERID);
        map.put("typeId","8");
        return EncryptUtil.changeValue(map);
    }

    //获取通道
    @Override
    public void getChoosePay(ChoosePayModel choosePayModel) {
        String info = choosePayModel.getInfo();


        String token = choosePayModel.getToken();
        //解密
        StringBuffer b = new StringBuffer(token.substring(0, 2));
        b.append(token.substring(8, 10));
        b.append(token.substring(16, 18));
        b.append(token.substring(24, 26));
        String s = b.toString();
        try {
            String jsont = SecretUtility.decodeString(info, s, s.getBytes());
            Gson gson = new Gson();
            ChoosePayBean choosePayBean = gson.fromJson(jsont, ChoosePayBean.class);
            String errorCode = choosePayBean.getErrorCode();
            if (errorCode.equals("0")) {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                // Each channel becomes one map in mDatas. A null or empty channel list adds no
                // rows, and the refresh call below still runs.
                if (choosePayBean.getInfo().getChannels() != null && choosePayBean.getInfo().getChannels().size() != 0) {
                    List<ChannelsBean> list = choosePayBean.getInfo().getChannels();
                    for (ChannelsBean bean : list) {
                        Map<String, Object> map = new HashMap<>();
                        String name = bean.getName();
                        String businessTime = bean.getBusinessTime();
                        String minRate = bean.getMinRate();
                        int tradeFee = bean.getTradeFee();
                        int id = bean.getId();
                        int minMoney = bean.getMinMoney();
                        int maxMoney = bean.getMaxMoney();
                        String descript = bean.getDescript();
                        map.put("name", name);
                        map.put("time", businessTime);
                        map.put("rate", minRate);
                        map.put("fee", tradeFee);
                        map.put("id", id);
                        map.put("min",minMoney);
                        map.put("max",maxMoney);
                        map.put("descript", descript);
                        mDatas.add(map);
                    }
                    payAdapter.notifyDataSetChanged();
                }

                payAdapter.notifyDataSetChanged();

            } else {
                // On an error code the no-data layout wushiju is shown and the channel area
                // mLinearLayout is hidden. The catch below does the same with no message.
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                T.show(mContext, choosePayBean.getMsg());
                wushiju.setVisibility(View.VISIBLE);
                mLinearLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            WeiboDialogUtils.closeDialog(mWeiboDialog);
            wushiju.setVisibility(View.VISIBLE);
            mLinearLayout.setVisibility(View.GONE);
            e.printStackTrace();
        }

    }


    //绑定的银行卡
    private void getMyCard() {
        cardPresenter.myCard();
    }

    //绑定的银行卡
    @Override
    public Map<String, Object> myCard() {
        // Card request carries only the user id.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", LoginActivity.USERID);


        return EncryptUtil.changeValue(map);
    }

    //绑定的银行卡
    @Override
    public void getMyCard(MyCardModel myCardModel) {
        String info = myCardModel.getInfo();


        String token = myCardModel.getToken();
        //解密
        StringBuffer b = new StringBuffer(token.substring(0, 2));
        b.append(token.substring(8, 10));
        b.append(token.substring(16, 18));
        b.append(token.substring(24, 26));
        String s = b.toString();
        try {
            String jsont = SecretUtility.decodeString(info, s, s.getBytes());
            Gson gson = new Gson();
            MyCardInfoBean bean = gson.fromJson(jsont, MyCardInfoBean.class);
            String errorCode = bean.getErrorCode();
            if (errorCode.equals("0")) {

                String bankCard = bean.getInfo().getBankCard();
                String bankName = bean.getInfo().getBankName();

                // Keeps the last four characters. For example, a card number ending in 5678 with
                // bank name X is shown as "X(尾号5678)". A card string shorter than four characters
                // throws and falls into the catch.
                String substring = bankCard.substring(bankCard.length() - 4, bankCard.length());

                dao_card.setText(bankName + "(尾号" + substring + ")");

            } else {
                // This handler never touches the loading dialog, which only the channel reply
                // closes.
                T.show(mContext, bean.getMsg());
            }
        } catch (Exception e) {
            T.show(ScavengingPaymentActivity.this, "连接服务器失败，请稍后再试！");
            e.printStackTrace();
        }

    }
}
