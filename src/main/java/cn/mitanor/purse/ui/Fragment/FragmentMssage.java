/*
 * Shows a web page in this fragment's WebView and covers each page load with a loading dialog.
 * Once the host activity exists, inifView configures the WebView, attaches a WebClient whose
 * callbacks open and close the dialog, and then loads the start page. Every link stays inside the
 * WebView except Alipay scheme links, which are passed to the system as a view intent only when
 * checkAliPayInstalled finds an app that can open them.
 */
package cn.mitanor.purse.ui.Fragment;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import cn.mitanor.purse.R;
import cn.mitanor.purse.utils.WeiboDialogUtils;
import cn.mitanor.purse.utils.web.WebClient;

import com.facebook.stetho.common.LogUtil;

public class FragmentMssage extends Fragment implements View.OnClickListener {

    private WebView webView_ShoppingMall;
    private WebClient webClient;
    private View view;
    private LayoutInflater m_layoutInflater;
    private Dialog mWeiboDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_fragment_message, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        m_layoutInflater = LayoutInflater.from(getActivity());

        // This runs after onCreateView has filled the view field, which inifView needs for
        // findViewById.
        inifView();
    }

    private void inifView() {

        webView_ShoppingMall = view.findViewById(R.id.code_webView);

        webView_ShoppingMall.getSettings().setJavaScriptEnabled(true);//开启javascript
        webView_ShoppingMall.getSettings().setAppCacheEnabled(true);//开启应用缓存
        //缓存选项设置
        //LOAD_NO_CACHE，不使用缓存，只从网络获取数据
        webView_ShoppingMall.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //是否允许webview访问content URL
        webView_ShoppingMall.getSettings().setAllowContentAccess(true);
        //开启DomStorage缓存 主要是对localstorage的支持
        webView_ShoppingMall.getSettings().setDomStorageEnabled(true);
        //开启 webview 定位
        webView_ShoppingMall.getSettings().setGeolocationEnabled(true);
        //设置自适应屏幕
        webView_ShoppingMall.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //将图片调整到适合webview的大小
        webView_ShoppingMall.getSettings().setDefaultTextEncodingName("utf-8");

        webView_ShoppingMall.setWebChromeClient(new WebChromeClient());

        // loadStart creates the dialog, and loadFinish and loadError dismiss it, so both dismiss
        // paths depend on a loadStart having run first to set mWeiboDialog.
        WebClient.WebViewCallBack callBack = new WebClient.WebViewCallBack() {
            @Override
            public void loadStart() {
                Dialog();
            }

            @Override
            public void loadFinish() {
                if (mWeiboDialog.isShowing()) {
                    mWeiboDialog.dismiss();
                }
            }

            @Override
            public void loadError(int errorcode, String description) {
                if (mWeiboDialog.isShowing()) {
                    mWeiboDialog.dismiss();
                }
            }

        };

        webClient = new WebClient(getActivity(), callBack) {

            @Override
            public boolean shouldOverrideUrlLoading(WebView wv, String url) {
                // An Alipay link is opened only when some installed app can handle it; if none
                // can, the click does nothing and the page stays where it is.
                if (url.contains("alipays://platformapi")) {//如果包含
                    //判断是否安装支付宝
                    if (checkAliPayInstalled(getContext())) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    }
                } else {
                    // Returning true below tells the WebView not to load the URL on its own, so
                    // this explicit loadUrl is what keeps ordinary links working inside the app.
                    wv.loadUrl(url);
                    LogUtil.d("url", url);
                }
                return true;
            }
        };
        // The client is set before the first loadUrl so that the start page already fires
        // loadStart and loadFinish.
        webView_ShoppingMall.setWebViewClient(webClient);
        //加载URL
        webView_ShoppingMall.loadUrl("http://pay.example:58027/app/group/guide?type=0");
    }

    /**
     * 判断支付宝客户端是否已安装
     *
     * @param context
     * @return 支付宝客户端是否已安装
     */
    public static boolean checkAliPayInstalled(Context context) {

        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // resolveActivity returns null when no installed activity handles the alipays scheme, so a
        // non-null result counts as the Alipay app being present.
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        boolean flag = componentName != null;
        return flag;
    }

    //弹出Dialog
    public void Dialog() {
        // Each page start builds a new loading dialog and replaces the reference that loadFinish
        // and loadError dismiss.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(getActivity(), "加载中...");
    }

    @Override
    public void onClick(View v) {
        // Only the return control is handled, and it finishes the host activity; every other id is
        // ignored.
        switch (v.getId()) {
            case R.id.code_return:
                getActivity().finish();
                break;
            default:
                break;
        }
    }

}
