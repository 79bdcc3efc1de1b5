/*
 * Shows a centred, cancelable dialog on a transparent window using the renewal layout. Its
 * container is 70% of the window width, for example 1080 px gives 756, and the caller's listener
 * is the only handler of the confirm button.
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

public class CompulsoryRenewalDoalog extends Dialog {




    Context context;

    LinearLayout llAllLayout;
    Button btConfirmNow;

    public CompulsoryRenewalDoalog(Context context, View.OnClickListener listener) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.compulsory_renewal_dialog);
        setCancelable(true);
        getWindow().setGravity(Gravity.CENTER);

        llAllLayout = findViewById(R.id.llAllLayout);
        btConfirmNow = findViewById(R.id.btConfirmNow);
        this.context=context;
        int windowWidth = CustomUtility.getWindowWidth(context);
        ViewGroup.LayoutParams layoutParams = llAllLayout.getLayoutParams();
        layoutParams.width = (int) (0.7 * windowWidth);

        // No dismiss is attached here, so the dialog stays open after a click unless the listener
        // closes it.
        btConfirmNow.setOnClickListener(listener);
    }
}
