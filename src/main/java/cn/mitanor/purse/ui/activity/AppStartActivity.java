/*
 * Runs the launch sequence. The first step is a privacy-consent dialog, until consent is stored in
 * preferences. After that comes a presenter request for the login advert. The reply is decrypted
 * with a key cut out of its token and parsed from JSON. It then routes to GuidePageActivity on the
 * first launch, to AdActivity when an image URL exists, or otherwise to LoginActivity. Each route
 * finishes this activity.
 */
package cn.mitanor.purse.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.model.login.GetLoginAdModel;
import cn.mitanor.purse.model.login.GetLoginBean;
import cn.mitanor.purse.presenter.GetLoginAdPersenter;
import cn.mitanor.purse.ui.activity.dialog.PrivacyDialog;
import cn.mitanor.purse.utils.PreferencesUtility;
import cn.mitanor.purse.utils.SecretUtility;
import cn.mitanor.purse.utils.T;
import cn.mitanor.purse.view.GetLoginAdView;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class AppStartActivity extends BaseActivity implements GetLoginAdView {

    private Context mContext;

    private long mStartTime;
    private GetLoginAdPersenter adPersenter;
    private ImageView ivStarterPage;
    private Button butto;
    private String check;
    private String checkType = "0";
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private PrivacyDialog privacyDialog;
    View view;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = View.inflate(this, R.layout.activity_starter_page, null);
        setContentView(view);
        // The presenter must be attached before any request, because it delivers results through
        // this view's getGetLoginAd and getOnFailure.
        adPersenter = new GetLoginAdPersenter();
        adPersenter.attachView(this);


        mContext = this;
        sharedPreferences = getSharedPreferences("checkBox", MODE_PRIVATE);
        // An empty default means a missing value behaves like "0" and never reaches equals on
        // null.
        check = sharedPreferences.getString("checkType", "");
        // "1" is written only when the user agrees. Any other stored value skips the dialog and
        // goes straight to inifView.
        if (check.equals("0") || check.equals("")) {
            privacyDialog = new PrivacyDialog(this, new PrivacyDialog.MyListener() {
                @Override
                public void onClicktuochu(View view, String cs) {
                    System.exit(0);
                    checkType = "0";
                    SharedPreferences sharedPreferences = getSharedPreferences("checkBox", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();//获取编辑器
                    editor.putString("checkType", checkType);
                    editor.commit();//提交修改

                }

                @Override
                public void onClicktongyi(View v, String cs) {
                    checkType = "1";
                    SharedPreferences sharedPreferences = getSharedPreferences("checkBox", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();//获取编辑器
                    editor.putString("checkType", checkType);
                    editor.commit();//提交修改
                    // The view setup and the advert request wait until consent is given.
                    inifView();

                }

            });
            privacyDialog.show();
        } else {
            inifView();

        }

    }

    @Override
    protected void onDestroy() {
        // Pending requests are unsubscribed before the view detaches, so no result arrives after
        // this activity is gone.
        adPersenter.unSubscribe();
        adPersenter.detachView();
        super.onDestroy();
    }

    private void inifView() {

        butto = findViewById(R.id.butto);

        // The button and the image each repeat the advert request on a tap, on top of the
        // automatic request at the end of inifView.
        butto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getLoginAds();

            }
        });
        ivStarterPage = findViewById(R.id.ivStarterPage);

        ivStarterPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getLoginAds();
            }
        });

        // Fades the whole layout from 60% to full opacity over one second. The listener callbacks
        // are all empty, so the advert request does not wait for the fade.
        AlphaAnimation animation = new AlphaAnimation(0.6f, 1.0f);
        animation.setDuration(1000);
        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        getLoginAds();

    }

    /**
     * 获取登陆广告页图片地址
     */
    private void getLoginAds() {
        adPersenter.getLoginAd();
    }

    @Override
    public Map<String, Object> getLoginAd() {
        return new HashMap<String, Object>();
    }

    @Override
    public void getGetLoginAd(GetLoginAdModel s) {
        String info = s.getInfo();
        String token = s.getToken();
        StringBuffer stringBuffer = new StringBuffer();
        // The key is eight characters, taken two at a time from offsets 0, 8, 16 and 24, so the
        // token must be at least 26 characters long. The same string also serves as the key bytes
        // passed to decodeString.
        stringBuffer.append(token.substring(0, 2));
        stringBuffer.append(token.substring(8, 10));
        stringBuffer.append(token.substring(16, 18));
        stringBuffer.append(token.substring(24, 26));
        String key = stringBuffer.toString();
        try {
            //解密
            String message = SecretUtility.decodeString(info, key, key.getBytes());
            // 进行json解析
            GetLoginBean msg = new Gson().fromJson(message, GetLoginBean.class);
            // Only status "1" with a non-empty imgUrl moves on to requestInitData. Any other
            // status, and any exception from decryption or parsing, opens LoginActivity.
            if (msg.getStatus().equals("1")) {
                String img = msg.getInfo().getImgUrl();
                if (img.isEmpty()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    finish();
                } else {
                    //请求初始化数据
                    requestInitData(img);
                }

            } else {
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            }


        } catch (Exception e) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            e.printStackTrace();
        }
    }

    @Override
    public void getOnFailure(String msg) {
        // The failure message is shown as a toast, then the flow carries on to login instead of
        // stopping.
        T.show(this, msg);
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }


    public void requestInitData(String img) {
        // "times" counts completed guide visits. At 0 it opens the guide and stores 1, so the
        // guide appears only once and later launches show the advert.
        int times = PreferencesUtility.getPreferencesAsInt("times");
        if (times == 0) {
            //进入到导向页面
            GuidePageActivity.newIntent(mContext);
            //进度＋1
            times += 1;
            PreferencesUtility.setPreferencesField("times", times);
        } else {
            // 进入到广告页面
            Intent intent = new Intent(mContext, AdActivity.class);
            intent.putExtra("img", img);
            startActivity(intent);
        }
        finish();
    }

    /**
     * 跳转到广告页面
     */
    private void redirectTo(String img) {
        Intent intent = new Intent(this, AdActivity.class);
        intent.putExtra("img", img);
        startActivity(intent);
        finish();
    }


}
