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
 * Card actions offered on a long press: delete, edit or cancel. The caller sets what delete and
 * edit do; cancel just closes the dialog.
 */
public class ShowEdritDialog extends Dialog {

    LinearLayout llAllLayout;
    Button delete_card;
    Button derit_card;
    Button quxiao;

    public ShowEdritDialog(Context context) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.show_edrit_dialog);
        getWindow().setGravity(Gravity.CENTER);
        llAllLayout = findViewById(R.id.llAllLayout);
        ViewGroup.LayoutParams params = llAllLayout.getLayoutParams();
        params.width = CustomUtility.getWindowWidth(context) / 10 * 7;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        delete_card = findViewById(R.id.delete_card);
        derit_card = findViewById(R.id.derit_card);
        quxiao = findViewById(R.id.quxiao);
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Listener of the delete button.
     */
    public void ssetOnClickDialog(View.OnClickListener listener) {
        delete_card.setOnClickListener(listener);
    }

    /**
     * Listener of the edit button.
     */
    public void setOnClickDialog(View.OnClickListener listener) {
        derit_card.setOnClickListener(listener);
    }
}
