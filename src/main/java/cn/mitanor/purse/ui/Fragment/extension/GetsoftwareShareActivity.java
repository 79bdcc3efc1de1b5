/*
 * Shows a share page and a share dialog for the logged-in user. On create it wires the views and
 * configures the WebView, then asks the presenter for share data. As a ShareMView it supplies the
 * request parameters through getShareM() and receives the reply in getShareM(ShareMModel). That
 * reply is decrypted with a key cut from its token and parsed with Gson. On success its URL is
 * loaded, and its title, text, logo and URL are kept for the share dialog, which opens at once and
 * again on each tap of the share button.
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

public class GetsoftwareShareActivity extends BaseActivity implements View.OnClickListener, ShareMView {
    private ShareMPresenter mPresenter;
    private WebView wvPushCode;//跳转网页
    private ImageView sh_return;//返回
    private WebClient webClient;
    private ImageView share;//弹框

    /**
     * Starts this screen with no extras; all of its content comes from the share request made in
     * onCreate.
     */
    public static void newIntent(Context mContext) {
        mContext.startActivity(new Intent(mContext, GetsoftwareShareActivity.class));
    }

    /**
     * These share fields are filled only by a successful reply. Until then they are null, so a
     * share tap before the reply reaches the dialog with nulls.
     */
    private String url;
    private String context;
    private String logo;
    private String title;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getsoftware_share);
        // The views and the presenter must exist before the request, since the reply writes into
        // wvPushCode and the presenter is attached in inifView.
        inifView();
        getShareMCode();
    }

    private void inifView() {
        mPresenter = new ShareMPresenter();
        mPresenter.attachView(this);
        share = findViewById(R.id.share);//弹框
        share.setOnClickListener(this);
        wvPushCode = findViewById(R.id.wvPushCode);//跳转页面
        sh_return = findViewById(R.id.sh_return);//返回
        sh_return.setOnClickListener(this);
        initData();
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.sh_return) {
            finish();
        } else if (id == R.id.share) {
            ShareSoftDialog dialog = new ShareSoftDialog(this);
            dialog.setShareDialogData(title, context, logo, url);
            dialog.show();
        }
    }

    public void initData() {
        //允许运行Java脚本
        wvPushCode.getSettings().setJavaScriptEnabled(true);
        wvPushCode.getSettings().setAppCacheEnabled(true);
        // The no-cache mode makes every load go to the network even though app cache is enabled.
        wvPushCode.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wvPushCode.getSettings().setAllowContentAccess(true);
        //打开本地缓存提供JS调用
        wvPushCode.getSettings().setDomStorageEnabled(true);
        //webview获取地理位置信息权限
        wvPushCode.getSettings().setGeolocationEnabled(true);
        wvPushCode.getSettings().setDefaultTextEncodingName("utf-8");
        wvPushCode.setWebChromeClient(new WebChromeClient());
        // The callbacks are empty, so page start, finish and load errors have no visible effect
        // here.
        webClient = new WebClient(GetsoftwareShareActivity.this, new WebClient.WebViewCallBack() {
            @Override
            public void loadStart() {

            }

            @Override
            public void loadFinish() {

            }

            @Override
            public void loadError(int errorCode, String description) {

            }

        });
        wvPushCode.setWebViewClient(webClient);

    }

    private void getShareMCode() {
        mPresenter.softwareShare();
    }

    @Override
    public Map<String, Object> getShareM() {
        // Only the user id is sent, taken from the static LoginActivity.USERID. The map is passed
        // through EncryptUtil.changeValue before it is returned as the request parameters.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", LoginActivity.USERID);
        Map<String, Object> params = EncryptUtil.changeValue(map);
        return params;
    }

    @Override
    public void getShareM(ShareMModel listModel) {
        String info = listModel.getInfo();
        String token = listModel.getToken();
        StringBuffer sb = new StringBuffer();
        // The key is four two-character slices of the token, taken at 0, 8, 16 and 24; for the
        // token abcdefghijklmnopqrstuvwxyz it is abijqryz. A token shorter than 26 characters
        // throws here, outside the try.
        sb.append(token.substring(0, 2))
                .append(token.substring(8, 10))
                .append(token.substring(16, 18))
                .append(token.substring(24, 26));
        String mAccountkey = sb.toString();

        try {
            // The same key string is the second argument and, as default-charset bytes, the third
            // argument.
            String decode = SecretUtility.decodeString(info, mAccountkey, mAccountkey.getBytes());
            Gson gson = new Gson();
            ShareInfoBean fromJson = gson.fromJson(decode, ShareInfoBean.class);
            String errorCode = fromJson.getErrorCode();
            // Only errorCode "0" counts as success. Any other code shows the reply's msg in a
            // short toast, and a decode or parse failure, including a null errorCode, is only
            // printed.
            if (errorCode.equals("0")) {
                url = fromJson.getInfo().getUrl();
                wvPushCode.loadUrl(url);
                context = fromJson.getInfo().getContent();
                logo = fromJson.getInfo().getLogo();
                title = fromJson.getInfo().getTitle();
                // The dialog opens automatically once the data arrives, in addition to opening on
                // each share tap.
                ShareSoftDialog dialog = new ShareSoftDialog(this);
                dialog.setShareDialogData(title, context, logo, url);
                dialog.show();
            } else {
                Toast.makeText(this, fromJson.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is unsubscribed and detached before teardown, and the WebView is cleared
        // and destroyed after super.onDestroy().
        mPresenter.unSubscribe();
        mPresenter.detachView();
        super.onDestroy();
        wvPushCode.removeAllViews();
        wvPushCode.destroy();
    }
}
