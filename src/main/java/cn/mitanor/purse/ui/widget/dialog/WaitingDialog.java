/*
 * A full-screen loading dialog that cannot be canceled and shows a fading image, kept as one
 * static instance. Callers use showDialog(activity) and dismissDialog(), which only post messages
 * to a static Handler. handleMessage then creates or dismisses the dialog, so both steps run in
 * posting order on the looper of the thread that first loaded this class. The activity given to
 * showDialog is kept in a static field until the show message is handled.
 */
package cn.mitanor.purse.ui.widget.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.mitanor.purse.R;
import cn.mitanor.purse.utils.CustomUtility;

import java.util.ArrayList;
import java.util.List;

public class WaitingDialog extends Dialog {

    private Context context;

    private LinearLayout linAll;
    private ImageView ivShow;
    private static WaitingDialog waitingDialog;
    private static Activity dialogActivity;

    public WaitingDialog(Context context) {
        super(context, R.style.CustomDialogWait);
        setContentView(R.layout.custom_dialog_watit);
        /*not cancel*/
        setCancelable(false);
        getWindow().setGravity(Gravity.CENTER);

        linAll = findViewById(R.id.linAll);
        ivShow = findViewById(R.id.ivShow);
        this.context = context;

        ViewGroup.LayoutParams layoutParams = linAll.getLayoutParams();
        // The root layout is sized to the width and height from CustomUtility before the dialog is
        // shown.
        layoutParams.width = CustomUtility.getWindowWidth(context);
        layoutParams.height = CustomUtility.getWindowHeight(context);

        List<Animator> animatorList = new ArrayList<>();
        // The image's alpha goes 0, 1, 0 over 1500 ms and repeats without end in reverse mode, so
        // it pulses until the dialog goes away.
        ObjectAnimator objectAnimatorScaleY = ObjectAnimator.ofFloat(ivShow, "alpha", 0f, 1f, 0f);
        objectAnimatorScaleY.setDuration(1500);
        objectAnimatorScaleY.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimatorScaleY.setRepeatMode(ValueAnimator.REVERSE);
        objectAnimatorScaleY.start();
        animatorList.add(objectAnimatorScaleY);


        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorList);
        animatorSet.setStartDelay(0);
        animatorSet.start();
    }

    @SuppressLint("HandlerLeak")
    public static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A what of 0 shows the dialog; any other value dismisses it.
            if (msg.what == 0) {
                showWaitDialog();
            } else {
                disWaitDialog();
            }
        }
    };

    public static void showDialog(Activity dialogActivity) {
        // The activity is stored before posting because the handler reads it later; a second call
        // before the message is handled replaces it.
        WaitingDialog.dialogActivity = dialogActivity;
        Message message = new Message();
        message.what = 0;
        handler.sendMessage(message);
    }

    private static void showWaitDialog(){
        // Each show dismisses a dialog shown earlier and not yet dismissed before replacing the
        // stored reference.
        if (null != waitingDialog) {
            waitingDialog.dismiss();
        }
        waitingDialog = new WaitingDialog(dialogActivity);
        waitingDialog.show();
    }



    public static void dismissDialog() {
        Message message = new Message();
        message.what = 1;
        handler.sendMessage(message);
    }

    private static void disWaitDialog(){
        // The null check turns repeated dismissals into no-ops, and clearing the reference lets
        // the next show start fresh.
        if (null != waitingDialog) {
            waitingDialog.dismiss();
            waitingDialog = null;
        }
    }
}
