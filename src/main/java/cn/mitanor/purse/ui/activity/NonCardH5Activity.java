/*
 * Shows a web page in a WebView, with the URL and the title passed as intent extras by newIntent.
 * The WebView allows JavaScript, DOM storage and geolocation, skips the cache and allows mixed
 * content in compatibility mode. WebClient's callbacks show a loading dialog when a page starts
 * and dismiss it when loading finishes or fails. The Back key first steps back through the WebView
 * history; the return image closes the screen at once.
 */
package cn.mitanor.purse.ui.activity;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.utils.WeiboDialogUtils;
import cn.mitanor.purse.utils.web.WebClient;

public class NonCardH5Activity extends BaseActivity implements View.OnClickListener{

    private WebView wvGetInvite;
    private WebClient webClient;
    private Context mContext;
    private Dialog mWeiboDialog;
    private ImageView code_return;


    private TextView titleView;
    private String urls;
    private String names;
    /**
     * Extra keys shared by newIntent and inifoView; both sides must use the same ones.
     */
    private static final String URL = "URL";
    private static final String NAME = "NAME";


    public static void newIntent(Context context, String url,
                                 String name) {
        Intent intent =  new Intent(context,NonCardH5Activity.class);
        intent.putExtra(URL,url);
        intent.putExtra(NAME,name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_non_card_h5);
        //初始化view
        inifoView();
    }

    /**
     * Reads the extras, sets the title, configures the WebView and only then loads the URL, so the
     * first load already runs with these settings and the client.
     */
    private void inifoView() {
        mContext = this;
        Intent intent = getIntent();
        urls = intent.getStringExtra(URL);
        names = intent.getStringExtra(NAME);

        titleView = findViewById(R.id.f);
        titleView.setText(names);
        code_return = findViewById(R.id.code_return);
        code_return.setOnClickListener(this);

        wvGetInvite = findViewById(R.id.code_webView);
        wvGetInvite.getSettings().setJavaScriptEnabled(true);// 启用支持javascript
        wvGetInvite.getSettings().setAppCacheEnabled(true);
        // LOAD_NO_CACHE makes every load come from the network rather than the cache.
        wvGetInvite.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wvGetInvite.getSettings().setAllowContentAccess(true);

        wvGetInvite.getSettings().setDomStorageEnabled(true);
        wvGetInvite.getSettings().setGeolocationEnabled(true);
        // setMixedContentMode exists only from API 21, which is why the version is checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wvGetInvite.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        WebSettings webViewSetting = wvGetInvite.getSettings();
        webViewSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webViewSetting.setDefaultTextEncodingName("utf-8");

        // WebClient gets the application context, while its callbacks create and dismiss a dialog
        // bound to this activity.
        webClient = new WebClient(getApplicationContext(),
                new WebClient.WebViewCallBack() {
                    @Override
                    public void loadStart() {
                          Dialog();
                    }
                    @Override
                    public void loadFinish() {
                        // Dismisses the dialog that loadStart created, and only if it is still
                        // showing, so repeated finish or error callbacks do no harm.
                        if (mWeiboDialog.isShowing()) {
                            mWeiboDialog.dismiss();
                        }
                    }
                    @Override
                    public void loadError(int errorCode, String desc) {
                        if (mWeiboDialog.isShowing()) {
                            mWeiboDialog.dismiss();
                        }
                    }
                });
        if (Build.VERSION.SDK_INT >= 26) {
            //8.0以上
            wvGetInvite.setWebViewClient(new WebViewClient() {
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return false;
                }
            });
        } else {
            //否则正常加载页面
            wvGetInvite.setWebViewClient(new WebViewClient() {
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
        }
        wvGetInvite.setWebViewClient(webClient);
        // The URL is loaded after the client is set, so the first page start already triggers the
        // loading dialog.
        wvGetInvite.loadUrl(urls);
    }



    /**
     * Returns true only when some installed activity can handle a VIEW intent for the parsed URI;
     * resolveActivity returns null when none can.
     */
    public static boolean checkAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    public void Dialog() {
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && wvGetInvite.canGoBack()) {
            wvGetInvite.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){

            case R.id.code_return:

                finish();

                break;
        }
    }
}
