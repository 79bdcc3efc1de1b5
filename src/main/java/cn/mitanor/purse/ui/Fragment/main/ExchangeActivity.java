/*
 * Web screen for points exchange. The page address arrives in the intent extra "url", and the web
 * view is configured by WebClient.setUp before loading it. The back key steps back through the
 * page history before leaving the screen. The web view is torn down when the activity is
 * destroyed.
 */
package cn.mitanor.purse.ui.Fragment.main;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.utils.web.WebClient;

/**
 * 积分兑换: loads the partner page whose address the home screen got from the redirect request
 * (extra "url").
 */
public class ExchangeActivity extends BaseActivity implements View.OnClickListener {

    private WebView ex_webView;
    private ImageView the_return;
    private TextView titleText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange);
        inifView();
    }

    private void inifView() {
        String url = getIntent().getStringExtra("url");
        titleText = findViewById(R.id.f);
        titleText.setText("积分兑换");
        the_return = findViewById(R.id.the_return);
        the_return.setOnClickListener(this);

        ex_webView = findViewById(R.id.ex_webView);
        WebClient.setUp(ex_webView);
        ex_webView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns to the previous page while the web view has one. Only when no history is
        // left does the default handling close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && ex_webView.canGoBack()) {
            ex_webView.goBack();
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
        // This runs after super.onDestroy(), and the web view must not be touched once destroy()
        // has been called.
        ex_webView.removeAllViews();
        ex_webView.destroy();
    }
}
