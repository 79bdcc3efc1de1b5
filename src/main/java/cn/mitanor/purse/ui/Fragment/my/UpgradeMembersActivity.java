/*
 * Upgrade center: loads an upgrade price and description, then lets the user pay that price on a
 * payment page opened in WebZhiFuBaoActivity. Its other entries open OnlineUpgradeActivity, or
 * InvitationCodeActivity pages for offline agent purchase and for promotion. Two presenters are
 * created in inifView and released in onDestroy. UserUpgradePresenter takes its parameters from
 * userUpgrade() and returns the reply to getUserUpgrade(UserUpgradeModel). WXPayZhiFuBaoPresenter
 * takes its parameters from wXPayZhiFuBao() and returns the reply to getWXPayZhiFuBao. The pay
 * button stays disabled until the upgrade info loads, so the amount sent is the one on screen.
 */
package cn.mitanor.purse.ui.Fragment.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.model.upgrade.UserUpgradeBean;
import cn.mitanor.purse.model.upgrade.UserUpgradeModel;
import cn.mitanor.purse.model.upgrade.WXPayZhiFuBaoModel;
import cn.mitanor.purse.presenter.UserUpgradePresenter;
import cn.mitanor.purse.presenter.WXPayZhiFuBaoPresenter;
import cn.mitanor.purse.ui.Fragment.my.web.WebZhiFuBaoActivity;
import cn.mitanor.purse.ui.activity.InvitationCodeActivity;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.utils.EncryptUtil;
import cn.mitanor.purse.utils.RequestUrl;
import cn.mitanor.purse.utils.SecretUtility;
import cn.mitanor.purse.utils.T;
import cn.mitanor.purse.view.UserUpgradeView;
import cn.mitanor.purse.view.WXPayZhiFuBaoView;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

//升级中心
public class UpgradeMembersActivity extends BaseActivity implements View.OnClickListener,WXPayZhiFuBaoView,UserUpgradeView {

    private ImageView up_return;
    private LinearLayout online_upgrade;//在线升级

    private LinearLayout agent_procurement;//线下代理商采购
    private LinearLayout extension;//升级推广免费领取VIP
    /**
     * money shows the loaded price and is also read back as the amount to pay; button is the pay
     * button.
     */
    TextView money,button;
    WebView webView;
    /**
     * Last upgrade description received, mirrored into contents.
     */
    private String  content;
    private TextView contents;
    private WXPayZhiFuBaoPresenter zhiFuBaoPresenter;
    private UserUpgradePresenter presenter;
    public static void newIntent(Context context) {
        Intent intent = new Intent(context, UpgradeMembersActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade_members);
        inifView();
        // Relies on the presenter created in inifView.
        getUserUpgrade();
    }

    @Override
    protected void onDestroy() {
        // Both presenters are unsubscribed and detached before the activity goes away.
        zhiFuBaoPresenter.unSubscribe();
        zhiFuBaoPresenter.detachView();
        presenter.unSubscribe();
        presenter.detachView();
        super.onDestroy();
    }

    private void inifView(){
        zhiFuBaoPresenter=new WXPayZhiFuBaoPresenter();
        zhiFuBaoPresenter.attachView(this);
        presenter=new UserUpgradePresenter();
        presenter.attachView(this);

        money=findViewById(R.id.money);
        button=findViewById(R.id.button);
        button.setOnClickListener(this);
        // Stays off until getUserUpgrade(UserUpgradeModel) succeeds, so payment can't be requested
        // before a price has been shown.
        button.setEnabled(false);
        webView=findViewById(R.id.webView);
        contents=findViewById(R.id.content);
        //在线升级
        online_upgrade = findViewById(R.id.online_upgrade);
        online_upgrade.setOnClickListener(this);
        //线下代理商采购
        agent_procurement = findViewById(R.id.agent_procurement);
        agent_procurement.setOnClickListener(this);
        //升级推广免费领取VIP
        extension = findViewById(R.id.extension);
        extension.setOnClickListener(this);
        //返回
        up_return = findViewById(R.id.up_return);
        up_return.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.button:
                getZhiFuBao();
                break;
            case R.id.online_upgrade:
                OnlineUpgradeActivity.newIntent(UpgradeMembersActivity.this);
                break;
            case R.id.agent_procurement:
                //线下代理商采购
                InvitationCodeActivity.newIntent(UpgradeMembersActivity.this, RequestUrl.agentProcurement,"线下代理商采购");
                break;
            case R.id.extension:
                InvitationCodeActivity.newIntent(UpgradeMembersActivity.this, RequestUrl.extensions,"升级推广免费领取VIP");
                break;
            case R.id.up_return:
                finish();
                break;

        }
    }

    private void getZhiFuBao(){
        zhiFuBaoPresenter.zhifubao();
    }
    @Override
    public Map<String, Object> wXPayZhiFuBao() {
        Map<String, Object> map=new HashMap<>();
        map.put("userId",LoginActivity.USERID);
        // The amount is the text getUserUpgrade last put in money. For example, a price of 99 is
        // sent as "99.0".
        map.put("money",money.getText().toString());
        return EncryptUtil.changeValue(map);
    }

    @Override
    public void getWXPayZhiFuBao(UserUpgradeModel zhiFuBaoModel) {
        String info=zhiFuBaoModel.getInfo();
        String token=zhiFuBaoModel.getToken();
        StringBuffer stringBuffer = new StringBuffer();
        // The key is built the same way as on the other screens: characters 0–1, 8–9, 16–17 and
        // 24–25 of the token. This requires a token of at least 26 characters and runs outside the
        // try.
        stringBuffer.append(token.substring(0, 2))
                .append(token.substring(8, 10))
                .append(token.substring(16, 18))
                .append(token.substring(24, 26));
        String info1 = stringBuffer.toString();
        try {
            String f = SecretUtility.decodeString(info, info1, info1.getBytes());
            Gson gson = new Gson();
            WXPayZhiFuBaoModel headBean = gson.fromJson(f, WXPayZhiFuBaoModel.class);
            if(headBean.getErrorCode().equals("0")){
                // A non-empty info is the payment page URL, passed in the "url" extra. An empty
                // one gets the "failed to get payment info" toast. A null info throws here and
                // ends in the catch's toast.
                if(!headBean.getInfo().equals("")){
                    Intent intent=new Intent(UpgradeMembersActivity.this, WebZhiFuBaoActivity.class);
                    intent.putExtra("url",headBean.getInfo());
                    startActivity(intent);
                }else {
                    T.show(UpgradeMembersActivity.this,"获取支付信息失败");
                }
            }else {
                // A non-zero errorCode shows the server's own msg.
                T.show(UpgradeMembersActivity.this,headBean.getMsg());
            }
        }catch (Exception e){
            // Any decode or parse failure is reported to the user as a server connection failure.
            T.show(UpgradeMembersActivity.this,"服务器连接失败");
            e.printStackTrace();
        }
    }

    private void getUserUpgrade(){
        presenter.userUpgrade();
    }

    @Override
    public Map<String, Object> userUpgrade() {
        // The upgrade info request has no parameters, but the empty map still goes through
        // changeValue.
        Map<String, Object> map=new HashMap<>();
        return EncryptUtil.changeValue(map);
    }

    @Override
    public void getUserUpgrade(UserUpgradeModel model) {
        String info=model.getInfo();
        String token=model.getToken();
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(token.substring(0, 2))
                .append(token.substring(8, 10))
                .append(token.substring(16, 18))
                .append(token.substring(24, 26));
        String info1 = stringBuffer.toString();
        try {
            String f = SecretUtility.decodeString(info, info1, info1.getBytes());
            Gson gson = new Gson();
            UserUpgradeBean headBean = gson.fromJson(f, UserUpgradeBean.class);

            if(headBean.getErrorCode().equals("0")){
                content=headBean.getInfo().getContent();
                contents.setText(content);
                Double money1=headBean.getInfo().getMoney();
                // Double.toString turns 99 into "99.0" and values of 10^7 or more into forms like
                // "1.0E7". A null money throws while unboxing, and the catch below handles it.
                money.setText(Double.toString(money1));
                // Enabled only on this success path. Both failure paths leave the button off.
                button.setEnabled(true);
            }else {
                T.show(UpgradeMembersActivity.this,"获取升级信息失败");
            }
        } catch (Exception e) {
            T.show(UpgradeMembersActivity.this,"获取升级信息失败");
            e.printStackTrace();
        }
    }
}
