/*
 * Shows a splash advert whose image URL comes from the "img" extra, loaded with Glide. A skip
 * label counts down for 3.2 seconds. When the count ends or the label is tapped, LoginActivity
 * starts and this screen closes. Leaving the screen for any reason finishes it, and onDestroy
 * cancels the timer so the countdown cannot start LoginActivity afterwards.
 */
package cn.mitanor.purse.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.base.BaseActivity;

import com.bumptech.glide.Glide;

public class AdActivity extends BaseActivity {

    private Context context = this;
    //跳过广告时钟
    private TextView madSecond;
    //广告图片
    private ImageView madImage;
    //广告线性布局
    private LinearLayout skipColock;
    //时间刷新器
    private CountDownTimer countDownTimer = new CountDownTimer(4000 - 800, 1000) {
        // millisUntilFinished is divided down to whole seconds, so 3200 ms left shows "3s" and
        // 2200 ms shows "2s".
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
        View view = View.inflate(this, R.layout.activity_boot, null);
        setContentView(view);
        // 获取图片地址
        String img = getIntent().getStringExtra("img");
        madSecond = findViewById(R.id.adSecond);
        madImage = findViewById(R.id.ivStarterPage);
        Glide.with(this).load(img).into(madImage);


        // 开始进入广告时钟
        startClock();

        //跳过广告
        skipColock = findViewById(R.id.skipColock);
        // Tapping the countdown label skips the rest of the wait; the skipColock layout is looked
        // up but gets no listener.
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
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on pause means the advert is never resumed. Opening LoginActivity or pressing
        // Home closes it, and onDestroy then cancels the timer.
        finish();
    }
}
