/*
 * Shows a centred, cancelable dialog on a transparent window with a fixed layout. Its container is
 * 70% of the window width, and the caller's listener handles the single confirm button.
 */
package cn.mitanor.purse.ui.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.mitanor.purse.R;
import cn.mitanor.purse.utils.CustomUtility;

/**
 * 实名
 */
public class CardDialog extends Dialog {


    Context context;

    LinearLayout llAllLayout;
    Button btConfirmNow;

    public CardDialog(Context context, View.OnClickListener listener) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_cardfail_name);
        setCancelable(true);
        getWindow().setGravity(Gravity.CENTER);

        llAllLayout = findViewById(R.id.llAllLayout);
        btConfirmNow = findViewById(R.id.btConfirmNow);
        this.context=context;
        int windowWidth = CustomUtility.getWindowWidth(context);
        ViewGroup.LayoutParams layoutParams = llAllLayout.getLayoutParams();
        // The width is 70% of the window, for example 1080 px gives 756.
        layoutParams.width = (int) (0.7 * windowWidth);
        // The button gets only the caller's listener, so a click closes the dialog only if that
        // listener calls dismiss.
        btConfirmNow.setOnClickListener(listener);
    }
}
