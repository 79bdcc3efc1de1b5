/*
 * Runs the identity liveness check and shows its outcome. If the PRO_TYPE extra is 1 it shows an
 * interrupted-flow failure at once. Otherwise it asks for camera permission, then storage
 * permission, signs a request, fetches a biz token, pre-detects, and starts MegLive detection. The
 * detection data is posted to the verify endpoint, the response body is kept in successStr,
 * userAuth() builds the submission map from it, and getUserAuth decodes the reply. success() and
 * fail() swap the icon, text and buttons, which lead to a retry or to the card screen.
 */
package cn.mitanor.purse.ui.activity.detection.liv;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.model.auth.UserAuthBean;
import cn.mitanor.purse.model.auth.UserAuthModel;
import cn.mitanor.purse.model.login.LoginInfo;
import cn.mitanor.purse.presenter.UserAuthPresenter;
import cn.mitanor.purse.ui.Fragment.my.AddMCardActivity;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.ui.activity.bean.UserIdC;
import cn.mitanor.purse.ui.activity.detection.faceid.bean.UpdateBean;
import cn.mitanor.purse.ui.activity.dialog.MProgressDiolog;
import cn.mitanor.purse.utils.EncryptUtil;
import cn.mitanor.purse.utils.SecretUtility;
import cn.mitanor.purse.view.UserAuthView;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.megvii.livenessdetection.bean.FaceIDDataStruct;
import com.megvii.meglive_sdk.listener.DetectCallback;
import com.megvii.meglive_sdk.listener.PreCallback;
import com.megvii.meglive_sdk.manager.MegLiveManager;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the SDK pre-detect and detect callbacks, so onPreFinish and onDetectFinish arrive on
 * this activity, and implements UserAuthView for the auth submission.
 */
public class ProvActivity extends BaseActivity implements View.OnClickListener, UserAuthView, DetectCallback, PreCallback {

    private static final String GET_BIZTOKEN_URL = "https://api.megvii.com/faceid/v3/sdk/get_biz_token";
    private static final String VERIFY_URL = "https://api.megvii.com/faceid/v3/sdk/verify";
    //生成的sign
    private String sign = "";
    private static final String API_KEY = "YOUR_API_KEY";
    private static final String SECRET = "YOUR_API_SECRET";
    private static final String SIGN_VERSION = "hmac_sha1";


    private Context mContext;//上下文

    private MegLiveManager megLiveManager;
    private UpdateBean bean;//活体及人脸识别数据接收
    private String result;//活体返回的数据
    private String successStr;//成功提交返回的结果

    private ImageView i_icon, the_return;
    private TextView t_prompt;
    private Button b_anew, b_manualwork,b_determine;//重新认证,人工审核
    /**
     * Intent extra key; a value of 1 makes initViews show leave_fail instead of starting
     * detection.
     */
    public static String PRO_TYPE = "sdasda";
    private final int m_code = 1;//请求数据

    /**
     * Static, so it is shared by all instances; written only through setStruct.
     */
    private static FaceIDDataStruct structs;
    private MProgressDiolog progressDialog;
    /**
     * Matched against requestCode in onRequestPermissionsResult to pick the next step of the
     * permission chain.
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 100;
    private final static int EXTERNAL_STORAGE_REQ_WRITE_EXTERNAL_STORAGE_CODE = 101;

    public static void setStruct(FaceIDDataStruct struct) {
        ProvActivity.structs = struct;
    }

    private UserAuthPresenter prester;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_prov);
        mContext=this;
        initViews();
    }

    @Override
    protected void onDestroy() {
        // prester is created in initViews, which onCreate always calls, so it is set by the time
        // the activity is destroyed.
        prester.unSubscribe();
        prester.detachView();
        super.onDestroy();
    }

    public void initViews() {
        // Stays up until onPreFinish, fail or leave_fail dismisses it.
        showProgressDialog("正在加载，请稍候...", false);
        megLiveManager = MegLiveManager.getInstance();
        megLiveManager.setManifestPack(this, "cn.mitanor.purse");
        // 100*60*60 = 360000 ms is added before dividing, so the window ends 360 seconds after it
        // starts: 1,000,000 ms gives start 1000 and end 1360.
        sign = GenerateSign.appSign(API_KEY, SECRET, System.currentTimeMillis() / 1000, (System.currentTimeMillis() + 100 * 60 * 60) / 1000);
        prester = new UserAuthPresenter();
        prester.attachView(this);
        the_return = findViewById(R.id.the_return);
        the_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        i_icon = findViewById(R.id.i_icon);
        t_prompt = findViewById(R.id.t_prompt);
        b_anew = findViewById(R.id.b_anew);
        b_manualwork = findViewById(R.id.b_manualwork);
        b_determine = findViewById(R.id.b_determine);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra reads as 0 and so takes the detection path.
            int proType = intent.getIntExtra(PRO_TYPE, 0);//请求数据
            // beginDetect and both card-screen methods read name and ID number from this bean, so
            // it must be present on the detection path.
            bean = (UpdateBean) intent.getSerializableExtra("key");//数据实体
            if (proType == 1) {
                leave_fail();//失败
            } else {
                requestCameraPerm();//为成功，进入活体检测
            }
        }
    }


    /**
     * 要先获取bizToken
     */
    private void getBizToken(String livenessType, int comparisonType, String idcardName, String idcardNum,
                             String uuid, byte[] image) {
        // On success the biz_token is handed to preDetect with this activity as the callback,
        // which leads to onPreFinish.
        HttpRequestManager.getInstance().getBizToken(this, GET_BIZTOKEN_URL, sign, SIGN_VERSION, livenessType, comparisonType, idcardName, idcardNum, uuid, image, new
                HttpRequestCallBack() {
                    @Override
                    public void onSuccess(String responseBody) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody);
                            String bizToken = jsonObject.optString("biz_token");
                            // optString does not throw on a missing key, so the catch only handles
                            // a body that is not JSON.
                            megLiveManager.preDetect(ProvActivity.this, bizToken, "zh", "https://api.megvii.com", ProvActivity.this);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            fail("获取认证信息失败");
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, byte[] responseBody) {
                        // This path only hides the dialog and logs; fail() is not called here.
                        dismissProgressDialog();
                        Log.w("onFailure", "statusCode=" + statusCode + ",responseBody" + new
                                String(responseBody));
                    }
                });
    }

    @Override
    public void onPreStart() {

    }

    @Override
    public void onDetectFinish(String token, int errorCode, String errorMessage, String data) {
        // Only code 1000 continues to verification; any other code shows the SDK's message through
        // fail.
        if (errorCode == 1000) {
            // getBytes uses the platform default charset.
            verify(token, data.getBytes());
        } else {
            fail(errorMessage);
        }
    }

    @Override
    public void onPreFinish(String token, int errorCode, String errorMessage) {
        // Dismissed before branching, so both outcomes clear the loading dialog.
        dismissProgressDialog();
        if (errorCode == 1000) {
            megLiveManager.setVerticalDetectionType(0);//设置竖屏检测
            // Detection results come back in onDetectFinish.
            megLiveManager.startDetect(this);
        } else {
            fail(errorMessage);
        }
    }


    private void verify(String token, byte[] data) {
        // successStr is stored before getUsetAuths runs, because userAuth() parses that field.
        HttpRequestManager.getInstance().verify(this, VERIFY_URL, sign, SIGN_VERSION, token, data, new HttpRequestCallBack() {
            @Override
            public void onSuccess(String responseBody) {
                dismissProgressDialog();
                Log.e("TAG", "成功信息：" + responseBody);
                successStr = responseBody;
                getUsetAuths();
            }

            @Override
            public void onFailure(int statusCode, byte[] responseBody) {
                if (responseBody != null) {
                    Log.w("result", new String(responseBody));
                }
                dismissProgressDialog();
                // Shows one fixed message whatever the status code.
                fail("请核实身份信息是否与本人相符");
                if (responseBody != null) {
                    Log.e("TAG", "失败信息：" + new String(responseBody));
                }
            }
        });
    }


    /**
     * Asks for camera, then write storage, then calls beginDetect. Each permission is requested
     * only if it is missing, and a denial ends in fail through onRequestPermissionsResult. Below
     * API 23 both checks are skipped.
     */
    private void requestCameraPerm() {
        /**
         * CAMERA 权限设置，Android 6.0 以上适配。
         */

        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
            } else {
                requestWriteExternalPerm();
            }
        } else {
            beginDetect();
        }
    }

    /**
     * 写外部存储权限设置，Android 6.0 以上适配。
     */
    private void requestWriteExternalPerm() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build
                .VERSION_CODES.M) {
            int hasWCameraPermission = checkSelfPermission(Manifest.permission
                    .WRITE_EXTERNAL_STORAGE);
            if (hasWCameraPermission == PackageManager.PERMISSION_GRANTED) {

                beginDetect();
            } else {
                requestPermissions(new String[]{Manifest.permission
                                .WRITE_EXTERNAL_STORAGE},
                        EXTERNAL_STORAGE_REQ_WRITE_EXTERNAL_STORAGE_CODE);

            }
        } else {
            beginDetect();
        }
    }

    private void beginDetect() {
        // Recomputed here, so retries started from b_anew do not reuse the timestamps from
        // initViews.
        sign = GenerateSign.appSign(API_KEY, SECRET, System.currentTimeMillis() / 1000, (System.currentTimeMillis() + 100 * 60 * 60) / 1000);
        // Uses the name and ID number from the intent bean, with an empty uuid and no image.
        getBizToken("meglive", 1, bean.getName(), bean.getIdcardNum(), "", null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // An empty grantResults, as when the request is cancelled, counts as a denial.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            if (grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestWriteExternalPerm();
            } else {
                fail("请授予相机和存储权限");
            }
        } else if (requestCode == EXTERNAL_STORAGE_REQ_WRITE_EXTERNAL_STORAGE_CODE) {
            if (grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                beginDetect();
            } else {
                fail("请授予相机和存储权限");
            }
        }

    }

    /**
     * A second verification path built as a multipart POST. It sends the name, the ID number, the
     * file at getImageBestData as both image_ref1 and image_env, the delta, the credentials, and
     * every image in the struct's map. It also copies the name and ID into LoginActivity's static
     * fields. A success ends the same way as verify.
     */
    public void faceidfaify(FaceIDDataStruct faceIDDataStruct, UpdateBean bean) {
        String url = "https://api.megvii.com/faceid/v2/verify";//请求路径

        RequestParams params = new RequestParams();
        params.put("idcard_name", bean.getName());
        LoginActivity.REALNAME = bean.getName();
        params.put("idcard_number", bean.getIdcardNum());
        LoginActivity.IDCARD = bean.getIdcardNum();
        try {
            // A separate stream is opened for each image part. If a file cannot be opened, fail is
            // shown and the method returns before posting.
            FileInputStream inputStream = new FileInputStream(new File(bean.getImageBestData()));
            params.put("image_ref1", inputStream);
        } catch (Exception e) {
            fail("人脸照片读取失败");
            return;
        }


        params.put("delta", faceIDDataStruct.delta);
        params.put("api_key", API_KEY);
        params.put("api_secret", SECRET);
        try {
            FileInputStream inputStream = new FileInputStream(new File(bean.getImageBestData()));
            params.put("image_env", inputStream);
        } catch (Exception e) {
            fail("人脸照片读取失败");
            return;
        }
        params.put("comparison_type", "1");//1为1：1比对
        params.put("face_image_type", "meglive");//活体视频Id

        // Each map key becomes a form field name unchanged.
        for (Map.Entry<String, byte[]> entry : faceIDDataStruct.images.entrySet()) {

            ByteArrayInputStream stream = new ByteArrayInputStream(entry.getValue());
            String key = entry.getKey();
            params.put(key, stream);
        }

        AsyncHttpClient client = new AsyncHttpClient();
        client.post(url, params, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                dismissProgressDialog();
                successStr = new String(responseBody);//转化成字符
                Log.e("TAG", "成功信息：" + successStr);
                getUsetAuths();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                dismissProgressDialog();
                fail("请核实身份信息是否与本人相符");
                if (responseBody != null) {
                    Log.e("TAG", "失败信息：" + new String(responseBody));
                } else {
                    Log.e("TAG", "失败信息：" + error);
                }
            }

        });
    }

    /**
     * 成功保存数据
     */
    private void getUsetAuths() {
        // The reply arrives in getUserAuth.
        prester.userAuth();
    }

    /*成功，保存数据*/
    @Override
    public Map<String, Object> userAuth() {
        // Reads successStr, so it depends on a verify success having set it first. The map goes
        // through EncryptUtil.changeValue before it is returned.
        Map<String, Object> m = new HashMap<>();
        m.put("userId", UserIdC.USERID);//用户id
        com.alibaba.fastjson.JSONObject obj = com.alibaba.fastjson.JSONObject.parseObject(successStr);
        obj.put("images", "");//人脸的二进制流数据固定设置空
        m.put("authentication", obj.toString());//认证返回信息
        return EncryptUtil.changeValue(m);
    }

    @Override
    public void getUserAuth(UserAuthModel userAuthModel) {
        String info = userAuthModel.getInfo();//数据
        String token = userAuthModel.getToken();//token
        // Takes characters 0–1, 8–9, 16–17 and 24–25. For the token "abcdefghijklmnopqrstuvwxyz"
        // the key is "abijqryz". The token needs at least 26 characters, and these calls sit
        // outside the try block.
        String substring = token.substring(0, 2);
        String substring2 = token.substring(8, 10);
        String substring3 = token.substring(16, 18);
        String substring4 = token.substring(24, 26);
        String StringBuffer = new StringBuffer(substring).append(substring2).append(substring3).append(substring4).toString();
        String json = null;
        try {
            // The same 8-character string is passed as both the string and the byte arguments.
            json = SecretUtility.decodeString(info, StringBuffer, StringBuffer.getBytes());
            UserAuthBean bean = new Gson().fromJson(json, UserAuthBean.class);
            // Status "1" leads to success, and any other value shows the server's msg. A null
            // status throws into the catch and shows the parse-failure text.
            if (bean.getStatus().equals("1")) {
                success();
            } else {
                String msg = bean.getMsg();
                fail(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            fail("认证结果解析失败");
        }
    }

    /**
     * Leaves only the confirm button visible. AUTHSTATUS 2 marks automatic success, while
     * toCardManualWork sets 1.
     */
    private void success() {
        dismissProgressDialog();
        i_icon.setVisibility(View.VISIBLE);
        b_manualwork.setVisibility(View.GONE);
        b_anew.setVisibility(View.GONE);
        b_determine.setVisibility(View.VISIBLE);
        i_icon.setBackground(getResources().getDrawable(R.drawable.success));//背景图片
        t_prompt.setText("认证成功！");//提示内容
        t_prompt.setTextColor(getResources().getColor(R.color.RoundFillColor));//提示内容
        b_determine.setOnClickListener(this);//确定按钮
        LoginActivity.AUTHSTATUS=Integer.valueOf(2);
    }


    /**
     * Also dismisses the dialog, so every failure path clears it. It shows retry and manual review
     * and hides confirm.
     */
    private void fail(String msg) {
        dismissProgressDialog();
        i_icon.setVisibility(View.VISIBLE);
        b_manualwork.setVisibility(View.VISIBLE);
        b_anew.setVisibility(View.VISIBLE);
        b_determine.setVisibility(View.GONE);
        i_icon.setBackground(getResources().getDrawable(R.drawable.fail));//背景图片
        t_prompt.setText("认证失败！" + msg);//提示内容
        b_anew.setOnClickListener(this);//重新认证
        b_manualwork.setOnClickListener(this);//人工审核
    }

    /**
     * Differs from fail by hiding manual review and by using a fixed message.
     */
    private void leave_fail() {
        dismissProgressDialog();
        i_icon.setVisibility(View.VISIBLE);
        b_anew.setVisibility(View.VISIBLE);
        b_determine.setVisibility(View.GONE);
        i_icon.setBackground(getResources().getDrawable(R.drawable.fail));//背景图片
        t_prompt.setText("认证失败！\n不要锁屏或者离开活体流程");//提示内容
        b_manualwork.setVisibility(View.GONE);
        b_anew.setOnClickListener(this);//重新认证
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.b_determine://成功确定
                toCardActivity();
                finish();
                break;
            case R.id.b_anew:
                // Restarts from the permission chain, so permissions that are already granted pass
                // straight through to beginDetect.
                requestCameraPerm();//重新认证
                break;
            case R.id.b_manualwork:
                // Navigation happens only when the positive button is tapped.
                new AlertDialog.Builder(mContext).setTitle("提示").setMessage("已提交至人工审核, 客服人员会在24小时审核，请耐心等待").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        toCardManualWork();
                        finish();
                    }
                }).show();
                break;
        }
    }

    //跳转到自动提交——添加银行卡
    private void toCardActivity() {
        // Name and ID travel to the card screen as LoginInfo under the key "SettleCardActivity",
        // with request code 1.
        Intent intent = new Intent(this, AddMCardActivity.class);
        LoginInfo login = new LoginInfo();
        login.setRealName(bean.getName());//真实姓名
        login.setIdCard(bean.getIdcardNum());//身份证号
        Bundle bundle = new Bundle();
        bundle.putSerializable("SettleCardActivity", login);//保存数据
        intent.putExtras(bundle);
        startActivityForResult(intent, 1);//请求码1
        finish();
    }

    //跳转到人工审核——添加银行卡
    private void toCardManualWork() {
        // Status 1 marks manual review, unlike the 2 set in success.
        LoginActivity.AUTHSTATUS=Integer.valueOf(1);
        Intent intent = new Intent(this, AddMCardActivity.class);
        LoginInfo login = new LoginInfo();
        login.setRealName(bean.getName());//真实姓名
        login.setIdCard(bean.getIdcardNum());//身份证号
        Bundle bundle = new Bundle();
        bundle.putSerializable("SettleCardActivity", login);//保存数据
        intent.putExtras(bundle);
        startActivityForResult(intent, 1);//请求码1
    }
}
