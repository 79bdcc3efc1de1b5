/*
 * Shows scrollable text in a centred, cancelable dialog sized from the window width.
 * showPublicNoticeDialog fills the text. The confirm button dismisses by default, and
 * ssetOnClickDialog can replace that behaviour. The overridden dismiss first closes the window and
 * then notifies an optional OnDismiss callback.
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

public class CharSequenceDialog extends Dialog {

    /**
     * Optional; when null, dismissing notifies nobody.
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

    public CharSequenceDialog(Context context) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        activity = context;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.char_sequence_dialog);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        int windowWidth = CustomUtility.getWindowWidth(context);
        int windowWidth1 = CustomUtility.getWindowWidth(context);
        llAllLayout = findViewById(R.id.llAllLayout);
        ViewGroup.LayoutParams layoutParams = llAllLayout.getLayoutParams();
        getWindow().setGravity(Gravity.CENTER);
        // Dividing first truncates, for example 1085 / 10 * 7 = 756; the height also comes from
        // the width, 1080 * 4 / 5 = 864.
        layoutParams.width = windowWidth / 10 * 7;
        layoutParams.height = (windowWidth1 * 4) / 5;

        tvContentShow = findViewById(R.id.tvContentShow);
        btKnowNotice = findViewById(R.id.btKnowNotice);


        // Lets text longer than the fixed box scroll inside the TextView.
        tvContentShow.setMovementMethod(ScrollingMovementMethod.getInstance());

        btKnowNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The callback runs after the window is closed, whether the button or any other caller
        // triggered dismiss.
        if (null != CharSequenceDialog.this.onDismiss) {
            onDismiss.onDismiss();
        }
    }

    /**
     * 展示公告信息
     *
     * @param msg
     */
    public void showPublicNoticeDialog(String msg) {
        tvContentShow.setText(msg);
    }

    /**
     * This replaces the default dismissing listener, so the new listener must call dismiss itself
     * if the dialog should close.
     */
    public void ssetOnClickDialog(View.OnClickListener listener) {
        btKnowNotice.setOnClickListener(listener);
    }


    public interface OnDismiss {
        void onDismiss();
    }

}
