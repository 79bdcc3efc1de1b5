package cn.mitanor.purse.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import cn.mitanor.purse.databinding.DgMprogressBinding;
import cn.mitanor.purse.ui.activity.manager.ActivityManager;
import cn.mitanor.purse.view.MvpView;

/**
 * Parent of the app's screens: registers each open screen, gives the shared progress dialog and
 * the empty list-item callbacks of MvpView.
 */
public class BaseActivity extends AppCompatActivity implements MvpView {

    private Dialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getActivityManager().add(this);
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        ActivityManager.getActivityManager().remove(this);
        super.onDestroy();
    }

    /**
     * Shows the progress dialog with the message; may be called from any thread.
     */
    public void showProgressDialog(final String msg, final boolean cancelable) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                if (progressDialog == null) {
                    progressDialog = new Dialog(BaseActivity.this);
                    progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                }
                DgMprogressBinding binding = DgMprogressBinding.inflate(getLayoutInflater());
                binding.mainMessage.setText(msg);
                progressDialog.setContentView(binding.getRoot());
                progressDialog.setCancelable(cancelable);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        });
    }

    /**
     * Closes the progress dialog if it is showing; may be called from any thread.
     */
    public void dismissProgressDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Ends the app by finishing every open screen.
     */
    public void exit() {
        ActivityManager.getActivityManager().finishAllActivity();
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked, int position) {
    }
}
