/*
 * Shows the signed-in user's superior, a name and a phone number, on a screen with a back button
 * and a link to customer service. onCreate builds the views and a MyagentPresenter, then asks the
 * presenter to load. The presenter takes its request parameters from myagent() and hands the reply
 * to getMyagent(), which decodes and parses it and fills the two text views. The presenter is
 * attached in inifView and released in onDestroy, so inifView must run before Myagent().
 */
package cn.mitanor.purse.ui.Fragment.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.model.agent.MyAgentInfo;
import cn.mitanor.purse.model.agent.MyagentModel;
import cn.mitanor.purse.presenter.MyagentPresenter;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.utils.CircleImageView;
import cn.mitanor.purse.utils.EncryptUtil;
import cn.mitanor.purse.utils.SecretUtility;
import cn.mitanor.purse.view.MyagentView;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class SuperiorActivity extends BaseActivity implements View.OnClickListener,MyagentView {

    private LinearLayout kefu;//客服
    private TextView s_phone,s_name;
    private ImageView su_return;
    private CircleImageView circleImageView;
    private MyagentPresenter presenter;
    private String name,phone,path,user;


    /**
     * Starts this screen without extras; the user id is read later from LoginActivity.USERID
     * instead.
     */
    public static void newIntent(Context context) {
        Intent intent = new Intent(context, SuperiorActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_superior);

        //初始化控件
        inifView();
        // Must follow inifView, because it uses the presenter created there.
        Myagent();

    }

    @Override
    protected void onDestroy() {
        // Drops the presenter's pending subscription and its reference to this view before the
        // activity is torn down.
        presenter.unSubscribe();
        presenter.detachView();
        super.onDestroy();
    }

    private void inifView() {
        presenter=new MyagentPresenter();
        presenter.attachView(this);

        s_phone = findViewById(R.id.s_phone);
        s_name=findViewById(R.id.s_name);
        su_return = findViewById(R.id.su_return);
        su_return.setOnClickListener(this);
        kefu = findViewById(R.id.kefu);
        kefu.setOnClickListener(this);
        circleImageView=findViewById(R.id.circleImageView);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.su_return:
                finish();
                break;
            case R.id.kefu:
                CustomerServiceActivity.newIntent(SuperiorActivity.this);
                break;
        }
    }

    private void Myagent(){
        presenter.Myagent();
    }

    @Override
    public Map<String, Object> myagent() {
        // Only userId is sent; the map actually returned is whatever EncryptUtil.changeValue
        // builds from it.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", LoginActivity.USERID);
        return EncryptUtil.changeValue(map);
    }

    @Override
    public void getMyagent(MyagentModel myagentModel) {

        String info = myagentModel.getInfo();
        String token = myagentModel.getToken();
        StringBuffer stringBuffer = new StringBuffer();
        // The decode key is four two-character slices of the token, at offsets 0, 8, 16 and 24,
        // joined into an 8-character key. The token must be at least 26 characters long, and
        // because this runs before the try, a shorter one throws here.
        stringBuffer.append(token.substring(0, 2))
                .append(token.substring(8, 10))
                .append(token.substring(16, 18))
                .append(token.substring(24, 26));
        String info1 = stringBuffer.toString();
        try {
            // The same key goes in twice, once as text and once as its bytes in the platform
            // default charset.
            String f = SecretUtility.decodeString(info, info1, info1.getBytes());
            Gson gson = new Gson();
            MyAgentInfo headBean = gson.fromJson(f,MyAgentInfo.class);
            // Fields are filled only when errorCode is "0"; any other code leaves the layout
            // unchanged and shows no message.
            if (headBean.getErrorCode().equals("0")){
                phone = headBean.getInfo().getPhone();
                s_phone.setText(phone);
                name = headBean.getInfo().getSuperiorname();
                s_name.setText(name);
                path=headBean.getInfo().getVxpath();
                user=headBean.getInfo().getUesrvisible();
            }

        } catch (Exception e) {
            // Failures in decoding or parsing, including a null errorCode or info that throws
            // here, are only logged.
            e.printStackTrace();
        }
    }
}
