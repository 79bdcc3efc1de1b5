/*
 * Shows the captured back of the ID card. On confirmation it uploads both card images and the
 * HandcCardFront path together with the recognised name and number. The front-side values come
 * from the IDCardUp preferences, while the IDCardUpBean arrives in the "key" extra and is used to
 * update the stored user and to seed the next pages. After a successful upload it saves the user
 * and starts InitDate.netWorkWarranty; mHandler then opens LivenessActivity on message 1 or shows
 * an error dialog on message 2. Rejecting reopens the scan page with the same bean.
 */
package cn.mitanor.purse.ui.activity.detection.faceid.newFaceid;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.api.HttpHelper;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.model.login.LoginInfo;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.ui.activity.MainActivity;
import cn.mitanor.purse.ui.activity.detection.faceid.bean.IDCardBackBean;
import cn.mitanor.purse.ui.activity.detection.faceid.bean.IDCardUpBean;
import cn.mitanor.purse.ui.activity.detection.faceid.bean.SignLoginModel;
import cn.mitanor.purse.ui.activity.detection.faceid.bean.UpdateBean;
import cn.mitanor.purse.ui.activity.detection.faceid.newFaceid.utils.ImageUtility;
import cn.mitanor.purse.ui.activity.detection.faceid.util.InitDate;
import cn.mitanor.purse.ui.activity.detection.liv.LivenessActivity;
import cn.mitanor.purse.utils.EncryptUtil;
import cn.mitanor.purse.utils.T;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

public class NewShowIDCardOppositeActivity extends BaseActivity implements View.OnClickListener {
    private Context mContext;
    private ImageView the_return;
    private IDCardBackBean bacebean;
    private Intent intent;
    private IDCardUpBean upBean;
    /**
     * Local path of the saved back image. It stays null when no portrait bytes were passed, and
     * that null is what update sends.
     */
    private String IdCardBack;
    public static final String RESULT = "addCard";
    private ImageView image;
    private EditText issued_by, valid_date;
    private Button b_yes;
    private Button b_no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_showidcardface);
        mContext = this;
        initViews();
    }

    public void initViews() {
        image = findViewById(R.id.image);
        issued_by = findViewById(R.id.issued_by);
        valid_date = findViewById(R.id.valid_date);
        b_yes = findViewById(R.id.b_yes);
        b_no = findViewById(R.id.b_no);
        b_yes.setOnClickListener(this);
        b_no.setOnClickListener(this);
        the_return = findViewById(R.id.the_return);
        the_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewShowIDCardOppositeActivity.this, MainActivity.class);
                intent.putExtra(RESULT, RESULT);
                startActivity(intent);
            }
        });
        Intent intent = getIntent();
        // May be null when the extra is missing; saveUser checks for this, and otherwise the bean
        // is forwarded unchanged.
        upBean = (IDCardUpBean) getIntent().getSerializableExtra("key");
        Bundle bundle = intent.getExtras();
        // As on the front page, getExtras must not return null, so the intent needs at least one
        // extra.
        byte[] portraitimg = bundle.getByteArray("portraitimg_bitmap");
        if (portraitimg != null) {
            Bitmap materialbm = BitmapFactory.decodeByteArray(portraitimg, 0, portraitimg.length);
            IdCardBack = ImageUtility.saveImageToLocal(materialbm, this, false);
            issued_by.setText("签发机关：");
            valid_date.setText("身份证有效期：");
            image.setImageBitmap(materialbm);
        }
    }

    private void update() {
        SharedPreferences sp = getSharedPreferences("IDCardUp", MODE_PRIVATE);
        String IdCardFronta = sp.getString("IdCardFront", "");
        String Name = sp.getString("Name", "");
        String IdcardNum = sp.getString("IdcardNum", "");
        String HandcCardFront = sp.getString("HandcCardFront", "");
        String Address = sp.getString("Address", "");
        // Missing preference keys read as "", so if the front page never confirmed, these fields
        // are empty strings rather than nulls.
        beanss = new UpdateBean();
        beanss.setIdCardFront(IdCardFronta);
        beanss.setIdCardBack(IdCardBack);
        beanss.setAddress(Address);
        // Read from the static LoginActivity.USERID at upload time.
        beanss.setUserId(LoginActivity.USERID);
        beanss.setName(Name);
        beanss.setIdcardNum(IdcardNum);
        beanss.setHandcCardFront(HandcCardFront);
        // EncryptUtil.changeValue turns the bean into the form fields, while the second map lists
        // the three local files keyed by upload field name.
        HashMap<String, String> maps = EncryptUtil.changeValue(beanss);
        HashMap<String, String> map = new HashMap<>();
        map.put("handcCardFront", HandcCardFront);
        map.put("idCardFront", IdCardFronta);
        map.put("idCardBack", IdCardBack);
        HttpHelper.post_file(RxClient.myurl + "user/authUp", maps, map, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissProgressDialog();
                T.show(mContext, "上传失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Closing first frees the response body; only the status code is read afterwards,
                // and it stays available after close.
                response.close();
                dismissProgressDialog();
                // A non-2xx status is treated like an IOException: a toast, and no further steps.
                if (!response.isSuccessful()) {
                    T.show(mContext, "上传失败");
                    return;
                }
                // The stored user is updated before the next licensing step, so its real name and
                // ID number match what was uploaded.
                saveUser();
                InitDate date = new InitDate();
                // The result arrives through mHandler as message 1 or message 2.
                date.netWorkWarranty(NewShowIDCardOppositeActivity.this, "123456", mHandler);
            }
        });

    }


    /**
     * 保存用户信息
     */
    private void saveUser() {
        // Every Exception is caught and dropped, so a failure here never stops the flow on to the
        // licensing step.
        try {
            if (upBean != null) {
                LoginInfo loginInfo = (LoginInfo) new SignLoginModel().getObject();
                // Fields are written only when both the name and the ID number are non-empty; for
                // example, a blank name skips the update entirely.
                if (loginInfo != null && !TextUtils.isEmpty(upBean.getName()) && !TextUtils.isEmpty(upBean.getIdcardNum())) {
                    loginInfo.setRealName(upBean.getName());
                    loginInfo.setIdCard(upBean.getIdcardNum());
                    loginInfo.save();
                }
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.b_yes:
                // This dialog is dismissed in both upload callbacks.
                showProgressDialog("正在提交您的信息，请稍候...", false);
                update();
                break;
            case R.id.b_no:
                intent = new Intent(this, NewIDCardDetectActivity.class);
                Bundle bundle = new Bundle();
                // Only the bean is passed on; unlike the front page, no Paths extra is added.
                bundle.putSerializable("key", upBean);
                intent.putExtras(bundle);
                enterNextPage();
                break;
        }
    }

    private void enterNextPage() {
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                exitDoubleClick();
                return false;
        }
        // As on the front page, every key returns false, back starts MainActivity, and this
        // activity is not finished.
        return false;
    }

    private void exitDoubleClick() {
        Intent intent = new Intent(NewShowIDCardOppositeActivity.this, MainActivity.class);
        intent.putExtra(RESULT, RESULT);
        startActivity(intent);
    }


    UpdateBean beanss;
    /**
     * Created with the no-argument constructor while the activity is being built, so it is bound
     * to the main thread's looper and its cases can start activities and show dialogs.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Intent Intent = new Intent(NewShowIDCardOppositeActivity.this, LivenessActivity.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("key", upBean);
                    Intent.putExtras(bundle1);
                    startActivity(Intent);
                    // The activity finishes only on success; on message 2 it stays open so the
                    // user can confirm again.
                    finish();
                    break;
                case 2:
                    new AlertDialog.Builder(mContext)
                            .setTitle("提示")
                            .setMessage("网络授权失败！请稍后继续.")
                            .setPositiveButton("确定",
                                    new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(
                                                DialogInterface dialog,
                                                int which) {

                                        }
                                    }).show();
                    break;
                default:
                    break;
            }
        }
    };
}
