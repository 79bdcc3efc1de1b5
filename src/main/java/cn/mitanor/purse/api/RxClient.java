/*
 * Builds one OkHttpClient with an in-memory cookie jar and puts a Retrofit instance on top of it.
 * Retrofit services, plain posts, multipart uploads and downloads therefore share the same session
 * cookies. formBody and multipartBody build the request bodies here and for HttpHelper. Methods
 * taking OkHttp's Callback leave it on OkHttp's thread. The HttpResponseCallback and
 * DownLoadFileCallBack paths move to the main thread through onMain, failed and downloadFailed.
 * The cookie jar is a single instance whose methods are synchronized, since OkHttp calls it from
 * its worker threads.
 */
package cn.mitanor.purse.api;

import android.os.Handler;
import android.os.Looper;

import cn.mitanor.purse.utils.DownLoadFileCallBack;
import cn.mitanor.purse.utils.HttpResponseCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's HTTP client: the MRRApi service under myurl, and plain form, multipart and download
 * requests. All share one OkHttpClient, whose cookies (the server session) go to the host that set them and to myurl.
 */
public class RxClient {

    /**
     * Retrofit's base URL and the host that receives every stored cookie; Retrofit rejects a base
     * URL without a trailing slash, which this one has.
     */
    public static final String myurl = "http://api.example:58027/payapp/";

    /**
     * Package-private so that HttpHelper uses this same client and cookie jar; a second client
     * would start with no session.
     */
    static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .cookieJar(new SessionCookieJar())
            .build();

    /**
     * The RxJava adapter lets service methods return Observables, and Gson maps JSON bodies onto
     * the model classes.
     */
    private static final Retrofit RETROFIT = new Retrofit.Builder()
            .baseUrl(myurl)
            .client(CLIENT)
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    /**
     * Each call builds a new proxy, and Retrofit throws if the class given is not an interface.
     */
    public static <T> T createApi(Class<T> service) {
        return RETROFIT.create(service);
    }

    /**
     * Posts the map as form fields; the callback gets OkHttp's own thread.
     */
    public static void post(String url, Map<String, ?> map, Callback callback) {
        Request request = new Request.Builder().url(url).post(formBody(map)).build();
        CLIENT.newCall(request).enqueue(callback);
    }

    /**
     * Posts the fields and the files (form field name to local path) as multipart/form-data; the
     * callback gets OkHttp's own thread.
     */
    public static void post_file(String url, Map<String, ?> fields, Map<String, ?> files, Callback callback) {
        Request request = new Request.Builder().url(url).post(multipartBody(fields, files)).build();
        CLIENT.newCall(request).enqueue(callback);
    }

    /**
     * Posts the map as form fields and hands the reply body to the callback on the main thread.
     */
    public static void post_params(String url, Map<String, Object> map, final HttpResponseCallback callback) {
        Request request = new Request.Builder().url(url).post(formBody(map)).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed(callback, -1, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The body is read before the status check so that finally can close the
                    // response on every path.
                    final String body = response.body().string();
                    // On an HTTP error onFailed gets the status and reason phrase, and the body
                    // read above is dropped.
                    if (!response.isSuccessful()) {
                        failed(callback, response.code(), response.message());
                        return;
                    }
                    onMain(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(body);
                        }
                    });
                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * Saves the file at url as callBack's dirPath/fileName, reporting progress in percent.
     */
    public static void downloadFile(String url, final DownLoadFileCallBack callBack) {
        Request request = new Request.Builder().url(url).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                downloadFailed(callBack, -1);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    downloadFailed(callBack, response.code());
                    return;
                }
                // mkdirs creates missing folders and does nothing if they exist; FileOutputStream
                // then overwrites any file of the same name.
                File dir = new File(callBack.getDirPath());
                dir.mkdirs();
                final File file = new File(dir, callBack.getFileName());
                // contentLength is -1 when the server sends no length, and then no progress is
                // reported.
                long total = body.contentLength();
                long done = 0;
                // Starting at -1 makes the first computed percentage, even 0, get reported.
                int shown = -1;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        if (total > 0) {
                            // Multiplying before dividing keeps whole-percent precision: 8192 of
                            // 163840 bytes gives 819200 / 163840 = 5.
                            final int progress = (int) (done * 100 / total);
                            // Only a change in whole percent posts to the main thread, so at most
                            // 101 updates are sent rather than one per 8 KB buffer.
                            if (progress != shown) {
                                shown = progress;
                                onMain(new Runnable() {
                                    @Override
                                    public void run() {
                                        callBack.onDownloading(progress);
                                    }
                                });
                            }
                        }
                    }
                } catch (IOException e) {
                    // A read or write error reports -1 and skips onComplete, and finally still
                    // closes the response.
                    downloadFailed(callBack, -1);
                    return;
                } finally {
                    response.close();
                }
                // This is queued after every progress post on the same main looper, which runs
                // posts in order, so onComplete follows the last onDownloading.
                onMain(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onComplete(file.getAbsolutePath());
                    }
                });
            }
        });
    }

    /**
     * Null values are left out and the others become text through String.valueOf, e.g. Integer 5
     * becomes "5". Field order follows the map's iteration, which a HashMap does not fix.
     */
    static RequestBody formBody(Map<String, ?> map) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                builder.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return builder.build();
    }

    /**
     * Text parts go before file parts, and a null value in either map is skipped.
     */
    static RequestBody multipartBody(Map<String, ?> fields, Map<String, ?> files) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, ?> entry : fields.entrySet()) {
            if (entry.getValue() != null) {
                builder.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        for (Map.Entry<String, ?> entry : files.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            File file = new File(String.valueOf(entry.getValue()));
            // The content type is guessed from the file name, e.g. photo.png gives image/png.
            String type = URLConnection.guessContentTypeFromName(file.getName());
            MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
            // OkHttp reads the file when it writes the body, so the file must still exist then;
            // the part carries only the file name, not the path.
            builder.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(mediaType, file));
        }
        return builder.build();
    }

    /**
     * Builds a new Handler each time; the runnable is queued even when called on the main thread,
     * so it never runs inline.
     */
    static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static void failed(final HttpResponseCallback callback, final int code, final String msg) {
        onMain(new Runnable() {
            @Override
            public void run() {
                callback.onFailed(code, msg);
            }
        });
    }

    private static void downloadFailed(final DownLoadFileCallBack callBack, final int code) {
        onMain(new Runnable() {
            @Override
            public void run() {
                callBack.onDownloadFail(code);
            }
        });
    }

    /**
     * Keeps the cookies last set by the server in memory and sends them with every request to
     * the domain that set them or to the API server (myurl), so that the captcha and the requests
     * that check it share one session.
     */
    private static class SessionCookieJar implements CookieJar {

        /**
         * Shared by every request of CLIENT, and both methods lock on the jar.
         */
        private final List<Cookie> cookies = new ArrayList<>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
            for (Cookie cookie : received) {
                // Cookies are replaced by name alone, whatever their domain or path. The loop
                // walks backwards so that a removal does not skip the next index.
                for (int i = cookies.size() - 1; i >= 0; i--) {
                    if (cookies.get(i).name().equals(cookie.name())) {
                        cookies.remove(i);
                    }
                }
                // An already expired cookie removes the stored one of that name without storing a
                // new value.
                if (cookie.expiresAt() > System.currentTimeMillis()) {
                    cookies.add(cookie);
                }
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> matching = new ArrayList<>();
            for (Cookie cookie : cookies) {
                // A cookie matches on its exact domain, on a subdomain when it is not host-only,
                // or on the API host, which gets every stored cookie.
                if (url.host().equals(cookie.domain()) || url.host().equals(HttpUrl.get(myurl).host())
                        || (!cookie.hostOnly() && url.host().endsWith("." + cookie.domain()))) {
                    matching.add(cookie);
                }
            }
            return matching;
        }
    }
}
