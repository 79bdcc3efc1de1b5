/*
 * Runs the forgot-password screen. It loads a picture captcha into an image view on start and on
 * every tap of that image. It requests an SMS code for a phone number plus captcha, then submits
 * the phone, captcha, SMS code and new password to reset the password. One onClick switch
 * validates the inputs and copies them into the phoneNum, graphicCode, authCode and password
 * fields, which the parameter-building methods read later. Results come back through HttpHelper
 * callbacks or the presenter view callbacks, where an encrypted info string is decrypted with a
 * key cut from the token, and a successful code request starts a 60-second lock on the send
 * button.
 */
package cn.mitanor.purse.ui.activity;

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
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Acts as its own click listener and as the view for both the code presenter and the reset
 * presenter, so those presenters call back into the methods below.
 */
public class ForgetThePasswordActivity extends BaseActivity implements View.OnClickListener, GetPwdCodeView, ResetPwdView {
    private EditText etAccountInput, etPictureInput, etCodeInput, etPassInput;
    private ImageView ivPictureInput;
    private Button tvSendCode, forget_btn;
    private GetPwdCodePresenter codePresenter;
    private ResetPwdPresenter pwdPresenter;
    private Context mContext;
    private ImageView the_return;
    private OkHttpClient okHttpClient;
    private String phoneNum;
    private String graphicCode;
    private String authCode;
    private String password;
    private Dialog mWeiboDialog;
    private static final int SUCCESS = 1;//图片请求成功
    private static final int FALL = 2;//图片请求失败
    private TimeCount time;
    /**
     * Its only case is 1, the value of SUCCESS that Dialog() posts after 3 seconds; that case does
     * nothing, and onDestroy clears any message still pending.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            switch (what) {
                case 1:
                    break;

            }
        }

    };

    /**
     * Starts this screen from any Context without the caller building the Intent.
     */
    public static void newIntent(Context context) {
        Intent intent = new Intent(context, ForgetThePasswordActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_the_password);
        ButterKnife.bind(this);
        // 60000 ms in 1000 ms ticks gives the 60-second resend lock; the timer is only created
        // here and is started after a code request succeeds.
        time = new TimeCount(60000, 1000);
        mContext = this;
        inifView();

    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled first so no later onTick or onFinish touches tvSendCode, then
        // pending handler messages are dropped and a showing loading dialog is dismissed before
        // the window goes away.
        time.cancel();
        mHandler.removeCallbacksAndMessages(null);
        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
            mWeiboDialog.dismiss();
        }
        // Each presenter is unsubscribed and then detached, undoing the attachView calls made in
        // inifView.
        codePresenter.unSubscribe();
        codePresenter.detachView();
        pwdPresenter.unSubscribe();
        pwdPresenter.detachView();
        super.onDestroy();
    }
    /**
     * url serves the captcha image and is used for every captcha refresh; urls is the endpoint the
     * send-code button posts to.
     */
    String url = "http://api.example:58027/walletapp/verify/getVerifyCode";
    String urls = "http://api.example:58027/walletapp/client/getPwdCode";
    /**
     * Holds the session cookie value cut from the captcha response in ChangeImage, which
     * CodeServer sends back as its cookie header.
     */
    public String s;
    /**
     * Presenters are attached before any listener is set, so a click can never reach a presenter
     * that has no view; the first captcha download runs last so the image fills as soon as the
     * screen opens.
     */
    private void inifView() {

        //获取验证码的presenter
        codePresenter = new GetPwdCodePresenter();
        codePresenter.attachView(this);
        //更改密码
        pwdPresenter = new ResetPwdPresenter();
        pwdPresenter.attachView(this);


        okHttpClient = new OkHttpClient();

        etAccountInput = findViewById(R.id.etAccountInput);
        etPictureInput = findViewById(R.id.etPictureInput);
        etCodeInput = findViewById(R.id.etCodeInput);
        etPassInput = findViewById(R.id.etPassInput);
        ivPictureInput = findViewById(R.id.ivPictureInput);
        ivPictureInput.setOnClickListener(this);
        etAccountInput.setOnClickListener(this);
        etCodeInput.setOnClickListener(this);
        etPassInput.setOnClickListener(this);

        tvSendCode = findViewById(R.id.tvSendCode);
        forget_btn = findViewById(R.id.forget_btn);
        tvSendCode.setOnClickListener(this);
        forget_btn.setOnClickListener(this);
        the_return = findViewById(R.id.the_return);
        the_return.setOnClickListener(this);
        HttpHelper.downloadCodeBitmap(url, new DownloadBitmapCallback() {
            @Override
            public void onComplete(Bitmap bitmap) {
                ivPictureInput.setImageBitmap(bitmap);
            }

            @Override
            public void onDownloadFail(int errorTag) {
                T.show(mContext, "获取图形码出错");
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.forget_btn:
                // Spaces are stripped before checking, so "138 0000 0000" is validated as
                // 13800000000; each check that fails shows a toast and returns before the next
                // field is read.
                phoneNum = etAccountInput.getText().toString().replace(" ", "");
                if (!isMobileNO(phoneNum)) {
                    T.show(this, "手机号码格式不正确！");
                    return;
                }
                // The captcha is only checked for being non-empty; its length and characters are
                // not checked.
                graphicCode = etPictureInput.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(graphicCode)) {
                    T.show(this, "图形码格式不正确！");
                    return;
                }
                authCode = etCodeInput.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(authCode)) {
                    T.show(this, "验证码不可为空！");
                    return;
                }
                password = etPassInput.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(password)) {
                    T.show(this, "密码不可为空！");
                    return;
                }
                // Reached only after all four checks pass, so resetPwd() reads a valid phone and
                // three non-empty values.
                getResetPwd();
                break;
            // Tapping the image downloads a fresh captcha from the same url.
            case R.id.ivPictureInput:
                HttpHelper.downloadCodeBitmap(url, new DownloadBitmapCallback() {
                    @Override
                    public void onComplete(Bitmap bitmap) {
                        ivPictureInput.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onDownloadFail(int errorTag) {
                        T.show(mContext, "获取图形码出错");
                    }
                });
                break;
            // Requesting an SMS code needs only the phone and captcha; the SMS code and password
            // fields are not read here.
            case R.id.tvSendCode:
                phoneNum = etAccountInput.getText().toString().replace(" ", "");
                if (!isMobileNO(phoneNum)) {
                    T.show(this, "手机号码格式不正确！");
                    return;
                }

                graphicCode = etPictureInput.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(graphicCode)) {
                    T.show(this, "图形码格式不正确！");
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("mobile", phoneNum);
                params.put("validateCode", graphicCode);

                // Encrypted with EncryptUtil.changeValue1, unlike the changeValue used by
                // resetPwd() and getPwdCode().
                final HashMap<String, Object> map = EncryptUtil.changeValue1(params);

                HttpHelper.post(urls, map, new HttpResponseCallback() {
                    @Override
                    public void onSuccess(String json) {
                        T.show(mContext,json);
                        // The countdown starts only when the post succeeds, so a failed request
                        // leaves the button clickable.
                        time.start();
                    }

                    @Override
                    public void onFailed(int status, String msg) {
                        T.show(mContext,msg);
                    }
                });
            default:
                break;
            // The back arrow just closes the screen.
            case R.id.the_return:
                finish();
                break;
        }
    }

    /**
     * Fetches the captcha with the shared OkHttpClient and, from the same response, keeps the
     * session cookie in s.
     */
    private void ChangeImage() {

        Request request_images = new Request.Builder()
                .url(url)
                .build();
        okHttpClient.newCall(request_images).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("info_callFailure", e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp runs onResponse on a worker thread, so the bytes go to handler, whose
                // SUCCESS case decodes them and sets the image on the main thread.
                byte[] Picture_bt = response.body().bytes();
                Message message = handler.obtainMessage();
                message.obj = Picture_bt;
                message.what = SUCCESS;
                Log.i("info_handler", "handler");

                handler.sendMessage(message);

                Headers headers = response.headers();
                Log.d("info_headers", "header " + headers.names());
                List<String> cookies = headers.values("Set-Cookie");
                // Takes the first Set-Cookie header and keeps the text before its first semicolon,
                // e.g. "SID=abc; Path=/" becomes "SID=abc"; the response must carry at least one
                // Set-Cookie containing a semicolon, or get(0) or substring throws.
                String session = cookies.get(0);
                Log.d("info_cookies", "onResponse-size: " + cookies.size());
                s = session.substring(0, session.indexOf(";"));//获取session
                Log.i("info_s", "session received");
            }

        });
    }


    /**
     * Posts the phone and captcha to the code endpoint, sending the session in s with it so the
     * server can match the captcha it issued in that session.
     */
    private void CodeServer() {
        Log.i("info_Code", "知道了session：" + (s != null));
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phoneNum);
        params.put("validateCode", graphicCode);

        OkHttpClient client = new OkHttpClient();
        final HashMap<String, Object> map = EncryptUtil.changeValue(params);
        // The encrypted map is sent as a form with exactly two fields, the KEY_INFO and KEY_TOKEN
        // entries produced by changeValue.
        RequestBody requestBody_code = new FormBody.Builder()
                .add(EncryptUtil.KEY_INFO, map.get(EncryptUtil.KEY_INFO).toString())
                .add(EncryptUtil.KEY_TOKEN, map.get(EncryptUtil.KEY_TOKEN).toString()).build();
        Request request2 = new Request.Builder()
                .addHeader("cookie", s)
                .url("http://api.example:58027/walletapp/client/getPwdCode")
                .post(requestBody_code)
                .build();
        okHttpClient.newCall(request2).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                T.show(mContext, "请检查手机号是否正确或未注册");

            }

            @Override
            public void onResponse(final Call call, Response response) throws IOException {

                // The body is decrypted with EncryptUtil.callReqest before being parsed into
                // GetCodeModle.
                if (response.isSuccessful()) { //回调的方法执行在子线程。
                    String result = response.body().string();
                    result = EncryptUtil.callReqest(result);
                    final GetCodeModle code = new Gson().fromJson(result, GetCodeModle.class);
                    // Status "1" means the code was sent and starts the countdown; any other
                    // status shows the server's msg.
                    if (code.getStatus().equals("1")) {
                        time.start();
                    } else {
                        // The toast is posted through a Handler on the main looper because UI
                        // calls must run on the main thread, not on OkHttp's worker thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                handler = new Handler(Looper.getMainLooper());
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        T.show(ForgetThePasswordActivity.this, code.getMsg());
                                    }
                                });
                            }
                        }).start();
                    }

                }
                Log.i("info_respons.headers", "" + response.headers().names());

            }
        });
    }

    /**
     * Built during field initialization on the main thread, so it is tied to the main looper and
     * its handleMessage runs there.
     */
    public Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            int what = msg.what;
            switch (what) {
                case SUCCESS:

                    // For SUCCESS, msg.obj holds the raw image bytes from ChangeImage; they are
                    // decoded in full, from offset 0 to their length.
                    byte[] bu = (byte[]) msg.obj;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bu, 0, bu.length);
                    ivPictureInput.setImageBitmap(bitmap);
                    break;
                case FALL:
                    Toast.makeText(ForgetThePasswordActivity.this, "网络出现了问题", Toast.LENGTH_SHORT).show();
                    break;
            }

        }
    };

    /**
     * 重新密码
     */
    private void getResetPwd() {
        // Starts the reset through the presenter; resetPwd() and getResetPwd(ResetPwdModel) are
        // the ResetPwdView methods that carry the request parameters and the result.
        pwdPresenter.registPwd();

    }

    /**
     * Packs the four validated fields and encrypts them with changeValue; the graphic code is sent
     * again together with the SMS code.
     */
    @Override
    public Map<String, Object> resetPwd() {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phoneNum);
        params.put("code", authCode);
        params.put("password", password);
        params.put("validateCode", graphicCode);
        return EncryptUtil.changeValue(params);
    }

    @Override
    public void getResetPwd(ResetPwdModel pwdModel) {
        String info = pwdModel.getInfo();
        String tokens = pwdModel.getToken();

        // The key is characters 1-2, 9-10, 17-18 and 25-26 of the token, e.g.
        // "abcdefghijklmnopqrstuvwxyz" gives "abijqryz"; the token needs at least 26 characters,
        // and these substring calls sit outside the try, so a shorter token throws out of this
        // method.
        StringBuffer dealtokens = new StringBuffer(tokens.substring(0, 2))
                .append(tokens.substring(8, 10)).append(tokens.substring(16, 18))
                .append(tokens.substring(24, 26));
        String token = dealtokens.toString();

        try {
            // The 8-character key string is passed both as the key and, as bytes, as the third
            // argument; a failure to decrypt or parse falls into the catch and shows the generic
            // reset-failed toast.
            String dealinfo = SecretUtility.decodeString(info, token, token.getBytes());
            ResetPwdModel model = new Gson().fromJson(dealinfo, ResetPwdModel.class);
            // Status "1" shows the loading dialog and the returned info, then finishes the screen;
            // onDestroy dismisses that dialog.
            if (model.getStatus().equals("1")) {
                Dialog();
                T.show(this, model.getInfo());
                finish();
            } else {
                T.show(this, model.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            T.show(this, "重置密码失败");
        }
    }

    //加载中dialog
    public void Dialog() {
        // Shows the loading dialog and queues a message to mHandler 3000 ms later.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        mHandler.sendEmptyMessageDelayed(SUCCESS, 3000);
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // Goes through the code presenter, which uses getPwdCode() and getGetPwdCode below instead
        // of the direct HTTP calls.
        codePresenter.getPwdCode();
    }

    /**
     * Same phone and captcha pair as the send-code button, but encrypted with changeValue.
     */
    @Override
    public Map<String, Object> getPwdCode() {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phoneNum);
        params.put("validateCode", graphicCode);
        return EncryptUtil.changeValue(params);
    }

    @Override
    public void getGetPwdCode(GetPwdCodeModel pwdCodeModel) {
        String info = pwdCodeModel.getInfo();
        String token = pwdCodeModel.getToken();
        //取token中第1-2、9-10、17-18、25-26位拼成密钥
        StringBuffer dealtokens = new StringBuffer(token.substring(0, 2))
                .append(token.substring(8, 10)).append(token.substring(16, 18)).append(token.substring(24, 26));
        // Built from the token by the same character positions as in getResetPwd, so this token
        // also needs at least 26 characters.
        String key = dealtokens.toString();
        try {
            String dealinfo = SecretUtility.decodeString(info, key, key.getBytes());
            GetCodeModle model = new Gson().fromJson(dealinfo, GetCodeModle.class);
            // Here success is errorCode "0", not status "1" as in the other responses.
            if (model.getErrorCode().equals("0")) {
                time.start();
            } else {
                T.show(this, model.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            T.show(this, "获取验证码失败");
        }

    }

    //计时器
    class TimeCount extends CountDownTimer {
        /**
         * Countdown that locks tvSendCode while it runs and unlocks it when time is up.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // After the full 60 s the button can be clicked again, showing the re-verify label.
            tvSendCode.setText("重新验证");
            tvSendCode.setClickable(true);

        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Remaining milliseconds are divided down to whole seconds, e.g. 42500 ms shows 42.
            tvSendCode.setClickable(false);
            tvSendCode.setText(millisUntilFinished / 1000 + "秒后重新获取");

        }
    }


    /**
     * 验证手机格式
     */
    public static boolean isMobileNO(String mobiles) {
        //第一位为1，第二位为1-9，后面9位为0-9的数字
        String telRegex = "[1][123456789]\\d{9}";
        // Null or empty input returns false before matching; matches() needs the whole string to
        // fit, so "13800000000" passes while "10800000000" (second digit 0) or a 12-digit number
        // fails.
        if (TextUtils.isEmpty(mobiles)) return false;
        else return mobiles.matches(telRegex);
    }
}
