/*
 * Opens a web page whose address the server returns for one fixed channel. onCreate prepares the
 * web view, attaches a RedirectUrlPresenter to this activity and starts the redirecturl request.
 * redirectUrl() builds that request's encrypted parameters. getRedirectUrl() receives the reply,
 * decrypts it with a key taken from the reply's token and loads the address it carries. The back
 * key walks back through the page history first.
 */
package cn.mitanor.purse.ui.Fragment.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.model.redirect.RedirectUrlBean;
import cn.mitanor.purse.model.redirect.RedirectUrlModel;
import cn.mitanor.purse.presenter.RedirectUrlPresenter;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.utils.EncryptUtil;
import cn.mitanor.purse.utils.SecretUtility;
import cn.mitanor.purse.utils.T;
import cn.mitanor.purse.utils.web.WebClient;
import cn.mitanor.purse.view.RedirectUrlView;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 私人定制: asks the server for the channel's page (kayou/cardransom/redirecturl with this
 * channel's id) and shows it full screen.
 */
public class SeaNaughtyActivity extends BaseActivity implements RedirectUrlView {

    /**
     * Channel id sent with every redirect request from this screen.
     */
    private static final String CHANNEL_ID = "550137213b714d88ca02b6c768fbfe02";

    private WebView sea_web;
    private RedirectUrlPresenter presenter;

    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, SeaNaughtyActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sea_naughty);
        sea_web = findViewById(R.id.sea_web);
        WebClient.setUp(sea_web);
        presenter = new RedirectUrlPresenter();
        presenter.attachView(this);
        presenter.redirecturl();
    }

    @Override
    public Map<String, Object> redirectUrl() {
        // The user id and the channel id are sent, passed through EncryptUtil.changeValue.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", LoginActivity.USERID);
        map.put("channelId", CHANNEL_ID);
        return EncryptUtil.changeValue(map);
    }

    @Override
    public void getRedirectUrl(RedirectUrlModel model) {
        String info = model.getInfo();
        String token = model.getToken();
        try {
            // Same key derivation as the history screen: characters 0–1, 8–9, 16–17 and 24–25 of
            // the token, eight characters in all. A token shorter than 26 characters throws into
            // the catch below.
            String key = new StringBuffer(token.substring(0, 2))
                    .append(token.substring(8, 10))
                    .append(token.substring(16, 18))
                    .append(token.substring(24, 26))
                    .toString();
            String res = SecretUtility.decodeString(info, key, key.getBytes());
            RedirectUrlBean bean = new Gson().fromJson(res, RedirectUrlBean.class);
            // The page loads only when status is "1" and the reply carries a non-empty redirect
            // address. Any other reply shows the server's msg instead.
            if ("1".equals(bean.getStatus()) && bean.getInfo() != null
                    && bean.getInfo().getRedirectURL() != null
                    && !bean.getInfo().getRedirectURL().equals("")) {
                sea_web.loadUrl(bean.getInfo().getRedirectURL());
            } else {
                T.show(this, bean.getMsg());
            }
        } catch (Exception e) {
            // Failures here are only printed, leaving the web view empty with no message.
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && sea_web.canGoBack()) {
            sea_web.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The request is cancelled and the view detached before the activity is torn down; the web
        // view is destroyed last.
        presenter.unSubscribe();
        presenter.detachView();
        super.onDestroy();
        sea_web.removeAllViews();
        sea_web.destroy();
    }
}
