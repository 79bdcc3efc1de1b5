package cn.mitanor.purse.ui.Fragment.main;

import cn.mitanor.purse.ui.Fragment.my.web.WebWeiXinActivity;

/**
 * The gateway's payment page (extra "url") where the card holder enters the SMS code to finish an
 * order placed from NonCardActivity or ScavengingPaymentActivity: the app's pay page screen.
 */
public class InputCodeActivity extends WebWeiXinActivity {
}
