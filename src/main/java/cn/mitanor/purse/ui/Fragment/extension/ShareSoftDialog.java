/*
 * Shows a centered share sheet with four platform image buttons and a cancel button. The
 * constructor inflates the layout, lets a tap outside or Back cancel it, sizes the root layout to
 * nine tenths of the screen width and wires the listeners. setShareDialogData must be called
 * before a WeChat button is tapped, because those handlers read title, content and urlPath to
 * build a UMWeb link with the app icon as thumbnail and share it through UMeng's ShareAction.
 * Share outcomes go to umShareListener.
 */
package cn.mitanor.purse.ui.Fragment.extension;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.mitanor.purse.R;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareSoftDialog extends Dialog {

    private Activity activity;
    private Context context;
    private ImageView btQQ;
    private ImageView btQQZone;
    private ImageView btWX;
    private ImageView btWXP;
    private Button btCancelShow;
    private String title;
    private String content;
    private String imagePath;
    private String urlPath;
    private LinearLayout llAllLayout;

    public ShareSoftDialog(Activity activity) {
        // Uses the device default dialog theme without an action bar; the transparent window
        // background lets the layout's own background show around it.
        super(activity, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        this.activity = activity;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_share_soft);
        //点击外部可以取消对话框 默认为true
        setCanceledOnTouchOutside(true);
        //点击回退键取消 默认为true
        setCancelable(true);
        //初始化控件
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // Screen width in pixels; the division happens before the multiply, so 1080 gives 108 * 9
        // = 972 and 1085 also gives 972, because the remainder is dropped.
        int width = wm.getDefaultDisplay().getWidth();
        llAllLayout= findViewById(R.id.llAllLayout);
        ViewGroup.LayoutParams layoutParams = llAllLayout.getLayoutParams();

        getWindow().setGravity(Gravity.CENTER);
        // Edits the layout params object in place; the new width takes effect when the layout is
        // next measured.
        layoutParams.width=width/10*9;

        btQQ = findViewById(R.id.btQQ);
        btQQZone = findViewById(R.id.btQQZone);
        btWX = findViewById(R.id.btWX);
        btWXP = findViewById(R.id.btWXP);
        btCancelShow = findViewById(R.id.btCancelShow);
        initListener();
    }

    /**
     * 分享的内容内容
     */
    public void setShareDialogData(String title, String content, String imagePath, String urlPath) {
        // Must be called before either WeChat button is used, since their handlers build the
        // shared link from these fields.
        this.title = title;
        this.content = content;
        this.imagePath = imagePath;
        this.urlPath = urlPath;
        this.activity=activity;
    }

    private void initListener() {
        btQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btQQZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Shares a web link to a WeChat chat: urlPath is the target, title and content fill the
        // card, and the launcher mipmap is the thumbnail.
        btWX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMImage image = new UMImage(activity, R.mipmap.ic_launcher_xin);
                UMWeb web = new UMWeb(urlPath);
                web.setTitle(title);//标题
                web.setThumb(image);  //缩略图
                web.setDescription(content);//描述
                new ShareAction(activity)
                        .setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(umShareListener).share();
                // The dialog closes right after share() is called, without waiting for
                // umShareListener.
                dismiss();
            }
        });
        // Same card as the button above, but posted to WeChat Moments through WEIXIN_CIRCLE.
        btWXP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMImage image = new UMImage(activity, R.mipmap.ic_launcher_xin);

                UMWeb web = new UMWeb(urlPath);
                web.setTitle(title);//标题
                web.setThumb(image);  //缩略图
                web.setDescription(content);//描述

                new ShareAction(activity)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(umShareListener).share();
                dismiss();
            }
        });

        btCancelShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * All four callbacks have empty bodies, so the user gets no message on start, success, failure
     * or cancel of a share.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };
}
