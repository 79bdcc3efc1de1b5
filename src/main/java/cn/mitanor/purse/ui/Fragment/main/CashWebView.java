/*
 * A WebView that reports each of its redraws to one registered WebViewFinish listener, calling it
 * right after the normal WebView drawing finishes.
 */
package cn.mitanor.purse.ui.Fragment.main;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.webkit.WebView;

public class CashWebView extends WebView {

    public CashWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CashWebView(Context context) {
        super(context);
    }

    /**
     * The single listener called on every draw; it is only set through setAllViewShow.
     */
    WebViewFinish webViewFinish;

    public interface WebViewFinish {
        void AllViewShow();
    }

    public void setAllViewShow(WebViewFinish webViewFinish) {
        this.webViewFinish = webViewFinish;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs after every draw, not only the first, so setAllViewShow must be called before the
        // view first draws.
        webViewFinish.AllViewShow();
    }
}
