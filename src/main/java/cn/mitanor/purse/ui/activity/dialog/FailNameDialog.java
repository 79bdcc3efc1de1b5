/*
 * Shows a centred, cancelable dialog on a transparent window with the failed-name layout. Its
 * container is 70% of the window width, and the caller's listener is the only handler of the
 * confirm button.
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
public class FailNameDialog extends Dialog {




    Context context;

    LinearLayout llAllLayout;
    Button btConfirmNow;

    public FailNameDialog(Context context, View.OnClickListener listener) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_fail_name);
        setCancelable(true);
        getWindow().setGravity(Gravity.CENTER);

        llAllLayout = findViewById(R.id.llAllLayout);
        btConfirmNow = findViewById(R.id.btConfirmNow);
        this.context=context;
        int windowWidth = CustomUtility.getWindowWidth(context);
        ViewGroup.LayoutParams layoutParams = llAllLayout.getLayoutParams();
        // The width is 70% of the window, for example 720 px gives 504.
        layoutParams.width = (int) (0.7 * windowWidth);

        // The click does not close the dialog unless the listener calls dismiss.
        btConfirmNow.setOnClickListener(listener);
    }
}
