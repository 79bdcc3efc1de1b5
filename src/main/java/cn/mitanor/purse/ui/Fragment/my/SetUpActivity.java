/*
 * Settings screen with links to the security center, password change, account deletion, login and
 * the agreement/privacy pages, plus a checkbox that turns 分账 on or off on the server. On open,
 * GetTheSeparationPresenter queries the current state, and the decrypted reply sets the checkbox.
 * A tap sends the new state through OpenTheSeparationPresenter; if the server rejects it or the
 * reply cannot be read, the checkbox is flipped back. Each presenter pulls its request map from
 * openTheSeparation()/getTheSeparation() and pushes the reply to the matching get… callback. Both
 * presenters are attached in inifView and released in onDestroy.
 */
package cn.mitanor.purse.ui.Fragment.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.model.setd.GetTheSeparationModel;
import cn.mitanor.purse.presenter.GetTheSeparationPresenter;
import cn.mitanor.purse.presenter.OpenTheSeparationPresenter;
import cn.mitanor.purse.ui.activity.InvitationCodeActivity;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.utils.CustomUtility;
import cn.mitanor.purse.utils.EncryptUtil;
import cn.mitanor.purse.utils.RequestUrl;
import cn.mitanor.purse.utils.SecretUtility;
import cn.mitanor.purse.utils.T;
import cn.mitanor.purse.view.GetTheSeparationView;
import cn.mitanor.purse.view.OpenTheSeparationView;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class SetUpActivity extends BaseActivity implements View.OnClickListener,GetTheSeparationView,OpenTheSeparationView{
    private LinearLayout logout,security,the_password,current_version;
    private ImageView set_return;
    private TextView version_text,fuwuxieyi,yinsizhengce;
    private LinearLayout privacyPolicy;//隐私政策
    private Button exit_account;
    private CheckBox checkBox_up;
    private GetTheSeparationPresenter presenter;
    private OpenTheSeparationPresenter opThePresenter;
    /**
     * Holds "1" for on and "0" for off after the last tap. It is sent as isOpen and is also used
     * to undo the checkbox when the change fails.
     */
    private String type="0";
    public static void newIntent(Context context){
        Intent intent = new Intent(context,SetUpActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_up);
        inifView();
        // Runs after inifView because the query needs the presenter and the checkbox to exist.
        getTheSeparations();//调状态
    }

    private void inifView() {
        presenter = new GetTheSeparationPresenter();
        presenter.attachView(this);
        opThePresenter = new OpenTheSeparationPresenter();
        opThePresenter.attachView(this);
        //开启分账
        checkBox_up= findViewById(R.id.checkBox_up);
        checkBox_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The CheckBox has already toggled itself when onClick runs, so this branch just
                // records the new state. For example, an unchecked box that is tapped is now
                // checked, and type becomes "1".
                if (checkBox_up.isChecked()) {
                    checkBox_up.setChecked(true);
                    type = "1";
                } else {
                    checkBox_up.setChecked(false);
                    type = "0";
                }
                // Each tap sends a request at once; there is no wait for a previous one to finish.
                getOpenThe();
            }
        });
        //服务协议
        fuwuxieyi = findViewById(R.id.fuwuxieyi);
        fuwuxieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = RequestUrl.regAgreement;

                InvitationCodeActivity.newIntent(SetUpActivity.this,str,"服务协议");
            }
        });
        //隐私政策
        yinsizhengce = findViewById(R.id.yinsizhengce);
        yinsizhengce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = "http://wallet.example:58027/walletapp/jsp/common/xieyi.jsp";
                InvitationCodeActivity.newIntent(SetUpActivity.this,str,"隐私政策");
            }
        });
        security = findViewById(R.id.security);//安全中心
        security.setOnClickListener(this);
        the_password = findViewById(R.id.the_password);//修改密码
        the_password.setOnClickListener(this);
        current_version = findViewById(R.id.current_version);//当前版本
        current_version.setOnClickListener(this);
        version_text = findViewById(R.id.version_text);//版本号
        logout = findViewById(R.id.logout);//注销账号
        logout.setOnClickListener(this);
        // The version row shows the app's own package version.
        version_text.setText(CustomUtility.getPackageVersion(this));
        set_return = findViewById(R.id.set_return);
        set_return.setOnClickListener(this);
        exit_account = findViewById(R.id.exit_account);
        exit_account.setOnClickListener(this);
        privacyPolicy= findViewById(R.id.privacyPolicy);
        privacyPolicy.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.security:
                SecurityActivity.newIntent(this);
                break;
            case R.id.the_password:
                ModifyThePasswordActivity.newIntent(this);
                break;
            case R.id.logout:
                LogoutActivity.newIntent(this);//打开注销账户界面
                break;
            case R.id.set_return:
                finish();
                break;
            case R.id.exit_account:
                // Opens the login screen without finishing this one.
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.privacyPolicy://隐私政策
                String str = "http://wallet.example:58027/walletapp/jsp/common/xieyi.jsp";
                InvitationCodeActivity.newIntent(this,str,"隐私政策");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        presenter.unSubscribe();
        presenter.detachView();
        opThePresenter.unSubscribe();
        opThePresenter.detachView();
        super.onDestroy();
    }
    //开关改变值
    private void getOpenThe(){
        opThePresenter.openTheSeparation();

    }
    @Override
    public Map<String, Object> openTheSeparation() {
        Map<String, Object> map = new HashMap<>();//存集合的，键值对一一对应
        map.put("userId",LoginActivity.USERID); //用户ID
        map.put("isOpen",type);//0  1    是否开启分账
        return EncryptUtil.changeValue(map);
    }

    @Override
    public void getOpenTheSeparation(GetTheSeparationModel info) {
        String dataInfo = info.getInfo();
        String token = info.getToken();
        StringBuffer stringBuffer = new StringBuffer();
        // Same key slicing as for other replies: token characters 0–1, 8–9, 16–17 and 24–25. The
        // token needs at least 26 characters, and this step runs outside the try.
        String tokens = stringBuffer.append(token.substring(0, 2)).append(token.substring(8, 10)).append(token.substring(16, 18)).append(token.substring(24, 26)).toString();
        String key = tokens;
        try {
            String jsJM = SecretUtility.decodeString(dataInfo, key, key.getBytes());
            Gson gson = new Gson();
            GetTheSeparationModel model = gson.fromJson(jsJM, GetTheSeparationModel.class);
            // errorCode "0" keeps the new state. Otherwise the box is reverted: if the user had
            // just turned it on (type "1") it is unchecked, and if turned off (type "0") it is
            // checked again. The catch reverts the same way.
            if (model.getErrorCode().equals("0")){
                //开启成功
                T.show(this,model.getMsg());

            }else {
                T.show(this,model.getMsg());
                checkBox_up.setChecked(!"1".equals(type));
            }
        } catch (Exception e) {
            T.show(this,"服务器连接失败");
            checkBox_up.setChecked(!"1".equals(type));
            e.printStackTrace();

        }
    }
    //查状态
    private void getTheSeparations(){
        presenter.getTheSeparation();

    }
    @Override
    public Map<String, Object> getTheSeparation() {
        Map<String, Object> map = new HashMap<>();//存集合的，键值对一一对应
        map.put("userId",LoginActivity.USERID); //用户ID
        return EncryptUtil.changeValue(map);
    }

    @Override
    public void getGetTheSeparation(GetTheSeparationModel info) {
        //如果返回是1  就开启，否则将开关设置为关闭
        String dataInfo = info.getInfo();
        String token = info.getToken();
        StringBuffer stringBuffer = new StringBuffer();
        String tokens = stringBuffer.append(token.substring(0, 2)).append(token.substring(8, 10)).append(token.substring(16, 18)).append(token.substring(24, 26)).toString();
        String key = tokens;
        try {
            String jsJM = SecretUtility.decodeString(dataInfo, key, key.getBytes());
            Gson gson = new Gson();
            GetTheSeparationModel model = gson.fromJson(jsJM, GetTheSeparationModel.class);
            // Here getInfo() reads the decrypted model, not the outer encrypted one. errorCode "0"
            // with info "1" checks the box, and any other info unchecks it. A non-zero errorCode
            // only shows the message and leaves the box as the layout set it.
            if (model.getErrorCode().equals("0")){
                //查询成功
                if (model.getInfo().equals("1")){
                    checkBox_up.setChecked(true);
                }else {
                    checkBox_up.setChecked(false);
                }

            }else {
                T.show(this,model.getMsg());
            }
        } catch (Exception e) {
            T.show(this,"服务器连接失败");
            e.printStackTrace();

        }
    }
}
