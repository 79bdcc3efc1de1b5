/*
 * Shows a promotion QR-code page in a WebView. initData attaches an ExtensionCodePresenter and
 * asks it for the code; the presenter reads request parameters from getExtensionCode() and hands
 * the response to getExtensionCode(ExtensionCodeModel), which decrypts the info field with a key
 * cut from the token, parses it and loads the resulting URL. Page script can call the PushCodeShow
 * object to close the screen, reload, or save a snapshot of the window to storage. File inputs on
 * the page open an image picker whose result comes back through onActivityResult, and onDestroy
 * releases the presenter and the WebView.
 */
package cn.mitanor.purse.ui.Fragment.extension;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.model.extension.ExtensionCodeModel;
import cn.mitanor.purse.presenter.ExtensionCodePresenter;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.ui.widget.dialog.WaitingDialog;
import cn.mitanor.purse.utils.EncryptUtil;
import cn.mitanor.purse.utils.ImageUtil;
import cn.mitanor.purse.utils.LocImageUtility;
import cn.mitanor.purse.utils.SecretUtility;
import cn.mitanor.purse.utils.T;
import cn.mitanor.purse.utils.permission.PermissionUtility;
import cn.mitanor.purse.utils.web.WebClient;
import cn.mitanor.purse.view.ExtensionCodeView;

import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 推广二维码（H5页面）
 */

public class PushCode extends BaseActivity implements ExtensionCodeView {

    private ImageView  ex_return;

    private ExtensionCodePresenter presenter;
    private WebView wvPushCode;

    /**
     * Sent to the server as the "type" parameter, turned into the string "1".
     */
    private int TYPE_SETTLE = 1;

    /**
     * Set only when the decrypted response has error code "0"; refresh reloads the page only once
     * this is non-empty.
     */
    private String  url;

    private WebClient webClient;

    public static void newIntent(Context context) {
        Intent mIntent = new Intent(context, PushCode.class);
        context.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_code);
        initViews();
    }

    public void initViews() {
        ex_return= findViewById(R.id.ex_return);
        ex_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        wvPushCode = findViewById(R.id.wvPushCode);
        initData();
    }

    public void initData(){
        presenter = new ExtensionCodePresenter();
        presenter.attachView(this);
        getExtension();
        WebSettings webSettings = wvPushCode.getSettings();
        webSettings.setJavaScriptEnabled(true);                         //支持js
        wvPushCode.getSettings().setBuiltInZoomControls(true);
        wvPushCode.getSettings().setAppCacheEnabled(true);              //设置支持本地缓存
        // LOAD_NO_CACHE makes the WebView fetch every resource from the network instead of its
        // cache.
        wvPushCode.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE );
        wvPushCode.getSettings().setAllowContentAccess(true);           //允许访问content://内容
        wvPushCode.getSettings().setDomStorageEnabled(true);            //启用DOM存储
        wvPushCode.getSettings().setDatabaseEnabled(true);
        wvPushCode.getSettings().setGeolocationEnabled(true);           //支持地理定位
        wvPushCode.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);//滚动条
        wvPushCode.getSettings().setDefaultTextEncodingName("utf-8");
        // Mixed-content compatibility mode lets an HTTPS page load some HTTP resources; the check
        // is "> 21", so API 21 itself skips this call.
        if (Build.VERSION.SDK_INT > 21) {
            wvPushCode.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // A WebView keeps only the last WebChromeClient it is given, so the client set at the end
        // of this method replaces this one.
        wvPushCode.setWebChromeClient(new WebChromeClient());
        // Exposes the @JavascriptInterface methods of JavaScriptObject to page script as the
        // global object PushCodeShow.
        wvPushCode.addJavascriptInterface(new JavaScriptObject(), "PushCodeShow");
        // Shows the waiting dialog when a load starts and dismisses it on both finish and error,
        // so a failed load does not leave the dialog on screen.
        webClient = new WebClient(this, new WebClient.WebViewCallBack() {
            @Override
            public void loadStart() {
                WaitingDialog.showDialog(PushCode.this);
            }

            @Override
            public void loadFinish() {
                WaitingDialog.dismissDialog();
            }

            @Override
            public void loadError(int errCode, String description) {
                WaitingDialog.dismissDialog();
            }
        });
        wvPushCode.setWebViewClient(webClient);

        wvPushCode.setWebChromeClient(new WebChromeClient() {

            // These openFileChooser overloads have no @Override because they match the hidden
            // methods older WebView versions call for file inputs; each stores the single-Uri
            // callback for onActivityResult.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            // The path used from Android 5.0 on: the multi-Uri callback is stored, and returning
            // true tells the WebView the app will answer it.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
                return true;
            }
        });
    }

    class JavaScriptObject {

        @JavascriptInterface
        public void apply(){

        }

        @JavascriptInterface
        public void shutdown(){
            finish();
        }

        /**
         * Reloads only after a URL has been loaded; before the server reply arrives, url is still
         * null and the call does nothing.
         */
        @JavascriptInterface
        public void refresh(){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(url)){
                        wvPushCode.reload();
                    }
                }
            });
        }

        @JavascriptInterface
        public void SavePushCode(){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    savePushCode();
                }
            });
        }
    }

    /**
     * Runs on the UI thread because it reads the view's drawing cache.
     */
    private void savePushCode() {
        //保存二维码在本地
        if (PermissionUtility.readExternalStorage(PushCode.this)){
            // The root view is captured, so the saved image holds the whole window content, not
            // just the WebView.
            View view = wvPushCode.getRootView();
            //缓存当前控件画面
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache();
            Bitmap bitmap = view.getDrawingCache();
            // A null drawing cache skips writing the file, and the null file then reports failure
            // below.
            File file = bitmap != null ? LocImageUtility.BitmapToFile(bitmap) : null;
            if (file != null) {
                //更新图库
                ImageUtil.NotifyPhonePicture(PushCode.this,LocImageUtility.getFilePath(file));
                T.show(PushCode.this,getString(R.string.save_picture_success));
            }else {
                T.show(PushCode.this,getString(R.string.save_picture_failure));
            }


        }else {
            T.show(PushCode.this,"请打开访问权限,重新再试！");
        }
    }


    /**
     * Request code that lets onActivityResult tell the image-picker result apart from other
     * results.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;
    /**
     * At most one callback of each kind is pending; each is set by the chrome client and cleared
     * once it receives a value.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private void openImageChooserActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setType("image/*");
        startActivityForResult(i, FILE_CHOOSER_RESULT_CODE);
    }
    /**
     * Results for other request codes are only passed to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if(requestCode==FILE_CHOOSER_RESULT_CODE){
            // A picker result with no pending callback is dropped.
            if (null == uploadMessage && null == uploadMessageAboveL) {
                return;
            }
            // A cancelled pick or missing intent gives null, which is still delivered so the
            // pending callback is completed either way.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }

    /**
     * Builds the Uri array: ClipData fills one entry per picked item, but a non-null data string
     * then replaces the array with that single Uri. For example, three ClipData items plus a data
     * string yield a one-element array, and a cancelled pick delivers null.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // The callback is cleared after delivery so a later result with nothing pending returns
        // early in onActivityResult.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    /**
     * 获取推广二维码
     */
    private void getExtension(){
       presenter.getExtensionCode();
    }

    /**
     * Supplies the request parameters: userId from LoginActivity.USERID and type "1", passed
     * through EncryptUtil.changeValue before the presenter sends them.
     */
    @Override
    public Map<String, Object> getExtensionCode() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", LoginActivity.USERID);
        map.put("type",TYPE_SETTLE+"");
        map = EncryptUtil.changeValue(map);
        return map;
    }

    /**
     * The key is characters 0-1, 8-9, 16-17 and 24-25 of the token, 8 characters in all; the same
     * string is passed as the second argument and, as default-charset bytes, as the third. A token
     * shorter than 26 characters throws StringIndexOutOfBoundsException here, outside the try
     * block.
     */
    @Override
    public void getExtensionCode(ExtensionCodeModel extensionCodeModel) {
        String info = extensionCodeModel.getInfo();
        String token = extensionCodeModel.getToken();
        StringBuffer sb = new StringBuffer();
        sb.append(token.substring(0,2)).
                append(token.substring(8,10)).
                append(token.substring(16,18)).
                append(token.substring(24,26));
        try {
            String codeKey = SecretUtility.decodeString(info, sb.toString(), sb.toString().getBytes());
            // The decrypted text is parsed as another ExtensionCodeModel whose info holds the page
            // URL when errorCode is "0"; other codes load nothing and show no message, and a null
            // errorCode throws inside the try and shows the load-failure toast.
            ExtensionCodeModel model = new Gson().fromJson(codeKey,ExtensionCodeModel.class);
            if (model.getErrorCode().equals("0")){
                url = model.getInfo();
                wvPushCode.loadUrl(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
            T.show(PushCode.this, "加载失败,请稍后再试！");
        }
    }

    /**
     * The presenter is unsubscribed and detached before the activity is destroyed; the WebView's
     * child views are removed before it is destroyed.
     */
    @Override
    protected void onDestroy() {
        presenter.unSubscribe();
        presenter.detachView();
        super.onDestroy();
        wvPushCode.removeAllViews();
        wvPushCode.destroy();
    }
}
