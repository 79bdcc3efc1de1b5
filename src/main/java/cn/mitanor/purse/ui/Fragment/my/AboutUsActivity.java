/*
 * Shows the "about us" page in a WebView, loading the address RequestUrl.SET_GETABOUTUSPAGE with
 * JavaScript, DOM storage and caching turned on. onCreate calls initViews, which binds the views
 * and then calls initData to configure and load the page. The WebView is destroyed in onDestroy.
 */
package cn.mitanor.purse.ui.Fragment.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.utils.RequestUrl;
import cn.mitanor.purse.utils.web.WebClient;

public class AboutUsActivity extends BaseActivity {

    private ImageView the_return;
    private WebView wvAboutUs;
    private WebClient webClient;

    /**
     * Plain launcher; the screen takes no extras.
     */
    public static void newIntent(Context context) {

        Intent indent = new Intent(context, AboutUsActivity.class);
        context.startActivity(indent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        initViews();

    }

    /**
     * 初始化布局
     */
    public void initViews() {
        the_return = findViewById(R.id.the_return);
        the_return.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        wvAboutUs = findViewById(R.id.wvAboutUs);

        initData();
    }

    /**
     * 初始化数据
     */
    public void initData() {

        // These settings must be applied before loadUrl, so that the first load already uses them.
        wvAboutUs.getSettings().setJavaScriptEnabled(true);
        wvAboutUs.getSettings().setAppCacheEnabled(true);
        wvAboutUs.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        wvAboutUs.getSettings().setAllowContentAccess(true);
        wvAboutUs.getSettings().setDomStorageEnabled(true);
        wvAboutUs.getSettings().setGeolocationEnabled(true);
        wvAboutUs.getSettings().setDefaultTextEncodingName("utf-8");

        wvAboutUs.setWebChromeClient(new WebChromeClient());
        // All three callbacks are left empty, so load start, finish and errors have no effect on
        // this screen.
        webClient = new WebClient(this, new WebClient.WebViewCallBack() {
            @Override
            public void loadStart() {
            }

            @Override
            public void loadFinish() {

            }

            @Override
            public void loadError(int error, String type) {
            }

        });

        wvAboutUs.setWebViewClient(webClient);
        wvAboutUs.loadUrl(RequestUrl.SET_GETABOUTUSPAGE);
    }

    /**
     * 销毁资源
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Child views are removed before destroy(), and both calls come after super.onDestroy().
        wvAboutUs.removeAllViews();
        wvAboutUs.destroy();
    }

}
