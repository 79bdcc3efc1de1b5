/*
 * Opens a WebView on a URL, with a title, both passed in as intent extras. WeChat, Alipay, mail
 * and phone URL schemes are handed to other apps, and every other link stays inside the same
 * WebView. The page can call back through a JavaScript object named PayConsole to mark success,
 * broadcast that it has loaded, or close the screen.
 */
package cn.mitanor.purse.ui.Fragment.extension;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.base.BaseActivity;

public class MPosMaterialPurchaseActivity extends BaseActivity implements View.OnClickListener {

    private WebView webView;
    private String urls;
    private String names;
    private ImageView the_return;
    private boolean isSuccess = false;
    private TextView titleView;

    /**
     * These extra keys are shared by newIntent and initWebView; changing one side alone leaves the
     * URL or title null.
     */
    private static final String URL = "URL";
    private static final String NAME = "NAME";

    public static void newIntent(Context mContext, String url, String names) {
        Intent intent = new Intent(mContext, MPosMaterialPurchaseActivity.class);
        intent.putExtra(URL, url);
        intent.putExtra(NAME, names);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mpos_material_purchase);
        initWebView();
    }

    void initWebView() {
        urls = getIntent().getStringExtra(URL);
        names = getIntent().getStringExtra(NAME);
        titleView = findViewById(R.id.f);
        titleView.setText(names);
        the_return = findViewById(R.id.code_return);
        the_return.setOnClickListener(this);

        webView = findViewById(R.id.mpos_webView);
        //允许运行Java脚本
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setAllowContentAccess(true);
        //打开本地缓存提供JS调用
        webView.getSettings().setDomStorageEnabled(true);
        //webview获取地理位置信息权限
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        //通知webView添加一个 JavaScriptObj 对象，它是JavaScript 使用 android 中的方法。
        //原型为：public void addJavascriptInterface(Object object, String name)
        //第一个参数为提供Js调用的功能类，第二个参数为标记，提供调用时的标签名。
        webView.addJavascriptInterface(new JavaScriptObject(), "PayConsole");
        //webView适应5.0以上的webview
        if (Build.VERSION.SDK_INT > 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        WebViewClient webViewClient = new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A null URL returns false and leaves the load to the WebView.
                if (url == null)
                    return false;
                try {
                    // Matching links go to an ACTION_VIEW intent. If no app takes the intent,
                    // startActivity throws, and the catch returns false so the WebView handles the
                    // link instead.
                    if (url.startsWith("weixin://") || url.startsWith("alipays://") || url.startsWith("mailto:") || url.startsWith("tel:"))//如果是微信就跳转微信客户端
                    {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }
                // Any other link is loaded in this WebView, and true is returned so the default
                // handling does not load it a second time.
                view.loadUrl(url);
                return true;

            }

        };
        webView.setWebViewClient(webViewClient);
        webView.loadUrl(urls);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.removeAllViews();
        webView.destroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.code_return) {
            finish();
        }
    }

    /**
     * These methods run when page JavaScript calls PayConsole.name(); WebView calls them on its
     * own background thread, not the UI thread.
     */
    class JavaScriptObject {

        @android.webkit.JavascriptInterface
        public void paysuccess() {
            // The page reports success by setting isSuccess; payfail has no effect.
            isSuccess = true;
        }

        @android.webkit.JavascriptInterface
        public void payfail() {
        }

        /**
         * 告诉我已经onload
         */
        @android.webkit.JavascriptInterface
        public void onload() {
            // Sends a broadcast with the action updates and no extras, so any receiver registered
            // for that action learns the page has loaded.
            Intent intent = new Intent();
            intent.setAction("updates");
            //发送广播
            sendBroadcast(intent);
        }

        @android.webkit.JavascriptInterface
        public void finishthisActivity() {
            // Both finish methods just close this activity, so the page may use either name.
            finish();
        }

        /**
         * 结束当前界面
         */
        @android.webkit.JavascriptInterface
        public void finishActivity() {
            finish();
        }

    }
}
