/*
 * Splash screen that fades its image in over three seconds and then routes once. It goes to the
 * guide page when the stored "times" count is zero, and to the login page otherwise.
 */
package cn.mitanor.purse.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.utils.PreferencesUtility;

public class StarterPageActivity extends BaseActivity {
    private ImageView ivStarterPage;
    private Context context;

    public static void newIntent(Context context) {
        Intent intent = new Intent(context, StarterPageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starter_page);
        context = this;
        initViews();
    }

    /**
     * 初始化控件
     */
    public void initViews() {
        ivStarterPage = findViewById(R.id.ivStarterPage);
        // The alpha runs from fully transparent to opaque. Only onAnimationEnd acts, so navigation
        // waits for the full 3000 ms.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(3000);
        ivStarterPage.setAnimation(alphaAnimation);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                requestInitData();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 跳转到下一个界面
     */
    public void requestInitData() {
        // A stored count of zero shows the guide and saves 1, so later launches go straight to
        // login. Either way, finish() takes the splash off the back stack.
        int times = PreferencesUtility.getPreferencesAsInt("times");
        if(times == 0){
            GuidePageActivity.newIntent(context);
            times++;
            PreferencesUtility.setPreferencesField("times", times);
        }else {
            LoginActivity.newIntent(context);
        }
        finish();
    }
}
