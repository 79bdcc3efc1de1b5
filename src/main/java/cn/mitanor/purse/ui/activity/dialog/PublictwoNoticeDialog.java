/*
 * Shows a centered notice that cannot be cancelled; its text comes from showPublicNoticeDialog and
 * scrolls inside its view. The constructor inflates dialog_public_twonotice, sizes the root layout
 * from the window width and makes the acknowledge button call dismiss(). Any dismissal, whichever
 * listener starts it, goes through the overridden dismiss(), which then notifies the optional
 * OnDismiss callback.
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

public class PublictwoNoticeDialog extends Dialog {

    Button btKnowNotice;
    TextView tvContentShow;
    Button bttoNotice;
    Context activity;
    LinearLayout llAllLayout;

    public PublictwoNoticeDialog(Context context) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        activity = context;
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.setContentView(R.layout.dialog_public_twonotice);
        // Back press and taps outside are both ignored, so a click listener has to call dismiss()
        // to close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        int width = CustomUtility.getWindowWidth(context);
        int height = CustomUtility.getWindowWidth(context);
        llAllLayout = findViewById(R.id.llAllLayout);
        ViewGroup.LayoutParams params = llAllLayout.getLayoutParams();
        getWindow().setGravity(Gravity.CENTER);
        // Integer division runs first, so a width of 1085 gives 108 * 7 = 756, the same as 1080.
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
        // The callback runs after the framework dismissal has been requested. A null callback is
        // skipped.
        super.dismiss();
        if (onDismiss != null)
            onDismiss.onDismiss();
    }

    public void showPublicNoticeDialog(String title) {
        tvContentShow.setText(title);

    }

    public void ssetOnClickDialog(View.OnClickListener ClickListener) {
        // Replaces the dismiss listener set in the constructor, so after this call the button
        // closes the dialog only if the new listener calls dismiss().
        btKnowNotice.setOnClickListener(ClickListener);

    }


    /**
     * Only one callback is held. A later call replaces it, and null turns notification off.
     */
    public void setOnDismiss(OnDismiss onDismiss1) {
        onDismiss = onDismiss1;
    }

    public interface OnDismiss {

        void onDismiss();
    }


}
