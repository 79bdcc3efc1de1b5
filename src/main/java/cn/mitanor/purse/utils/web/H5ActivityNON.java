/*
 * Screen that loads a web page from the launch intent into a WebView, with a return button, a
 * progress bar, the page title and a loading dialog driven by WebClient's callbacks. newIntent is
 * the way in: it packs the id and URL extras that onCreate reads back. The dialog field is shared
 * by the load callbacks and onDestroy, which closes it before the WebView is destroyed.
 */
package cn.mitanor.purse.utils.web;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.databinding.H5AcNonBinding;
import cn.mitanor.purse.utils.WeiboDialogUtils;

/**
 * 首页功能模块的网页. 打开后把该模块的引导标记 ("aa" 中的 "ff"+id) 记为 "0", 下次打开不再显示引导.
 */
public class H5ActivityNON extends BaseActivity {

    /**
     * Extra keys shared by newIntent and onCreate; changing one side alone would lose the value.
     */
    private static final String ID = "ID";
    private static final String URL = "URL";

    private H5AcNonBinding binding;
    /**
     * Current loading dialog; replaced on a new load start unless one is still showing, and closed
     * on finish, error and destroy.
     */
    private Dialog mWeiboDialog;

    public static void newIntent(Context context, String id, String url) {
        Intent intent = new Intent(context, H5ActivityNON.class);
        intent.putExtra(ID, id);
        intent.putExtra(URL, url);
        // Starting an activity from a non-Activity context, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK or Android rejects the call.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = H5AcNonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.codeReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        WebView webView = binding.codeWebView;
        WebSettings settings = webView.getSettings();
        // Scripts and DOM storage are on for the page, and LOAD_NO_CACHE makes each load fetch
        // from the network.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDefaultTextEncodingName("utf-8");
        // Mixed-content mode exists from Lollipop; compatibility mode lets an https page load some
        // http resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100; the bar hides at 100 and otherwise shows the
                // current value, so it comes back for each new navigation.
                if (newProgress == 100) {
                    binding.progressBar1.setVisibility(View.GONE);
                } else {
                    binding.progressBar1.setVisibility(View.VISIBLE);
                    binding.progressBar1.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                binding.f.setText(title);
            }
        });
        webView.setWebViewClient(new WebClient(this, new WebClient.WebViewCallBack() {
            @Override
            public void loadStart() {
                // onPageStarted can fire more than once per visit, for example on redirects; the
                // check keeps a second dialog from opening while one is still showing, since only
                // the latest is kept in mWeiboDialog.
                if (mWeiboDialog == null || !mWeiboDialog.isShowing()) {
                    mWeiboDialog = WeiboDialogUtils.createLoadingDialog(H5ActivityNON.this, "加载中...");
                }
            }

            @Override
            public void loadFinish() {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
            }

            @Override
            public void loadError(int errorCode, String description) {
                // An error only closes the dialog; the code and description are not shown to the
                // user.
                WeiboDialogUtils.closeDialog(mWeiboDialog);
            }
        }));

        // A missing URL extra leaves the WebView blank, but the guide flag below is still written.
        String url = getIntent().getStringExtra(URL);
        if (url != null) {
            webView.loadUrl(url);
        }

        // The module page has been shown once (with its guide if it was due), so the guide is not due again.
        String id = getIntent().getStringExtra(ID);
        if (id != null) {
            // For id "12" the key written is "ff12"; apply() saves in the background, so onCreate
            // is not blocked by the write.
            SharedPreferences sp = getSharedPreferences("aa", 0);
            sp.edit().putString("ff" + id, "0").apply();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView's history; only when there is none does the key fall
        // through to the activity's default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.codeWebView.canGoBack()) {
            binding.codeWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed first so it does not outlive the activity's window, then the
        // WebView is destroyed before super.onDestroy runs.
        WeiboDialogUtils.closeDialog(mWeiboDialog);
        binding.codeWebView.destroy();
        super.onDestroy();
    }
}
