/*
 * Customer-service phone screen. The number arrives in the PHONE extra set by newIntent and is
 * shown as text. A tap on its row hands the number to the system dialer. A missing number, or a
 * device without a dialer, ends in a toast.
 */
package cn.mitanor.purse.ui.Fragment.my;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.utils.T;

/**
 * 电话客服: shows the service number from CustomerServiceActivity; a tap on it opens the dialer.
 */
public class PhoneActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Extra key shared by newIntent and infoView.
     */
    private static final String PHONE = "PHONE";

    private ImageView infomag_return;
    private RelativeLayout phone_re;
    private TextView phone_text;
    private String phone;

    public static void newIntent(Context context, String phone) {
        Intent intent = new Intent(context, PhoneActivity.class);
        intent.putExtra(PHONE, phone);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone);
        infoView();
    }

    private void infoView() {
        phone = getIntent().getStringExtra(PHONE);
        ((TextView) findViewById(R.id.f)).setText("电话客服");

        infomag_return = findViewById(R.id.infomag_return);
        infomag_return.setOnClickListener(this);

        phone_text = findViewById(R.id.phone_text);
        phone_text.setText(phone);

        phone_re = findViewById(R.id.phone_re);
        phone_re.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.infomag_return:
                finish();
                break;
            case R.id.phone_re:
                // Null and empty numbers are both caught here, so the dialer is never opened with
                // a bare tel: URI.
                if (TextUtils.isEmpty(phone)) {
                    T.show(this, "暂无客服电话");
                    break;
                }
                try {
                    // ACTION_DIAL only fills the number into the dialer and leaves placing the
                    // call to the user, so no call permission is needed.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                } catch (ActivityNotFoundException e) {
                    T.show(this, "本机无法拨打电话");
                }
                break;
        }
    }
}
