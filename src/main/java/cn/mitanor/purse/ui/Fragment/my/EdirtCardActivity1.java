/*
 * Edits a saved credit card with the same form flow: fields pre-filled from Intent extras and
 * login data, emptiness checks in onClick, and a request through EditCardPersenter with a loading
 * dialog. editCard() reads the space-stripped values that onClick captured, so the order
 * submit-then-request matters. The reply is decrypted with a key cut from its token and parsed
 * with Gson. On status "1" the screen sets result code addcard_code, starts NonCardActivity with
 * an Intent whose "id" extra is 2, and finishes; on failure it stays open with a message.
 */
package cn.mitanor.purse.ui.Fragment.my;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.model.creditList.EditCardModel;
import cn.mitanor.purse.presenter.EditCardPersenter;
import cn.mitanor.purse.ui.Fragment.main.NonCardActivity;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.utils.EncryptUtil;
import cn.mitanor.purse.utils.SecretUtility;
import cn.mitanor.purse.utils.WeiboDialogUtils;
import cn.mitanor.purse.view.EditCardView;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能：编辑信用卡页面
 */
public class EdirtCardActivity1 extends BaseActivity implements View.OnClickListener, EditCardView {
    private TextView tvNameShow;    //姓名
    private TextView tvIdShow;     //身份证号
    private Button btRegisterFinish;   //完成按钮
    private ImageView add_return;

    /**
     * Filled at submit time from the form views with spaces removed; editCard() sends them.
     */
    private String bankCardNum; // 银行卡卡号
    private String idNumber; // 身份证卡号
    private String cvvInput;  //cvv验证码输入
    private String timeUse;   //有效期
    private String phoneInput; //手机号
    private String NameShow;
    private EditText etPhoneInput;
    private EditText etCVVInput;
    private EditText etTimeUse;
    private EditText etNumberInput;
    private EditCardPersenter cardPersenter;
    /**
     * Card id from the "ids" extra, sent as cardId.
     */
    private String id;
    /**
     * Pre-fill values from the Intent; after start-up only the views are read.
     */
    private String cvv;
    private String Phone;
    private String Validity;
    private String ShowCardNo;
    /**
     * Loading dialog shared between getEditCard() and the reply handler, closed on every reply
     * path.
     */
    private Dialog mWeiboDialog;

    /**
     * Result code passed to setResult after a successful edit, so a caller that started this
     * screen for a result receives 3.
     */
    public static final int addcard_code = 3; //返回值

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edirt_card);
        inifoView();
    }

    @Override
    protected void onDestroy() {
        // cardPersenter is created in inifoView(), so it is non-null by the time onDestroy runs.
        cardPersenter.unSubscribe();
        cardPersenter.detachView();
        super.onDestroy();
    }

    private void inifoView() {
        cardPersenter = new EditCardPersenter();
        cardPersenter.attachView(this);
        //通过intent获取传过来的卡的数据
        Intent intent = getIntent();
        // getStringExtra returns null for any extra the caller left out.
        id = intent.getStringExtra("ids");
        cvv = intent.getStringExtra("cvv");
        Phone = intent.getStringExtra("Phone");
        Validity = intent.getStringExtra("Validity");
        ShowCardNo = intent.getStringExtra("ShowCardNo");

        tvNameShow = findViewById(R.id.tvNameShow);
        // Name and ID number come from LoginActivity's static fields and are display-only, but are
        // still checked on submit.
        tvNameShow.setText(LoginActivity.REALNAME);
        tvIdShow = findViewById(R.id.tvIdShow);
        tvIdShow.setText(LoginActivity.IDCARD);
        etNumberInput = findViewById(R.id.etNumberInput);
        etNumberInput.setText(ShowCardNo);
        etTimeUse = findViewById(R.id.etTimeUse);
        etTimeUse.setText(Validity);
        etCVVInput = findViewById(R.id.etCVVInput);
        etCVVInput.setText(cvv);
        etPhoneInput = findViewById(R.id.etPhoneInput);
        etPhoneInput.setText(Phone);
        //设置监听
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
                // Validation order is name, ID, card number, validity, CVV2, phone; the first
                // field that is empty after removing spaces shows its message and returns.
                NameShow = tvNameShow.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(NameShow)) {
                    cn.mitanor.purse.utils.T.show(this, "姓名不可为空！");
                    return;
                }
                idNumber = tvIdShow.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(idNumber)) {
                    cn.mitanor.purse.utils.T.show(this, "身份证号不可为空！");
                    return;
                }
                bankCardNum = etNumberInput.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(bankCardNum)) {
                    cn.mitanor.purse.utils.T.show(this, "信用卡卡号不可为空！");
                    return;
                }
                timeUse = etTimeUse.getText().toString().replace(" ","");
                if (TextUtils.isEmpty(timeUse)) {
                    cn.mitanor.purse.utils.T.show(this, "有效期不可为空！");
                    return;
                }
                cvvInput = etCVVInput.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(cvvInput)) {
                    cn.mitanor.purse.utils.T.show(this, "CVV2不可为空！");
                    return;
                }

                phoneInput = etPhoneInput.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(phoneInput)) {
                    cn.mitanor.purse.utils.T.show(this, "手机号码不可为空！");
                    return;
                }
                // Runs only when every field passed.
                getEditCard();
                break;
        }
    }

    private void getEditCard() {
        // Opening the dialog first lets each reply branch close it.
        Dialog();
        cardPersenter.editCard();

    }

    public void Dialog() {

        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");

    }

    @Override
    public Map<String, Object> editCard() {

        // Built from the last validated submit; the map is passed through EncryptUtil.changeValue
        // before it is returned.
        Map<String, Object> map = new HashMap<>();

        map.put("userId", LoginActivity.USERID);
        map.put("cardNo", bankCardNum);
        map.put("cvv", cvvInput);
        map.put("validity", timeUse);
        map.put("cardId", id);
        map.put("phone", phoneInput);

        return EncryptUtil.changeValue(map);
    }

    @Override
    public void getEditCard(EditCardModel editCardModel) {
        String info = editCardModel.getInfo();

        String token = editCardModel.getToken();//解密字段

        // Key is token characters 0-1, 8-9, 16-17 and 24-25; a token of
        // "abcdefghijklmnopqrstuvwxyz" yields "abijqryz". The token needs at least 26 characters,
        // and this runs outside the try.
        String pwd = new StringBuffer(token.substring(0, 2)).append(token.substring(8, 10)).append(token.substring(16, 18)).append(token.substring(24, 26)).toString();

        try {

            String json = SecretUtility.decodeString(info, pwd, pwd.getBytes());

            Gson gson = new Gson();

            EditCardModel editCardModels = gson.fromJson(json, EditCardModel.class);

            // Only status "1" counts as success; other values show msg and keep the form open.
            if (editCardModels.getStatus().equals("1")) {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                cn.mitanor.purse.utils.T.show(this, editCardModels.getInfo());
                // One Intent serves as both result data and launch Intent for NonCardActivity,
                // carrying the int extra "id" = 2; setResult runs before finish so the result is
                // delivered.
                Intent intent = new Intent();
                intent.setClass(this,NonCardActivity.class);
                intent.putExtra("id",2);
                setResult(addcard_code,intent);
                startActivity(intent);
                finish();
            } else {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                cn.mitanor.purse.utils.T.show(this, editCardModels.getMsg());
            }
        } catch (Exception e) {
            // Decryption or parse failures, or a null status, close the dialog and show a retry
            // message.
            WeiboDialogUtils.closeDialog(mWeiboDialog);
            cn.mitanor.purse.utils.T.show(this, "修改失败，请重试！");
            e.printStackTrace();
        }

    }
}
