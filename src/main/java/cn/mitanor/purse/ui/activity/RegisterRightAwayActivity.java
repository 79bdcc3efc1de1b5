/*
 * Drives a phone-number sign-up screen. On start it loads a graphic captcha image and a partner
 * logo, and on each button press it checks the typed fields, asks the server for an SMS code, or
 * submits the registration through RegistPresenter. Replies to the GetPartnerLogoView and
 * RegistView callbacks carry an info/token pair, and info is decrypted with a key cut from the
 * token before the JSON is parsed. onClick copies the inputs into instance fields, and regists()
 * later reads those same fields, so a submit has to pass its checks first. A 60-second TimeCount
 * keeps the SMS button disabled after a code request, while lower-level OkHttp helpers keep a
 * session cookie string in s for a cookie-carrying SMS request.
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.mitanor.purse.R;
import cn.mitanor.purse.api.HttpHelper;
import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.model.code.GetCodeModle;
import cn.mitanor.purse.model.login.LoginModel;
import cn.mitanor.purse.model.login.PartnerLogoBean;
import cn.mitanor.purse.model.regist.RegistModel;
import cn.mitanor.purse.presenter.GetCodePresenter;
import cn.mitanor.purse.presenter.GetPartnerLogoPersenter;
import cn.mitanor.purse.presenter.GetVerifyCodePresenter;
import cn.mitanor.purse.presenter.RegistPresenter;
import cn.mitanor.purse.utils.DownloadBitmapCallback;
import cn.mitanor.purse.utils.EncryptUtil;
import cn.mitanor.purse.utils.HttpResponseCallback;
import cn.mitanor.purse.utils.RequestUrl;
import cn.mitanor.purse.utils.SecretUtility;
import cn.mitanor.purse.utils.T;
import cn.mitanor.purse.utils.WeiboDialogUtils;
import cn.mitanor.purse.view.GetPartnerLogoView;
import cn.mitanor.purse.view.RegistView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RegisterRightAwayActivity extends BaseActivity implements View.OnClickListener, RegistView, GetPartnerLogoView {

    private Context mContext;
    /**
     * Countdown for the SMS button. It is created in onCreate before any click can start it, and
     * it is cancelled in onDestroy.
     */
    private TimeCount time;
    private TextView zhifdnf;
    private ImageView the_return;
    private EditText register_phone;
    private EditText register_graphic_code;
    private EditText register_verification_code;
    private EditText register_pad;
    private EditText register_yaoqingma;
    private Button rifht_btn;
    private ImageView login_imag;
    private Button register_ver_button;
    /**
     * onClick fills these from the inputs with spaces removed, and regists() and CodeServer() read
     * them later; confirm holds the invite-code input.
     */
    private String phoneNum,graphicCode,authCode,password,confirm;//手机号，图形验证码，验证码，密码，邀请码
    private ImageView register_graphic_button;
    private RegistPresenter registPresenter;// 注册P
    private GetPartnerLogoPersenter logoPersenter; // logo请求P
    private GetVerifyCodePresenter codePresenter;
    private TextView code;
    /**
     * Endpoint for the graphic captcha image. It is fetched on start, on each tap of
     * register_graphic_button, and by ChangeImage() and sendLoginRequest().
     */
    String url = "http://quickpay.wallet.example:58027/walletapp/verify/getVerifyCode";
    /**
     * Endpoint that sends the SMS code; the register_ver_button case and CodeServer() both post to
     * it.
     */
    String urls = "http://quickpay.wallet.example:58027/walletapp/client/getCode";
    private GetCodePresenter getCodePresenter;//获取验证码P
    private Dialog mWeiboDialog;//dialog
    /**
     * Message codes read by handler, where SUCCESS carries image bytes and FALL shows a network
     * error; Dialog() also sends SUCCESS to mHandler.
     */
    private static final int SUCCESS = 1;
    private static final int FALL = 2;
    private OkHttpClient okHttpClient;
    /**
     * Set inside CodeServer() to a main-looper Handler, so that an error message can be shown from
     * a network thread.
     */
    public Handler mHandlesr;
    /**
     * Only receives the delayed message from Dialog(). Its handleMessage adds nothing to the base
     * class, and onDestroy clears any pending message.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    public String s1;

    public static void newIntent(Context context) {
        Intent intent = new Intent(context, RegisterRightAwayActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_right_away);
        ButterKnife.bind(this);
        // Built before inifView() because the SMS-code callbacks and onDestroy both use time:
        // 60000 ms in total, with a tick every 1000 ms.
        time = new TimeCount(1000 * 60, 1000);//实例获取时间类，并倒计时
        mContext = this;
        // inifView() must run first because it creates and attaches logoPersenter, which getLogo()
        // uses.
        inifView();
        getLogo();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so that onTick and onFinish no longer touch the button. It also
        // releases the two presenters attached in inifView(), so onDestroy relies on onCreate
        // having reached that point.
        time.cancel();
        mHandler.removeCallbacksAndMessages(null);
        if (mWeiboDialog != null && mWeiboDialog.isShowing()) {
            mWeiboDialog.dismiss();
        }
        registPresenter.unSubscribe();
        registPresenter.detachView();
        logoPersenter.unSubscribe();
        logoPersenter.detachView();
        super.onDestroy();
    }

    private void inifView() {
        registPresenter = new RegistPresenter();
        registPresenter.attachView(this);
        logoPersenter = new GetPartnerLogoPersenter();
        logoPersenter.attachView(this);
        login_imag = findViewById(R.id.login_imag);

        register_phone = findViewById(R.id.register_phone);
        register_graphic_code = findViewById(R.id.register_graphic_code);
        register_verification_code = findViewById(R.id.register_verification_code);
        register_pad = findViewById(R.id.register_pad);
        register_yaoqingma = findViewById(R.id.register_yaoqingma);
        register_ver_button = findViewById(R.id.register_ver_button);
        register_ver_button.setOnClickListener(this);
        register_phone.setOnClickListener(this);
        register_graphic_code.setOnClickListener(this);
        register_verification_code.setOnClickListener(this);
        register_pad.setOnClickListener(this);
        register_yaoqingma.setOnClickListener(this);

        rifht_btn = findViewById(R.id.rifht_btn);
        rifht_btn.setOnClickListener(this);
        the_return = findViewById(R.id.the_return);
        the_return.setOnClickListener(this);
        code = findViewById(R.id.code);
        code.setOnClickListener(this);
        zhifdnf = findViewById(R.id.zhifdnf);
        //注册协议
        zhifdnf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String regAgreement = RequestUrl.regAgreement;
                InvitationCodeActivity.newIntent(RegisterRightAwayActivity.this,regAgreement,"注册协议");
            }
        });
        // Shared client for ChangeImage() and CodeServer(); sendLoginRequest() builds its own
        // client with a cookie jar instead.
        okHttpClient = new OkHttpClient();
        register_graphic_button = findViewById(R.id.register_graphic_button);
        register_graphic_button.setOnClickListener(this);
        //新接口点获取验证码
        HttpHelper.downloadCodeBitmap(url, new DownloadBitmapCallback() {
            @Override
            public void onComplete(Bitmap result) {
                register_graphic_button.setImageBitmap(result);
            }

            @Override
            public void onDownloadFail(int errorCode) {
                T.show(mContext, "获取图形码出错");
            }
        });
    }
    /**
     * 获取登录页logo
     */
    private void getLogo() {
        logoPersenter.getPartnerLogo();
    }

    /**
     * The logo request gets no parameters from this screen: a new, empty map is returned each
     * time.
     */
    @Override
    public Map<String, Object> partnerLogo() {
        Map<String, Object> map = new HashMap<>();
        return map;
    }
    @Override
    public void getPartnerLogo(LoginModel logo) {
        // The reply's info field is decrypted with a key made of two characters from each of token
        // offsets 0, 8, 16 and 24. For example, the token "abcdefghijklmnopqrstuvwxyz" gives
        // "abijqryz". The token needs at least 26 characters, and this slicing sits outside the
        // try block.
        String info =  logo.getInfo();
        String token = logo.getToken();
        StringBuffer stringBuffer = new StringBuffer(token.substring(0,2));
        stringBuffer.append(token.substring(8,10));
        stringBuffer.append(token.substring(16,18));
        stringBuffer.append(token.substring(24,26));
        String password = stringBuffer.toString();
        try {
            // The same 8-character string is passed both as the key and, as its bytes, as the
            // third argument of decodeString.
            String decodedInfo = SecretUtility.decodeString(info, password, password.getBytes());
            Gson gson =new Gson();
            PartnerLogoBean model = gson.fromJson(decodedInfo,PartnerLogoBean.class);
            // The logo is shown only for status "1" with a non-empty list, and only the first
            // entry's companyLogo is used. Any decode or parse error is caught below and leaves
            // the image unchanged.
            if (model.getStatus().equals("1")){
                if (!model.getInfo().isEmpty()){
                    String companyLogo = model.getInfo().get(0).getCompanyLogo();
                    Glide.with(this).load(companyLogo).into(login_imag);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //加载dialog
    public void Dialog() {
        // Shows a loading dialog and queues SUCCESS to mHandler after 3 s. That message does
        // nothing beyond the base handler, and onDestroy dismisses the dialog if it is still
        // showing.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        mHandler.sendEmptyMessageDelayed(SUCCESS, 3000);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.code:
                String getInvite = RequestUrl.MY_GETINVITE;
                InvitationCodeActivity.newIntent(this,getInvite,"获取邀请码");
                break;
            // Each tap requests a new captcha image and replaces the bitmap on success.
            case R.id.register_graphic_button :
                HttpHelper.downloadCodeBitmap(url, new DownloadBitmapCallback() {
                    @Override
                    public void onComplete(Bitmap result) {
                        register_graphic_button.setImageBitmap(result);
                    }

                    @Override
                    public void onDownloadFail(int errorCode) {
                        T.show(mContext, "获取图形码出错");
                    }
                });

                break;
            case R.id.register_ver_button:
                // Only plain spaces are removed, so "138 1234 5678" becomes "13812345678" before
                // the format check.
                phoneNum = register_phone.getText().toString().replace(" ","");
                if (!isMobileNO(phoneNum)) {
                    T.show(this, "手机号码格式不正确！");
                    return;
                }

                graphicCode = register_graphic_code.getText().toString().replace(" ","");//返回空格用""替换
                if (TextUtils.isEmpty(graphicCode)) {
                    T.show(this, "图形码格式不正确！");
                    return;
                }
                //新接口，请求服务器获取验证码
                final Map<String,Object> map = new HashMap<>();
                map.put("mobile", phoneNum);
                map.put("validateCode",graphicCode);
                HashMap<String, Object> map1 = EncryptUtil.changeValue1(map);
                // The countdown starts only after the request succeeds, so a failed send leaves
                // the button free for another try.
                HttpHelper.post(urls, map1, new HttpResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        T.show(mContext, result);
                        time.start();
                    }

                    @Override
                    public void onFailed(int errorCode, String msg) {
                        T.show(mContext, msg);
                    }
                });
                break;
            case R.id.rifht_btn:
                // Repeats the phone and captcha checks from the SMS case, since the fields may
                // have changed since the code was sent. The first field that fails shows its
                // message and stops the submit.
                phoneNum = register_phone.getText().toString().replace(" ","");
                if (!isMobileNO(phoneNum)) {
                    T.show(this, "手机号码格式不正确！");
                    return;
                }
                graphicCode = register_graphic_code.getText().toString().replace(" ","");//返回空格用""替换
                if (TextUtils.isEmpty(graphicCode)) {
                    T.show(this, "图形码格式不正确！");
                    return;
                }
                authCode = register_verification_code.getText().toString().replace(" ","");
                if (TextUtils.isEmpty(authCode)) {
                    T.show(this, "验证码不可为空！");
                    return;
                }
                password = register_pad.getText().toString().replace(" ","");
                if (TextUtils.isEmpty(password)) {
                    T.show(this, "密码不可为空！");
                    return;
                }
                // An empty invite-code field falls back to a fixed default code instead of
                // blocking registration.
                confirm = register_yaoqingma.getText().toString().replace(" ","");
                if (TextUtils.isEmpty(confirm)) {
                    confirm = "4000176665";

                }
                //注册请求
                getRegists();
                break;
            case R.id.the_return:
                finish();
                break;
        }
    }
    //模拟登陆获取下session,用来获取验证码的临时身份
    private void sendLoginRequest() {

//创建一个OkHttpClient对象
        OkHttpClient okHttpClient = new OkHttpClient.Builder().cookieJar(new CookieJar() {
            // Keyed by HttpUrl, so a later response from the same URL replaces the earlier list
            // rather than merging with it.
            private final HashMap<HttpUrl, List<Cookie>> cookieStore = new HashMap<HttpUrl, List<Cookie>>();
            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
//缓存cookie
                cookieStore.put(url,cookies);
                String loginpath  =  "http://203.0.113.10:27002/walletapp";
//同时将登录成功的cookie缓存起来
                cookieStore.put(HttpUrl.parse(loginpath),cookies);
                for (Cookie cookie : cookies) {
                    System.out.println("cookie Name:" + cookie.name());
                    System.out.println("cookie Path:" + cookie.path());
                }
            }
            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                // 请求时，根据url 加载cookies信息
                String loginpath  = "http://203.0.113.10:27002/walletapp";
                List<Cookie> httpUrls = cookieStore.get(HttpUrl.parse(loginpath));
                if( httpUrls  == null ){
                    System.out.println("没加载到cookie");
                }
                return  httpUrls == null ? new ArrayList<Cookie>() : httpUrls;
            }
        }).build();
//2创建一个请求对象
        FormBody requestBody = new FormBody.Builder()
                .add("username","admin")
                .add("password","YOUR_PASSWORD")
                .build();
        // The form is posted to url, the captcha endpoint, so the cookies the jar keeps come from
        // that endpoint's replies.
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
//3发送请求获得响应
        Call call = okHttpClient.newCall(request);
// 添加的这句就是回调，请求成功或者请求失败都会走回调的相应方法
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
// 请求失败被回调的方法
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
// 这是一个在子线程中工作的方法
                Log.i("login_demo",response.body().string());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(), "请求成功",
                                Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }


    //ChangeImage()获取服务器验证码（图形）
    public Handler handler = new Handler() {
        // Created during construction with the no-argument constructor, so it is bound to the main
        // looper. It turns the image bytes from ChangeImage() into the captcha bitmap.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SUCCESS:
                    byte[] obj = (byte[]) msg.obj;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(obj, 0, obj.length);
                    register_graphic_button.setImageBitmap(bitmap); //ChangeImage的handler  不是Code的 mHandler
                    break;
                case FALL:
                    Toast.makeText(RegisterRightAwayActivity.this, "网络出现了问题", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };
    /**
     * Cookie header built by ChangeImage() from Set-Cookie values and sent by CodeServer(). It
     * stays null until a ChangeImage() reply with cookies arrives.
     */
    public  String s;
    //加载验证码，获取session
    private void ChangeImage() {
        // Fetches the captcha with the shared client, hands the raw bytes to handler, and then
        // keeps only the name=value part of each Set-Cookie header.
        Request request = new Request.Builder()
                .url(url)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("info_callFailure",e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                byte[]image = response.body().bytes();
                Message msg = handler.obtainMessage();
                msg.obj = image;
                msg.what = SUCCESS;
                Log.i("info_handler","handler");
                // The image is sent before the cookies are parsed, so s may still hold the
                // previous value when the new image appears.
                handler.sendMessage(msg);
                //打印出所有响应头名称，用于查看调试
                Headers headers = response.headers();//返回响应的
                Log.d("info_headers", "header " + headers.names());
                StringBuffer sbu = new StringBuffer();
                List<String> cookies = headers.values("Set-Cookie");//构建一个set-cookie头所有值的不可变列表
                if (!cookies.isEmpty()) {
                    // Each value is cut at its first ';' and rejoined with ';'. For example,
                    // "SID=abc; Path=/" and "X=1; HttpOnly" give "SID=abc;X=1;". A value with no
                    // ';' makes indexOf return -1, and substring then throws.
                    for (int i = 0; i < cookies.size(); i++) {
                        String cookie = cookies.get(i);
                        int begin = 0;
                        int end = cookie.indexOf(";");
                        sbu.append(cookie.substring(begin, end));
                        sbu.append(";");
                    }
                    s = sbu.toString();
                }
            }
        });
    }
    //CodeServer()为了获取服务器的验证码（手机信息）
    private void CodeServer() {
        // With no saved cookies, the header is sent with an empty value rather than left out.
        if (s==null){
            s = "";
        }
        Log.i("info_Code", "知道了session：" + (s.isEmpty() ? "" : "***"));
        Map<String,Object> map = new HashMap<>();
        map.put("mobile", phoneNum);
        map.put("validateCode",graphicCode);
        new OkHttpClient();
        // The encrypted map must contain KEY_INFO and KEY_TOKEN; if either is missing, toString()
        // on the null entry throws a NullPointerException.
        HashMap<String, Object> map1 = EncryptUtil.changeValue(map);
        FormBody requestBody = new FormBody.Builder()
                .add(EncryptUtil.KEY_INFO,map1.get(EncryptUtil.KEY_INFO).toString())
                .add(EncryptUtil.KEY_TOKEN,map1.get(EncryptUtil.KEY_TOKEN).toString())
                .build();
        Request request = new Request.Builder()
                .addHeader("cookie", s)
                .url(urls)
                .post(requestBody)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("info_call2fail",e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Non-2xx replies do nothing here. After decryption, only status "1" starts the
                // countdown, and any other status shows the server's message.
                if (response.isSuccessful()) {
                    String info = response.body().string();
                    String data=EncryptUtil.callReqest(info);
                    Gson gson = new Gson();
                    final GetCodeModle code = gson.fromJson(data,GetCodeModle.class);
                    if (code.getStatus().equals("1")) {
                        time.start();
                    }else {
                        // The message must be shown on the main thread, so it is posted to a
                        // Handler bound to the main looper; the extra thread only creates that
                        // Handler.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                mHandlesr = new Handler(Looper.getMainLooper());
                                mHandlesr.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        T.show(RegisterRightAwayActivity.this, code.getMsg());
                                    }
                                });
                            }
                        }).start();
                    }
                    Log.i("info_respons.headers",response.headers().names()+"");
                }
            }
        });
    }

    /**
     * 验证手机格式
     */
    public static boolean isMobileNO(String mobiles) {
        // Requires exactly 11 digits, a leading 1 and a second digit from 1 to 9, because
        // matches() tests the whole string. "13812345678" passes, while "10812345678" and the
        // 10-digit "1381234567" fail. Null or empty input returns false before the regex runs.
        String telRegex = "[1][123456789]\\d{9}";// "[1]"代表第1位为数字1，"\\d{9}"代表后面是可以是0～9的数字，有9位.
        if (TextUtils.isEmpty(mobiles))
            return false;
        else
            return mobiles.matches(telRegex);
    }

    //注册接口
    private void getRegists() {
        registPresenter.regist();
    }

    @Override
    public Map<String, Object> regists() {
        Map<String, Object> map = new HashMap<>();
        map.put("password",password);
        map.put("mobile",phoneNum);
        map.put("code", authCode);
        map.put("inviteCode",confirm);
        map.put("validateCode",graphicCode);
        Map<String, Object> map1 = EncryptUtil.changeValue(map);
        return map1;
    }

    @Override
    public void getRegist(RegistModel register) {
        String info =  register.getInfo();
        String token = register.getToken();
        // Same key scheme as getPartnerLogo: characters 0–1, 8–9, 16–17 and 24–25 of the token
        // form the key.
        StringBuffer stringBuffer = new StringBuffer(token.substring(0,2));
        stringBuffer.append(token.substring(8,10));
        stringBuffer.append(token.substring(16,18));
        stringBuffer.append(token.substring(24,26));
        // This local password shadows the field of the same name, so the typed password in the
        // field is left untouched.
        String password = stringBuffer.toString();
        try {
            String decodedInfo = SecretUtility.decodeString(info, password, password.getBytes());
            Gson gson =new Gson();
            RegistModel model = gson.fromJson(decodedInfo,RegistModel.class);
            // errorCode "0" shows the loading dialog and the info text, then closes the screen,
            // and onDestroy dismisses the dialog. Any other code shows msg, and any decode or
            // parse exception ends in the generic 注册失败 message.
            if (model.getErrorCode().equals("0")) {
                Dialog();
                T.show(this, model.getInfo());
                finish();
            } else {
                T.show(this, model.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            T.show(this, "注册失败");
        }
    }

    /**
     * 定义一个倒计时的内部类
     */
    class TimeCount extends CountDownTimer {
        /**
         * Countdown for the SMS button; its start() is called only after an SMS-code request
         * succeeds.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }
        @Override
        public void onFinish() {//计时完毕时触发
            // Re-enables the button and relabels it so the user can request a new code.
            register_ver_button.setText("重新验证");
            register_ver_button.setClickable(true);
        }
        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // The button is disabled on every tick and labelled with the whole seconds left, using
            // integer division: 42500 ms shows 42.
            register_ver_button.setClickable(false);
            register_ver_button.setText(millisUntilFinished / 1000 + "秒后重新获取");
        }
    }
}
