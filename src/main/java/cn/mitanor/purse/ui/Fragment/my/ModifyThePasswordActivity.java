/*
 * Lets the user reset the account password by phone number. A captcha image is loaded on start and
 * on each tap of it. The send-code button checks the phone and captcha text, posts them encrypted,
 * and on success starts a 60-second countdown that locks the button. The submit button checks all
 * four inputs, stores them in fields, and asks the reset presenter to proceed. resetPwd() and
 * getPwdCode() build encrypted parameter maps from those stored fields, and the view callbacks
 * getResetPwd and getGetPwdCode decrypt the reply with a key cut from its token.
 */
package cn.mitanor.purse.ui.Fragment.my;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.mitanor.purse.R;
import cn.mitanor.purse.api.HttpHelper;
import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.model.code.GetCodeModle;
import cn.mitanor.purse.model.getcode.GetPwdCodeModel;
import cn.mitanor.purse.model.resetPwd.ResetPwdModel;
import cn.mitanor.purse.presenter.GetPwdCodePresenter;
import cn.mitanor.purse.presenter.ResetPwdPresenter;
import cn.mitanor.purse.utils.DownloadBitmapCallback;
import cn.mitanor.purse.utils.EncryptUtil;
import cn.mitanor.purse.utils.HttpResponseCallback;
import cn.mitanor.purse.utils.SecretUtility;
import cn.mitanor.purse.utils.T;
import cn.mitanor.purse.utils.WeiboDialogUtils;
import cn.mitanor.purse.view.GetPwdCodeView;
import cn.mitanor.purse.view.ResetPwdView;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 *      修改密码
 */
public class ModifyThePasswordActivity extends BaseActivity implements View.OnClickListener, GetPwdCodeView, ResetPwdView {

    private EditText etAccountInput,etPictureInput,etCodeInput,etPassInput;
    /**
     * Countdown shared by the send-code success path and getGetPwdCode; both start the same
     * instance, and onDestroy cancels it.
     */
    private TimeCount time;
    private Button tvSendCode;
    private Button btFinishForget;
    private GetPwdCodePresenter codePresenter;
    private ResetPwdPresenter pwdPresenter;
    private Context mContext;

    /**
     * Shared state between onClick and the parameter builders resetPwd() and getPwdCode(). These
     * fields hold whatever the last click validated, or null if no click has validated them yet.
     */
    private String phoneNum,graphicCode,authCode,password;//手机号，图形码，验证码，密码
    private OkHttpClient okHttpClient;
    private static final int FALL = 2;
    private static final int SUCCESS = 1;
    private ImageView ivPictureInput,pad_return;
    private Dialog mWeiboDialog;

    /**
     * Entry point for other screens; it needs no extras and passes none.
     */
    public static void newIntent(Context context){
        Intent intent=new Intent(context,ModifyThePasswordActivity.class);
        context.startActivity(intent);
    }


    private Handler mHandler = new Handler()
    {
        @Override
        public void handleMessage(android.os.Message msg)
        {
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_the_password);
        ButterKnife.bind(this);
        // Total 60 000 ms with a tick every 1 000 ms, so the send-code button stays disabled for
        // about a minute after a code is sent.
        time = new TimeCount(60000, 1000);
        mContext=this;
        // Must run after setContentView, because it looks up views that only exist once the layout
        // is inflated.
        inifView();
    }

    @Override
    protected void onDestroy() {
        // Cancelling first stops pending onTick and onFinish calls, which would otherwise update
        // tvSendCode after the screen is gone.
        time.cancel();
        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
            mWeiboDialog.dismiss();
        }
        // Both presenters are unsubscribed and detached, so a reply that arrives after destroy is
        // not delivered to this activity.
        codePresenter.unSubscribe();
        codePresenter.detachView();
        pwdPresenter.unSubscribe();
        pwdPresenter.detachView();
        super.onDestroy();
    }

    private void inifView() {
        // Presenters are created and attached before any click listener is set, so registPwd and
        // getPwdCode always find an attached view.
        codePresenter=new GetPwdCodePresenter();
        codePresenter.attachView(this);
        pwdPresenter=new ResetPwdPresenter();
        pwdPresenter.attachView(this);
        okHttpClient = new OkHttpClient();


        etAccountInput=findViewById(R.id.etAccountInput);
        etPictureInput=findViewById(R.id.etPictureInput);
        etCodeInput=findViewById(R.id.etCodeInput);
        etPassInput=findViewById(R.id.etPassInput);

        etAccountInput.setOnClickListener(this);
        etPictureInput.setOnClickListener(this);
        etCodeInput.setOnClickListener(this);
        etPassInput.setOnClickListener(this);

        tvSendCode=findViewById(R.id.tvSendCode);
        btFinishForget=findViewById(R.id.btFinishForget);

        tvSendCode.setOnClickListener(this);
        btFinishForget.setOnClickListener(this);

        ivPictureInput = findViewById(R.id.ivPictureInput);
        ivPictureInput.setOnClickListener(this);

        pad_return=findViewById(R.id.pad_return);
        pad_return.setOnClickListener(this);

        // Loads the first captcha image as soon as the screen opens; on failure only a toast is
        // shown and the image stays empty.
        HttpHelper.downloadCodeBitmap(url, new DownloadBitmapCallback() {
            @Override
            public void onComplete(Bitmap bmp) {
                ivPictureInput.setImageBitmap(bmp);
            }

            @Override
            public void onDownloadFail(int errorCode) {
                T.show(mContext, "获取图形码出错");
            }
        });

    }


    /**
     *      点击应用
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tvSendCode://验证码
                //判断号码是否正确
                phoneNum = etAccountInput.getText().toString().replace(" ", "");
                if (!isMobileNO(phoneNum)) {
                    T.show(ModifyThePasswordActivity.this, "手机号码格式不正确！");
                    return;
                }

                graphicCode= etPictureInput.getText().toString().replace(" ", "");
                // The captcha is only checked for being non-empty; its correctness is left to the
                // server.
                if (TextUtils.isEmpty(graphicCode)) {
                    T.show(ModifyThePasswordActivity.this, "图形码格式不正确！");
                    return;
                }

                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("mobile", phoneNum);
                hashMap.put("validateCode", graphicCode);
                // The plain map is turned into its encrypted form by EncryptUtil.changeValue1
                // before posting; the raw values are not sent as they are.
                HashMap<String, Object> hashMap1 = EncryptUtil.changeValue1(hashMap);
                HttpHelper.post(urls, hashMap1, new HttpResponseCallback() {
                    @Override
                    public void onSuccess(String data) {
                        T.show(mContext, data);
                        // The countdown starts only on a successful reply, so a failed request
                        // leaves the button clickable for an immediate retry.
                        time.start();
                    }

                    @Override
                    public void onFailed(int errorCode, String msg) {
                        T.show(mContext, msg);
                    }
                });
                break;

            case R.id.btFinishForget:/**下一步*/
                // Checks run in the order phone, captcha, code, password, and stop at the first
                // failure. Each check stores its field, so later fields keep their old values when
                // an earlier check fails.
                phoneNum = etAccountInput.getText().toString().replace(" ", "");
                if (!isMobileNO(phoneNum)) {
                    T.show(ModifyThePasswordActivity.this, "手机号码格式不正确！");
                    return;
                }
                graphicCode= etPictureInput.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(graphicCode)) {
                    T.show(ModifyThePasswordActivity.this, "图形码格式不正确！");
                    return;
                }
                authCode = etCodeInput.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(authCode)) {
                    T.show(ModifyThePasswordActivity.this, "验证码不可为空！");
                    return;
                }
                password= etPassInput.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(password)) {
                    T.show(ModifyThePasswordActivity.this, "密码不可为空！");
                    return;
                }
                // Reached only when all four fields are non-empty and the phone matches
                // isMobileNO.
                getResetPwd();
                break;

            case R.id.pad_return:
                finish();
                break;

            case R.id.ivPictureInput://图形码
                // Tapping the image fetches a fresh captcha from the same address used at start.
                HttpHelper.downloadCodeBitmap(url, new DownloadBitmapCallback() {
                    @Override
                    public void onComplete(Bitmap bmp) {
                        ivPictureInput.setImageBitmap(bmp);
                    }

                    @Override
                    public void onDownloadFail(int errorCode) {
                        T.show(mContext, "获取图形码出错");
                    }
                });
                break;
        }
    }

    /**
     * Captcha image endpoint, used by inifView and the image tap.
     */
    String url="http://pay.example:58027/purseapp/verify/getVerifyCode";
    /**
     * Endpoint for requesting the SMS code, used by the send-code button.
     */
    String urls="http://pay.example:58027/purseapp/client/getPwdCode";

    //请求图形码
    private void ChangeImage() {
        Request request= new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("info_callFailure",e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                byte[] data=response.body().bytes();//把图形码转化成字节流
                final Message message=handler.obtainMessage();
                message.obj=data;
                message.what=SUCCESS;//成功的意识
                Log.i("info_handler","handler");
                handler.sendMessage(message);//message发送数据
                Headers headers = response.headers();//获取到头部的session
                Log.d("info_headers", "header count " + headers.size());
                List<String> cookies =headers.values("Set-Cookie");//获取session
                String session =cookies.get(0);
                Log.d("info_cookies", "onResponse-size: " + cookies.size());
                s=session.substring(0,session.indexOf(";"));
                Log.i("info_s","session is set");
            }
        });
    }
    public String s;//session存储

    public Handler handler=new Handler(){//通过handler展示图形码
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case FALL:
                    Toast.makeText(ModifyThePasswordActivity.this,"网络出现了问题",Toast.LENGTH_SHORT).show();
                    break;
                case SUCCESS:
                    byte[] data= (byte[]) msg.obj;
                    Bitmap bitmap= BitmapFactory.decodeByteArray(data,0,data.length);
                    //将返回的Bitmap构建成图片
                    ivPictureInput.setImageBitmap(bitmap);
                    break;
            }
        }
    };
    //验证码接口
    private void CodeServer() {
        Log.i("info_Code","知道了session");
        Map<String,Object> rawParameters=new HashMap<>();
        rawParameters.put("mobile",phoneNum);
        rawParameters.put("validateCode",graphicCode);
        new OkHttpClient();
        HashMap<String, Object> hashMap1 = EncryptUtil.changeValue(rawParameters);
        FormBody formBody=new FormBody.Builder()
                .add(EncryptUtil.KEY_INFO,hashMap1.get(EncryptUtil.KEY_INFO).toString())
                .add(EncryptUtil.KEY_TOKEN,hashMap1.get(EncryptUtil.KEY_TOKEN).toString())
                .build();

        Request request=new Request.Builder()
                .addHeader("cookie",s)
                .url("http://pay.example:58027/purseapp/client/getCode")
                .post(formBody)
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("info_call2fail",e.toString());

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                if(response.isSuccessful()){
                    String result = response.body().string();//返回json结果
                    String rawResult = EncryptUtil.callReqest(result);

                    GetCodeModle code = new Gson().fromJson(rawResult, GetCodeModle.class);
                    if (code.getStatus().equals("1")) {
                        time.start();
                    } else {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                handler=new Handler(Looper.getMainLooper());
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        T.show(ModifyThePasswordActivity.this,code.getMsg());
                                    }
                                });
                            }
                        }).start();

                    }
                }
                Log.i("info_respons.headers",""+response.headers());
            }
        });
    }

    //忘记密码
    private void getResetPwd() {
        // Hands control to the presenter; the values it needs come from the fields set just before
        // in onClick.
        pwdPresenter.registPwd();
    }


    @Override
    public Map<String, Object> resetPwd() {
        Map<String, Object> hashMap = new HashMap();
        hashMap.put("mobile", phoneNum);
        hashMap.put("code", authCode);
        hashMap.put("password", password);
        hashMap.put("validateCode", graphicCode);

        return EncryptUtil.changeValue(hashMap);
    }

    @Override
    public void getResetPwd(ResetPwdModel returnData) {
        String info = returnData.getInfo();
        String token = returnData.getToken();
        StringBuffer tempKey = new StringBuffer(token.substring(0, 2));
        tempKey.append(token.substring(8, 10));
        tempKey.append(token.substring(16, 18));
        tempKey.append(token.substring(24, 26));
        String secretKey = tempKey.toString();
        try {
            // The same 8-character key is passed both as a string and as its bytes in the platform
            // default charset.
            String messageJson = SecretUtility.decodeString(info, secretKey, secretKey.getBytes());
            ResetPwdModel message = new Gson().fromJson(messageJson, ResetPwdModel.class);
            // Error code "0" means success: a loading dialog is shown, the server's info text is
            // toasted, and the screen closes. Any other code shows the server message and keeps
            // the screen open.
            if (message.getErrorCode().equals("0")) {
                Dialog();
                T.show(ModifyThePasswordActivity.this,message.getInfo());
                finish();
            } else {
                T.show(ModifyThePasswordActivity.this,message.getMsg());
            }
        } catch (Exception e) {
                e.printStackTrace();
                T.show(this, "重置密码失败");
        }
    }
    /**
     * Creates and shows the loading dialog, keeping it in mWeiboDialog so onDestroy can dismiss
     * it, and queues a message with what=1 to mHandler three seconds later.
     */
    public void Dialog(){
        //开启dialog,延迟三秒
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(ModifyThePasswordActivity.this, "加载中...");
        mHandler.sendEmptyMessageDelayed(1,3000);
    }
    private void getCode() {
        codePresenter.getPwdCode();
    }

    @Override
    public Map<String, Object> getPwdCode() {
        Map<String, Object> hashMap = new HashMap();
        hashMap.put("mobile", phoneNum);
        hashMap.put("validateCode", graphicCode);

        return EncryptUtil.changeValue(hashMap);
    }

    @Override
    public void getGetPwdCode(GetPwdCodeModel data) {
        String info = data.getInfo();
        String token = data.getToken();
        StringBuffer tempKey = new StringBuffer(token.substring(0, 2));
        tempKey.append(token.substring(8, 10));
        tempKey.append(token.substring(16, 18));
        tempKey.append(token.substring(24, 26));
        String secretKey = tempKey.toString();
        try {
            String messageJson = SecretUtility.decodeString(info, secretKey, secretKey.getBytes());
            GetCodeModle message = new Gson().fromJson(messageJson, GetCodeModle.class);
            if (message.getErrorCode().equals("0")) {
                time.start();
            } else {
                T.show(ModifyThePasswordActivity.this,message.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            T.show(this, "获取验证码失败");
        }
    }

    /**
     *  使用正则表达式判断手机号是否正确
     */
    public static boolean isMobileNO(String phoneNum) {
        if (TextUtils.isEmpty(phoneNum)) return false;
        else
            return phoneNum.matches("[1][123456789]\\d{9}");
    }
    /**
     *  定时计时器
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // Unlocks the button and shows a retry label once the full interval has elapsed.
            tvSendCode.setText("重新验证");
            tvSendCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Relocks the button on each tick and shows whole seconds left using integer division,
            // e.g. 59500 ms shows 59.
            tvSendCode.setClickable(false);
            tvSendCode.setText(millisUntilFinished / 1000 + "秒后重新获取");
        }
    }

}
