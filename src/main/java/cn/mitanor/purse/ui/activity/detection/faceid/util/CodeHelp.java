/*
 * Sends one card photo to an OCR endpoint as a multipart form over OkHttp, and reports the outcome
 * through a loopj AsyncHttpResponseHandler. Both public methods feed post and differ only in the
 * URL. The OkHttp reply is turned into the status, Apache headers and raw bytes that the handler's
 * send methods expect, with status 0 for failures that have no HTTP reply.
 */
package cn.mitanor.purse.ui.activity.detection.faceid.util;

import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.http.Header;
import org.apache.http.client.HttpResponseException;
import org.apache.http.message.BasicHeader;

/**
 * Card OCR: posts a photo (api_key, api_secret, image_file) to the OCR service and hands the
 * reply to the caller's handler, which runs it on its own thread. The ID card reply is
 * {"cards": [...]}, the bank card reply {"bank_cards": [...]}; a status other than 2xx is a
 * failure.
 */
public class CodeHelp {

    private static final String OCR_IDCARD_URL = "https://api-cn.faceplusplus.com/cardpp/v1/ocridcard";
    private static final String OCR_BANKCARD_URL = "https://api-cn.faceplusplus.com/cardpp/v1/ocrbankcard";
    private static final String API_KEY = "YOUR_API_KEY";
    private static final String API_SECRET = "YOUR_API_SECRET";
    private static final MediaType JPEG = MediaType.parse("image/jpeg");

    /**
     * One client per CodeHelp instance; reusing it lets all of its calls share OkHttp's connection
     * pool.
     */
    private final OkHttpClient client = new OkHttpClient();

    /**
     * Reads an ID card photo, either side.
     */
    public void imageOCR(String path, AsyncHttpResponseHandler handler) {
        post(OCR_IDCARD_URL, path, handler);
    }

    public void ocrbankcard(String path, AsyncHttpResponseHandler handler) {
        post(OCR_BANKCARD_URL, path, handler);
    }

    private void post(String url, String path, final AsyncHttpResponseHandler handler) {
        // A null path, or a path that is not an existing regular file, fails at once with status
        // 0, and no request is sent.
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            handler.sendFailureMessage(0, null, null, new FileNotFoundException(path));
            return;
        }
        // The part keeps the file's own name and is always labelled image/jpeg, whatever the file
        // holds.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("api_key", API_KEY)
                .addFormDataPart("api_secret", API_SECRET)
                .addFormDataPart("image_file", file.getName(), RequestBody.create(JPEG, file))
                .build();
        // enqueue runs the call on OkHttp's own threads, so both callbacks reach the handler from
        // a background thread, not the caller's.
        client.newCall(new Request.Builder().url(url).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network errors are reported with status 0, the same as a missing file.
                handler.sendFailureMessage(0, null, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                Header[] headers = toHeaders(response.headers());
                // The body is read in full before close; a missing body is passed on as zero
                // bytes.
                byte[] bytes = response.body() == null ? new byte[0] : response.body().bytes();
                // Closing the response returns its connection to the pool.
                response.close();
                // Example: 200 or 204 counts as success. A 302 or 401 goes to failure and still
                // passes on the body, so the caller can read any error reply.
                if (code >= 200 && code < 300) {
                    handler.sendSuccessMessage(code, headers, bytes);
                } else {
                    handler.sendFailureMessage(code, headers, bytes,
                            new HttpResponseException(code, response.message()));
                }
            }
        });
    }

    private static Header[] toHeaders(Headers headers) {
        // OkHttp's order and repeated names are kept, one Header per name and value pair.
        Header[] out = new Header[headers.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = new BasicHeader(headers.name(i), headers.value(i));
        }
        return out;
    }
}
