/*
 * Shows the text and time of a single message, which arrive as intent extras put there by
 * newIntent under the CONTENT and TIEM keys. The return icon closes the screen.
 */
package cn.mitanor.purse.ui.Fragment.mssage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.base.BaseActivity;

public class MssageInfoActivity extends BaseActivity implements View.OnClickListener {
    private TextView mag_info, mag_tiem;
    private ImageView infomag_return;
    private static final String CONTENT = "CONTENT";
    private static final String TIEM = "TIEM";

    /**
     * Starts the screen from the given context with both strings stored as extras, which inifView
     * reads back by the same keys.
     */
    public static void newIntent(Context context, String content, String tiem) {
        Intent intent = new Intent(context, MssageInfoActivity.class);
        intent.putExtra(CONTENT, content);
        intent.putExtra(TIEM, tiem);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mssage_info);
        inifView();
    }

    private void inifView() {
        Intent intent = getIntent();
        mag_info = findViewById(R.id.mag_info);
        // getStringExtra returns null when the extra is absent, which leaves the view with empty
        // text.
        mag_info.setText(intent.getStringExtra(CONTENT));
        mag_tiem = findViewById(R.id.mag_tiem);
        mag_tiem.setText(intent.getStringExtra(TIEM));
        infomag_return = findViewById(R.id.infomag_return);
        infomag_return.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.infomag_return) {
            finish();
        }
    }
}
