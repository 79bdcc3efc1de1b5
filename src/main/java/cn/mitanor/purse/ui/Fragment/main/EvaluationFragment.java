/*
 * Collects a credit card, phone number and SMS code, then runs a three-step exchange with the
 * server through three presenters: a price query on start, an SMS request, and a payment request.
 * Each presenter pulls its request parameters from this fragment (getPrice, getSms, doctorpaysss)
 * and hands the reply to a callback (getPrices, getSmss, getDoctorPay). That callback decrypts the
 * payload with a key cut from the reply's token and parses it with Gson. State passes between
 * steps through fields: the card id comes from the card picker result, the serial and order
 * numbers from the SMS reply, and the price from the price reply. A 60-second countdown locks the
 * SMS button after a successful send.
 */
package cn.mitanor.purse.ui.Fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.mitanor.purse.R;
import cn.mitanor.purse.model.maincard.DoctorCardInifBean;
import cn.mitanor.purse.model.maincard.DoctorPayModel;
import cn.mitanor.purse.model.maincard.GetPriceInIBean;
import cn.mitanor.purse.model.maincard.GetPriceModel;
import cn.mitanor.purse.presenter.DoctorPayPresenter;
import cn.mitanor.purse.presenter.GetPricePresenter;
import cn.mitanor.purse.presenter.GetSmsPersenter;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.utils.EncryptUtil;
import cn.mitanor.purse.utils.SecretUtility;
import cn.mitanor.purse.utils.T;
import cn.mitanor.purse.view.DoctorPayView;
import cn.mitanor.purse.view.GetPriceView;
import cn.mitanor.purse.view.GetSmsView;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 已知道
 */
public class EvaluationFragment extends Fragment implements View.OnClickListener, GetPriceView, GetSmsView, DoctorPayView {
    private LinearLayout tvBankSquireLin;
    private TextView tvBankSquire;//选择信用卡
    private TextView moneys;
    private TextView card_holder;
    private TextView card_id;
    private TextView card_phone;
    private EditText verification_code;
    private Button register_ver_button;
    private Button btn;
    private TimeCount time;
    private GetPricePresenter pricePresenter;
    private GetSmsPersenter smsPersenter;
    private DoctorPayPresenter payPresenter;
    private String mBankSquire;
    private String phone;
    private ImageView the_return;//返回
    private LayoutInflater m_layoutInflater;
    private View view;
    private String mPhoneNum;
    private String mVerification;
    /**
     * Serial number and order number returned by a successful SMS reply and sent back with the
     * payment request; they stay null until an SMS send succeeds.
     */
    String MerKey;
    String MerNo;
    /**
     * Credit card id chosen in CreditCardActivity; it is sent as creditCardId in both the SMS and
     * payment requests.
     */
    private String id;
    private String orderId;
    /**
     * Price string from the price reply, forwarded to the confirmation screen; it is null if the
     * price query has not succeeded.
     */
    private String money;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_evaluation, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // inifView needs the view stored by onCreateView and must precede getPriceInif, which uses
        // the presenter that inifView creates.
        super.onActivityCreated(savedInstanceState);
        m_layoutInflater = LayoutInflater.from(getActivity());
        inifView();
        // 60,000 ms total with 1,000 ms ticks gives the one-minute resend lock that starts only
        // after a successful SMS reply.
        time = new TimeCount(60000, 1000);
        getPriceInif();
    }

    @Override
    public void onDestroyView() {
        if (time != null) {
            // Cancelling stops onTick and onFinish from touching register_ver_button after its
            // view is destroyed.
            time.cancel();
        }
        pricePresenter.unSubscribe();
        pricePresenter.detachView();
        smsPersenter.unSubscribe();
        smsPersenter.detachView();
        payPresenter.unSubscribe();
        payPresenter.detachView();
        super.onDestroyView();
    }

    public void inifView() {
        //查询费用接口
        pricePresenter = new GetPricePresenter();
        pricePresenter.attachView(this);
        //获取短信
        smsPersenter = new GetSmsPersenter();
        smsPersenter.attachView(this);
        payPresenter = new DoctorPayPresenter();
        payPresenter.attachView(this);
        card_holder = view.findViewById(R.id.card_holder);
        card_holder.setText(LoginActivity.REALNAME);
        card_id = view.findViewById(R.id.card_id);
        card_id.setText(LoginActivity.IDCARD);
        tvBankSquire = view.findViewById(R.id.tvBankSquire);
        tvBankSquireLin = view.findViewById(R.id.tvBankSquireLin);
        tvBankSquireLin.setOnClickListener(this);
        card_phone = view.findViewById(R.id.card_phone);
        verification_code = view.findViewById(R.id.verification_code);
        verification_code.setOnClickListener(this);
        register_ver_button = view.findViewById(R.id.register_ver_button);//获取验证码
        register_ver_button.setOnClickListener(this);
        btn = view.findViewById(R.id.btn);
        btn.setOnClickListener(this);
        moneys= view.findViewById(R.id.money);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register_ver_button://获取短信
                // Spaces and hyphens are stripped before the empty check, so a formatted value
                // such as "6222 0000-1111" becomes "622200001111".
                mBankSquire = tvBankSquire.getText().toString().trim().replace(" ", "").replace("-", "");
                if (TextUtils.isEmpty(mBankSquire)) {
                    T.show(getContext(), "信用卡不可为空！");
                    return;
                }
                mPhoneNum = card_phone.getText().toString().trim().replace(" ", "").replace("-", "");
                if (TextUtils.isEmpty(mPhoneNum)) {
                    T.show(getContext(), "手机号不可为空！");
                    return;
                }
                getSmss();
                break;
            case R.id.tvBankSquireLin:
                Intent intent = new Intent();
                intent.setClass(getContext(), CreditCardActivity.class);
                // Request code 1 is the code onActivityResult matches to pick up the chosen card's
                // number, id and phone.
                startActivityForResult(intent,1);
                break;
            case R.id.btn:
                mBankSquire = tvBankSquire.getText().toString().trim().replace(" ", "").replace("-", "");
                if (TextUtils.isEmpty(mBankSquire)) {
                    T.show(getContext(), "信用卡不可为空！");
                    return;
                }
                mPhoneNum = card_phone.getText().toString().trim().replace(" ", "").replace("-", "");
                if (TextUtils.isEmpty(mPhoneNum)) {
                    T.show(getContext(), "手机号不可为空！");
                    return;
                }
              // The pay button needs the same card and phone checks as the SMS button plus a
              // non-empty code; the code is not checked against the SMS reply here.
              mVerification = verification_code.getText().toString().trim().replace(" ", "").replace("-", "");
                if (TextUtils.isEmpty(mVerification)) {
                    T.show(getContext(), "验证码不可为空！");
                    return;
                }
                getDoctorPay();
                break;
        }
    }

    private void getDoctorPay() {
        payPresenter.doctorPays();
    }
    @Override
    public Map<String, Object> doctorpaysss() {
        //传递的接口信息参数
        Map<String, Object> params = new HashMap<>();
        params.put("userId", LoginActivity.USERID);
        params.put("creditCardId", id);
        params.put("phone", mPhoneNum);
        params.put("smsCode",mVerification);
        params.put("serialNumber",MerKey);
        params.put("orderno",MerNo);
        return EncryptUtil.changeValue(params);
    }

    @Override
    public void getDoctorPay(DoctorPayModel s) {
        String info = s.getInfo();
        String keys = s.getToken();
        // The key is built from characters 0–1, 8–9, 16–17 and 24–25 of the token; for a token
        // "ABCDEFGHIJKLMNOPQRSTUVWXYZ" that gives "ABIJQRYZ". These substring calls sit outside
        // the try, so a token shorter than 26 characters throws before the catch can handle it.
        StringBuffer Key = new StringBuffer(keys.substring(0, 2)).append(keys.substring(8, 10)).append(keys.substring(16, 18)).append(keys.substring(24, 26));
        try {
            // The same key string is passed both as text and as its bytes to decodeString.
            String postParams = SecretUtility.decodeString(info, Key.toString(), Key.toString().getBytes());
            DoctorCardInifBean DoctorBean = new Gson().fromJson(postParams, DoctorCardInifBean.class);
            // A null status or info throws inside the try and ends in the same "支付失败！" message as
            // a non-"1" status.
            if (DoctorBean.getStatus().equals("1")) {
                orderId = DoctorBean.getInfo().getOrderId();
                // The confirmation screen receives the new order id with the name, ID number, card
                // number and price already held by this fragment.
                Intent intent=new Intent(getContext(), ConfirmTheQueryActivity.class);
                intent.putExtra("orderId",orderId);
                intent.putExtra("name",LoginActivity.REALNAME);
                intent.putExtra("cardId",LoginActivity.IDCARD);
                intent.putExtra("creditCard",mBankSquire);
                intent.putExtra("money",money);
                startActivity(intent);
            } else {
                T.show(getContext(), "支付失败！");
            }
        } catch (Exception e) {
            e.printStackTrace();
            T.show(getContext(), "支付失败！");
        }
    }


    //获取短信
    private void getSmss() {
        smsPersenter.getSms();
    }
@Override
public Map<String, Object> getSms() {
    //传递的接口信息参数
    Map<String, Object> params = new HashMap<>();
    params.put("userId", LoginActivity.USERID);
    params.put("creditCardId", id);
    params.put("phone", mPhoneNum);
    return EncryptUtil.changeValue(params);
}

    @Override
    public void getSmss(GetPriceModel s) {
        String info = s.getInfo();
        String keys = s.getToken();
    StringBuffer Key = new StringBuffer(keys.substring(0, 2)).append(keys.substring(8, 10)).append(keys.substring(16, 18)).append(keys.substring(24, 26));
    try {
        String postParams = SecretUtility.decodeString(info, Key.toString(), Key.toString().getBytes());
        GetPriceInIBean infBean = new Gson().fromJson(postParams, GetPriceInIBean.class);
        // On success, the returned serial and order numbers are kept for the payment step and the
        // countdown starts; on failure the server's own message is shown and the button stays
        // enabled.
        if (infBean.getStatus().equals("1")) {
            MerKey=infBean.getInfo().getMerKey();
            MerNo=infBean.getInfo().getMerNo();
            time.start();
            T.show(getContext(), "短信发送成功！请注意查收！");
        }else{
            T.show(getContext(), infBean.getMsg());
        }
    } catch (Exception e) {
        e.printStackTrace();
        T.show(getContext(), "短信发送失败！");
    }
    }

    //查看费用接口
    private void getPriceInif() {
        pricePresenter.getPrice();
    }

    @Override
    public Map<String, Object> getPrice() {
        //传递的接口信息参数
        Map<String, Object> params = new HashMap<>();
        params.put("userId", LoginActivity.USERID);
        return EncryptUtil.changeValue(params);
    }

    @Override
    public void getPrices(GetPriceModel s) {
        String info = s.getInfo();
        String keys = s.getToken();
        StringBuffer Key = new StringBuffer(keys.substring(0, 2)).append(keys.substring(8, 10)).append(keys.substring(16, 18)).append(keys.substring(24, 26));
        try {
            String postParams = SecretUtility.decodeString(info, Key.toString(), Key.toString().getBytes());
          // The decrypted text is parsed into GetPriceModel again, and its info field holds the
          // price; for example, info "30" displays as "查询费用30元".
          GetPriceModel  Bean = new Gson().fromJson(postParams, GetPriceModel.class);
            // A status other than "1" leaves the price text unchanged and shows no message.
            if (Bean.getStatus().equals("1")) {
                    money= Bean.getInfo();
                    moneys.setText("查询费用" + money + "元");
            }
        } catch (Exception e) {
            e.printStackTrace();
            T.show(getContext(), "查询费用失败！");
        }
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            register_ver_button.setText("重新验证");
            register_ver_button.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            register_ver_button.setClickable(false);
            // Integer division truncates, so 45,300 ms remaining shows "45秒后重新获取".
            register_ver_button.setText(millisUntilFinished / 1000 + "秒后重新获取");
        }
    }

    /**
     * No-op callbacks required by the implemented view interfaces; this fragment does not use
     * them.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked, int position) {

    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is not consulted; any returned data with request code 1 is applied. Each
        // of cardNo, id and Phone is set only when present and non-empty, so a partial result
        // keeps the earlier values for the missing ones.
        if(requestCode==1&&data!=null){
            if(data.getStringExtra("cardNo")!=null&&data.getStringExtra("cardNo").length()!=0){
                tvBankSquire.setText(data.getStringExtra("cardNo"));
            }
            if(data.getStringExtra("id")!=null&&data.getStringExtra("id").length()!=0){
                id=data.getStringExtra("id");
            }
            if(data.getStringExtra("Phone")!=null&&data.getStringExtra("Phone").length()!=0){
                card_phone.setText(data.getStringExtra("Phone"));
            }
        }
    }
}
