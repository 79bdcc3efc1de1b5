/*
 * Lets a user pay from a credit card through a chosen payment channel. onCreate attaches six
 * presenters and requests the channel list, the default credit card and the settlement bank card.
 * Each presenter calls back a request-building method that returns an encrypted parameter map,
 * then a result method that builds a key from four two-character slices of the response token,
 * decrypts the info field with SecretUtility and parses it with Gson. Selections live in shared
 * fields: a channel tap sets id, mMin and mMax, and the card popup or the default-card reply
 * writes card_id. The confirm button checks these, places an order and posts the reply to a
 * gateway path; card add, edit and delete all reload the card list.
 */
package cn.mitanor.purse.ui.Fragment.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import cn.mitanor.purse.model.creditList.CardInfo;
import cn.mitanor.purse.model.creditList.CreditListInfoBean;
import cn.mitanor.purse.model.creditList.CreditListModel;
import cn.mitanor.purse.model.deleteCard.DeleteCardModel;
import cn.mitanor.purse.presenter.ChoosePayPresenter;
import cn.mitanor.purse.presenter.CreditListPresenter;
import cn.mitanor.purse.presenter.DeleteCardPresenter;
import cn.mitanor.purse.presenter.MyCardPresenter;
import cn.mitanor.purse.presenter.NonCardFeePresenter;
import cn.mitanor.purse.presenter.OrderChoosePayPresenter;
import cn.mitanor.purse.ui.Fragment.my.AddCardActivity1;
import cn.mitanor.purse.ui.Fragment.my.EdirtCardActivity1;
import cn.mitanor.purse.ui.Fragment.my.UpgradeMembersActivity;
import cn.mitanor.purse.ui.activity.InvitationCodeActivity;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.ui.activity.dialog.ShowEdritDialog;
import cn.mitanor.purse.ui.adapter.CardListAdapter;
import cn.mitanor.purse.ui.adapter.ChoeAdapter;
import cn.mitanor.purse.utils.CustomUtility;
import cn.mitanor.purse.utils.EncryptUtil;
import cn.mitanor.purse.utils.HttpResponseCallback;
import cn.mitanor.purse.utils.LoadListView;
import cn.mitanor.purse.utils.OnRefreshListener;
import cn.mitanor.purse.utils.RequestUrl;
import cn.mitanor.purse.utils.SecretUtility;
import cn.mitanor.purse.utils.T;
import cn.mitanor.purse.utils.WeiboDialogUtils;
import cn.mitanor.purse.utils.json.JsonUtility;
import cn.mitanor.purse.view.ChoosePayView;
import cn.mitanor.purse.view.CreditListView;
import cn.mitanor.purse.view.DeleteCardView;
import cn.mitanor.purse.view.MyCardView;
import cn.mitanor.purse.view.NonCardFeeView;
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

/**
 * Implements six view interfaces, so each presenter calls back into this one activity both to
 * fetch its request parameters and to deliver its decoded result.
 */
public class NonCardActivity extends BaseActivity implements View.OnClickListener, DeleteCardView, MyCardView, ChoosePayView, CreditListView, NonCardFeeView , OrderChoosePayView {


    private TextView card_id;
    private RelativeLayout non_more;
    private Button non_btn;
    private EditText pos_money;
    private ImageView returns;
    /**
     * pos holds the id of the card last long-pressed and is what deleteCard sends; money and
     * cardid are set by the confirm handler and reused in both order requests; id is the tapped
     * channel's id and stays null until a channel is tapped.
     */
    private String pos, no, bank, tiem, money, cardid, id, cardId;
    private PopupWindow popupWindow;
    private LoadListView list;
    private CardListAdapter listAdapter;
    /**
     * Rows for the card popup, keyed id, bank, no, cvv, Phone, Validity and ShowCardNo; cleared
     * and refilled on each successful credit-list reply.
     */
    private List<Map<String, Object>> mListDatas;
    /**
     * Channel rows for chooseAdapter, keyed name, time, rate, fee, id, min, max and descript; the
     * channel-tap callback reads id, min and max back by position.
     */
    private List<Map<String, Object>> mDatas;
    private ListView message_list;
    private ChoosePayPresenter payPresenter;
    private CreditListPresenter listPresenter;
    private NonCardFeePresenter feePresenter;
    /**
     * Drives the order request; its callbacks are orderChoosePay for parameters and
     * getOrderChoosePay for the result.
     */
    private OrderChoosePayPresenter Presenter;
    private ListView message_recyclerview;
    private TwinklingRefreshLayout mTwinklingRefreshLayout;
    private ChoeAdapter chooseAdapter;
    private ImageView payHelper;

    private SwipeRefreshLayout srlCardList;

    /**
     * Starts this screen with no extras; it needs nothing passed in because all data comes from
     * its own requests.
     */
    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, NonCardActivity.class));
    }

    private LinearLayout llSettleCard;

    private MyCardPresenter cardPresenter;
    private LinearLayout bank_add;
    private TextView tvBankName;
    private TextView tvBankNumber;
    private DeleteCardPresenter cardPresenters;
    /**
     * Loading dialog created by Dialog() before an order request and closed on each outcome of
     * getOrderChoosePay.
     */
    private Dialog mWeiboDialog;
    /**
     * Bounds of the selected channel, assigned with id in the channel tap and compared in the
     * confirm handler after its id null check.
     */
    private Double mMax,mMin;
    private Context mContext;
    private TextView dao_card;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // inifView must come first because it creates the presenters and binds the views that the
        // three requests and their callbacks use.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_non_card);
        mContext=this;
        inifView();
        getChoosePay();
        getNonCardFee();
        getMyCard();
    }

    @Override
    protected void onDestroy() {
        // Each of the six presenters attached in inifView is unsubscribed and then detached before
        // super.onDestroy runs.
        payPresenter.unSubscribe();
        payPresenter.detachView();
        listPresenter.unSubscribe();
        listPresenter.detachView();
        feePresenter.unSubscribe();
        feePresenter.detachView();
        Presenter.unSubscribe();
        Presenter.detachView();
        cardPresenter.unSubscribe();
        cardPresenter.detachView();
        cardPresenters.unSubscribe();
        cardPresenters.detachView();
        super.onDestroy();
    }

    /**
     * Creates and attaches every presenter, creates both row lists, binds views and click
     * listeners, and hooks the channel list to chooseAdapter.
     */
    private void inifView() {
        payPresenter = new ChoosePayPresenter();
        payPresenter.attachView(this);
        listPresenter = new CreditListPresenter();
        listPresenter.attachView(this);
        feePresenter = new NonCardFeePresenter();
        feePresenter.attachView(this);
        Presenter = new OrderChoosePayPresenter();
        Presenter.attachView(this);
        cardPresenter = new MyCardPresenter();
        cardPresenter.attachView(this);
        cardPresenters = new DeleteCardPresenter();
        cardPresenters.attachView(this);
        mDatas = new ArrayList<>();
        mListDatas = new ArrayList<>();

        card_id=findViewById(R.id.card_id);
        dao_card=findViewById(R.id.dao_card);

        returns = findViewById(R.id.card_return);
        returns.setOnClickListener(this);
        non_more = findViewById(R.id.non_more);
        non_more.setOnClickListener(this);
        non_btn = findViewById(R.id.non_btn);
        non_btn.setOnClickListener(this);
        pos_money = findViewById(R.id.pos_money);
        pos_money.setOnClickListener(this);
        //无卡管理
        llSettleCard = findViewById(R.id.llSettleCard);
        // llSettleCard and bank_add are shown opposite each other by getNonCardFee: the card row
        // when a card exists, the add button when the list is empty.
        bank_add = findViewById(R.id.bank_add);
        bank_add.setOnClickListener(this);
        payHelper = findViewById(R.id.payHelper);
        payHelper.setOnClickListener(this);
        tvBankName = findViewById(R.id.tvBankName);
        tvBankNumber = findViewById(R.id.tvBankNumber);
        message_recyclerview = findViewById(R.id.message_recyclerview);
        mTwinklingRefreshLayout = findViewById(R.id.pos_refreshLayout);
        // The pull header uses a custom arrow and a brown-red text colour given as ARGB
        // 0xff745D5C.
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.arrow);
        headerView.setTextColor(0xff745D5C);
        mTwinklingRefreshLayout.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(this);
        mTwinklingRefreshLayout.setBottomView(loadingView);
        // Both handlers end the animation at once without reloading anything, so pulling the
        // channel list only plays the animation.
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

        // 适配器
        chooseAdapter = new ChoeAdapter(this, mDatas, new ChoeAdapter.Click() {
            @Override
            public void onClick(View v, int p) {
                // Values were stored as objects in getChoosePay, so they are parsed back via
                // toString; a min of 100 becomes 100.0.
                id = mDatas.get(p).get("id").toString();
                mMax = Double.valueOf(mDatas.get(p).get("max").toString());
                mMin = Double.valueOf(mDatas.get(p).get("min").toString());

            }
        });
        message_recyclerview.setAdapter(chooseAdapter);
    }

    private void getMyCard() {
        cardPresenter.myCard();
    }

    @Override
    public void onClick(View view) {
        // Handles every view that inifView registered with this listener; pos_money is registered
        // too but has no case, so a tap on it does nothing here.
        switch (view.getId()) {
            case R.id.bank_add:
                //跳转到添加银行卡页面
                startActivityForResult(new Intent(this,AddCardActivity1.class), 3);

                break;
            //返回
            case R.id.card_return:
                finish();

                break;
            //确认还款
            case R.id.non_btn:
                // Spaces are stripped, so "1 000" becomes "1000". Checks then run in order: amount
                // present, card present, channel chosen, amount numeric, amount within the channel
                // range; the first failure shows a prompt and stops.
                money = pos_money.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(money)) {
                    T.show(this, "请输入金额！");
                    return;
                }
                // card_id is filled by getNonCardFee with the first card, or by a tap in the card
                // popup.
                cardid = card_id.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(cardid)) {
                    T.show(mContext, "请添加信用卡");
                    return;
                }
                if (id==null){
                    T.show(mContext, "请选择通道");
                    return;
                }
                double mone;
                try {
                    // A non-numeric entry such as "12a" throws NumberFormatException, which is
                    // answered with the same prompt as an empty amount.
                    mone = Double.valueOf(money);
                } catch (NumberFormatException e) {
                    T.show(this, "请输入金额！");
                    return;
                }
                // Both bounds are inclusive: with min 100 and max 5000, 100 and 5000 pass while
                // 99.5 and 5000.01 are rejected.
                if (mone<mMin||mone>mMax){
                    T.show(this,"刷卡金额超出该通道的允许范围,请重新输入！");
                    return;
                }
                getOrderChoose();

                break;
            //选择信用卡
            case R.id.non_more:
                // The popup is built before the request because it creates listAdapter, which the
                // credit-list reply notifies.
                popupWindow();
                getCreditList();

                break;
            //使用帮助
            case R.id.payHelper:
                // Opens the help page address in InvitationCodeActivity with a title string.
                InvitationCodeActivity.newIntent(this,RequestUrl.payHelper,"使用帮助");
                break;

        }
    }

    /*订单支付*/
    private void getOrderChoose() {
        // The loading dialog is shown before the request; every branch of getOrderChoosePay closes
        // it.
        Dialog();
        Presenter.OrderChoosePay();
    }

    @Override
    public Map<String, Object> orderChoosePay() {
        // typeId "4" matches the channel type requested in choosePay; fee is the raw amount string
        // as typed with spaces removed.
        Map<String,Object> map=new HashMap<>();
        map.put("userId", LoginActivity.USERID);
        map.put("typeId","4");
        map.put("channelId",id);
        map.put("fee",money);
        map.put("creditCardId",cardid);
        map.put("curVersion", CustomUtility.getPackageVersion(this));//客户端当前APP版本
        map.put("deviceType","1");//客户端类型，1：安卓
        return EncryptUtil.changeValue(map);
    }

    @Override
    public void getOrderChoosePay(OrderChoosePayModel payModel) {
        // The key is characters 0–1, 8–9, 16–17 and 24–25 of the token, 8 characters in all; for a
        // token "abcdefghijklmnopqrstuvwxyz" it is "abijqryz". The token must be at least 26
        // characters long.
        String json = payModel.getInfo();
        String token2 = payModel.getToken();
        StringBuffer sb = new StringBuffer(token2.substring(0, 2));
        sb.append(token2.substring(8, 10));
        sb.append(token2.substring(16, 18));
        sb.append(token2.substring(24, 26));
        String key = sb.toString();
        try {
            // The same key goes in both as a string and as its bytes in the platform default
            // charset.
            String decodeString = SecretUtility.decodeString(json, key, key.getBytes());
            Gson gson = new Gson();
            OrderInIfos infos = gson.fromJson(decodeString, OrderInIfos.class);
            // An errorCode of "0" means the order was created; anything else closes the dialog and
            // shows the server message.
            if (infos.getErrorCode().equals("0")) {
                String urlss = infos.getInfo().getUrl();
                String orderSn = infos.getInfo().getOrderSn();
                // The second request pairs the new order serial number with the same amount,
                // channel and card as the order itself.
                Map<String,Object> mapValues = new HashMap<>();
                mapValues.put("userId",LoginActivity.USERID);
                mapValues.put("orderSn",orderSn);
                mapValues.put("fee",money);
                mapValues.put("channelId",id);
                mapValues.put("creditCardId",cardid);
                HashMap<String,Object> Values = EncryptUtil.changeValue(mapValues);
                // The path returned by the order reply is appended to a fixed gateway address;
                // both callbacks close the loading dialog.
                RxClient.post_params("http://checkout.example:58027/gateway/"+urlss, Values, new HttpResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        ShowBean bean = JsonUtility.fromBean(result, ShowBean.class);
                        // A non-empty url opens InputCodeActivity with it as the "url" extra; an
                        // empty one shows the reply's message instead.
                        if (!bean.getUrl().equals("")){
                            Intent intent = new Intent(mContext,InputCodeActivity.class);
                            intent.putExtra("url",bean.getUrl());
                            startActivity(intent);
                        }else {
                            T.show(mContext, bean.getMessage());
                        }
                    }

                    @Override
                    public void onFailed(int code, String err) {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        T.show(NonCardActivity.this,err);
                    }
                });

            } else {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                T.show(this, infos.getMsg());
            }


        } catch (Exception e) {
            // Any decryption, parsing or null-field error ends up here, closing the dialog and
            // showing a connection-failure message.
            WeiboDialogUtils.closeDialog(mWeiboDialog);
            T.show(mContext, "连接服务器失败，请稍后再试！");
            e.printStackTrace();
        }
    }

    /**
     * Each call creates a new loading dialog and replaces the stored reference.
     */
    public void Dialog() {
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(mContext, "加载中...");
    }

    /*无卡默认显示*/
    private void getNonCardFee() {
        // Runs from onCreate, onResume and after a delete, so on first launch it is requested
        // twice, once from onCreate and once from onResume.
        feePresenter.credit();
    }

    @Override
    public Map<String, Object> nonCardFee() {
        // Only userId is sent; the reply is the same credit-card list that getCreditList receives.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", LoginActivity.USERID);
        Map<String, Object> mapValues = EncryptUtil.changeValue(map);
        return mapValues;
    }

    @Override
    public void getNonCardFee(CreditListModel model) {
        String json = model.getInfo();
        String token2 = model.getToken();
        StringBuffer sb = new StringBuffer(token2.substring(0, 2));
        sb.append(token2.substring(8, 10));
        sb.append(token2.substring(16, 18));
        sb.append(token2.substring(24, 26));
        String key = sb.toString();
        try {
            String decodeString = SecretUtility.decodeString(json, key, key.getBytes());
            Gson gson = new Gson();
            CreditListInfoBean infos = gson.fromJson(decodeString, CreditListInfoBean.class);
            if (infos.getErrorCode().equals("0")) {
                List<CardInfo> listItems = infos.getInfo().getListItems();
                if (listItems.size()==0){
                    llSettleCard.setVisibility(View.GONE);
                    bank_add.setVisibility(View.VISIBLE);
                }else {
                    llSettleCard.setVisibility(View.VISIBLE);
                    bank_add.setVisibility(View.GONE);
                    if (listItems.size()>0){
                        // Writing card_id here is what lets the confirm button go ahead without
                        // opening the popup.
                        CardInfo cardInfo = listItems.get(0);
                        String cardBank = String.valueOf(cardInfo);
                        String cardNo = listItems.get(0).getCardNo();
                        tvBankNumber.setText(cardNo);
                        tvBankName.setText(listItems.get(0).getCardBank());
                        card_id.setText(listItems.get(0).getCreditCardId());
                    }

                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /*通道费率*/
    private void getChoosePay() {
        // Requested only from onCreate; its reply fills the channel list.
        payPresenter.choosePay();
    }

    @Override
    public Map<String, Object> choosePay() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", LoginActivity.USERID);
        // typeId "4" selects the channel type that the order request later uses.
        map.put("typeId","4");
        Map<String, Object> mapValues = EncryptUtil.changeValue(map);
        return mapValues;
    }

    @Override
    public void getChoosePay(ChoosePayModel model) {
        // Uses the same token-slice key and decryption as the other result methods.
        String json = model.getInfo();
        String token2 = model.getToken();
        StringBuffer sb = new StringBuffer(token2.substring(0, 2));
        sb.append(token2.substring(8, 10));
        sb.append(token2.substring(16, 18));
        sb.append(token2.substring(24, 26));
        String key = sb.toString();
        try {
            String decodeString = SecretUtility.decodeString(json, key, key.getBytes());
            Gson gson = new Gson();
            ChoosePayBean infos = gson.fromJson(decodeString, ChoosePayBean.class);
            if (infos.getErrorCode().equals("0")) {
                // Closes the loading dialog on success.
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                if (infos.getInfo().getChannels() == null || infos.getInfo().getChannels().size() == 0) {

                } else {
                    List<ChannelsBean> channels = infos.getInfo().getChannels();

                    // Rows are appended to mDatas without clearing it, so each successful reply
                    // adds its channels after any already listed.
                    for (ChannelsBean datas : channels) {
                        Map<String, Object> map = new HashMap<>();
                        int fee = datas.getTradeFee();
                        map.put("name", datas.getName());
                        map.put("time", datas.getBusinessTime());
                        map.put("rate", datas.getMinRate());
                        map.put("fee", fee);
                        map.put("id", datas.getId());
                        map.put("min",datas.getMinMoney());
                        map.put("max",datas.getMaxMoney());
                        map.put("descript",datas.getDescript());
                        mDatas.add(map);

                    }
                    chooseAdapter.notifyDataSetChanged();
                }
                chooseAdapter.notifyDataSetChanged();
            } else {
                // A non-zero errorCode gives only a short toast, and the channel list keeps
                // whatever rows it had.
                Toast.makeText(this, "没有更多数据！~", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up an image that opens the member upgrade screen when tapped, then binds chooseAdapter
     * to the channel list again and refreshes it.
     */
    private void setupRecyclerView() {
        ImageView im = new ImageView(mContext);
        im.setImageResource(R.mipmap.pay_vip1);
        im.setScaleType(ImageView.ScaleType.CENTER_CROP);
        im.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        im.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UpgradeMembersActivity.newIntent(mContext);
            }
        });
        // 添加适配器
        message_recyclerview.setAdapter(chooseAdapter);
        chooseAdapter.notifyDataSetChanged();
    }
    /**
     * A message with what equal to 1 closes the loading dialog; all other codes are ignored.
     */
    private Handler mHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                break;

            default:
                break;
        }
    }
};


    /*信用卡列表*/
    private void popupWindow() {
        // Each call inflates a fresh layout and builds a new full-width popup anchored at the
        // bottom, replacing the previous popupWindow and listAdapter.
        View inflate = getLayoutInflater().inflate(R.layout.dialog_list, null);
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        popupWindow.setFocusable(true);
        // Focusable together with outside-touchable lets a tap outside or the back key dismiss the
        // popup.
        popupWindow.setOutsideTouchable(true);
        // 透明背景
        ColorDrawable dw = new ColorDrawable(0);
        popupWindow.setBackgroundDrawable(dw);
        // 设置popWindow的显示和消失动画
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        // 在底部显示
        popupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        // The card list and its swipe layout come from the popup's own layout, not the activity's.
        srlCardList = inflate.findViewById(R.id.swipeRefreshLayout);
        list = inflate.findViewById(R.id.list_recyclerview);
        list.bindSwipe(srlCardList);
        // A card tap copies its number, bank and id into the screen's card row and closes the
        // popup.
        listAdapter = new CardListAdapter(this, mListDatas, new CardListAdapter.Click() {
            @Override
            public void onClick(View v, int p) {
                tvBankNumber.setText(mListDatas.get(p).get("no").toString());
                tvBankName.setText(mListDatas.get(p).get("bank").toString());
                card_id.setText(mListDatas.get(p).get("id").toString());
                popupWindow.dismiss();
            }
            @Override
            public boolean onLongClick(View v, int p) {
                return false;
            }
        });
        list.setAdapter(listAdapter);

        // A long press on a card asks whether to delete or edit it; it returns true so the press
        // is consumed.
        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // Positions at or past the data size, such as a row after the last card, have no
                // card and are ignored.
                if (position >= mListDatas.size()) {
                    return false;
                }
                // Saved in the field because deleteCard reads it when the presenter asks for
                // parameters.
                pos = mListDatas.get(position).get("id").toString();
                if (!TextUtils.isEmpty(pos)) {
                    final ShowEdritDialog showEdritDialog = new ShowEdritDialog(mContext);
                    showEdritDialog.setCancelable(false);
                    showEdritDialog.ssetOnClickDialog(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getDeleteCards();
                            showEdritDialog.dismiss();
                        }
                    });
                    showEdritDialog.setOnClickDialog(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The edit screen gets every stored field of the pressed card and
                            // returns with request code 3, so onActivityResult reloads the list.
                            Intent intent = new Intent(mContext,EdirtCardActivity1.class);
                            intent.putExtra("cvv",mListDatas.get(position).get("cvv").toString());//cvv
                            intent.putExtra("Phone",mListDatas.get(position).get("Phone").toString());//预留手机号码
                            intent.putExtra("Validity",mListDatas.get(position).get("Validity").toString());//Validity信用卡有效期
                            intent.putExtra("ShowCardNo",mListDatas.get(position).get("ShowCardNo").toString());//回显号码
                            intent.putExtra("ids",mListDatas.get(position).get("id").toString());//ID
                            startActivityForResult(intent, 3);
                            showEdritDialog.dismiss();
                        }
                    });
                    showEdritDialog.show();

                }

                return true;
            }
        });
        // Pull-to-refresh just ends the indicator without fetching the cards again.
        list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onViewRefresh() {
                list.onRefreshComplete();
            }

            @Override
            public void onViewLoad() {

            }
        });

        // Only the row at position equal to the data size, the one right after the last card,
        // opens the add-card screen with request code 3; other positions show a retry prompt.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == mListDatas.size()) {
                    Intent intent = new Intent(mContext,AddCardActivity1.class);
                    startActivityForResult(intent, 3);

                } else {
                    T.show(mContext, "请重试！");
                }
            }
        });
        // On dismissal the window's opacity is set back to fully opaque.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    private void getCreditList() {
        // The reply arrives in getCreditList and refills mListDatas.
        listPresenter.credit();


    }

    @Override
    public Map<String, Object> creditList() {
        // Sends only userId, like nonCardFee, and gets back the same kind of card list.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", LoginActivity.USERID);
        Map<String, Object> mapValues = EncryptUtil.changeValue(map);
        return mapValues;
    }

    @Override
    public void getCreditList(CreditListModel model) {
        String json = model.getInfo();
        String token2 = model.getToken();
        StringBuffer sb = new StringBuffer(token2.substring(0, 2));
        sb.append(token2.substring(8, 10));
        sb.append(token2.substring(16, 18));
        sb.append(token2.substring(24, 26));
        String key = sb.toString();
        try {
            String decodeString = SecretUtility.decodeString(json, key, key.getBytes());
            Gson gson = new Gson();
            CreditListInfoBean infos = gson.fromJson(decodeString, CreditListInfoBean.class);
            if (infos.getErrorCode().equals("0")) {
                mListDatas.clear();
                if (infos.getInfo().getListItems() == null || infos.getInfo().getListItems().size() == 0) {
                    listAdapter.notifyDataSetChanged();
                } else {
                    List<CardInfo> models = infos.getInfo().getListItems();
                    for (CardInfo datas : models) {
                        Map<String, Object> map = new HashMap<>();
                        // bank and no are overwritten on each pass, so after the loop they hold
                        // the last card's values.
                        bank = datas.getCardBank();
                        no = datas.getCardNo();
                        map.put("id", datas.getCreditCardId());
                        map.put("bank", bank);
                        map.put("no", no);
                        map.put("cvv", datas.getCvv());//cvv
                        map.put("Phone", datas.getPhone());//预留手机号码
                        map.put("Validity", datas.getValidity());//Validity信用卡有效期
                        map.put("ShowCardNo", datas.getShowCardNo());//回显号码
                        mListDatas.add(map);
                    }
                    listAdapter.notifyDataSetChanged();
                }

            }
        } catch (Exception e) {
            if (popupWindow != null)
                popupWindow.dismiss();

            e.printStackTrace();
        }
    }

    /**
     * Sets the whole window's opacity, from 0.0 (transparent) to 1.0 (opaque).
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    public Map<String, Object> myCard() {
        // Sends only userId; the reply describes the settlement bank card shown in dao_card.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", LoginActivity.USERID);
        Map<String, Object> mapValues = EncryptUtil.changeValue(map);
        return mapValues;
    }

    @Override
    public void getMyCard(MyCardModel model) {
        String json = model.getInfo();
        String token2 = model.getToken();
        StringBuffer sb = new StringBuffer(token2.substring(0, 2));
        sb.append(token2.substring(8, 10));
        sb.append(token2.substring(16, 18));
        sb.append(token2.substring(24, 26));
        String key = sb.toString();
        try {
            String decodeString = SecretUtility.decodeString(json, key, key.getBytes());
            Gson gson = new Gson();
            MyCardInfoBean infos = gson.fromJson(decodeString, MyCardInfoBean.class);
            if (infos.getErrorCode().equals("0")) {
                String b = infos.getInfo().getBankCard();
                String ba = infos.getInfo().getBankName();
                String bb = b.substring(b.length() - 4, b.length());
                dao_card.setText(ba+"(尾号"+bb +")");
            }

        } catch (Exception e) {
            T.show(this, "连接服务器失败，请稍后再试！");
            e.printStackTrace();
        }
    }

    /*删除信用卡*/
    private void getDeleteCards() {
        // Deletes the card whose id the long press stored in pos.
        cardPresenters.deleteCard();
    }

    @Override
    public Map<String, Object> deleteCard() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", LoginActivity.USERID);
        // pos is the id of the card last long-pressed in the popup.
        map.put("cardId", pos);
        return EncryptUtil.changeValue(map);
    }

    @Override
    public void getDeleteCard(DeleteCardModel model) {
        String json = model.getInfo();
        String token2 = model.getToken();
        StringBuffer sb = new StringBuffer(token2.substring(0, 2));
        sb.append(token2.substring(8, 10));
        sb.append(token2.substring(16, 18));
        sb.append(token2.substring(24, 26));
        String key = sb.toString();
        try {
            String decodeString = SecretUtility.decodeString(json, key, key.getBytes());
            Gson gson = new Gson();
            DeleteCardModel infos = gson.fromJson(decodeString, DeleteCardModel.class);
            if (infos.getErrorCode().equals("0")) {
                T.show(mContext, "删除成功");
                getNonCardFee();
                listAdapter.notifyDataSetChanged();
                list.setCanRefresh(true);
                getCreditList();

            } else {
                T.show(mContext, infos.getMsg());
            }

        } catch (Exception e) {
            T.show(mContext, "连接服务器失败，请稍后再试！");
            e.printStackTrace();
        }
    }
    @Override
    protected void onResume() {
        // Runs again each time the screen returns to the front, so the default card reflects cards
        // added or edited elsewhere.
        super.onResume();
        getNonCardFee();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3) {
            if (popupWindow!=null)
                popupWindow.dismiss();
            getCreditList();
        }
    }
}
