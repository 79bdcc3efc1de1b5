/*
 * Shows a contact number and name handed over in extras and, when the row is tapped, tries to open
 * a chat with that number in an external messaging app. onClick either closes the screen or calls
 * toQQ. toQQ checks through checkApkExist that the app's package is installed before starting a
 * view intent, and falls back to a simpler URI if that start throws.
 */
package cn.mitanor.purse.ui.Fragment.my;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.mitanor.purse.R;
import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.base.MyApplication;

public class QQActivity extends BaseActivity implements View.OnClickListener {


    private ImageView infomag_return;

    private RelativeLayout qq_lin;

    private String QQs;

    private static final String  QQ = "QQ";

    private static final String  NAME = "NAME";

    private static final String  TIEM = "TIEM";


    private TextView qq_tiem,text_qq;

    /**
     * The keys are the three private constants, so infoView can find the values only when the
     * screen is started through this method.
     */
    public static  void newIntent(Context context, String qq,String name,String time){

        Intent intent = new Intent(context, QQActivity.class);
        intent.putExtra(QQ,qq);
        intent.putExtra(NAME,name);
        intent.putExtra(TIEM,time);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qq);

        infoView();
    }

    private void infoView() {

        Intent intent = getIntent();
        // Kept in a field because onClick later passes it to toQQ; the same value is the text
        // shown in qq_tiem.
        QQs = intent.getStringExtra(QQ);

        qq_lin = findViewById(R.id.qq_lin);
        qq_lin.setOnClickListener(this);

        text_qq = findViewById(R.id.text_qq);
        text_qq.setText(intent.getStringExtra(NAME));

        qq_tiem = findViewById(R.id.qq_tiem);
        qq_tiem.setText(QQs);

        infomag_return = findViewById(R.id.infomag_return);
        infomag_return.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.infomag_return:
                finish();
                break;

            case R.id.qq_lin:
                toQQ(QQs);


                break;
        }

    }



    public void toQQ(String qq) {
        try {
            boolean isInstallQQ = checkApkExist(MyApplication.getMuApplication(), "com.tencent.mobileqq");
            if (isInstallQQ) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin="+qq+"&version=1"));
                // The start goes through the application context rather than this activity, and
                // Android requires FLAG_ACTIVITY_NEW_TASK when starting from a non-activity
                // context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                MyApplication.getMuApplication().startActivity(intent);
            } else {
                //若无法正常跳转，在此进行错误处理
                Toast.makeText(QQActivity.this, "本机未安装QQ应用!~", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Reached when the first start throws, for example when no activity handles the URI.
            // The retry drops the version parameter and uses CLEAR_TOP instead of hiding from
            // recents, and only a second failure reaches the user as a toast.
            Log.e("sss", "测试e"+e.toString());
            try {
                String mailUrl = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(mailUrl));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setAction(Intent.ACTION_VIEW);
                MyApplication.getMuApplication().startActivity(intent);
            } catch (Exception e1) {
                Log.e("sss", "测试e1"+e1.toString());
                Toast.makeText(QQActivity.this, "打开手机QQ失败!~", Toast.LENGTH_SHORT).show();
            }
        }
    }



    public boolean checkApkExist(Context context, String packageName) {
        // A null or empty name counts as not installed, and no lookup is made.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            // Only whether the lookup succeeds matters; getApplicationInfo throws
            // NameNotFoundException for an unknown package, which becomes false.
            context.getPackageManager()
                    .getApplicationInfo(packageName,
                            PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
