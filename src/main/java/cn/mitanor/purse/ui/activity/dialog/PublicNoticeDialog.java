/*
 * Shows the latest notice as scrollable text in a centred, cancelable dialog sized from the window
 * width. showPublicNoticeDialog sets the text. Both buttons dismiss by default, and
 * ssetOnClickDialog replaces the handler of the second button. The overridden dismiss closes the
 * window and then notifies an optional OnDismiss callback, so the caller learns about every
 * dismiss path that goes through it.
 */
package cn.mitanor.purse.ui.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.utils.CustomUtility;

/**
 * 最近一条公告
 */
public class PublicNoticeDialog extends Dialog {

    /**
     * Optional; a null value means dismissing has no further effect.
     */
    OnDismiss onDismiss;

    Context activity;
    LinearLayout llAllLayout;
    TextView tvContentShow;
    Button btKnowNotice;
    Button bttoNotice;

    public void setOnDismiss(OnDismiss onDismiss) {
        this.onDismiss = onDismiss;
    }

    public PublicNoticeDialog(Context context) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        activity = context;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_public_notice);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        int windowWidth = CustomUtility.getWindowWidth(context);
        int windowWidth1 = CustomUtility.getWindowWidth(context);
        llAllLayout = findViewById(R.id.llAllLayout);
        ViewGroup.LayoutParams layoutParams = llAllLayout.getLayoutParams();
        getWindow().setGravity(Gravity.CENTER);
        // For example 1080 px gives 108 * 7 = 756 wide, and the height 1080 * 4 / 5 = 864 also
        // comes from the width.
        layoutParams.width = windowWidth / 10 * 7;
        layoutParams.height = (windowWidth1 * 4) / 5;

        tvContentShow = findViewById(R.id.tvContentShow);
        btKnowNotice = findViewById(R.id.btKnowNotice);
        bttoNotice = findViewById(R.id.bttoNotice);


        // Long notices scroll within the fixed box instead of being cut off.
        tvContentShow.setMovementMethod(ScrollingMovementMethod.getInstance());

        btKnowNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        bttoNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Fires after the window closes, for either button or any other dismiss call.
        if (null != PublicNoticeDialog.this.onDismiss) {
            onDismiss.onDismiss();
        }
    }

    /**
     * 展示公告信息
     *
     * @param msg
     */
    public void showPublicNoticeDialog(String msg) {
        // Only sets the text and does not show the dialog, so show must still be called.
        tvContentShow.setText(msg);
    }

    /**
     * This replaces the default dismiss on the second button, so the new listener must close the
     * dialog itself if needed.
     */
    public void ssetOnClickDialog(View.OnClickListener listener) {
        bttoNotice.setOnClickListener(listener);
    }


    public interface OnDismiss {
        void onDismiss();
    }

}
