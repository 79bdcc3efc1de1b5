/*
 * Shows the second guide image in a centred dialog that closes on back or an outside tap. Taps on
 * the image go to the caller's listener, which decides whether to dismiss or move on to another
 * dialog.
 */
package cn.mitanor.purse.ui.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import cn.mitanor.purse.R;

/**
 * 引导2
 */
public class GuideDialog2 extends Dialog {

    ImageView image;
    Context context;
    MyListener myListener;



    public GuideDialog2(Context context, final MyListener myListener) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        this.context = context;
        this.myListener=myListener;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.guide_dialog2);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        getWindow().setGravity(Gravity.CENTER);
        image = findViewById(R.id.image);
        // The listener is used without a null check, so the constructor needs a listener.
        image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                myListener.onClick(view);
            }
        });

    }

    /**
     * Called with the tapped image view.
     */
    public interface MyListener  {
        void onClick(View view);

    }
}
