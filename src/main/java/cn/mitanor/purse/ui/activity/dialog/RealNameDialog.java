/*
 * Shows a centered prompt from dialog_real_name that can be cancelled, whose confirm button runs
 * the listener passed to the constructor. The root layout is sized to 70% of the window width. The
 * dialog does not dismiss itself on confirm, so the listener must call dismiss() if it should
 * close.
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

public class RealNameDialog extends Dialog {

    LinearLayout llAllLayout;
    Context context;
    Button btConfirmNow;

    public RealNameDialog(Context context, View.OnClickListener listener) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.setContentView(R.layout.dialog_real_name);
        // Back press closes the dialog without running the confirm listener.
        setCancelable(true);
        getWindow().setGravity(Gravity.CENTER);
        llAllLayout = findViewById(R.id.llAllLayout);
        btConfirmNow = findViewById(R.id.btConfirmNow);
        this.context = context;
        int windowWidth = CustomUtility.getWindowWidth(context);
        ViewGroup.LayoutParams params = llAllLayout.getLayoutParams();
        // The cast truncates after scaling: 1085 * 0.7 = 759.5, stored as 759.
        params.width = (int) (windowWidth * 0.7);
        btConfirmNow.setOnClickListener(listener);

    }


}
