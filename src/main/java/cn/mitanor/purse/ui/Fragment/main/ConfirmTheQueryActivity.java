/*
 * Confirmation screen for a paid query: it reads the order id, card and price from the launching
 * intent, lets the user choose the weixin or zhifubao path (zhifubao by default) and an optional
 * coupon from CouponActivity, then starts payment through the matching presenter. The activity
 * implements both view interfaces. weixin() and zhiFuBao() build the encrypted request parameters.
 * getWeiXin(model) and getZhiFuBao(model) decrypt the reply and, on success, open a web activity
 * with the returned URL. The fields id, money and actualMoney carry the coupon choice from
 * onActivityResult into the parameter builders. Both presenters are attached in inifView and
 * released in onDestroy.
 */
package cn.mitanor.purse.ui.Fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.model.maincard.ZhiFuBaoWeiXinDoctorModel;
import cn.mitanor.purse.presenter.WeiXinDoctorPresenter;
import cn.mitanor.purse.presenter.ZhiFuBaoPersenter;
import cn.mitanor.purse.ui.Fragment.my.web.WebWeiXinActivity;
import cn.mitanor.purse.ui.Fragment.my.web.WebZhiFuBaoActivity;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.utils.EncryptUtil;
import cn.mitanor.purse.utils.SecretUtility;
import cn.mitanor.purse.utils.T;
import cn.mitanor.purse.view.WeiXinView;
import cn.mitanor.purse.view.ZhiFuBaoView;

import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/*
 * 确认查询界面
 */
public class ConfirmTheQueryActivity extends BaseActivity implements View.OnClickListener, WeiXinView, ZhiFuBaoView {

    private TextView card_holder;
    private TextView card_id;
    private TextView tvBankSquire;
    private ImageView the_return;
    private Button btu;
    private WeiXinDoctorPresenter weiXinDoctorPresenter;
    private ZhiFuBaoPersenter zhiFuBaoPersenter;
    /**
     * Selects the payment path on the button click; any value other than "weixin" goes to
     * zhifubao.
     */
    private String type = "zhifubao";
    private RelativeLayout re_weixin, re_zhifubao;
    /**
     * id stays null until a coupon is chosen, and only then are the coupon keys sent. money is the
     * original total and never changes. actualMoney starts equal to money and is replaced by the
     * discounted amount.
     */
    private String id, money, orderId, creditCard, couponMoney, actualMoney;
    private LinearLayout Lin_coupon;
    private TextView card_coupon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_the_query);
        inifView();
    }

    @Override
    protected void onDestroy() {
        // Releases both presenters, matching the two attachView calls made in inifView.
        weiXinDoctorPresenter.unSubscribe();
        weiXinDoctorPresenter.detachView();
        zhiFuBaoPersenter.unSubscribe();
        zhiFuBaoPersenter.detachView();
        super.onDestroy();
    }

    private void inifView() {
        weiXinDoctorPresenter = new WeiXinDoctorPresenter();
        weiXinDoctorPresenter.attachView(this);

        zhiFuBaoPersenter = new ZhiFuBaoPersenter();
        zhiFuBaoPersenter.attachView(this);
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        creditCard = intent.getStringExtra("creditCard");
        // With no coupon, totalMoney and actualMoney in the request are the same string.
        actualMoney = money = intent.getStringExtra("money");
        card_holder = findViewById(R.id.card_holder);
        // Holder name and id number come from static fields on LoginActivity, not from the intent.
        card_holder.setText(LoginActivity.REALNAME);
        card_id = findViewById(R.id.card_id);
        card_id.setText(LoginActivity.IDCARD);
        tvBankSquire = findViewById(R.id.tvBankSquire);
        tvBankSquire.setText(creditCard);
        btu = findViewById(R.id.btn);
        btu.setText("查询费用" + money + "元,立即查询");
        btu.setOnClickListener(this);
        the_return = findViewById(R.id.the_return);
        the_return.setOnClickListener(this);
        re_weixin = findViewById(R.id.re_weixin);
        re_zhifubao = findViewById(R.id.re_zhifubao);
        re_weixin.setOnClickListener(this);
        re_zhifubao.setOnClickListener(this);
        Lin_coupon = findViewById(R.id.Lin_coupon);
        Lin_coupon.setOnClickListener(this);
        card_coupon = findViewById(R.id.card_coupon);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.the_return:
                finish();
                break;
            case R.id.btn:
                // Any type other than "weixin", including the initial "zhifubao", takes the
                // zhifubao path.
                if (type.equals("weixin")) {
                    getWeiXin();
                } else {
                    getZhiFuBao();
                }
                break;
            case R.id.re_weixin:
                type = "weixin";
                // Swaps the two backgrounds so only the chosen option shows the sjxz image.
                re_weixin.setBackgroundResource(R.mipmap.sjxz);
                re_zhifubao.setBackgroundResource(R.mipmap.sjwx);
                break;
            case R.id.re_zhifubao:
                type = "zhifubao";
                re_zhifubao.setBackgroundResource(R.mipmap.sjxz);
                re_weixin.setBackgroundResource(R.mipmap.sjwx);
                break;
            case R.id.Lin_coupon:
                Intent intent1 = new Intent();
                intent1.setClass(this, CouponActivity.class);
                // Request code 1 is the case handled in onActivityResult.
                startActivityForResult(intent1, 1);
                break;
        }
    }

    /*
    开始加载微信服务
     */
    private void getWeiXin() {
        weiXinDoctorPresenter.weixinDoctor();
    }

    @Override
    public Map<String, Object> weixin() {
        // Coupon keys are added only when a coupon id was returned. The whole map then goes
        // through EncryptUtil.changeValue, and that result is what the method returns.
        Map map = new HashMap();
        map.put("userId", LoginActivity.USERID);//用户Id
        map.put("totalMoney", money);//订单总额
        map.put("actualMoney", actualMoney);//实际价格
        map.put("orderId", orderId);//商户订单Id
        if (id != null) {
            map.put("couponId", id);//优惠券ID
            map.put("useCoupon", "1");//是否使用优惠券
        }
        Map map1 = EncryptUtil.changeValue(map);
        return map1;
    }

    @Override
    public void getWeiXin(ZhiFuBaoWeiXinDoctorModel mode) {

        String in = mode.getInfo();
        String token = mode.getToken();
        // Builds an eight-character key from token characters 0-1, 8-9, 16-17 and 24-25. For
        // example, token "abcdefghijklmnopqrstuvwxyz" gives "abijqryz". The token needs at least
        // 26 characters, and this line sits outside the try block.
        String tokens = new StringBuffer(token.substring(0, 2)).append(token.substring(8, 10)).append(token.substring(16, 18)).append(token.substring(24, 26)).toString();
        try {
            // The same key is passed both as a string and as its default-charset bytes.
            String str = SecretUtility.decodeString(in, tokens, tokens.getBytes());

            Gson g1 = new Gson();
            ZhiFuBaoWeiXinDoctorModel m = g1.fromJson(str, ZhiFuBaoWeiXinDoctorModel.class);
            String status = m.getStatus();
            // A status other than "1" leaves the screen unchanged and shows no message.
            if (status.equals("1")) {
                // A non-empty info is taken as the payment page URL for WebWeiXinActivity; an
                // empty one shows the server message instead.
                if (!m.getInfo().equals("")) {
                    Intent intent = new Intent(this, WebWeiXinActivity.class);
                    intent.putExtra("url", m.getInfo());
                    startActivity(intent);
                } else {
                    T.show(this, m.getMsg());
                }
            }
        } catch (Exception e) {
            // Any decrypt, parse or null-field failure inside the try ends in the same generic
            // payment-failure toast.
            e.printStackTrace();
            T.show(this, "支付失败，请重试");
        }
    }


    /*
    开始加载支付宝服务
     */
    private void getZhiFuBao() {
        zhiFuBaoPersenter.zhifubaoDoctor();
    }

    @Override
    public Map<String, Object> zhiFuBao() {
        // Same parameters as weixin(), so both payment paths send identical totals and coupon
        // fields.
        Map map = new HashMap();
        map.put("userId", LoginActivity.USERID);//用户Id
        map.put("totalMoney", money);//订单总额
        map.put("actualMoney", actualMoney);//实际价格
        map.put("orderId", orderId);//商户订单Id
        if (id != null) {
            map.put("couponId", id);//优惠券ID
            map.put("useCoupon", "1");//是否使用优惠券
        }
        Map map1 = EncryptUtil.changeValue(map);
        return map1;
    }

    @Override
    public void getZhiFuBao(ZhiFuBaoWeiXinDoctorModel mode) {
        String in = mode.getInfo();
        String token = mode.getToken();
        // Same eight-character key derivation as in getWeiXin, with the same 26-character minimum
        // on the token.
        String tokens = new StringBuffer(token.substring(0, 2)).append(token.substring(8, 10)).append(token.substring(16, 18)).append(token.substring(24, 26)).toString();
        try {
            String str = SecretUtility.decodeString(in, tokens, tokens.getBytes());
            Gson g1 = new Gson();
            ZhiFuBaoWeiXinDoctorModel m = g1.fromJson(str, ZhiFuBaoWeiXinDoctorModel.class);
            String status = m.getStatus();
            if (status.equals("1")) {
                if (!m.getInfo().equals("")) {
                    // Same success handling as getWeiXin, but the URL opens in
                    // WebZhiFuBaoActivity.
                    Intent intent = new Intent(this, WebZhiFuBaoActivity.class);
                    intent.putExtra("url", m.getInfo());
                    startActivity(intent);
                } else {
                    T.show(this, m.getMsg());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            T.show(this, "支付失败，请重试");
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request code is checked; resultCode is ignored.
        switch (requestCode) {
            case 1:
                // Leaving the coupon screen without choosing delivers null data, and the earlier
                // coupon state stays.
                if (data == null) {
                    return;
                }
                // A missing or empty summary also keeps the previous coupon, id and price.
                if (data.getStringExtra("summary") == null || data.getStringExtra("summary").length() == 0) {
                } else {
                    card_coupon.setText(data.getStringExtra("summary"));
                    id = data.getStringExtra("id");
                    couponMoney = data.getStringExtra("money");
                    // Both strings must parse as doubles. The discount is clamped at zero: money
                    // "9.9" with coupon "20" gives -10.1, which becomes 0.00.
                    Double actual = Double.valueOf(money) - Double.valueOf(couponMoney);
                    if (actual < 0) {
                        actual = 0.00;
                    }
                    // The pattern always prints two decimals and at least one integer digit. For
                    // example, 19.9 - 5 = 14.899999… formats as "14.90", and 0 prints as "0.00".
                    DecimalFormat df = new DecimalFormat("##0.00");
                    actualMoney = String.valueOf(df.format(actual));
                    // Only the label and actualMoney change; money stays the original total sent
                    // as totalMoney.
                    btu.setText("查询费用" + actualMoney + "元,立即查询");
                }
                break;
            default:
                break;
        }
    }
}
