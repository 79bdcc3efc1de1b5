/*
 * Screen for changing the phone number bound to the account. The user enters the current account
 * number, the new number, a picture code fetched from the server, a password and an SMS code. The
 * picture code is downloaded when the screen opens and again on each tap of the image. The send
 * button checks four fields, posts them through HttpHelper and starts a one-minute countdown on
 * success. The finish button checks all five fields and hands off to ResetEncryptedPhonePresenter,
 * which pulls its request from resetEncryptedPhone() and returns the reply to
 * getResetEncryptedPhone(...); inifView attaches the presenter, so it must run before any click.
 */
package cn.mitanor.purse.ui.Fragment.my;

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
import cn.mitanor.purse.model.resetphone.ResetEncryptedPhoneModel;
import cn.mitanor.purse.presenter.ResetEncryptedPhonePresenter;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.utils.DownloadBitmapCallback;
import cn.mitanor.purse.utils.EncryptUtil;
import cn.mitanor.purse.utils.HttpResponseCallback;
import cn.mitanor.purse.utils.SecretUtility;
import cn.mitanor.purse.utils.T;
import cn.mitanor.purse.view.ResetEncryptedPhoneView;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The activity serves as both the click handler and the presenter's view, so the presenter reads
 * its request values from this activity's fields.
 */
public class SecurityActivity extends BaseActivity implements View.OnClickListener,ResetEncryptedPhoneView{
    private Button btFinishForget;
    private TimeCount time;
    private ImageView the_return;
    private ImageView ivPictureInput;
    private Button tvSendCode;
    private EditText etAccountInput,etAccountInput1,etPictureInput,etCodeInput,etPassInput;
    /**
     * phoneNum holds the current account number from etAccountInput and phoneNum1 the new number
     * from etAccountInput1; onClick fills both and resetEncryptedPhone() reads them later.
     */
    private String phoneNum,phoneNum1;// 发送验证码的手机号
    private String authCode,graphicCode,password;// 验证码;图形验证码
    private Context mContext;
    ResetEncryptedPhonePresenter phonePresenter;
    /**
     * url returns the picture-code image, and urls is the endpoint the send button posts to.
     */
    String url="http://wallet.example:58027/walletapp/verify/getVerifyCode";
    String urls="http://wallet.example:58027/walletapp/client/getPhoneCode";
    private OkHttpClient okHttpClient;
    /**
     * Holds the "name=value" part of the session cookie that ChangeImage captures and CodeServer
     * sends back as its cookie header.
     */
    public String s;
    /**
     * SUCCESS and FALL are the message codes that the handler below switches on.
     */
    private static final int SUCCESS = 1;
    private static final int FALL = 2;
    public static void newIntent(Context context){
        Intent intent = new Intent(context,SecurityActivity.class);
        context.startActivity(intent);
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security);
        ButterKnife.bind(this);
        // A total of 60,000 ms with a tick every 1,000 ms, so the send button stays disabled and
        // counts down for one minute after each successful send.
        time = new TimeCount(60000, 1000);// 构造CountDownTimer对象
        mContext=this;

        inifView();
    }
    @Override
    protected void onDestroy() {
        // The timer is cancelled first so that onTick/onFinish no longer write to tvSendCode once
        // the screen is gone; the presenter is then released in the reverse order of its attach in
        // inifView.
        time.cancel();
        phonePresenter.unSubscribe();
        phonePresenter.detachView();
        super.onDestroy();
    }
    public void inifView(){
        // The presenter is created and attached before the click listeners are set, because the
        // finish path calls it.
        phonePresenter = new ResetEncryptedPhonePresenter();
        phonePresenter.attachView(this);
        okHttpClient = new OkHttpClient();
        etAccountInput = findViewById(R.id.etAccountInput);
        etAccountInput1 = findViewById(R.id.etAccountInput1);
        etPictureInput = findViewById(R.id.etPictureInput);//图像验证码
        etCodeInput = findViewById(R.id.etCodeInput);//手机验证码
        etPassInput = findViewById(R.id.etPassInput);
        etAccountInput.setOnClickListener(this);
        etAccountInput1.setOnClickListener(this);
        etPictureInput.setOnClickListener(this);
        etCodeInput.setOnClickListener(this);
        etPassInput.setOnClickListener(this);
        tvSendCode = findViewById(R.id.tvSendCode);
        btFinishForget = findViewById(R.id.btFinishForget);
        tvSendCode.setOnClickListener(this);
        btFinishForget.setOnClickListener(this);
        ivPictureInput = findViewById(R.id.ivPictureInput);
        ivPictureInput.setOnClickListener(this);
        the_return = findViewById(R.id.the_return);
        the_return.setOnClickListener(this);
        // Loads the first picture code straight away, so the user has something to type into
        // etPictureInput.
        HttpHelper.downloadCodeBitmap(url, new DownloadBitmapCallback() {
            @Override
            public void onComplete(Bitmap bitmap) {
                ivPictureInput.setImageBitmap(bitmap);
            }
            @Override
            public void onDownloadFail(int errorCode) {
                T.show(mContext,"获取图形码出错");
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.the_return:
                finish();
                break;
            // Fields are checked in order: new number, account number, picture code, password. The
            // first failure shows a toast and returns, so nothing is sent. Spaces are stripped
            // first, so "138 0013 8000" is checked as 13800138000.
            case R.id.tvSendCode:
                phoneNum1 = etAccountInput1.getText().toString().replace(" ", "");
                if (!isMobileNO(phoneNum1)) {
                    T.show(this, "手机号码格式不正确！");
                    return;
                }
                phoneNum = etAccountInput.getText().toString().replace(" ", "");
                if (!isMobileNO(phoneNum)) {
                    T.show(this, "账号格式不正确！");
                    return;
                }
                graphicCode = etPictureInput.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(graphicCode)) {
                    T.show(this, "图形码格式不正确！");
                    return;
                }
                password = etPassInput.getText().toString().replace(" ", "");
                if(TextUtils.isEmpty(password)){
                    T.show(this,"密码不可为空！");
                    return;
                }
                // This request also carries the password and picture code, and it goes through
                // changeValue1, whereas the reset request uses changeValue.
                Map<String,Object> map = new HashMap<>();
                map.put("userId",LoginActivity.USERID);
                map.put("phone",phoneNum1);
                map.put("password",password);
                map.put("validateCode",graphicCode);
                map.put("originalMobile",phoneNum);
                HashMap<String,Object> data =  EncryptUtil.changeValue1(map);
                HttpHelper.post(urls, data, new HttpResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        // The server's reply text is shown as it is, and the countdown starts only
                        // on this success path.
                        T.show(mContext,response);
                        time.start();
                    }
                    @Override
                    public void onFailed(int resultCode, String errorMessage) {
                        T.show(mContext, errorMessage);
                    }
                });
                break;
            // Each tap on the image fetches a fresh picture code and replaces the shown bitmap.
            case R.id.ivPictureInput:
                HttpHelper.downloadCodeBitmap(url, new DownloadBitmapCallback() {
                    @Override
                    public void onComplete(Bitmap bitmap) {
                        ivPictureInput.setImageBitmap(bitmap);
                    }
                    @Override
                    public void onDownloadFail(int errorCode) {
                        T.show(mContext,"获取图形码出错");
                    }
                });
                break;
            // Same checks as the send path, plus the SMS code; only when all five fields pass does
            // the presenter get called.
            case R.id.btFinishForget:
                phoneNum1 = etAccountInput1.getText().toString().replace(" ", "");
                if (!isMobileNO(phoneNum1)) {
                    T.show(this, "手机号码格式不正确！");
                    return;
                }
                phoneNum = etAccountInput.getText().toString().replace(" ", "");
                if (!isMobileNO(phoneNum)) {
                    T.show(this, "账号格式不正确！");
                    return;
                }
                password = etPassInput.getText().toString().replace(" ", "");
                if(TextUtils.isEmpty(password)){
                    T.show(this,"密码不可为空！");
                    return;
                }
                graphicCode = etPictureInput.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(graphicCode)) {
                    T.show(this, "图形码格式不正确！");
                    return;
                }
                authCode =etCodeInput.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(authCode)) {
                    T.show(this, "验证码不可为空！");
                    return;
                }
                getResetEncryptedPhone();
                break;
        }
    }
    /**
     * Starts the presenter flow; the presenter then calls back resetEncryptedPhone() for the
     * encrypted parameters.
     */
    public void getResetEncryptedPhone(){
        phonePresenter.resetEncryptedPhone();
    }
    @Override
    public Map<String, Object> resetEncryptedPhone() {
        Map<String,Object> map = new HashMap<>();
        map.put("userId", LoginActivity.USERID);
        map.put("phone",phoneNum1);
        map.put("code",authCode);
        map.put("originalMobile",phoneNum);
        return EncryptUtil.changeValue(map);
    }

    @Override
    public void getResetEncryptedPhone(ResetEncryptedPhoneModel info) {
        String dataInfo = info.getInfo();
        String token = info.getToken();
        StringBuffer stringBuffer = new StringBuffer();
        // The key is characters 0–1, 8–9, 16–17 and 24–25 of the token. For example,
        // "abcdefghijklmnopqrstuvwxyz" gives "abijqryz". The token must have at least 26
        // characters, and this step runs before the try, so the catch below does not cover it.
        String substring = stringBuffer.append(token.substring(0, 2)).append(token.substring(8, 10)).append(token.substring(16, 18)).append(token.substring(24, 26)).toString();
        String key = substring;
        try {
            // The same key string is passed both as the key and, as bytes, as the third argument.
            String jsJM = SecretUtility.decodeString(dataInfo, key, key.getBytes());
            ResetEncryptedPhoneModel model = new Gson().fromJson(jsJM,ResetEncryptedPhoneModel.class);
            // Status "1" shows the message and opens LoginActivity without finishing this screen.
            // Any other status only shows the message. A decoding or parsing failure, including a
            // missing status, lands in the catch and shows a generic retry toast.
            if (model.getStatus().equals("1")){
                T.show(this,model.getMsg());
                startActivity(new Intent(this, LoginActivity.class));

            }else {
                T.show(this,model.getMsg());
            }
        } catch (Exception e) {
            T.show(this,"连接服务失败！请重试");
            e.printStackTrace();
        }

    }

    /**
     * * 发送验证码，倒计时(minth、second)
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long minth, long second) {
            super(minth, second);
        }

        @Override
        public void onFinish() { // 计时完毕时触发
            tvSendCode.setText("重新验证");
            tvSendCode.setClickable(true);
        }

        @Override
        public void onTick(long minth) { // 计时过程显示
            tvSendCode.setClickable(false);
            // The time left is converted with integer division, so 59,400 ms displays as 59.
            tvSendCode.setText(minth / 1000 + "秒后重新获取");
        }
    }
    /**
     * * 判断是否为手机号码：1开头，第二位为1-9，共11位数字
     * @param mobiles
     * @return boolean
     */
    public static boolean isMobileNO(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) {
            return false;
        } else {
            String telRegex = "[1][123456789]\\d{9}";// "[1]"代表第一位为1，"[123456789]"代表第二位可以为其中的一个，"\\d{9}"代表后面是可以是0～9的数字，有9位。
            return mobiles.matches(telRegex);
        }
    }

    /*以下为获取验证码的代码部分*/
    private void ChangeImage() {
        Request request = new Request.Builder()
                .url(url)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("info_callFailure",e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final byte[] data = response.body().bytes();
                Message message=handler.obtainMessage();
                message.obj=data;
                message.what=SUCCESS;
                Log.i("info_handler","handler");
                handler.sendMessage(message);
                Headers headers = response.headers();
                Log.d("info_headers", "header "  + headers.names());
                List<String> values = headers.values("Set-Cookie");
                String session = values.get(0);
                Log.d("info_cookies", "onResponse-size: " + values.size());
                // Keeps only the text before the first ';', so "SID=abc; Path=/" becomes
                // "SID=abc".
                s = session.substring(0, session.indexOf(";"));
                Log.i("info_s","session is set");
            }
        });
    }
    /**
     * Created as a field initializer with no looper argument, so it binds to the thread that
     * builds the activity. SUCCESS decodes the byte array into the image view; FALL shows a
     * network toast.
     */
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SUCCESS:
                    byte[] data = (byte[]) msg.obj;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    ivPictureInput.setImageBitmap(bitmap);
                    break;
                case FALL:
                    Toast.makeText(SecurityActivity.this, "网络出现了问题", Toast.LENGTH_SHORT).show();
                    break;

            }
        };
    };
    //我们获取验证码之前首先获得图形验证码，然后获得手机验证码
    private void CodeServer() {
        Log.i("info_Code","知道了session");
        Map<String,Object> map = new HashMap<>();
        map.put("userId", LoginActivity.USERID);
        map.put("phone",phoneNum1);
        map.put("password",password);
        map.put("validateCode",graphicCode);
        OkHttpClient client = new OkHttpClient();
        HashMap<String,Object> data = EncryptUtil.changeValue(map);
        FormBody builder = new FormBody.Builder()
                .add(EncryptUtil.KEY_INFO,data.get(EncryptUtil.KEY_INFO).toString())
                .add(EncryptUtil.KEY_TOKEN,data.get(EncryptUtil.KEY_TOKEN).toString())
                .build();
        Request request = new Request.Builder().addHeader("cookie", s)
                .url("http://wallet.example:58027/walletapp/client/getPhoneCode")
                .post(builder)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("info_call2fail",e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()){
                    final String resp = response.body().string();
                    String j = EncryptUtil.callReqest(resp);
                    Gson gson = new Gson();
                    final GetCodeModle code= gson.fromJson(j,GetCodeModle.class);

                    if(code.getStatus().equals("1")){
                        time.start();
                    }else {
                        new Thread(new Runnable() {
                            public void run() {
                                handler=new Handler(Looper.getMainLooper());
                                handler.post(new Runnable() {
                                    public void run() {
                                        T.show(SecurityActivity.this, code.getMsg());
                                    }
                                });
                            }
                        }).start();
                    }
                }
                Log.i("info_respons.headers",""+response.headers().names());
        }
        });
    }
}
