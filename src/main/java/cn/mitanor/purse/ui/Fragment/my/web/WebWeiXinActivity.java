/*
 * Hosts a web page whose URL arrives in the "url" intent extra, and lets that page's JavaScript
 * call back into the activity through an object registered as "WxCodeShow". The page can set a
 * payment flag, send an "updates" broadcast, or close the screen. The return button also closes
 * it. The WebView is torn down in onDestroy.
 */
package cn.mitanor.purse.ui.Fragment.my.web;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.utils.web.WebClient;

public class WebWeiXinActivity extends BaseActivity implements View.OnClickListener {
    private String url;

    private WebView webView;
    private ImageView the_return;

    private boolean isSuccess = false;

    private WebClient webClient;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        inifView();
    }

    public void inifView() {
        // A null "url" extra reaches loadUrl unchanged, so callers must always supply it.
        url = getIntent().getStringExtra("url");
        the_return = findViewById(R.id.the_return);

        the_return.setOnClickListener(this);

        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");//设置网页编码格式
        webView.setWebChromeClient(new WebChromeClient());
        // 进行本地接口调用
        webView.addJavascriptInterface(new JavaScriptObject(), "WxCodeShow");
        // The activity itself is passed as the context, and all three load callbacks are left
        // empty, so load progress and errors produce no visible response here.
        webClient = new WebClient(WebWeiXinActivity.this, new WebClient.WebViewCallBack() {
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
        webView.setWebViewClient(webClient);
        webView.loadUrl(url);
    }

    /**
     * The WebView calls these methods on its own background thread, not the UI thread.
     */
    class JavaScriptObject {

        @JavascriptInterface
        public void paysuccess() {
            // Records that the page reported a successful payment; this activity only sets the
            // flag.
            isSuccess = true;
        }

        @JavascriptInterface
        public void payfail() {

        }

        @JavascriptInterface
        public void onload() {
            // Sends an implicit broadcast with action "updates" so that other registered receivers
            // can refresh once the page reports it has loaded.
            Intent intent = new Intent();
            intent.setAction("updates");
            sendBroadcast(intent);
        }

        /**
         * finishthisActivity and finishActivity behave the same; both names are exposed, so pages
         * may call either.
         */
        @JavascriptInterface
        public void finishthisActivity() {
            finish();
        }
        @JavascriptInterface
        public void finishActivity() {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Child views are removed before destroy() so the WebView is emptied before it is
        // released.
        webView.removeAllViews();
        webView.destroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.the_return:
                finish();
                break;
        }
    }
}
