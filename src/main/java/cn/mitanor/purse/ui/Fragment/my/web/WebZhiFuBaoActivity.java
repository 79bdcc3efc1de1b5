package cn.mitanor.purse.ui.Fragment.my.web;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.utils.web.WebClient;

/**
 * Alipay payment page: loads the pay URL (extra "url") the server returned; the page's
 * alipays: links go to the Alipay app through WebClient.
 */
public class WebZhiFuBaoActivity extends BaseActivity implements View.OnClickListener {

    private WebView webView;
    private ImageView the_return;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        inifView();
    }

    public void inifView() {
        String url = getIntent().getStringExtra("url");
        ((TextView) findViewById(R.id.f)).setText("支付宝支付");
        the_return = (ImageView) findViewById(R.id.the_return);
        the_return.setOnClickListener(this);

        webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebClient(this, new WebClient.WebViewCallBack() {
            @Override
            public void loadStart() {
            }

            @Override
            public void loadFinish() {
            }

            @Override
            public void loadError(int errorCode, String description) {
            }
        }));
        webView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.the_return:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.removeAllViews();
        webView.destroy();
    }
}
