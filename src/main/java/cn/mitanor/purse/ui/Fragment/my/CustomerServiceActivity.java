/*
 * Loads customer-service contacts once on start and sends taps to the matching contact screens.
 * The presenter takes an empty parameter map from ServiceManagers and returns the encrypted
 * response to getServiceManagers. That handler derives a key from the token, decrypts and parses
 * it, and sorts the entries by type: "0" for online service, "1" for phone, "2" for an image path.
 * onClick reads the QQ, name, time and account fields, which stay null until a successful response
 * sets them.
 */
package cn.mitanor.purse.ui.Fragment.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.mitanor.purse.R;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.model.service.ServiceManagersBean;
import cn.mitanor.purse.model.service.ServiceManagersInfo;
import cn.mitanor.purse.model.service.ServiceManagersModel;
import cn.mitanor.purse.presenter.ServiceManagersPresenter;
import cn.mitanor.purse.utils.ImageLoader;
import cn.mitanor.purse.utils.ScrollListView;
import cn.mitanor.purse.utils.SecretUtility;
import cn.mitanor.purse.view.ServiceManagersView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerServiceActivity extends BaseActivity implements ServiceManagersView,View.OnClickListener {

    private ServiceManagersPresenter managersPresenter;

    private ImageView i_vx;
    private TextView vx_t;
    private ScrollListView list_service;
    private ScrollListView list_phone;

    /**
     * Entries of type "0" and "1"; both lists are recreated on each successful response.
     */
    private List<ServiceManagersBean> ls_service_data;
    private List<ServiceManagersBean> ls_phone_data;

    private TextView tv_phone;
    private TextView tv_qqtimer;
    /**
     * Account of the last type "1" entry, passed to PhoneActivity.
     */
    private String account;
    /**
     * These three hold the values of the last type "0" entry; a later entry of the same type
     * overwrites an earlier one.
     */
    private String QQ;
    private String time;
    private String name;

    private LinearLayout l_question,l_qq,l_phone;

    private ImageView the_return;

    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, CustomerServiceActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service);
        infoView();
        getServiceManagers();
    }

    @Override
    protected void onDestroy() {
        // Pairs with attachView in infoView.
        managersPresenter.unSubscribe();
        managersPresenter.detachView();
        super.onDestroy();
    }

    private void infoView() {
        managersPresenter = new ServiceManagersPresenter();
        managersPresenter.attachView(this);

        i_vx = findViewById(R.id.i_vx);

        vx_t = findViewById(R.id.vx_t);

        list_service = findViewById(R.id.list_service);
        list_phone = findViewById(R.id.list_phone);

        vx_t = findViewById(R.id.vx_t);

        tv_phone = findViewById(R.id.tv_phone);
        tv_qqtimer = findViewById(R.id.tv_qqtimer);

        l_question = findViewById(R.id.l_question);
        l_question.setOnClickListener(this);
        l_qq = findViewById(R.id.l_qq);
        l_phone = findViewById(R.id.l_phone);
        l_qq.setOnClickListener(this);
        l_phone.setOnClickListener(this);

        the_return = findViewById(R.id.the_return);
        the_return.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.the_return:
                finish();
                break;
            case R.id.l_question:
                VoucherActivity.newTntent(this);
                break;
            case R.id.l_qq:

                // Passes the values set by the response handler, which are null before it has run.
                QQActivity.newIntent(this,QQ,name,time);

                break;
            case R.id.l_phone:
                PhoneActivity.newIntent(this,account);
                break;
        }
    }


    private void getServiceManagers() {
        managersPresenter.managers();
    }

    /**
     * 传递 联网数据参数
     */
    @Override
    public Map<String, Object> ServiceManagers() {

        // This request carries no parameters.
        Map<String, Object> stringObjectMap = new HashMap<>();

        return stringObjectMap;
    }

    /**
     * Created lazily on the first type "2" entry and reused after that.
     */
    private ImageLoader mImageLoader;
    private String vxurl;

    /**
     * 服务人员联网请求 数据回调
     */
    @Override
    public void getServiceManagers(ServiceManagersModel managersModel) {
        String info = managersModel.getInfo();
        String token = managersModel.getToken();

        // The key is built the same way as for transaction records: two-character slices at
        // offsets 0, 8, 16 and 24. It needs at least 26 characters and runs outside the try.
        String substring = token.substring(0, 2);

        StringBuffer sb = new StringBuffer(substring);
        sb.append(token.substring(8, 10));
        sb.append(token.substring(16,18));
        sb.append(token.substring(24,26));

        String s = sb.toString();

        try {
            String s1 = SecretUtility.decodeString(info,s,s.getBytes());

            Gson gson = new Gson();

            ServiceManagersInfo managersInfo = gson.fromJson(s1, ServiceManagersInfo.class);

            // Only errorCode "0" with a non-empty info list is processed; otherwise nothing
            // changes and no message is shown.
            if(managersInfo.getErrorCode().equals("0")&&managersInfo.getInfo()!=null&&managersInfo.getInfo().size()>0){

                ls_service_data = new ArrayList<>();
                ls_phone_data = new ArrayList<>();


                for(ServiceManagersBean data : managersInfo.getInfo()){
                    String type = data.getType();
                    switch (type){

                        case "0":
//                                在线客服
                            ls_service_data.add(data);
                            QQ = data.getAccount();
                            time = data.getTime();
                            name = data.getName();
                            tv_qqtimer.setText(time);

                            break;
                        case "1":
//                            电话
                            ls_phone_data.add(data);
                            account = data.getAccount();
                            tv_phone.setText(data.getTime());
                            break;
                        case "2":
//                            微信客服
                            vxurl = data.getAccount();

                            if (mImageLoader==null){
                                mImageLoader = ImageLoader.getInstance(3, ImageLoader.Type.LIFO);
                            }
                            if (!TextUtils.isEmpty(vxurl)){
                                // The image path is appended to RxClient.myurl; an empty path
                                // hides vx_t instead of loading an image.
                                mImageLoader.loadImage(RxClient.myurl+vxurl,i_vx, true);
                            }else {
                                vx_t.setVisibility(View.GONE);
                            }

                            break;
                    }
                }


            }


        } catch (Exception e) {
            // Any failure, including a null type string reaching the switch, ends here with a
            // short toast.
            e.printStackTrace();
            Toast.makeText(this, "客服信息加载失败", Toast.LENGTH_SHORT).show();
        }
    }
}
