/*
 * Presents the agreement and privacy text in a dialog the user cannot close by back or an outside
 * tap, so a choice must be made through the two buttons. Agree and exit both go to MyListener with
 * an empty message. Two text links open the user agreement and the privacy page through
 * InvitationCodeActivity.newIntent with a title. The overridden dismiss closes the window and then
 * notifies an optional OnDismiss callback.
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
import cn.mitanor.purse.ui.activity.InvitationCodeActivity;
import cn.mitanor.purse.utils.CustomUtility;
import cn.mitanor.purse.utils.RequestUrl;

/**
 * 用户协议与隐私政策
 */
public class PrivacyDialog extends Dialog {

    OnDismiss onDismiss;

    Context activity;
    LinearLayout llAllLayout;
    TextView tvContentShow;
    Button tongyi;
    Button tuichu;
    TextView fuwuxieyi;
    TextView yinsizhengce;
    MyListener mMyListener;

    public void setOnDismiss(OnDismiss onDismiss) {
        this.onDismiss = onDismiss;
    }

    public PrivacyDialog(final Context context, final MyListener myListener) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        activity = context;
        mMyListener = myListener;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.privacy_dialog);
        // Turning off both cancel paths means only a listener calling dismiss can close this
        // dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        int windowWidth = CustomUtility.getWindowWidth(context);
        int windowWidth1 = CustomUtility.getWindowWidth(context);
        llAllLayout = findViewById(R.id.llAllLayout);
        ViewGroup.LayoutParams layoutParams = llAllLayout.getLayoutParams();
        getWindow().setGravity(Gravity.CENTER);
        // Integer division comes first, so 1080 px gives 108 * 8 = 864 wide and 1080 * 4 / 5 = 864
        // high.
        layoutParams.width = windowWidth / 10 * 8;
        layoutParams.height = (windowWidth1 * 4) / 5;

        tvContentShow = findViewById(R.id.tvContentShow);
        tongyi = findViewById(R.id.tongyi);
        tuichu = findViewById(R.id.tuichu);
        fuwuxieyi = findViewById(R.id.fuwuxieyi);
        fuwuxieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement address comes from RequestUrl and opens with the title shown to
                // the user.
                String url = RequestUrl.regAgreement;
                InvitationCodeActivity.newIntent(context, url, "用户协议");
            }
        });
        yinsizhengce = findViewById(R.id.yinsizhengce);
        yinsizhengce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The privacy page uses a fixed address written here rather than a RequestUrl
                // value.
                String url = "http://www.example:58027/app/jsp/common/xieyi.jsp";
                InvitationCodeActivity.newIntent(context, url, "隐私政策");
            }
        });
        // Neither button dismisses the dialog; the listener decides what follows.
        tuichu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMyListener.onClicktuochu(v, "");
            }
        });


        // Lets long agreement text scroll inside its fixed-height box.
        tvContentShow.setMovementMethod(ScrollingMovementMethod.getInstance());

        tongyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMyListener.onClicktongyi(v, "");

            }
        });


    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs only when a callback was set, after the window has closed.
        if (null != PrivacyDialog.this.onDismiss) {
            onDismiss.onDismiss();
        }
    }


    public interface OnDismiss {
        void onDismiss();
    }

    /**
     * Both callbacks get the clicked button and an empty message string.
     */
    public interface MyListener {
        void onClicktongyi(View view, String msg);

        void onClicktuochu(View view, String msg);
    }
}
