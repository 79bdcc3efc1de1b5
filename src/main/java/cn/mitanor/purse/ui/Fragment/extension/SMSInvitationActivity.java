/*
 * Shows the SMS-invitation layout and adds no behavior beyond what BaseActivity supplies.
 */
package cn.mitanor.purse.ui.Fragment.extension;

import android.os.Bundle;

import cn.mitanor.purse.R;
import cn.mitanor.purse.base.BaseActivity;

public class SMSInvitationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smsinvitation);
    }
}
