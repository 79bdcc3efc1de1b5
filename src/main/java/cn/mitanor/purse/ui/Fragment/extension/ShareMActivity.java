/*
 * Loads a share page into a WebView. onCreate builds the views and presenter through inifView,
 * then asks ShareMPresenter for the share data. The presenter reads request parameters from
 * getShareM() and returns the reply to getShareM(ShareMModel), which decrypts info with a key cut
 * from the token, parses a ShareInfoBean and either loads its URL or shows the server's message.
 * The back view finishes the activity, and onDestroy releases the presenter and the WebView.
 */
package cn.mitanor.purse.ui.Fragment.extension;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import cn.mitanor.purse.R;
import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.model.share.ShareInfoBean;
import cn.mitanor.purse.model.share.ShareMModel;
import cn.mitanor.purse.presenter.ShareMPresenter;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.utils.EncryptUtil;
import cn.mitanor.purse.utils.SecretUtility;
import cn.mitanor.purse.utils.web.WebClient;
import cn.mitanor.purse.view.ShareMView;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class ShareMActivity extends BaseActivity implements View.OnClickListener,ShareMView {

    private ImageView sh_return;
    private ShareMPresenter  mPresenter;
    private WebView wvPushCode;
    private String  url;
    private WebClient webClient;

    public static void newIntent(Context context) {
        Intent mIntent = new Intent(context, ShareMActivity.class);

        context.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_m);

        // Must run before getShareMCode, because it creates and attaches mPresenter, which that
        // call uses.
        inifView();

        getShareMCode();
    }

    private void inifView(){

        mPresenter =new ShareMPresenter();
        mPresenter.attachView(this);
        wvPushCode = findViewById(R.id.wvPushCode);
        sh_return= findViewById(R.id.sh_return);
        sh_return.setOnClickListener(this);
        initData();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sh_return:
                finish();
                break;

        }
    }

    public void initData(){
        WebSettings webSettings = wvPushCode.getSettings();
        webSettings.setJavaScriptEnabled(true);                         //支持js
        wvPushCode.getSettings().setAppCacheEnabled(true);              //设置支持本地缓存
        wvPushCode.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE );
        wvPushCode.getSettings().setAllowContentAccess(true);           //允许访问content://内容
        wvPushCode.getSettings().setDomStorageEnabled(true);            //启用DOM存储
        wvPushCode.getSettings().setGeolocationEnabled(true);           //支持地理定位
        wvPushCode.getSettings().setDefaultTextEncodingName("utf-8");
        wvPushCode.setWebChromeClient(new WebChromeClient());

        // All three callbacks are empty, so this screen shows no loading indicator or error
        // message for page loads.
        webClient = new WebClient(this, new WebClient.WebViewCallBack() {
            @Override
            public void loadStart() {
            }

            @Override
            public void loadFinish() {
            }

            @Override
            public void loadError(int errCode, String description) {
            }
        });
        wvPushCode.setWebViewClient(webClient);
    }

    private void getShareMCode(){
        mPresenter.softwareShare();
    }

    /**
     * Only userId is sent, passed through EncryptUtil.changeValue before the presenter uses the
     * map.
     */
    @Override
    public Map<String, Object> getShareM() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId",LoginActivity.USERID);

        return EncryptUtil.changeValue(map);
    }

    /**
     * The key is characters 0-1, 8-9, 16-17 and 24-25 of the token; a token shorter than 26
     * characters throws before the try block is reached.
     */
    @Override
    public void getShareM(ShareMModel listModel) {
        String info = listModel.getInfo();
        String token = listModel.getToken();
        StringBuffer sb = new StringBuffer();
        sb.append(token.substring(0,2)).
                append(token.substring(8,10)).
                append(token.substring(16,18)).
                append(token.substring(24,26));
        try {
            String codeKey = SecretUtility.decodeString(info, sb.toString(), sb.toString().getBytes());
            ShareInfoBean model = new Gson().fromJson(codeKey,ShareInfoBean.class);
            // errorCode "0" loads info.url; any other code shows the server's msg as a toast.
            // Decryption or parse errors, including a null errorCode or info, show the generic
            // failure toast.
            if (model.getErrorCode().equals("0")){
                url = model.getInfo().getUrl();
                wvPushCode.loadUrl(url);
            }else {
                Toast.makeText(this,model.getMsg(),Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this,"加载失败，请稍后重试",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The presenter is released before the activity is destroyed, and the WebView's child views
     * are removed before the WebView is destroyed.
     */
    @Override
    protected void onDestroy() {
        mPresenter.unSubscribe();
        mPresenter.detachView();
        super.onDestroy();
        wvPushCode.removeAllViews();
        wvPushCode.destroy();
    }
    
}
