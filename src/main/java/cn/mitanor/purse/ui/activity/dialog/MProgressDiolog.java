/*
 * A plain dialog with no title that shows one fixed message in its layout's main_message view.
 */
package cn.mitanor.purse.ui.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import cn.mitanor.purse.R;

/**
 * Modal progress dialog showing one message (layout dg_mprogress).
 */
public class MProgressDiolog extends Dialog {

    private TextView main_message;

    public MProgressDiolog(Context context, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dg_mprogress);
        // Taps outside do not close it; back still cancels it, since a Dialog is cancelable by
        // default.
        setCanceledOnTouchOutside(false);
        main_message = findViewById(R.id.main_message);
        main_message.setText(message);
    }
}
