/*
 * Shows a centered, cancelable dialog that fills the window with an image and one acknowledge
 * button. showDialog keeps at most one instance in a static field. It closes any earlier dialog,
 * then builds a new one, configures it through setShowClick and shows it. The button runs the
 * caller's callback and then closes the dialog through that same static field.
 */
package cn.mitanor.purse.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.mitanor.purse.R;

/**
 * 提示认证弹窗
 */
public class NameConfirmDialog extends Dialog {

    Context context;

    LinearLayout llAllView;
    ImageView ivPictureShow;
    Button btKnowUpload;

    /**
     * Holds the dialog opened by showDialog, and with it the activity passed in, until
     * dismissDialog clears it.
     */
    static NameConfirmDialog nameConfirmDialog;

    public NameConfirmDialog(Context context) {
        super(context, R.style.CustomDialogWait);
        this.setContentView(R.layout.dialog_name_confirm);
        this.setCancelable(true);
        this.getWindow().setGravity(Gravity.CENTER);
        llAllView = findViewById(R.id.llAllView);
        ivPictureShow = findViewById(R.id.ivPictureShow);
        btKnowUpload = findViewById(R.id.btKnowUpload);

        this.context = context;

        // The root is sized to the full window and the image to a width-by-width square, e.g. 1080
        // by 1080 on a 1080-pixel-wide window.
        ViewGroup.LayoutParams linearParams =  llAllView.getLayoutParams(); //取控件llAllView当前的布局参数
        linearParams.width = CustomUtility.getWindowWidth(context);
        linearParams.height = CustomUtility.getWindowHeight(context);

        ViewGroup.LayoutParams ivPictureShowParams =  ivPictureShow.getLayoutParams(); //取控件ivPictureShow当前的布局参数
        ivPictureShowParams.width = CustomUtility.getWindowWidth(context);
        ivPictureShowParams.height = CustomUtility.getWindowWidth(context);
    }

    /**
     * 设置我知道了弹窗
     * @param drawableID
     * @param buttonClick
     */
    public void setShowClick(int drawableID, final ButtonClick buttonClick) {
        //标题图片
        ivPictureShow.setImageResource(drawableID);
        //知道啦
        btKnowUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buttonClick.KnowButtonClick();
                // Closes whatever dialog the static field holds, not this instance, so a dialog
                // built directly with the constructor is closed here only if it is also the one
                // held there.
                NameConfirmDialog.dismissDialog();
            }
        });
    }

    public static void showDialog(Activity activity, int drawableID, ButtonClick buttonClick) {
        dismissDialog();
        nameConfirmDialog = new NameConfirmDialog(activity);
        nameConfirmDialog.setShowClick(drawableID, buttonClick);
        nameConfirmDialog.show();
    }

    /**
     * 消失
     */
    public static void dismissDialog() {
        if (nameConfirmDialog != null) {
            nameConfirmDialog.dismiss();
            nameConfirmDialog = null;
        }
    }

    public interface ButtonClick{
        void KnowButtonClick();// 知道啦按钮
    }

}
