/*
 * Shows a centered notice from dialog_public_twonotice1 that cannot be cancelled, with scrolling
 * text and two buttons that both close it by default. The caller sets the text through
 * showPublicNoticeDialog. The caller may also give the second button its own handler through
 * ssetOnClickDialog. Any close goes through the overridden dismiss(), which then calls the
 * optional OnDismiss callback.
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

public class PublictwoNoticeDialog1 extends Dialog {
    LinearLayout llAllLayout;
    TextView tvContentShow;
    Button btKnowNotice, bttoNotice;
    Context activity;

    public PublictwoNoticeDialog1(Context context) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        activity = context;
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.setContentView(R.layout.dialog_public_twonotice1);
        setCanceledOnTouchOutside(false);
        // With back press and outside taps disabled, only the two button listeners close this
        // dialog.
        setCancelable(false);
        int width = CustomUtility.getWindowWidth(context);
        int height = CustomUtility.getWindowWidth(context);
        llAllLayout = findViewById(R.id.llAllLayout);
        ViewGroup.LayoutParams params = llAllLayout.getLayoutParams();
        getWindow().setGravity(Gravity.CENTER);
        // The remainder is dropped before multiplying, so a width of 1085 gives 108 * 7 = 756.
        params.width = width / 10 * 7;
        params.height = height * 4 / 5;

        tvContentShow = findViewById(R.id.tvContentShow);
        btKnowNotice = findViewById(R.id.btKnowNotice);
        bttoNotice = findViewById(R.id.bttoNotice);//点击按钮的跳转
        // This is the default handler. ssetOnClickDialog replaces it, and after that this button
        // no longer closes the dialog unless the new listener calls dismiss().
        bttoNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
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
        // Because the callback follows super.dismiss(), it fires no matter which button closed the
        // dialog.
        super.dismiss();
        if (onDismiss != null)
            onDismiss.onDismiss();
    }

    public void showPublicNoticeDialog(String title) {
        // title must not be null, because equals is called on it. An empty string leaves the text
        // the view already shows, whether from the layout or an earlier call.
        if(!title.equals("")){
            tvContentShow.setText(title);
        }

    }

    public void ssetOnClickDialog(View.OnClickListener ClickListener) {
        // Only bttoNotice is rebound; btKnowNotice keeps its dismiss handler.
        bttoNotice.setOnClickListener(ClickListener);

    }


    /**
     * A single callback slot; a new value replaces the old one, and null disables it.
     */
    public void setOnDismiss(OnDismiss onDismiss1) {
        onDismiss = onDismiss1;
    }

    public interface OnDismiss {

        void onDismiss();
    }
}
