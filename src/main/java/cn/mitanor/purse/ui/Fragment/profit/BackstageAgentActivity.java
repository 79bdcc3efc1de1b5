/*
 * Shows a titled web page inside a zoomable WebView and is launched through newIntent. newIntent
 * stores the URL and the title under the private keys URL and NAME. inifoView reads both extras
 * back, sets the title, configures the WebView and loads the page. The back key first steps back
 * through the page history, and the return button closes the screen at once.
 */
package cn.mitanor.purse.ui.Fragment.profit;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import cn.mitanor.purse.utils.WeiboDialogUtils;
import cn.mitanor.purse.utils.web.WebClient;

public class BackstageAgentActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Extra keys shared by newIntent and inifoView; changing one string would break the hand-off
     * unless both sides use the same constant.
     */
    private static final String URL = "URL";
    private static final String NAME = "NAME";
    private Dialog mWeiboDialog;

    private WebView wvGetInvite;
    private WebClient webClient;
    private String urls;
    private String names;
    private TextView titleText;
    private ImageView code_return;

    /**
     * Preferred entry point, because it writes the extras under exactly the keys inifoView reads.
     * It starts the activity from any Context passed in.
     */
    public static void newIntent(Context context, String CodeUrl, String CodeName) {
        Intent intent = new Intent(context, BackstageAgentActivity.class);
        intent.putExtra(URL, CodeUrl);
        intent.putExtra(NAME, CodeName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation_code);

        inifoView();


    }

    private void inifoView() {
        urls = getIntent().getStringExtra(URL);
        names = getIntent().getStringExtra(NAME);
        // The title view uses the layout id f; a null NAME extra simply shows an empty title.
        titleText=findViewById(R.id.f);

        titleText.setText(names);



        code_return = findViewById(R.id.code_return);
        code_return.setOnClickListener(this);
        wvGetInvite = findViewById(R.id.code_webView);
        wvGetInvite.getSettings().setJavaScriptEnabled(true);
        wvGetInvite.getSettings().setAppCacheEnabled(true);
        wvGetInvite.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wvGetInvite.getSettings().setAllowContentAccess(true);
        wvGetInvite.getSettings().setDomStorageEnabled(true);
        wvGetInvite.getSettings().setGeolocationEnabled(true);
        //缩放
        wvGetInvite.getSettings().setBuiltInZoomControls(true);// 设置显示缩放按钮
        wvGetInvite.getSettings().setSupportZoom(true);// 支持缩放
        wvGetInvite.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        wvGetInvite.getSettings().setUseWideViewPort(true);
        wvGetInvite.getSettings().setDefaultTextEncodingName("utf-8");//设置网页编码格式
        wvGetInvite.setWebChromeClient(new WebChromeClient());
        // The application context is passed here rather than the activity, and all three callbacks
        // are empty, so loading state is not shown.
        webClient = new WebClient(getApplicationContext(), new WebClient.WebViewCallBack() {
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
        wvGetInvite.setWebViewClient(webClient);
        wvGetInvite.loadUrl(urls);


    }

    /**
     * Only builds the loading dialog through WeiboDialogUtils and keeps it in mWeiboDialog. It
     * neither shows nor dismisses it.
     */
    public void Dialog() {
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");

    }

    /**
     * Back walks the page history first; once there is no history left, the activity closes.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && wvGetInvite.canGoBack()) {
            wvGetInvite.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onClick(View view) {
        // Only the code_return view is handled; it closes the activity regardless of the page
        // history.
        switch (view.getId()) {
            case R.id.code_return:
                finish();
                break;
        }
    }
}
