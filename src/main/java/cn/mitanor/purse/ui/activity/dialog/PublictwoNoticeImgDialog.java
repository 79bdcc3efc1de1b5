/*
 * Shows a centered notice from dialog_public_twonotice_img that cannot be cancelled. It holds
 * scrollable text and an image. showPublicNoticeDialog sets the text and passes the image source
 * to Glide, which loads it into the image view using the context kept from the constructor. The
 * acknowledge button dismisses by default. Any dismissal goes through the overridden dismiss(),
 * which then calls the optional OnDismiss callback.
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

public class PublictwoNoticeImgDialog extends Dialog {

    Button btKnowNotice;
    TextView tvContentShow;
    Button bttoNotice;
    Context activity;
    LinearLayout llAllLayout;
    ImageView img_view;

    public PublictwoNoticeImgDialog(Context context) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        // Kept because showPublicNoticeDialog passes it to Glide.with, which scopes the image
        // request to this context.
        activity = context;
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.setContentView(R.layout.dialog_public_twonotice_img);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        int width = CustomUtility.getWindowWidth(context);
        int height = CustomUtility.getWindowWidth(context);
        llAllLayout = findViewById(R.id.llAllLayout);
        ViewGroup.LayoutParams params = llAllLayout.getLayoutParams();
        getWindow().setGravity(Gravity.CENTER);
        // Truncates before multiplying, so 1085 gives 756.
        params.width = width / 10 * 7;
        // Multiplying before dividing keeps one truncation: 1080 gives 1296.
        params.height = height * 6 / 5;

        tvContentShow = findViewById(R.id.tvContentShow);
        img_view = findViewById(R.id.img_view);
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
        // The callback is notified only after the framework dismissal has been requested.
        super.dismiss();
        if (onDismiss != null)
            onDismiss.onDismiss();
    }

    public void showPublicNoticeDialog(String title, String imag) {
        // The text is set at once, while Glide loads the image in the background and fills the
        // view when the load finishes.
        tvContentShow.setText(title);
        Glide.with(activity)
                .load(imag)
                .into(img_view);

    }

    public void ssetOnClickDialog(View.OnClickListener ClickListener) {
        // Replaces the dismiss handler. The new listener must call dismiss() if the button should
        // still close the dialog.
        btKnowNotice.setOnClickListener(ClickListener);

    }


    public void setOnDismiss(OnDismiss onDismiss1) {
        onDismiss = onDismiss1;
    }

    public interface OnDismiss {

        void onDismiss();
    }


}
