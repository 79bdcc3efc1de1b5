/*
 * Shows a centered dialog from dialog_public_twonotice_img2 that cannot be cancelled. It has a
 * title line, an optional message row, and three views that close it by default: the quxiao area,
 * the acknowledge button and the r2 row. showPublicNoticeDialog fills text1 and shows or hides r3
 * depending on the message. Callers can replace the r2 handler through setOnClickDialog and the
 * button handler through ssetOnClickDialog. Any close runs through the overridden dismiss(), which
 * then notifies the optional OnDismiss callback.
 */
package cn.mitanor.purse.ui.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.utils.CustomUtility;

public class PublictwoNoticeImgDialog2 extends Dialog {

   Button btKnowNotice;
    TextView tvContentShow;
    Button bttoNotice;
    Context activity;
    LinearLayout llAllLayout;
    ImageView img_view;
    LinearLayout quxiao;

    RelativeLayout r1,r2,r3;
    TextView text1,text2,text3;

    public PublictwoNoticeImgDialog2(Context context) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        activity = context;
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.setContentView(R.layout.dialog_public_twonotice_img2);
        setCanceledOnTouchOutside(false);
        // The window ignores back press and outside taps, so closing relies on the quxiao, button
        // and r2 listeners.
        setCancelable(false);
        int width = CustomUtility.getWindowWidth(context);
        llAllLayout = findViewById(R.id.llAllLayout);
        ViewGroup.LayoutParams params = llAllLayout.getLayoutParams();
        getWindow().setGravity(Gravity.CENTER);
        // Integer division first: 1080 gives 108 * 7 = 756.
        params.width = width / 10 * 7;
        // The height is the panel width plus a tenth of it, with each step truncated: 1080 gives
        // 756 + 756 / 10 = 756 + 75 = 831.
        params.height = width / 10 * 7 + width / 10 * 7 / 10;

        quxiao = findViewById(R.id.quxiao);//点击框框以外的

        // No method here replaces this listener, unlike those of r2 and the button.
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });



        img_view = findViewById(R.id.img_view);
        btKnowNotice = findViewById(R.id.btKnowNotice);//点击按钮的跳转
        btKnowNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        r1 = findViewById(R.id.r1);
        r2 = findViewById(R.id.r2);//点击按钮的跳转
        // Default handler; setOnClickDialog replaces it.
        r2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        r3 = findViewById(R.id.r3);

        text1 = findViewById(R.id.text1);
        text2 = findViewById(R.id.text2);
        text3 = findViewById(R.id.text3);
    }

    OnDismiss onDismiss;


    @Override
    public void dismiss() {
        // The callback runs after the framework dismissal, whichever of the three views started
        // it.
        super.dismiss();
        if (onDismiss != null)
            onDismiss.onDismiss();
    }

    public void showPublicNoticeDialog(String title,String message) {
        // message must not be null, because equals is called on it.
        text1.setText(title);
        // r3 is hidden for an empty message and shown again for a later non-empty one, so the
        // instance can be reused.
        if (message.equals("")){
            r3.setVisibility(View.GONE);
        }else {
            r3.setVisibility(View.VISIBLE);
            text3.setText(message);
        }

    }

    public void setOnClickDialog(View.OnClickListener ClickListener){
        // After this call, the r2 row closes the dialog only if the given listener calls
        // dismiss().
        r2.setOnClickListener(ClickListener);
    }

    public void ssetOnClickDialog(View.OnClickListener ClickListener) {
        // Replaces the button's dismiss handler in the same way; quxiao still closes the dialog.
        btKnowNotice.setOnClickListener(ClickListener);

    }


    public void setOnDismiss(OnDismiss onDismiss1) {
        onDismiss = onDismiss1;
    }

    public interface OnDismiss {

        void onDismiss();
    }


}
