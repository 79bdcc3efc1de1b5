/*
 * Shows a web page from an intent-supplied URL and title in a WebView with a title bar, a back
 * button, a progress bar and a loading dialog. `newIntent` passes the URL and title as extras, and
 * `onCreate` sets the layout and calls `inifoView`. That method configures the WebView and links
 * `WebClient`'s load callbacks to the dialog. It then installs a client that forwards page events
 * to `WebClient`, opens `alipays` links in an external app and loads other links in place. Page
 * script can call `MustPayCash.CashSuccess` to close the screen, or `SavePushCode` to save a
 * snapshot of the window as an image after a storage permission check.
 */
package cn.mitanor.purse.ui.activity;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.utils.ImageUtil;
import cn.mitanor.purse.utils.LocImageUtility;
import cn.mitanor.purse.utils.T;
import cn.mitanor.purse.utils.WeiboDialogUtils;
import cn.mitanor.purse.utils.permission.PermissionUtility;
import cn.mitanor.purse.utils.web.WebClient;

import java.io.File;

import org.litepal.util.LogUtil;

public class InvitationCodeActivity1 extends BaseActivity implements View.OnClickListener {
    /**
     * Extra keys written by `newIntent` and read by `inifoView`; both sides must use the same
     * strings.
     */
    private static final String URL = "URL";
    private static final String NAME = "NAME";
    private TextView titleView;
    private ImageView code_return;

    private WebView wvGetInvite;
    private ProgressBar progressBar;
    private Context mContext;
    private WebClient webClient;
    private Dialog mWeiboDialog;
    private String urls;
    private String names;
    public static void newIntent(Context context,String url,String name){
        Intent intent=new Intent(context, InvitationCodeActivity1.class);
        intent.putExtra(URL,url);
        intent.putExtra(NAME,name);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation_code);
        inifoView();
    }

    private void inifoView() {
        mContext=this;
        // `urls` is loaded at the end of this method and `names` becomes the title text.
        urls = getIntent().getStringExtra(URL);
        names = getIntent().getStringExtra(NAME);
        titleView = findViewById(R.id.f);
        titleView.setText(names);
        code_return = findViewById(R.id.code_return);
        code_return.setOnClickListener(this);
        wvGetInvite = findViewById(R.id.code_webView);
        progressBar = findViewById(R.id.progressBar1);
        // Needed for page script to reach the `MustPayCash` bridge.
        wvGetInvite.getSettings().setJavaScriptEnabled(true);
        wvGetInvite.getSettings().setAppCacheEnabled(true);
        // Pages always come from the network despite app cache being enabled.
        wvGetInvite.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wvGetInvite.getSettings().setAllowContentAccess(true);
        wvGetInvite.getSettings().setDomStorageEnabled(true);
        wvGetInvite.getSettings().setGeolocationEnabled(true);
        wvGetInvite.addJavascriptInterface(new JavaScriptObject(), "MustPayCash");//js通过MustPayCash这个对象调用安卓的方法
        // `setMixedContentMode` is available only from API 21 (Lollipop).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wvGetInvite.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        wvGetInvite.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wvGetInvite.getSettings().setDefaultTextEncodingName("utf-8");
        // `loadStart` builds and shows the dialog. The other two callbacks dismiss it and read
        // `mWeiboDialog`, which only `Dialog()` assigns, so they expect `loadStart` to have run
        // first.
        webClient = new WebClient(getApplicationContext(), new WebClient.WebViewCallBack() {
            @Override
            public void loadStart() {
               Dialog();
            }

            @Override
            public void loadFinish() {
                if(mWeiboDialog.isShowing()) {
                    mWeiboDialog.dismiss();
                }
            }
            @Override
            public void loadError(int errorCode,String description) {
                if(mWeiboDialog.isShowing()) {
                    mWeiboDialog.dismiss();
                }
            }
        });
        wvGetInvite.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; at, say, 65 it is shown with progress 65.
                if (newProgress == 100) {
                    //加载完毕
                    progressBar.setVisibility(View.GONE);
                } else {
                    //加载中
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });
        // Overwritten by `viewClient` below, which forwards start, finish and error to `webClient`
        // so the dialog callbacks still fire.
        wvGetInvite.setWebViewClient(webClient);
        WebViewClient viewClient =new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                webClient.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                webClient.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                webClient.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView wv, String url) {
               // Any URL containing the scheme goes to an external app, and only when one is
               // installed. Otherwise the navigation is dropped.
               if(url.contains("alipays://platformapi")){
                   if (checkAliPayInstalled(mContext)) {
                       Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                       startActivity(intent);
                   }
               }else{
                   // Other links load in this WebView, and returning true marks the navigation as
                   // handled here.
                   wv.loadUrl(url);
                   LogUtil.d("url",url);
               }
                return true;
            }
        };
        wvGetInvite.setWebViewClient(viewClient);
        wvGetInvite.loadUrl(urls);
    }

    /**
     * True when some installed activity resolves a `VIEW` intent for the scheme's start URI.
     */
    public static boolean checkAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        final boolean tag = componentName != null;
        return tag;
    }
    /**
     * 显示dialog
     */
    public void Dialog(){
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");// 新建并显示dialog
    }
    /**
     * 按返回键关闭页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen directly instead of going back in WebView history.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.code_return) {
            // Result code 1 with an empty intent, set only on this button path.
            setResult(1, new Intent());
            finish();
        }
    }

    /**
     * The WebView calls these methods on a background thread, so view work must be posted to the
     * UI thread.
     */
    class JavaScriptObject {
        @JavascriptInterface
        public void CashSuccess() {
            finish();
        }
        @JavascriptInterface
        public void SavePushCode() {
            // Building the view's drawing cache touches views, so the capture runs on the main
            // thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // When this check is false, no image is made; the user only sees a toast
                    // asking for access and must trigger the save again.
                    boolean isQx = PermissionUtility.readExternalStorage(InvitationCodeActivity1.this);
                    if (isQx){
                        // Captures the root view, so the image holds the whole window, including
                        // the title bar, not just the page.
                        View view = wvGetInvite.getRootView();
                        // The cache is enabled and built before reading. `getDrawingCache` can
                        // still return null, which the next line handles.
                        view.setDrawingCacheEnabled(true);
                        view.buildDrawingCache();
                        Bitmap bitmap = view.getDrawingCache();
                        // A null bitmap and a failed file write both end in the failure toast
                        // below.
                        File file = bitmap != null ? LocImageUtility.BitmapToFile(bitmap) : null;
                        if (file != null) {
                            // The saved file's path is handed to `ImageUtil.NotifyPhonePicture`
                            // before the success message is shown.
                            ImageUtil.NotifyPhonePicture(InvitationCodeActivity1.this, LocImageUtility.getFilePath(file));
                            T.show(InvitationCodeActivity1.this,getString(R.string.save_picture_success));
                        }else {
                            T.show(InvitationCodeActivity1.this,getString(R.string.save_picture_failure));
                        }
                    }else {
                        T.show(InvitationCodeActivity1.this,"请打开访问权限,重新再试！");
                    }
                }
            });
        }
    }
}
