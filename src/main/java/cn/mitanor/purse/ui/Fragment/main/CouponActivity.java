/*
 * Lists the current user's coupons and returns the tapped one to the caller. onCreate sets up the
 * list and the pull layout, then asks MyCouponPresenter for coupons. The myCoupon() callback
 * supplies the encrypted userId. getMyCoupon(model) decrypts the reply, adds one map per coupon to
 * mDatas and refreshes the adapter. A tap puts the coupon's summary, id and money in the result
 * intent and finishes, which ConfirmTheQueryActivity reads in onActivityResult.
 */
package cn.mitanor.purse.ui.Fragment.main;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.mitanor.purse.R;
import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.model.maincard.CouponInfoBeanList;
import cn.mitanor.purse.model.maincard.CouponInifBean;
import cn.mitanor.purse.model.maincard.MyCouponModel;
import cn.mitanor.purse.presenter.MyCouponPresenter;
import cn.mitanor.purse.ui.Fragment.main.recyclerView.CustomRecyclerView;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.ui.adapter.CouponAdapter;
import cn.mitanor.purse.utils.EncryptUtil;
import cn.mitanor.purse.utils.SecretUtility;
import cn.mitanor.purse.utils.WeiboDialogUtils;
import cn.mitanor.purse.view.MyCouponView;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 优惠券使用界面
 * */
public class CouponActivity extends BaseActivity implements View.OnClickListener, MyCouponView {

    private CustomRecyclerView message_recyclerview;
    private TwinklingRefreshLayout mTwinklingRefreshLayout;
    /**
     * The same list object is handed to CouponAdapter, so adding to it and calling
     * notifyDataSetChanged updates the rows. Each map holds the keys id, money, summary, descript
     * and time.
     */
    private List<Map<String, Object>> mDatas;
    private CouponAdapter couponAdapter;
    private ImageView the_return;
    private Dialog mWeiboDialog;
    private MyCouponPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        inifView();
        //初始化网络请求
        getMyCoupon();
    }

    @Override
    protected void onDestroy() {
        presenter.unSubscribe();
        presenter.detachView();
        super.onDestroy();
    }

    private void inifView() {
        presenter = new MyCouponPresenter();
        presenter.attachView(this);
        the_return = findViewById(R.id.the_return);
        the_return.setOnClickListener(this);
        mDatas = new ArrayList<>();
        message_recyclerview = findViewById(R.id.message_recyclerview);
        mTwinklingRefreshLayout = findViewById(R.id.pos_refreshLayout);
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.arrow);
        // ARGB value with full alpha, so the header text is opaque.
        headerView.setTextColor(0xff745D5C);
        mTwinklingRefreshLayout.setHeaderView(headerView);
        LoadingView footerView = new LoadingView(this);
        mTwinklingRefreshLayout.setBottomView(footerView);
        //设置刷新事件 监听
        mTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                //刷新..
                mTwinklingRefreshLayout.onFinishRefresh();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                //加载..
                mTwinklingRefreshLayout.onFinishLoadMore();

            }
        });
        couponAdapter = new CouponAdapter(this, mDatas, new CouponAdapter.Click() {
            @Override
            public void onClick(View v, int position) {
                Intent intent = new Intent();
                // These three keys are the ones the confirmation screen reads back; the result
                // code 1 is not checked there.
                intent.putExtra("summary", mDatas.get(position).get("summary").toString());
                intent.putExtra("id", mDatas.get(position).get("id").toString());
                intent.putExtra("money", mDatas.get(position).get("money").toString());
                setResult(1, intent);
                finish();
            }
        });
        message_recyclerview.setAdapter(couponAdapter);
        message_recyclerview.setLayoutManager(new LinearLayoutManager(this));
    }


    /*
    数据加载
     */
    public void Dialog() {
        // Keeps the loading dialog in mWeiboDialog so getMyCoupon can close it on each outcome.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.the_return:
                finish();
                break;
        }
    }

    /*
    开始加载服务
     */
    private void getMyCoupon() {
        presenter.myCoupons();
    }

    @Override
    public Map<String, Object> myCoupon() {
        Map map = new HashMap();
        map.put("userId", LoginActivity.USERID);
        // Only userId is sent, passed through EncryptUtil.changeValue like the payment requests.
        Map map1 = EncryptUtil.changeValue(map);
        return map1;
    }

    @Override
    public void getMyCoupon(MyCouponModel mode) {

        String in = mode.getInfo();
        String token = mode.getToken();
        // Same eight-character key from token characters 0-1, 8-9, 16-17 and 24-25; the token
        // needs at least 26 characters, and this line is outside the try block.
        String tokens = new StringBuffer(token.substring(0, 2)).append(token.substring(8, 10)).
                append(token.substring(16, 18)).append(token.substring(24, 26)).toString();
        try {
            String str = SecretUtility.decodeString(in, tokens, tokens.getBytes());
            Gson g1 = new Gson();
            CouponInifBean m = g1.fromJson(str, CouponInifBean.class);
            String status = m.getStatus();
            // Status "1" with a null or empty list only shows the no-more-data toast and leaves
            // mDatas as it was.
            if (status.equals("1")) {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                if (m.getInfo() == null || m.getInfo().size() == 0) {
                    Toast.makeText(CouponActivity.this, "没有更多数据！~", Toast.LENGTH_SHORT).show();
                } else {
                    // Rows are appended without clearing mDatas, so each successful reply adds to
                    // what is already shown.
                    for (CouponInfoBeanList item : m.getInfo()) {
                        Map map = new HashMap();
                        map.put("id", item.getId());
                        map.put("money", item.getCouponValue());
                        map.put("summary", item.getCouponSummary());
                        map.put("descript", item.getDescript());
                        // The expiry value goes through String.valueOf and is parsed back in
                        // getStrTime.
                        map.put("time", getStrTime(String.valueOf(item.getExpiredTime())));
                        mDatas.add(map);
                    }
                    couponAdapter.notifyDataSetChanged();
                }
            } else {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                Toast.makeText(CouponActivity.this, "加载失败！~", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Any decrypt or parse failure closes the dialog and shows the same load-failure toast
            // as a non-"1" status.
            e.printStackTrace();
            WeiboDialogUtils.closeDialog(mWeiboDialog);
            Toast.makeText(CouponActivity.this, "加载失败！~", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Expects a decimal string of milliseconds since the epoch and formats it as yyyy-MM-dd HH:mm
     * in the device's default time zone. Non-numeric input throws NumberFormatException from
     * Long.valueOf.
     */
    public static String getStrTime(String timeStamp) {
        String timeString = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long l = Long.valueOf(timeStamp);
        timeString = sdf.format(new Date(l));
        return timeString;
    }
}
