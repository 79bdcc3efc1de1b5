/*
 * Shows a centered notice using the dialog_public_twonotice layout, with scrolling text set by
 * showPublicNoticeDialog and an acknowledge button that dismisses by default. Unlike a fixed
 * notice, it can also be closed by a tap outside or by back press. Any close passes through the
 * overridden dismiss(), which then calls the optional OnDismiss callback.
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

public class PublictwoNoticeDialogPeceiver extends Dialog {

    Button btKnowNotice;
    TextView tvContentShow;
    Button bttoNotice;
    Context activity;
    LinearLayout llAllLayout;

    public PublictwoNoticeDialogPeceiver(Context context) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        activity = context;
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.setContentView(R.layout.dialog_public_twonotice);
        // Outside taps and back press cancel the dialog, and the framework's cancel() ends in
        // dismiss(), so OnDismiss fires for these closes as well.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        int width = CustomUtility.getWindowWidth(context);
        int height = CustomUtility.getWindowWidth(context);
        llAllLayout = findViewById(R.id.llAllLayout);
        ViewGroup.LayoutParams params = llAllLayout.getLayoutParams();
        getWindow().setGravity(Gravity.CENTER);
        // Integer division comes first: a width of 1085 gives 108 * 7 = 756.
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
        // The callback follows the framework dismissal. A null callback is skipped.
        super.dismiss();
        if (onDismiss != null)
            onDismiss.onDismiss();
    }

    public void showPublicNoticeDialog(String title) {
        // An empty string clears the text; there is no guard here.
        tvContentShow.setText(title);

    }

    public void ssetOnClickDialog(View.OnClickListener ClickListener) {
        // Replaces the dismiss handler, so the button closes the dialog only if this listener
        // calls dismiss(). Outside taps and back still close it.
        btKnowNotice.setOnClickListener(ClickListener);

    }


    public void setOnDismiss(OnDismiss onDismiss1) {
        onDismiss = onDismiss1;
    }

    public interface OnDismiss {

        void onDismiss();
    }


}
