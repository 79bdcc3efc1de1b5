/*
 * WebViewClient that passes page start, finish and error events to an optional WebViewCallBack and
 * hands non-web links to other apps through ACTION_VIEW. setUp installs it with no callback, so on
 * those screens only the link routing takes effect.
 */
package cn.mitanor.purse.utils.web;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 网页加载状态回调: 开始, 完成, 出错. http(s)链接在本WebView中打开, 其他协议(tel:, 支付应用等)交给系统.
 */
public class WebClient extends WebViewClient {

    /**
     * Used only to start external activities for non-http(s) links.
     */
    private final Context context;
    private final WebViewCallBack callBack;

    public WebClient(Context context, WebViewCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
    }

    /** What the app's plain page screens share: scripts and DOM storage on, no cache, UTF-8, this client. */
    public static void setUp(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        webView.setWebChromeClient(new WebChromeClient());
        // A null callback makes the three load hooks skip their callback calls.
        webView.setWebViewClient(new WebClient(webView.getContext(), null));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load http, https and null URLs itself; a link such as
        // mailto: goes on to the system instead.
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // The context may not be an Activity, so every launch gets the new-task flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app handles this scheme.
        }
        // True is returned even when no app could open the link, so the WebView never tries to
        // load a non-http(s) scheme itself.
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Each hook calls super first, then the callback only when one was given.
        if (callBack != null) {
            callBack.loadStart();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (callBack != null) {
            callBack.loadFinish();
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (callBack != null) {
            callBack.loadError(errorCode, description);
        }
    }

    /**
     * Implementers supply all three methods; loadError gets the WebView's error code and
     * description.
     */
    public interface WebViewCallBack {
        void loadStart();

        void loadFinish();

        void loadError(int errorCode, String description);
    }
}
