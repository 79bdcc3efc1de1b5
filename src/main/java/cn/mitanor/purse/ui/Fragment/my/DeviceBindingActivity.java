/*
 * Shows the termSn entries tied to the logged-in user and opens the pay SDK's device list.
 * onCreate attaches both presenters and then starts the merchant request. meChant() builds that
 * request's parameters, and getMeChant() takes the MeChantModel reply. getMeChant() decrypts the
 * reply, keeps the account, password and return message, fills the list, and starts LoginUserTask
 * with the credentials. A successful login sets token and memberId, which the binding button needs
 * before it opens the device list; a stored return message blocks that button instead.
 */
package cn.mitanor.purse.ui.Fragment.my;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.model.pos.BindModel;
import cn.mitanor.purse.model.pos.MeChantModel;
import cn.mitanor.purse.model.pos.POSMechantBean;
import cn.mitanor.purse.presenter.BindPresenter;
import cn.mitanor.purse.presenter.MeChantPresenter;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.ui.adapter.DeviceBindingAdapter;
import cn.mitanor.purse.utils.EncryptUtil;
import cn.mitanor.purse.utils.SecretUtility;
import cn.mitanor.purse.view.BindsView;
import cn.mitanor.purse.view.MeChantView;

import com.google.gson.Gson;
import com.lanlador.paysdk.NetInterface;
import com.lanlador.paysdk.PaySdkEnvionment;
import com.lanlador.paysdk.framework.beans.User;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceBindingActivity extends BaseActivity implements View.OnClickListener, MeChantView, BindsView {


    private TextView binding_device;
    /**
     * Created and attached in inifView(); getMechant() and onDestroy both assume it is already
     * non-null.
     */
    MeChantPresenter presenter;
    /**
     * Rows for the adapter, one map per termSn entry under the key "content".
     */
    private List<Map<String, Object>> mDatas;
    private RecyclerView mRecyclerview;
    private TwinklingRefreshLayout mTwinklingRefreshLayout;
    private DeviceBindingAdapter adapter;
    /**
     * Hidden, and wushiju shown in its place, when the reply has no termSn entries or cannot be
     * decoded.
     */
    private LinearLayout mLinearLayout;
    private LinearLayout wushiju;
    /**
     * Set only by a LoginUserTask result with code 0, so it stays null until that login succeeds.
     */
    private String token;
    /**
     * Return message from the decrypted merchant info; while it is non-null, a bind click shows it
     * instead of opening the device list.
     */
    private String msg;
    private ImageView the_return;
    private BindPresenter bindPresenter;
    /**
     * Credentials from the decrypted merchant info, passed to LoginUserTask as its two parameters.
     */
    private String account;
    private String password;
    private String posIds;
    private String termIds;
    private String memberId;

    /**
     * 设备绑定页面跳转的方法
     *
     * @param context
     */
    public static void newIntent(Context context) {
        // Starts the screen with no extras; everything it shows comes from the merchant request
        // fired in onCreate.
        context.startActivity(new Intent(context, DeviceBindingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_binding);
        // inifView() creates the presenter that getMechant() uses, so this order is required.
        inifView();
        getMechant();
    }

    @Override
    protected void onDestroy() {
        // Both presenters were created in inifView(), and each is unsubscribed and then detached
        // before the superclass teardown.
        presenter.unSubscribe();
        presenter.detachView();
        bindPresenter.unSubscribe();
        bindPresenter.detachView();
        super.onDestroy();
    }

    /**
     * 初始化控件
     */
    public void inifView() {

        // This activity is attached to both presenters, serving as both MeChantView and BindsView.
        presenter = new MeChantPresenter();
        presenter.attachView(this);
        bindPresenter = new BindPresenter();
        bindPresenter.attachView(this);
        binding_device = findViewById(R.id.binding_device);
        binding_device.setOnClickListener(this);
        the_return = findViewById(R.id.the_return);
        the_return.setOnClickListener(this);
        mDatas = new ArrayList<>();
        mLinearLayout = findViewById(R.id.wushiju_Lin);
        wushiju = findViewById(R.id.wushuju_linear_);
        mRecyclerview = findViewById(R.id.integra_recyclerview);
        mTwinklingRefreshLayout = findViewById(R.id.integra_refreshLayout);
        final SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.arrow);
        // ARGB colour literal; the leading ff byte makes it fully opaque.
        headerView.setTextColor(0xff745D5C);
        mTwinklingRefreshLayout.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(this);
        mTwinklingRefreshLayout.setBottomView(loadingView);
        // Pull-to-refresh and load-more both finish immediately without reloading; the list is
        // filled only by the merchant reply.
        mTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {

                mTwinklingRefreshLayout.finishRefreshing();

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

                mTwinklingRefreshLayout.finishLoadmore();

            }
        });
    }

    /**
     * Logs in to the pay SDK off the main thread, then keeps token and memberId on the UI thread
     * in onPostExecute.
     */
    private class LoginUserTask extends AsyncTask<String, Void, User> {
        @Override
        protected User doInBackground(String... arg0) {
            NetInterface netInterfaceController = PaySdkEnvionment.getNetInterfaceController();
            // Without an SDK controller, a failed User with code -3 is returned instead of null,
            // so onPostExecute reaches its final branch and shows that message.
            if (netInterfaceController == null) {
                User user = new User();
                user.setSuccess(false);
                user.setCode(-3);
                user.setMsg("PaySdk未初始化.");
                return user;
            }
            // arg0[0] is the account and arg0[1] the password, matching execute(account, password)
            // in getMeChant().
            return netInterfaceController.login(arg0[0], arg0[1]);
        }

        @Override
        protected void onPostExecute(User ret) {
            // Null or code -1 gives a generic retry message, and code 0 keeps the session; 918 and
            // every other code show the server's message, so those two branches act alike.
            if (ret == null || ret.code == -1) {
                Toast.makeText(DeviceBindingActivity.this, "登录异常，请重新尝试", Toast.LENGTH_LONG).show();
            } else if (ret.code == 0) {
                token = ret.getToken();
                // Stored as a string so onClick can null-check it next to token.
                memberId = String.valueOf(ret.getMemberId());

            } else if (ret.code == 918) {
                Toast.makeText(DeviceBindingActivity.this, ret.getMsg(), Toast.LENGTH_LONG).show();

            } else {
                Toast.makeText(DeviceBindingActivity.this, ret.getMsg(), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.the_return:
                finish();
                break;
            case R.id.binding_device:

                // A stored return message wins: while it exists the device list is never opened,
                // even after a successful login.
                if (msg!=null){
                    cn.mitanor.purse.utils.T.show(DeviceBindingActivity.this, msg);
                }else {
                    // Both values exist only after LoginUserTask got code 0, so a tap before the
                    // login finishes, or after it fails, shows the error text.
                    if (token!=null&&memberId!=null){
                        PaySdkEnvionment.pushToDeviceList(this, token);
                    }else {
                        cn.mitanor.purse.utils.T.show(DeviceBindingActivity.this, "系统异常！");
                    }
                }

                break;
        }
    }

    private void getBinds() {
        bindPresenter.binds();
    }

    @Override
    public Map<String, Object> bind() {
        // Request map for the bind call, holding the login's user id and the stored terminal and
        // POS ids, passed through EncryptUtil.changeValue before returning.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", LoginActivity.USERID);
        map.put("termId", termIds);
        map.put("posId", posIds);

        return EncryptUtil.changeValue(map);
    }

    @Override
    public Map<String, Object> meChant() {
        // Sends only the logged-in user id, read from LoginActivity's static field.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", LoginActivity.USERID);
        return EncryptUtil.changeValue(map);
    }

    @Override
    public void getMeChant(MeChantModel meChantModel) {
        String info = meChantModel.getInfo();
        // This local shadows the token field; it is only the key source for decrypting info, not
        // the session token LoginUserTask stores.
        String token = meChantModel.getToken();//解密字段

        // The key is eight characters, taken from positions 0-1, 8-9, 16-17 and 24-25; for a token
        // "abcdefghijklmnopqrstuvwxyz" it is "abijqryz". The token needs at least 26 characters,
        // and this line sits outside the try.
        String pwd = new StringBuffer(token.substring(0, 2)).append(token.substring(8, 10)).append(token.substring(16, 18)).append(token.substring(24, 26)).toString();

        try {

            // The same eight-character string is passed as the key and, as bytes, as the third
            // argument.
            String json = SecretUtility.decodeString(info, pwd, pwd.getBytes());

            Gson gson = new Gson();

            POSMechantBean mechantBean = gson.fromJson(json, POSMechantBean.class);

            // Only errorCode "0" is handled; any other code leaves the screen unchanged with no
            // message.
            if (mechantBean.getErrorCode().equals("0")) {//errorCode
                account = mechantBean.getInfo().getAccount();
                password = mechantBean.getInfo().getPassword();
                msg = mechantBean.getInfo().getReturnMsg();
                // Login runs only when both credentials are present; otherwise the return message,
                // if any, is shown now and again on each bind click.
                if (account != null && password != null) {
                    new LoginUserTask().execute(account, password);
                } else if (msg != null) {
                    cn.mitanor.purse.utils.T.show(DeviceBindingActivity.this, msg);
                }
                if (mechantBean.getInfo() != null && mechantBean.getInfo().getTermSn().size() != 0) {
                    // Each termSn entry is cast to String and wrapped in a map; a new adapter and
                    // layout manager are then set on the list.
                    for (int i = 0; i < mechantBean.getInfo().getTermSn().size(); i++) {
                        String content = (String) mechantBean.getInfo().getTermSn().get(i);
                        Map<String, Object> map = new HashMap<>();
                        map.put("content", content);
                        mDatas.add(map);
                    }
                    adapter = new DeviceBindingAdapter(DeviceBindingActivity.this, mDatas, new DeviceBindingAdapter.Click() {
                        @Override
                        public void onClick(View view, int position) {
                        }
                    });
                    mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
                    mRecyclerview.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                    // No termSn entries: the empty-state layout replaces the list.
                    mLinearLayout.setVisibility(View.GONE);
                    wushiju.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            // Any decryption, parsing or null-field failure in the try ends here and shows the
            // empty-state layout.
            mLinearLayout.setVisibility(View.GONE);
            wushiju.setVisibility(View.VISIBLE);
            e.printStackTrace();

        }


    }

    private void getMechant() {
        // Fires the request through the presenter created in inifView().
        presenter.mechant();
    }

    @Override
    public void getBind(BindModel bindModel) {


    }
}
