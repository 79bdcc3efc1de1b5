/*
 * Base activity that removes the window title and, whenever a layout resource id is set, runs the
 * subclass hooks initViews, initData and setListener in that order, so views are found before data
 * is bound and listeners attached.
 */
package cn.mitanor.purse.ui.Fragment.my.switchs;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivitys  extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before content is set, so subclasses call super.onCreate before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

    }



    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initViews();
        initData();
        setListener();
    }

    public abstract void initViews();

    public abstract void initData();

    public void setListener() {
    }


    public void goActivity(Class clzz) {
        startActivity(new Intent(this, clzz));
    }


    public void finish() {
        super.finish();
    }
}
