/*
 * Shows a centered notice from dialog_public_twonotice2 that cannot be cancelled. It has
 * scrollable text and two buttons, and both buttons dismiss it until a caller rebinds one.
 * showPublicNoticeDialog puts in the text. ssetOnClickDialog swaps the handler of the second
 * button. The overridden dismiss() closes the window and then tells the optional OnDismiss
 * listener.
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

public class PublictwoNoticeDialog2 extends Dialog {
    LinearLayout llAllLayout;
    TextView tvContentShow;
    Button btKnowNotice, bttoNotice;
    Context activity;

    public PublictwoNoticeDialog2(Context context) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        activity = context;
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.setContentView(R.layout.dialog_public_twonotice2);
        setCanceledOnTouchOutside(false);
        // Back press and outside taps do nothing here, so closing depends on the button handlers.
        setCancelable(false);
        int width = CustomUtility.getWindowWidth(context);
        int height = CustomUtility.getWindowWidth(context);
        llAllLayout = findViewById(R.id.llAllLayout);
        ViewGroup.LayoutParams params = llAllLayout.getLayoutParams();
        getWindow().setGravity(Gravity.CENTER);
        // Truncation happens before scaling: 1080 and 1089 both become 108 * 7 = 756.
        params.width = width / 10 * 7;
        params.height = height * 4 / 5;

        tvContentShow = findViewById(R.id.tvContentShow);
        btKnowNotice = findViewById(R.id.btKnowNotice);
        bttoNotice = findViewById(R.id.bttoNotice);//点击按钮的跳转
        // ssetOnClickDialog overwrites this default. A caller's listener must call dismiss()
        // itself if the dialog should still close on this button.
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
        // The framework dismissal comes first and the callback second, so both buttons end up
        // notifying the listener.
        super.dismiss();
        if (onDismiss != null)
            onDismiss.onDismiss();
    }

    public void showPublicNoticeDialog(String title) {
        // A null title throws here, since equals is called on it. An empty title skips setText, so
        // any earlier text stays visible.
        if(!title.equals("")){
            tvContentShow.setText(title);
        }

    }

    public void ssetOnClickDialog(View.OnClickListener ClickListener) {
        // Affects only bttoNotice; btKnowNotice still dismisses.
        bttoNotice.setOnClickListener(ClickListener);

    }


    public void setOnDismiss(OnDismiss onDismiss1) {
        // Holds one listener at a time; passing null stops notifications.
        onDismiss = onDismiss1;
    }

    public interface OnDismiss {

        void onDismiss();
    }
}
