/*
 * Turns face-verification and authentication outcomes into callbacks on the V_Prov view it is
 * built with. faceidfaify packs the ID-card name, number and image file, the liveness data and its
 * captured images into a multipart POST, then hands the raw reply text to verify_success. isString
 * separately parses such a reply and picks faceidverify_success or faceidverify_fail. grade posts
 * the authentication string for the current user id and reports through grade_success or
 * grade_fail.
 */
package cn.mitanor.purse.ui.activity.detection.liv.bean;

import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.model.auth.UserAuthBean;
import cn.mitanor.purse.ui.activity.bean.UserIdC;
import cn.mitanor.purse.ui.activity.detection.faceid.bean.IDCardUpBean;
import cn.mitanor.purse.ui.activity.detection.liv.V_Prov;
import cn.mitanor.purse.ui.activity.detection.liv.prester.RequestBean;
import cn.mitanor.purse.utils.EncryptUtil;
import cn.mitanor.purse.utils.json.JsonUtility;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.megvii.livenessdetection.bean.FaceIDDataStruct;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.apache.http.Header;

public class ProvPrester {

    private V_Prov v;

    private final String API_KEY = "YOUR_API_KEY";
    private final String API_SECRET = "YOUR_API_SECRET";

    public ProvPrester(V_Prov v) {
        this.v = v;
    }

    /**
     * Pass or fail rests only on an exact match of the parsed result text against the success
     * string, so any other text goes to faceidverify_fail with that text. A body that fails to
     * parse yields null and the fixed parse-failure message.
     */
    public void isString(String body) {

        ProvBean bean = JsonUtility.fromBean(body, ProvBean.class);

        if (bean != null) {
            if (bean.getResult().equals("验证成功")) {
                v.faceidverify_success(bean.getResult());
            } else {
                v.faceidverify_fail(bean.getResult());
            }
        } else {
            v.faceidverify_fail("数据解析失败");
        }

    }


    public void faceidfaify(FaceIDDataStruct faceIDDataStruct, IDCardUpBean idCardUpBean) {

        RequestParams params = new RequestParams();

        params.put("idcard_name", idCardUpBean.getName());
        params.put("idcard_number", idCardUpBean.getIdcardNum());

        // Opening the image file can fail, for example on a missing path. The error message then
        // goes to verify_fail with code 0 and no request is made. String.valueOf turns a null
        // message into the text "null".
        try {
            params.put("image_ref1", new FileInputStream(new File(idCardUpBean.getImageBestData())));
        } catch (Exception e) {
            v.verify_fail(0, String.valueOf(e.getMessage()));
            return;
        }
        params.put("delta", faceIDDataStruct.delta);
        params.put("api_key", API_KEY);
        params.put("api_secret", API_SECRET);
        try {
            params.put("image_env", new FileInputStream(new File(idCardUpBean.getImageBestData())));
        } catch (Exception e) {
            v.verify_fail(0, String.valueOf(e.getMessage()));
            return;
        }

        params.put("comparison_type", "1");
        params.put("face_image_type", "meglive");

        // Each captured image in the liveness data becomes its own part, named by its map key.
        for (Map.Entry<String, byte[]> entry : faceIDDataStruct.images.entrySet()) {
            params.put(entry.getKey(), new ByteArrayInputStream(entry.getValue()));
        }

        AsyncHttpClient client = new AsyncHttpClient();
        client.post("https://api.megvii.com/faceid/v2/verify", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                // Decodes with the platform default charset and passes the reply on unparsed.
                String ret = new String(bytes);

                // 核验结果

                v.verify_success(ret);

            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                // 网络错误时没有响应体
                v.verify_fail(0, bytes != null ? new String(bytes) : "");
            }
        });

    }

    /**
     * 活体检测完成进行认证
     *
     * @param authentication 认证信息
     */
    public void grade(String authentication) {
        // UserIdC.USERID is read at call time, so the request uses whatever id is stored there
        // now.
        RequestBean requestBean = new RequestBean();
        requestBean.setUserId(UserIdC.USERID);
        requestBean.setAuthentication(authentication);
        HashMap map = EncryptUtil.changeValue(requestBean);
        RxClient.post(RxClient.myurl + "user/auth", map, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                v.grade_fail(1, "jdsjfkskf");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx reply fails with its HTTP code and reason phrase before the body is
                // read.
                if (!response.isSuccessful()) {
                    v.grade_fail(response.code(), response.message());
                    return;
                }
                UserAuthBean bean = null;
                // Any error while reading, decoding or parsing the body is swallowed and leaves
                // bean null, which the next check reports as a parse failure.
                try {
                    bean = new Gson().fromJson(EncryptUtil.callReqest(response.body().string()), UserAuthBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Success needs the status string to be exactly "1". Otherwise the 2xx code is
                // reported with the server's message.
                if (bean == null || !"1".equals(bean.getStatus())) {
                    v.grade_fail(response.code(), bean != null ? bean.getMsg() : "认证结果解析失败");
                    return;
                }
                v.grade_success("成");
            }
        });

    }
}
