/*
 * Sends the face service's two form posts through one shared OkHttp client and hands each result
 * to the caller on the main looper. Both public methods build a multipart form and go through
 * post. post enqueues the call on OkHttp's worker threads, reads the whole reply there and then
 * posts onSuccess or onFailure through one Handler. The singleton keeps a single client, so its
 * connection pool and threads are shared by every request.
 */
package cn.mitanor.purse.ui.activity.detection.liv;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Multipart requests to the face service (FaceID v3): get_biz_token before the liveness check,
 * verify after it. Replies reach the callback on the main thread; a status other than 2xx is a
 * failure.
 */
public class HttpRequestManager {

    private static final MediaType OCTET = MediaType.parse("application/octet-stream");

    private static HttpRequestManager instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Synchronized, so two threads calling this for the first time at once cannot create two
     * managers and two clients.
     */
    public static synchronized HttpRequestManager getInstance() {
        if (instance == null) {
            instance = new HttpRequestManager();
        }
        return instance;
    }

    /**
     * image (the reference face) is sent as image_ref1 only when not null.
     */
    public void getBizToken(Context context, String url, String sign, String signVersion, String livenessType,
                            int comparisonType, String idcardName, String idcardNum, String uuid, byte[] image,
                            HttpRequestCallBack callBack) {
        // A null name, number or uuid is sent as an empty field, so these fields are always
        // present in the form.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("sign", sign)
                .addFormDataPart("sign_version", signVersion)
                .addFormDataPart("liveness_type", livenessType)
                .addFormDataPart("comparison_type", String.valueOf(comparisonType))
                .addFormDataPart("idcard_name", idcardName == null ? "" : idcardName)
                .addFormDataPart("idcard_number", idcardNum == null ? "" : idcardNum)
                .addFormDataPart("uuid", uuid == null ? "" : uuid);
        if (image != null) {
            // This part carries a filename, which makes it a file part rather than a plain text
            // field.
            body.addFormDataPart("image_ref1", "image_ref1", RequestBody.create(OCTET, image));
        }
        post(url, body.build(), callBack);
    }

    public void verify(Context context, String url, String sign, String signVersion, String bizToken,
                       byte[] megliveData, HttpRequestCallBack callBack) {
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("sign", sign)
                .addFormDataPart("sign_version", signVersion)
                .addFormDataPart("biz_token", bizToken)
                .addFormDataPart("meglive_data", "meglive_data", RequestBody.create(OCTET, megliveData))
                .build();
        post(url, body, callBack);
    }

    private void post(String url, RequestBody body, final HttpRequestCallBack callBack) {
        Request request = new Request.Builder().url(url).post(body).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network errors, timeouts and cancellations arrive here and are reported as code
                // 0 with an empty body.
                failure(callBack, 0, new byte[0]);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int code = response.code();
                // The body is read fully on the worker thread before close. Only the bytes cross
                // to the main thread, since the response cannot be read after it is closed.
                final byte[] bytes = response.body() == null ? new byte[0] : response.body().bytes();
                response.close();
                // Only 2xx replies count as success. A 403 reply, for example, reaches onFailure
                // with code 403 and its body bytes.
                if (code >= 200 && code < 300) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(new String(bytes, StandardCharsets.UTF_8));
                        }
                    });
                } else {
                    failure(callBack, code, bytes);
                }
            }
        });
    }

    private void failure(final HttpRequestCallBack callBack, final int code, final byte[] bytes) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(code, bytes);
            }
        });
    }
}
