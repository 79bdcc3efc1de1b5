/*
 * Sends captcha-image, form and multipart requests on RxClient's shared client, so cookies set by
 * one request reach the next. downloadCodeBitmap and post wrap OkHttp's callbacks: each response
 * is read and closed on OkHttp's thread, and the result then reaches the app's callback on the
 * main thread through RxClient.onMain. post also runs the reply through EncryptUtil.callReqest and
 * reads it as JSON. The text and code helpers then sort the reply into success or failure, while
 * post_file hands OkHttp's callback straight through.
 */
package cn.mitanor.purse.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.mitanor.purse.utils.DownloadBitmapCallback;
import cn.mitanor.purse.utils.EncryptUtil;
import cn.mitanor.purse.utils.HttpResponseCallback;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Captcha image, SMS-code and identity requests. They go through RxClient's client, so the
 * captcha's session cookie goes with the requests that check it.
 */
public class HttpHelper {

    /**
     * Fetches the image at url; the callback runs on the main thread.
     */
    public static void downloadCodeBitmap(String url, final DownloadBitmapCallback callback) {
        Request request = new Request.Builder().url(url).build();
        RxClient.CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // -1 marks a network failure, so callers can tell it apart from an HTTP status.
                bitmapFailed(callback, -1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (!response.isSuccessful()) {
                        bitmapFailed(callback, response.code());
                        return;
                    }
                    // bytes() reads the whole body into memory before the finally block closes the
                    // response.
                    byte[] bytes = response.body().bytes();
                    final Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    // decodeByteArray gives null for data that is not an image, and the code
                    // passed is then the HTTP status, e.g. 200 for a page that returned text.
                    if (bitmap == null) {
                        bitmapFailed(callback, response.code());
                        return;
                    }
                    RxClient.onMain(new Runnable() {
                        @Override
                        public void run() {
                            callback.onComplete(bitmap);
                        }
                    });
                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * Posts the sealed map as form fields and opens the {info, token} reply. A reply with status
     * "1" or errorCode "0" gives its msg to onSuccess; any other gives it to onFailed. Both run on
     * the main thread.
     */
    public static void post(String url, HashMap<String, Object> map, final HttpResponseCallback callback) {
        Request request = new Request.Builder().url(url).post(RxClient.formBody(map)).build();
        RxClient.CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                RxClient.failed(callback, -1, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body;
                try {
                    // The body is read before the status check and before closing, because it
                    // cannot be read once the response is closed.
                    body = response.body().string();
                    if (!response.isSuccessful()) {
                        RxClient.failed(callback, response.code(), response.message());
                        return;
                    }
                } finally {
                    response.close();
                }
                JsonObject reply;
                try {
                    // Any RuntimeException lands in the catch below: from callReqest, from bad
                    // JSON, or from a reply that is not an object.
                    reply = JsonParser.parseString(EncryptUtil.callReqest(body)).getAsJsonObject();
                } catch (RuntimeException e) {
                    // response.code() is still readable after close, so a bad reply to a 200
                    // reports 200.
                    RxClient.failed(callback, response.code(), e.getMessage());
                    return;
                }
                String status = text(reply, "status");
                String errorCode = text(reply, "errorCode");
                final String msg = text(reply, "msg");
                // Either key alone is enough: {"status":1} passes because the number 1 reads as
                // "1", and so does errorCode "0" with any status.
                if ("1".equals(status) || "0".equals(errorCode)) {
                    RxClient.onMain(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(msg);
                        }
                    });
                } else {
                    // The failure code comes from errorCode, e.g. "1003" gives 1003, while a
                    // missing or non-numeric errorCode gives -1.
                    RxClient.failed(callback, code(errorCode), msg);
                }
            }
        });
    }

    /**
     * Posts the fields and the files (form field name to local path) as multipart/form-data; the
     * callback gets OkHttp's own thread.
     */
    public static void post_file(String url, HashMap<String, String> fields, HashMap<String, String> files,
                                 Callback callback) {
        Request request = new Request.Builder().url(url).post(RxClient.multipartBody(fields, files)).build();
        RxClient.CLIENT.newCall(request).enqueue(callback);
    }

    /**
     * A missing key or JSON null gives null, and a number such as 0 gives "0".
     */
    private static String text(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    /**
     * Integer.parseInt also throws NumberFormatException on null, so a missing errorCode maps to
     * -1 as well.
     */
    private static int code(String errorCode) {
        try {
            return Integer.parseInt(errorCode);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Bitmap failures go through here so that onDownloadFail runs on the main thread.
     */
    private static void bitmapFailed(final DownloadBitmapCallback callback, final int code) {
        RxClient.onMain(new Runnable() {
            @Override
            public void run() {
                callback.onDownloadFail(code);
            }
        });
    }
}
