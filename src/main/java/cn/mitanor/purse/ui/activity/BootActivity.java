/*
 * Plays the same skip-able advert countdown as AdActivity, while checkSdcard picks a second route.
 * The second route runs only when external storage is mounted. On the first run, after 500 ms the
 * first-run flag is cleared and GuidePageActivity opens. On later runs, a background thread opens
 * StarterPageActivity after one second. Whichever transition comes first finishes the activity.
 * onDestroy cancels the timer, the posted runnable and the thread.
 */
package cn.mitanor.purse.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.base.BaseActivity;

import com.bumptech.glide.Glide;

public class BootActivity extends BaseActivity {
    private SharedPreferences.Editor editor;
    private Context context = this;
    /**
     * Read from the "share" preferences in onCreate; it stays true until the delayed runnable in
     * checkAppFirstLogin commits false.
     */
    private boolean isFirstRun = true;
    private Handler handler = new Handler();
    private Thread bindingThread;
    //跳过广告时钟
    private TextView madSecond;
    //广告图片
    private ImageView madImage;
    //广告线性布局
    private LinearLayout skipColock;
    //时间刷新器
    private CountDownTimer countDownTimer = new CountDownTimer(4000 - 800, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            madSecond.setText("跳过广告" + millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            madSecond.setText("跳过广告" + 0 + "s");
            Intent intent = new Intent(context, LoginActivity.class);
            startActivity(intent);
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boot);
        SharedPreferences share = getSharedPreferences("share",
                MODE_PRIVATE);
        // The editor is kept in a field because the delayed runnable writes through it later.
        isFirstRun = share.getBoolean("isFirstRun", true);
        editor = share.edit();
        checkSdcard();
        String img = getIntent().getStringExtra("img");
        madSecond = findViewById(R.id.adSecond);
        madImage = findViewById(R.id.ivStarterPage);
        Glide.with(this).load(img).into(madImage);
        // 开始进入广告时钟
        startClock();

        //跳过广告
        skipColock = findViewById(R.id.skipColock);
        madSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * 开始广告倒计时钟
     */
    private void startClock() {
        madSecond.setVisibility(View.VISIBLE);
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Removes the first-run runnable if it is still pending, so the guide cannot open after
        // this screen is gone.
        handler.removeCallbacksAndMessages(null);
        if (bindingThread != null) {
            // Interrupting makes the thread's sleep throw InterruptedException, which skips
            // StarterPageActivity.
            bindingThread.interrupt();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }

    /**
     * 检测储存卡
     */
    private void checkSdcard() {
        // When storage is not mounted, neither route starts, and only the countdown or the skip
        // label moves on to LoginActivity.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // 检测是否第一次运行
            if (checkAppFirstLogin()) {
                return;
            }
            checkBindingAccount();
        }
    }

    private boolean checkAppFirstLogin() {

        if (isFirstRun) {
            Log.d("debug", "第一次运行");
        } else {
            Log.d("debug", "不是第一次运行");
        }
        // Returning true tells checkSdcard to skip checkBindingAccount, so on a first run only the
        // guide route is scheduled.
        if (isFirstRun) {
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    editor.putBoolean("isFirstRun", false);
                    // commit() writes synchronously before the guide opens, so a relaunch after
                    // this point is no longer treated as a first run.
                    editor.commit();
                    GuidePageActivity.newIntent(context);
                    finish();
                }
            }, 500);
            return true;
        }
        return false;
    }

    private void checkBindingAccount() {
        bindingThread = new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // Waits 1 s on this worker thread instead of the UI thread. The countdown
                    // onFinish fires at about 3.2 s, so this route normally wins.
                    Thread.sleep(1 * 1000);
                    StarterPageActivity.newIntent(context);
                    finish();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        bindingThread.start();
    }
}
