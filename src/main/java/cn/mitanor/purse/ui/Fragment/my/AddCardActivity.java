/*
 * Collects credit card details for the logged-in user and sends them through AddCardPresenter. The
 * name and ID number come from static fields of LoginActivity, and the card number, expiry, CVV2
 * and phone come from input fields. On submit, onClick checks each value in turn, then shows a
 * loading dialog and calls the presenter, which reads the parameters back from addCard(). The
 * reply reaches getAddCard(AddCardModle), which decrypts it, parses it with Gson and either closes
 * the screen or shows the server's message.
 */
package cn.mitanor.purse.ui.Fragment.my;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.model.addCard.AddCardModle;
import cn.mitanor.purse.presenter.AddCardPresenter;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.utils.EncryptUtil;
import cn.mitanor.purse.utils.SecretUtility;
import cn.mitanor.purse.utils.T;
import cn.mitanor.purse.utils.WeiboDialogUtils;
import cn.mitanor.purse.view.AddCardView;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class AddCardActivity extends BaseActivity implements View.OnClickListener, AddCardView {

    private ImageView add_return;
    private EditText etNumberInput, etTimeUse, etCVVInput, etPhoneInput;
    private TextView tvNameShow, tvIdShow;
    private Button btRegisterFinish;
    private String bankCardNum, timeUse, cvvInput, phoneInput, NameShow, idNumber;
    private Dialog mWeiboDialog;
    private AddCardPresenter cardPresenter;
    public final static int addcard_codes = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_card);
        inifoView();
    }

    @Override
    protected void onDestroy() {
        // The presenter is unsubscribed and detached before super.onDestroy(), so that a late
        // reply does not reach this finished view.
        cardPresenter.unSubscribe();
        cardPresenter.detachView();
        super.onDestroy();
    }

    private void inifoView() {
        // The view is attached before any click can trigger cardPresenter.addCard().
        cardPresenter = new AddCardPresenter();
        cardPresenter.attachView(this);
        tvNameShow = findViewById(R.id.tvNameShow);
        tvNameShow.setText(LoginActivity.REALNAME);
        tvIdShow = findViewById(R.id.tvIdShow);
        tvIdShow.setText(LoginActivity.IDCARD);
        etNumberInput = findViewById(R.id.etNumberInput);
        etTimeUse = findViewById(R.id.etTimeUse);
        etCVVInput = findViewById(R.id.etCVVInput);
        etPhoneInput = findViewById(R.id.etPhoneInput);

        // onClick has no case for these field ids, so tapping an input field only does what the
        // EditText does by default.
        etNumberInput.setOnClickListener(this);
        etTimeUse.setOnClickListener(this);
        etCVVInput.setOnClickListener(this);
        etPhoneInput.setOnClickListener(this);

        add_return = findViewById(R.id.add_return);
        add_return.setOnClickListener(this);
        btRegisterFinish = findViewById(R.id.btRegisterFinish);
        btRegisterFinish.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_return:
                finish();
                break;
            case R.id.btRegisterFinish:
                // Each value has its spaces removed and is then checked for emptiness in the order
                // name, ID, card, expiry, CVV2, phone. The first empty one shows its toast and
                // stops the submit; for example, "6222 0000" is stored as "62220000".
                NameShow = tvNameShow.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(NameShow)) {
                    T.show(this, "姓名不可为空！");
                    return;
                }
                idNumber = tvIdShow.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(idNumber)) {
                    T.show(this, "身份证号不可为空！");
                    return;
                }
                bankCardNum = etNumberInput.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(bankCardNum)) {
                    T.show(this, "信用卡卡号不可为空！");
                    return;
                }
                timeUse = etTimeUse.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(timeUse)) {
                    T.show(this, "有效期不可为空！");
                    return;
                }
                cvvInput = etCVVInput.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(cvvInput)) {
                    T.show(this, "CVV2不可为空！");
                    return;
                }
                phoneInput = etPhoneInput.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(phoneInput)) {
                    T.show(this, "手机号码不可为空！");
                    return;
                }
                getAddCard();
                break;
        }
    }

    private void getAddCard() {
        // The loading dialog shown here is closed in every branch of getAddCard(AddCardModle).
        Dialog();
        cardPresenter.addCard();
    }

    public void Dialog() {
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(AddCardActivity.this, "加载中...");
    }

    @Override
    public Map<String, Object> addCard() {

        Map<String, Object> param = new HashMap<String, Object>();
        param.put("userId", LoginActivity.USERID);
        param.put("cardNo", bankCardNum);
        param.put("cvv", cvvInput);
        param.put("validity", timeUse);
        param.put("phone", phoneInput);

        return EncryptUtil.changeValue(param);
    }


    @Override
    public void getAddCard(AddCardModle addCardModle) {
        String info = addCardModle.getInfo();
        String token = addCardModle.getToken();
        String key = new StringBuffer(token.substring(0, 2)).append(token.substring(8, 10)).append(token.substring(16, 18)).append(token.substring(24, 26)).toString();
        try {
            String jsonString = SecretUtility.decodeString(info, key, key.getBytes());
            AddCardModle add = new Gson().fromJson(jsonString, AddCardModle.class);
            // An errorCode of "0" counts as success; any other value shows the server's msg. A
            // null errorCode throws inside the try and ends in the generic failure toast.
            if (add.getErrorCode().equals("0")) {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                finish();
            } else {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                T.show(this, add.getMsg());
            }
        } catch (Exception e) {
            // Any failure in decrypting, parsing or reading the result closes the dialog and shows
            // the same retry message.
            WeiboDialogUtils.closeDialog(mWeiboDialog);
            T.show(this, "添加失败，请重试！");
            e.printStackTrace();
        }


    }
}
