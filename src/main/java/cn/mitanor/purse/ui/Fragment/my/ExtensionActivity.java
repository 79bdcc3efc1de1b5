/*
 * Shows the promotion page whose address the server returns for the logged-in user. onCreate
 * builds the title bar and web view, attaches a GetExtensionPresenter and starts its request.
 * getExtension() supplies the encrypted user id. getExtensions() receives the reply, derives a key
 * from its token, decrypts info and loads the URL from the parsed GetPromoteBean. The back key
 * steps through the page history before leaving.
 */
package cn.mitanor.purse.ui.Fragment.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.model.extens.GetExtensionModel;
import cn.mitanor.purse.model.promote.GetPromoteBean;
import cn.mitanor.purse.presenter.GetExtensionPresenter;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.utils.EncryptUtil;
import cn.mitanor.purse.utils.SecretUtility;
import cn.mitanor.purse.utils.T;
import cn.mitanor.purse.utils.web.WebClient;
import cn.mitanor.purse.view.GetExtensionView;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 活动推广: asks the server for the promotion page (extens/getExtension) and shows it.
 */
public class ExtensionActivity extends BaseActivity implements View.OnClickListener, GetExtensionView {

    private ImageView bank_return;
    private TextView titleText;
    private WebView webView;
    private GetExtensionPresenter presenter;

    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, ExtensionActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extension);
        inifView();
        presenter = new GetExtensionPresenter();
        presenter.attachView(this);
        presenter.getExtension();
    }

    private void inifView() {
        bank_return = findViewById(R.id.bank_return);
        bank_return.setOnClickListener(this);
        titleText = findViewById(R.id.f);
        titleText.setText("活动推广");

        webView = findViewById(R.id.webView);
        // The web view is set up before the presenter is created, so it is ready for any reply
        // that loads a page into it.
        WebClient.setUp(webView);
    }

    @Override
    public Map<String, Object> getExtension() {
        Map<String, Object> map = new HashMap<>();
        // Only the user id is sent, passed through EncryptUtil.changeValue.
        map.put("userId", LoginActivity.USERID);
        return EncryptUtil.changeValue(map);
    }

    @Override
    public void getExtensions(GetExtensionModel model) {
        String info = model.getInfo();
        String token = model.getToken();
        try {
            // The key is token characters 0–1, 8–9, 16–17 and 24–25. A token under 26 characters
            // throws and ends in the catch below.
            String key = new StringBuffer(token.substring(0, 2))
                    .append(token.substring(8, 10))
                    .append(token.substring(16, 18))
                    .append(token.substring(24, 26))
                    .toString();
            String res = SecretUtility.decodeString(info, key, key.getBytes());
            GetPromoteBean bean = new Gson().fromJson(res, GetPromoteBean.class);
            // Success here means errorCode "0" with a non-null info; status is not checked.
            // Anything else shows the server's msg.
            if ("0".equals(bean.getErrorCode()) && bean.getInfo() != null) {
                webView.loadUrl(bean.getInfo().getUrl());
            } else {
                T.show(this, bean.getMsg());
            }
        } catch (Exception e) {
            // Unlike the other web screens, a decryption or parsing failure here also asks the
            // user to retry later.
            e.printStackTrace();
            T.show(this, "数据解析失败，请稍后重试");
        }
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
            case R.id.bank_return:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The request is cancelled and the view detached before teardown; the web view is
        // destroyed after super.onDestroy().
        presenter.unSubscribe();
        presenter.detachView();
        super.onDestroy();
        webView.removeAllViews();
        webView.destroy();
    }
}
