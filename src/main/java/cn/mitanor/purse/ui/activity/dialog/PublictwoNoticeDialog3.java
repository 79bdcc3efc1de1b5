/*
 * Shows a centered notice from dialog_public_twonotice3 that cannot be cancelled. Its text scrolls
 * and is set through showPublicNoticeDialog. One acknowledge button dismisses it by default.
 * ssetOnClickDialog can give that button another handler. The overridden dismiss() closes the
 * window first and then calls the optional OnDismiss callback.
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

public class PublictwoNoticeDialog3 extends Dialog {

    Button btKnowNotice;
    TextView tvContentShow;
    Button bttoNotice;
    Context activity;
    LinearLayout llAllLayout;

    public PublictwoNoticeDialog3(Context context) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        activity = context;
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.setContentView(R.layout.dialog_public_twonotice3);
        setCanceledOnTouchOutside(false);
        // The window ignores back press and outside taps, leaving the button listener as the way
        // to close.
        setCancelable(false);
        int width = CustomUtility.getWindowWidth(context);
        int height = CustomUtility.getWindowWidth(context);
        llAllLayout = findViewById(R.id.llAllLayout);
        ViewGroup.LayoutParams params = llAllLayout.getLayoutParams();
        getWindow().setGravity(Gravity.CENTER);
        // 1085 / 10 truncates to 108 before the multiply, giving 756.
        params.width = width / 10 * 7;
        params.height = height * 4 / 5;

        tvContentShow = findViewById(R.id.tvContentShow);
        btKnowNotice = findViewById(R.id.btKnowNotice);
        //设置内容滑动
        tvContentShow.setMovementMethod(ScrollingMovementMethod.getInstance());
        btKnowNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    OnDismiss onDismiss;


    @Override
    public void dismiss() {
        // The listener, if set, is told only after the framework dismissal has been requested.
        super.dismiss();
        if (onDismiss != null)
            onDismiss.onDismiss();
    }

    public void showPublicNoticeDialog(String title) {
        // Any string, including an empty one, overwrites the current text.
        tvContentShow.setText(title);

    }

    public void ssetOnClickDialog(View.OnClickListener ClickListener) {
        // Overwrites the constructor's dismiss handler. The new listener must call dismiss() for
        // the click to still close the dialog.
        btKnowNotice.setOnClickListener(ClickListener);

    }


    public void setOnDismiss(OnDismiss onDismiss1) {
        // One slot; the latest value wins.
        onDismiss = onDismiss1;
    }

    public interface OnDismiss {

        void onDismiss();
    }


}
