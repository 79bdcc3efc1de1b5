/*
 * Builds a small "loading" dialog from the DialogLoadingBinding layout with the given message, and
 * dismisses it again. Callers keep the returned Dialog and pass it to closeDialog when the work
 * ends.
 */
package cn.mitanor.purse.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import cn.mitanor.purse.databinding.DialogLoadingBinding;

/**
 * 加载中对话框
 */
public class WeiboDialogUtils {

    /**
     * 新建并显示dialog
     */
    public static Dialog createLoadingDialog(Context context, String msg) {
        DialogLoadingBinding binding = DialogLoadingBinding.inflate(LayoutInflater.from(context));
        binding.tipTextView.setText(msg);

        Dialog loadingDialog = new Dialog(context);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(binding.getRoot());
        // The back key can cancel the dialog, but touches outside it cannot.
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        Window window = loadingDialog.getWindow();
        if (window != null) {
            // A transparent window background means only the inflated layout is visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // show is skipped while the activity is finishing, but the dialog is still returned, so
        // closeDialog must accept one that is not showing.
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            loadingDialog.show();
        }
        return loadingDialog;
    }

    /**
     * 关闭dialog
     */
    public static void closeDialog(Dialog mDialogUtils) {
        // Null and already-hidden dialogs are ignored, so closeDialog can be called more than
        // once.
        if (mDialogUtils != null && mDialogUtils.isShowing()) {
            try {
                mDialogUtils.dismiss();
            } catch (IllegalArgumentException e) {
                // The window was already detached with its activity.
            }
        }
    }
}
