/*
 * Shows a centered notice from dialog_public_twonotice_img1 that cannot be cancelled. It has
 * scrollable text, an image and two buttons, and both buttons dismiss it by default.
 * showPublicNoticeDialog sets the text and hands the image source to Glide, which loads it into
 * the image view using the stored context. ssetOnClickDialog can replace the second button's
 * handler. Any close goes through the overridden dismiss(), which then notifies the optional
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.utils.CustomUtility;

import com.bumptech.glide.Glide;

public class PublictwoNoticeImgDialog1 extends Dialog {

    Button btKnowNotice;
    TextView tvContentShow;
    Button bttoNotice;
    Context activity;
    LinearLayout llAllLayout;
    ImageView img_view;

    public PublictwoNoticeImgDialog1(Context context) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        // Kept for Glide.with in showPublicNoticeDialog.
        activity = context;
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.setContentView(R.layout.dialog_public_twonotice_img1);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        int width = CustomUtility.getWindowWidth(context);
        int height = CustomUtility.getWindowWidth(context);
        llAllLayout = findViewById(R.id.llAllLayout);
        ViewGroup.LayoutParams params = llAllLayout.getLayoutParams();
        getWindow().setGravity(Gravity.CENTER);
        // With a width of 1085, integer division gives 108, and 108 * 7 is 756.
        params.width = width / 10 * 7;
        // The multiply happens first, so a value of 1080 becomes 1296.
        params.height = height * 6 / 5;

        tvContentShow = findViewById(R.id.tvContentShow);
        img_view = findViewById(R.id.img_view);
        btKnowNotice = findViewById(R.id.btKnowNotice);
        bttoNotice = findViewById(R.id.bttoNotice);//点击按钮的跳转
        // This is the default handler until ssetOnClickDialog replaces it. After that, the button
        // closes the dialog only if the caller's listener calls dismiss().
        bttoNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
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
        // Notification comes after the framework dismissal, so either button triggers it.
        super.dismiss();
        if (onDismiss != null)
            onDismiss.onDismiss();
    }

    public void showPublicNoticeDialog(String title, String imag) {
        // Unlike the text-only variants that skip empty titles, this one always overwrites the
        // text; the image fills in once Glide's background load completes.
        tvContentShow.setText(title);
        Glide.with(activity)
                .load(imag)
                .into(img_view);

    }

    public void ssetOnClickDialog(View.OnClickListener ClickListener) {
        // Only bttoNotice is rebound; btKnowNotice keeps dismissing.
        bttoNotice.setOnClickListener(ClickListener);

    }


    public void setOnDismiss(OnDismiss onDismiss1) {
        onDismiss = onDismiss1;
    }

    public interface OnDismiss {

        void onDismiss();
    }


}
