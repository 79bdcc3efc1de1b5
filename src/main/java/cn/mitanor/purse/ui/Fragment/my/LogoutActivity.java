/*
 * Shows a logout-request screen whose single wired button opens a confirmation dialog saying the
 * request was sent.
 */
package cn.mitanor.purse.ui.Fragment.my;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import cn.mitanor.purse.R;
import cn.mitanor.purse.base.BaseActivity;

public class LogoutActivity extends BaseActivity implements View.OnClickListener {


    private Button btFinishForget;

    /**
     * 注销页面跳转的方法
     *
     * @param context
     */
    public static void newIntent(Context context ){
        // Starts the screen with no extras.
        context.startActivity(new Intent(context,LogoutActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout);
        btFinishForget = findViewById(R.id.btFinishForget);
        // Only this button is given the click listener in onCreate.
        btFinishForget.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.the_return:
                finish();
                break;

            case R.id.btFinishForget:

                setBroadCastAction();
                break;
        }
    }




    public void setBroadCastAction(){
        // setCancelable(false) means only the positive button can close the dialog; its null
        // listener just dismisses it.
        new AlertDialog.Builder(this).setTitle("提示").
                setMessage("注销申请发送成功,平台会在三个工作日之内进行处理！").
                setCancelable(false).
                setPositiveButton("确定!",null).show();
    }
}
