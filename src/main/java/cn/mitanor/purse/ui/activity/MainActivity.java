/*
 * Hosts the app's main screen: five layout-declared fragments switched by a bottom bar, plus the
 * dialogs shown on entry. onCreate calls inifView, which creates the two presenters, shows an
 * identity or bank-card prompt based on LoginActivity's static status fields, wires the tab
 * buttons and picks the first visible fragment. If the guide preference says the walkthrough is
 * unfinished, the three guide dialogs run in sequence, and the last one starts the init-data and
 * promotion requests. Otherwise both requests start at once. Each response is decrypted with a key
 * cut from its token, parsed with Gson, and turned into an update, notice or promotion dialog.
 */
package cn.mitanor.purse.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import cn.mitanor.purse.R;
import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.model.data.GetInitDataBean;
import cn.mitanor.purse.model.data.GetInitDataModel;
import cn.mitanor.purse.model.data.LoweratesBean;
import cn.mitanor.purse.model.data.LoweratesModel;
import cn.mitanor.purse.model.login.LoginInfo;
import cn.mitanor.purse.presenter.GetInitDataPresenter;
import cn.mitanor.purse.presenter.GetInitLoweratesPresenter;
import cn.mitanor.purse.ui.Fragment.FragmentMain;
import cn.mitanor.purse.ui.Fragment.main.RateActivity;
import cn.mitanor.purse.ui.Fragment.my.AddMCardActivity;
import cn.mitanor.purse.ui.Fragment.my.ExtensionActivity;
import cn.mitanor.purse.ui.Fragment.my.auth.AuthenticationActivity;
import cn.mitanor.purse.ui.activity.bean.UserIdC;
import cn.mitanor.purse.ui.activity.dialog.CardDialog;
import cn.mitanor.purse.ui.activity.dialog.CompulsoryRenewalDoalog;
import cn.mitanor.purse.ui.activity.dialog.FailNameDialog;
import cn.mitanor.purse.ui.activity.dialog.GuideDialog1;
import cn.mitanor.purse.ui.activity.dialog.GuideDialog2;
import cn.mitanor.purse.ui.activity.dialog.GuideDialog3;
import cn.mitanor.purse.ui.activity.dialog.PublicNoticeDialog;
import cn.mitanor.purse.ui.activity.dialog.PublictwoNoticeDialog;
import cn.mitanor.purse.ui.activity.dialog.PublictwoNoticeDialog1;
import cn.mitanor.purse.ui.activity.dialog.PublictwoNoticeDialog2;
import cn.mitanor.purse.ui.activity.dialog.PublictwoNoticeDialog3;
import cn.mitanor.purse.ui.activity.dialog.PublictwoNoticeImgDialog;
import cn.mitanor.purse.ui.activity.dialog.PublictwoNoticeImgDialog1;
import cn.mitanor.purse.ui.activity.dialog.PublictwoNoticeImgDialog2;
import cn.mitanor.purse.ui.activity.dialog.RealNameDialog;
import cn.mitanor.purse.utils.CustomUtility;
import cn.mitanor.purse.utils.EncryptUtil;
import cn.mitanor.purse.utils.SecretUtility;
import cn.mitanor.purse.utils.T;
import cn.mitanor.purse.view.GetInitDataView;
import cn.mitanor.purse.view.GetInitLoweratesView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends BaseActivity implements View.OnClickListener,GetInitDataView, GetInitLoweratesView {

    /**
     * What code for the messages mHandler treats as "set the JPush alias"; used both by setAlias
     * and by the timeout retry in mAliasCallback.
     */
    private static final int MSG_SET_ALIAS = 1001;
    private RelativeLayout main_pager_btn;
    private RelativeLayout account_btn;//账单
    private RelativeLayout Income;//收入
    private RelativeLayout setting_btn;//设置
    private RelativeLayout more_btn;//更多
    private static ImageView mIV_Main;
    private static ImageView mIV_Account;//账单
    private static ImageView mTV_Income;//收入
    private static ImageView mIV_Setting;//设置
    private static ImageView mIV_More;//更多
    private int currIndex = 0;//当前页卡编号
    private ViewPager viewPager;
    private ArrayList<Fragment> fragmentsList;
    private float position;
    private float position_one;
    private float position_two;
    private float position_three;
    private static FragmentTransaction mFragmentTransaction;
    /**
     * Five fragment slots filled from layout ids in loadFragments: 0 main, 1 profit, 2 setting, 3
     * account, 4 more. Every tab switch hides all five and then shows one. The array is static, so
     * it is shared by every instance of this activity.
     */
    private static Fragment mFragments[] = new Fragment[5];
    private FragmentMain oneFragment = new FragmentMain();
    static FragmentManager	mFragmentManger;
    /**
     * Static, and assigned in onCreate before inifView runs, because the AlertDialog builders and
     * notice dialogs created there take it as their context.
     */
    static Context mContext;
    /**
     * Armed by the first back press and cleared by a timer 3000 ms later; a second press while it
     * is true exits.
     */
    private boolean isExit = false;
    SharedPreferences sharedPreferences;
    private FailNameDialog failNameDialog;//提示
    private RealNameDialog realNameDialog;//认证提示
    private GetInitDataPresenter dataPresenter;
    private GetInitLoweratesPresenter loweratesPresenter;
    PublicNoticeDialog noticeDialog;
    CompulsoryRenewalDoalog renewalDoalog;
    private GuideDialog1 guideDialog1;
    private GuideDialog2 guideDialog2;
    private GuideDialog3 guideDialog3;
    private CardDialog cardDialog;
    /**
     * Written by getInitData and read by the click listeners only when a button is tapped, so a
     * later response changes where an already shown dialog's button leads.
     */
    private String url1;
    private String apkUrl;
    PublictwoNoticeDialog publicNoticeDialog;//提示
    PublictwoNoticeDialog1 publicNoticeDialog1;//提示(有url)
    PublictwoNoticeDialog2 publictwoNoticeDialog2;
    PublictwoNoticeDialog3 publictwoNoticeDialog3;

    PublictwoNoticeImgDialog noticeImgDialog;//提示(无连接)
    PublictwoNoticeImgDialog1 noticeImgDialog1;//提示(有连接)

    PublictwoNoticeImgDialog2 publictwoNoticeImgDialog2;//活动刷新弹框
    private String guide;
    /**
     * Set to "0" when the last guide dialog closes and saved under the same key that onCreate
     * reads; any stored value other than "" or "1" skips the guide.
     */
    public static String guideType="1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawable(null);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must come before inifView, which builds dialogs on mContext.
        mContext = this;
        inifView();//初始化
        sharedPreferences=getSharedPreferences("guide", Context.MODE_PRIVATE);
        guide=sharedPreferences.getString("guideType","");
        // An empty string means the key was never written, e.g. on first launch, so it counts as
        // "guide not done". The network requests then wait until guide3 finishes.
        if (guide.equals("1")||guide.equals("")) {
            guide1();
        }else {
            getInitDatas();
            getLowerates();
        }
    }

    @Override
    protected void onDestroy() {
        // The presenters are always created by inifView from onCreate, so they are non-null here.
        // Unsubscribing before detaching stops pending responses from reaching this destroyed
        // view.
        dataPresenter.unSubscribe();
        dataPresenter.detachView();
        loweratesPresenter.unSubscribe();
        loweratesPresenter.detachView();
        super.onDestroy();
    }

    /**
     * Presenters are attached first so they exist for onDestroy and the later requests. Then one
     * login-state prompt is chosen, then views and tabs are set up.
     */
    public void inifView() {
        dataPresenter=new GetInitDataPresenter();
        dataPresenter.attachView(this);
        loweratesPresenter=new GetInitLoweratesPresenter();
        loweratesPresenter.attachView(this);
        // Status codes, as the inline comments put them: 0 not verified, 1 verification in
        // progress, 2 verified, 3 verification failed. Any other value shows no prompt.
        int status = LoginActivity.AUTHSTATUS;//实名认证状态
        int cardStatus = LoginActivity.CARDSTATUA;//是否绑卡
        if (status == 0) {//未实名认证状态
            showrealNameDialog(LoginActivity.USERID);//主界面提示
        }else if (status == 1) {//认证中
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle("提示")
                    .setMessage("您的身份信息正在认证中")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();
        }else if (status == 2) {//认证通过未绑卡
            // With status 2 a prompt only appears when no card is bound (cardStatus 0); any other
            // card status shows nothing.
            if (cardStatus == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("提示")
                        .setMessage("实名认证已通过,尚未绑定银行储蓄卡,请准备好相关证件后进行绑定")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(mContext, AddMCardActivity.class);
                                // The stored real name and ID number go to AddMCardActivity as a
                                // Serializable under the "SettleCardActivity" key.
                                LoginInfo info = new LoginInfo();
                                info.setRealName(LoginActivity.REALNAME);
                                info.setIdCard(LoginActivity.IDCARD);
                                Bundle bnd = new Bundle();
                                bnd.putSerializable("SettleCardActivity", info);
                                intent.putExtras(bnd);
                                startActivity(intent);
                            }
                        })
                        .show();

            }
        } else if (status == 3) {//认证失败
            showfailNameDialog(LoginActivity.USERID);//主界面提示
        }
        // The bar icons must be found before loadFragments, because the "dismiss" branch there
        // sets their images.
        main_pager_btn = findViewById(R.id.main_pager_btn);
        account_btn = findViewById(R.id.account_btn);
        Income = findViewById(R.id.Income);
        setting_btn = findViewById(R.id.setting_btn);
        more_btn = findViewById(R.id.more_btn);
        mIV_Main = findViewById(R.id.receivables_image);
        mIV_Account = findViewById(R.id.bill_image);
        mTV_Income = findViewById(R.id.Income_image);
        mIV_Setting = findViewById(R.id.service_image);
        mIV_More = findViewById(R.id.my_image);
        //设置事件
        main_pager_btn.setOnClickListener(this);
        account_btn.setOnClickListener(this);
        Income.setOnClickListener(this);
        setting_btn.setOnClickListener(this);
        more_btn.setOnClickListener(this);
        loadFragments();
    }

    /**
     * Shows the failed-verification dialog. Its button opens AuthenticationActivity with the given
     * uuid, then cancels the dialog and drops the reference so a later call builds a new one.
     */
    public void showfailNameDialog(final String uuid) {
        failNameDialog = new FailNameDialog(MainActivity.this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, AuthenticationActivity.class);
                // The user id is copied into UserIdC's static field before the activity starts, as
                // well as being sent as the "uuid" extra.
                UserIdC.USERID = LoginActivity.USERID;
                intent.putExtra("uuid", uuid);
                startActivity(intent);
                failNameDialog.cancel();
                failNameDialog = null;
            }
        });
        failNameDialog.show();
    }

    /**
     * Same flow as showfailNameDialog, but using the not-yet-verified dialog.
     */
    public void showrealNameDialog(final String uuid) {
        realNameDialog = new RealNameDialog(MainActivity.this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, AuthenticationActivity.class);
                UserIdC.USERID = LoginActivity.USERID;
                intent.putExtra("uuid", uuid);
                startActivity(intent);
                realNameDialog.cancel();
                realNameDialog = null;
            }
        });
        realNameDialog.show();
    }
    /**
     * @Title: loadFragments
     * @Description: 设置fragment
     *
     */
    private void loadFragments() {
        /**
         *     第一步先判断是否是选择收入处进来的并初始化fragment
         */

        mFragmentManger = getSupportFragmentManager();
        // findFragmentById returns the fragments already declared in the layout, so nothing is
        // added here; the slots only get hidden and shown.
        mFragments[0] = mFragmentManger.findFragmentById(R.id.main_fragment);
        mFragments[1] = mFragmentManger.findFragmentById(R.id.profit_fragment);
        mFragments[2] = mFragmentManger.findFragmentById(R.id.setting_fragment);
        mFragments[3] = mFragmentManger.findFragmentById(R.id.account_fragment);
        mFragments[4] = mFragmentManger.findFragmentById(R.id.more_fragment);

        // When started with the "dismiss" extra equal to "dismiss", the screen opens on slot 2
        // instead of the main tab. A missing extra gives null and takes the else branch.
        String stringExtra = getIntent().getStringExtra("dismiss");

        if(stringExtra!=null && stringExtra.equals("dismiss")) {
            // 开启事物，监听fragment

            mFragmentTransaction = mFragmentManger.beginTransaction();


            mFragmentTransaction.hide(mFragments[0]);
            mFragmentTransaction.hide(mFragments[1]);
            mFragmentTransaction.hide(mFragments[2]);
            mFragmentTransaction.hide(mFragments[3]);
            mFragmentTransaction.hide(mFragments[4]);

            // 重置底部栏图标
            mIV_Main.setImageResource(R.mipmap.shouye1);
            mIV_Account.setImageResource(R.mipmap.shouyi1);
            mIV_Setting.setImageResource(R.mipmap.shpping1);
            mTV_Income.setImageResource(R.mipmap.shaidan);
            mIV_More.setImageResource(R.mipmap.my_);

            mTV_Income.setImageResource(R.mipmap.shaidan);
            // Only slot 2 is shown and committed; the earlier hide calls on it are overridden
            // within the same transaction.
            mFragmentTransaction.show(mFragments[2]).commit();

        }
        else {
            // 开启事物，监听fragment
            mFragmentTransaction = mFragmentManger.beginTransaction();

            // Default entry: the main fragment is visible and the other four are hidden in a
            // single commit.
            mFragmentTransaction.show(mFragments[0]);
            mFragmentTransaction.hide(mFragments[1]);
            mFragmentTransaction.hide(mFragments[2]);
            mFragmentTransaction.hide(mFragments[3]);
            mFragmentTransaction.hide(mFragments[4]);
            mFragmentTransaction.commit();

        }


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // mFragments stays null until loadFragments has run, so an intent arriving before that
        // does nothing.
        if (mFragments[0] == null)  return;

            mFragmentTransaction = mFragmentManger.beginTransaction();


            mFragmentTransaction.hide(mFragments[0]);
            mFragmentTransaction.hide(mFragments[1]);
            mFragmentTransaction.hide(mFragments[2]);
            mFragmentTransaction.hide(mFragments[3]);
            mFragmentTransaction.hide(mFragments[4]);

            // 重置底部栏图标
            mIV_Main.setImageResource(R.mipmap.shouye1);
            mIV_Account.setImageResource(R.mipmap.shouyi1);
            mIV_Setting.setImageResource(R.mipmap.shpping1);
            mTV_Income.setImageResource(R.mipmap.shaidan);
            mIV_More.setImageResource(R.mipmap.my_);

    }

    @Override
    public void onClick(View v) {
        // Ignores taps before loadFragments has filled the slots; otherwise hide() would get null
        // fragments.
        if (mFragments[0] == null)
            return;

        mFragmentTransaction = mFragmentManger.beginTransaction();


        mFragmentTransaction.hide(mFragments[0]);
        mFragmentTransaction.hide(mFragments[1]);
        mFragmentTransaction.hide(mFragments[2]);
        mFragmentTransaction.hide(mFragments[3]);
        mFragmentTransaction.hide(mFragments[4]);

        // 重置底部栏图标
        mIV_Main.setImageResource(R.mipmap.shouye1);
        mIV_Account.setImageResource(R.mipmap.shouyi1);
        mIV_Setting.setImageResource(R.mipmap.shpping1);
        mTV_Income.setImageResource(R.mipmap.shaidan);
        mIV_More.setImageResource(R.mipmap.my_);
        // Button to slot mapping: main_pager_btn 0, account_btn 1, Income 2, setting_btn 3,
        // more_btn 4. Each case marks its icon as selected and commits the one transaction opened
        // above.
        switch (v.getId()) {
            case R.id.main_pager_btn:
                mIV_Main.setImageResource(R.mipmap.shouye2);
                mFragmentTransaction.show(mFragments[0]).commit();
                break;
            case R.id.account_btn:
                mIV_Account.setImageResource(R.mipmap.shouyi2);
                mFragmentTransaction.show(mFragments[1]).commit();
                break;

            case R.id.setting_btn:
                mIV_Setting.setImageResource(R.mipmap.shpping2);
                mFragmentTransaction.show(mFragments[3]).commit();
                break;
            case R.id.more_btn:
                mIV_More.setImageResource(R.mipmap.wode2);
                mFragmentTransaction.show(mFragments[4]).commit();
                break;
            case R.id.Income:
                mTV_Income.setImageResource(R.mipmap.shaidan);
                mFragmentTransaction.show(mFragments[2]).commit();
                break;
        }
    }



    /**
     * Posts the current LoginActivity.USERID to mHandler, which registers it as the JPush alias on
     * the handler's thread.
     */
    private void setAlias() {
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS,LoginActivity.USERID));
    }
    /**
     * Built during field initialisation on the thread that creates the activity, so it uses that
     * thread's Looper. Both the first alias request and the delayed retry go through it.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {

                case MSG_SET_ALIAS:
                    // Tags are passed as null, so only the alias from msg.obj is set; the result
                    // arrives in mAliasCallback.
                    Log.d("aaa", "Set alias in handler.");
                    // 调用 JPush 接口来设置别名。
                    JPushInterface.setAliasAndTags(getApplicationContext(),
                            (String) msg.obj,
                            null,
                            mAliasCallback);
                    break;


                default:
                    Log.i("aaa", "Unhandled msg - " + msg.what);


            }


        }

    };

    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            // Result codes handled: 0 is success, 6002 is treated as a timeout and retried, and
            // anything else is only logged.
            switch (code) {
                case 0:
                    // 设置别名成功
                    Log.i("aaa", "Set tag and alias success");


                    break;
                case 6002:
                    // 延迟 60 秒来调用 Handler 设置别名
                    Log.i("aaa", "Failed to set alias and tags due to timeout. Try again after 60s.");
                    // Re-posts the same alias with a 1000 * 60 = 60000 ms delay. Each further
                    // timeout schedules another retry, with no limit on the count.
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);


                    break;

                default:

                    // 设置失败
                    Log.e("aaa", "Failed with errorCode = " + code);


            }
        }

    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key goes to the exit logic; other keys do nothing here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitDoubleClick();
        }
        // False for every key, including back, after exitDoubleClick has run.
        return false;
    }

    private void exitDoubleClick() {// 双击返回键
        // First press: sets the flag, shows a toast and starts a Timer that clears the flag after
        // 3000 ms. A press within those 3 seconds finds the flag set and exits. For example,
        // presses at 0 s and 2 s exit, while presses at 0 s and 4 s just show the toast again.
        if (!isExit) {
            isExit = true; // 准备点第二次
            T.show(this, "再按一次退出汉元通信用卡支付");
            //利用Timer延迟重置状态
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 3000);
        } else {
            // exit() comes from BaseActivity.
            exit();// 退出程序
        }
    }


    private void getLowerates() {
        loweratesPresenter.getLowerates();}

    @Override
    public Map<String, Object> getInitLowerates() {
        // Request parameters for the promotion query: only the logged-in user id, passed through
        // EncryptUtil.changeValue before the presenter sends them.
        Map<String,Object> fMap=new HashMap<>();
        fMap.put("userId",LoginActivity.USERID);
        return EncryptUtil.changeValue(fMap);
    }

    @Override
    public void getInitData(LoweratesModel dataModel) {
        String Data=dataModel.getInfo();
        String token=dataModel.getToken();
        // The token must be non-null and at least 26 characters. These substring calls run outside
        // the try, so a shorter token throws to the caller instead of being caught below.
        String substring = token.substring(0,2);
        // The key is 2 characters from each of offsets 0, 8, 16 and 24. For a token
        // "0123456789ABCDEFGHIJKLMNOPQRSTUV" that gives "01" + "89" + "GH" + "OP" = "0189GHOP". It
        // is passed to decodeString both as a string and as its bytes.
        String tokena=new StringBuffer(substring).append(token.substring(8,10)).append(token.substring(16,18)).append(token.substring(24,26)).toString();
        // A failed decode, bad JSON or a null field inside the try is only printed, and no dialog
        // is shown.
        try {
            String decodeStreams = SecretUtility.decodeString(Data, tokena, tokena.getBytes());
            Gson gson = new Gson();
            LoweratesBean bean =  gson.fromJson(decodeStreams, LoweratesBean.class);
            // Only status "1" shows the promotion dialog. The dialog is created once and reused on
            // later responses, with its text and listeners replaced each time.
            if (bean.getStatus().equals("1")){
                String context1 = bean.getInfo().getContent1();
                String context2 = bean.getInfo().getContent2();
                if (publictwoNoticeImgDialog2 == null) {
                    publictwoNoticeImgDialog2 = new PublictwoNoticeImgDialog2(mContext);
                }
                publictwoNoticeImgDialog2.showPublicNoticeDialog(context1,context2);
                publictwoNoticeImgDialog2.ssetOnClickDialog(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ExtensionActivity.newIntent(MainActivity.this);//活动推广
                    }
                });
                publictwoNoticeImgDialog2.setOnClickDialog(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Picks the RateActivity "type" extra: "20" only when the user type is
                        // "20", otherwise "10". For example, "30" becomes "10". A null user type
                        // would throw on equals.
                        String USERTYOE = LoginActivity.USERTYOE;
                        Intent intent=new Intent(MainActivity.this, RateActivity.class);
                        if(USERTYOE.equals("10")){
                            intent.putExtra("type","10");
                        }else if(USERTYOE.equals("20")){
                            intent.putExtra("type","20");
                        }else{
                            intent.putExtra("type","10");
                        }
                        startActivity(intent);
                    }
                });
                publictwoNoticeImgDialog2.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void getInitDatas() {
        dataPresenter.getInitData();
    }
    @Override
    public Map<String, Object> getInit() {
        // Version-check parameters: installed package version, deviceType 1 and the fixed package
        // name, run through EncryptUtil.changeValue.
        Map<String,Object> fMap=new HashMap<>();
        fMap.put("curVersion", CustomUtility.getPackageVersion(MainActivity.this));
        fMap.put("deviceType",1);
        fMap.put("packageName", "cn.mitanor.purse");
        return EncryptUtil.changeValue(fMap);
    }

    @Override
    public void getInitData(GetInitDataModel dataModel) {
        String Data=dataModel.getInfo();
        String token=dataModel.getToken();
        String substring = token.substring(0,2);
        // Same 8-character key derivation as the promotion response, with the same need for a
        // token of at least 26 characters.
        String tokena=new StringBuffer(substring).append(token.substring(8,10)).append(token.substring(16,18)).append(token.substring(24,26)).toString();
        try {
            String decodeStreams = SecretUtility.decodeString(Data, tokena, tokena.getBytes());
            Gson gson = new Gson();
            GetInitDataBean bean =  gson.fromJson(decodeStreams, GetInitDataBean.class);
           if (bean.getStatus().equals("1")){
               String context1 = bean.getInfo().getContent1();
               String context=bean.getInfo().getContent();//新版本文案
                apkUrl=bean.getInfo().getUrl();//新版本地址
                url1=bean.getInfo().getUrl1();
                String imgUrl1=bean.getInfo().getImgUrl1();//图片
               String imgUrl = bean.getInfo().getImgUrl();//图片
                bean.getInfo().getIsDownload();//是否强制下载
                // The info status picks the dialog: 2 and 1 both offer apkUrl (2 shows nothing at
                // all without a URL), and any other value falls through to the notice chain below.
                int status = bean.getInfo().getStatus();
               if(status==2){
                   if (TextUtils.isEmpty(apkUrl)){

                   }else{
                       // Shown only when apkUrl is non-empty; its button opens the URL with
                       // ACTION_VIEW, which the system routes to an app such as a browser.
                       if (publictwoNoticeDialog3 == null) {
                           publictwoNoticeDialog3 = new PublictwoNoticeDialog3(mContext);
                       }
                       publictwoNoticeDialog3.showPublicNoticeDialog(context);
                       publictwoNoticeDialog3.ssetOnClickDialog(new View.OnClickListener() {
                           @Override
                           public void onClick(View v) {
                               Uri uri = Uri.parse(apkUrl);
                               Intent itnt = new Intent (Intent.ACTION_VIEW,uri);
                               startActivity(itnt);
                           }
                       });
                       publictwoNoticeDialog3.show();
                   }
               }else if (status==1){
                   // Status 1 always shows the update text. Its button opens apkUrl only when it
                   // is non-empty at tap time, otherwise the tap does nothing.
                   if (publictwoNoticeDialog2 == null) {
                       publictwoNoticeDialog2 = new PublictwoNoticeDialog2(mContext);
                   }
                   publictwoNoticeDialog2.showPublicNoticeDialog(context);
                   publictwoNoticeDialog2.ssetOnClickDialog(new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {
                          if (TextUtils.isEmpty(apkUrl)){

                          }else{
                              Uri uri = Uri.parse(apkUrl);
                              Intent itnt = new Intent (Intent.ACTION_VIEW,uri);
                              startActivity(itnt);
                          }
                       }
                   });
                   publictwoNoticeDialog2.show();
               }else{
                   // Notice priority, first match wins: url1 present (with or without imgUrl1),
                   // then imgUrl1 with content1, then content1 text, then imgUrl with content,
                   // then content text. If all are null or empty, no dialog appears.
                   if (url1 != null && !url1.equals("")){
                       // With a link but no image, the text dialog's button opens url1. With an
                       // image, the image dialog's button does the same.
                       if (imgUrl1 == null || imgUrl1.equals("")) {
                           if (publicNoticeDialog1 == null) {
                               publicNoticeDialog1 = new PublictwoNoticeDialog1(mContext);
                           }
                           publicNoticeDialog1.showPublicNoticeDialog(context1);
                           publicNoticeDialog1.ssetOnClickDialog(new View.OnClickListener() {
                               @Override
                               public void onClick(View v) {
                                   if (TextUtils.isEmpty(url1)){

                                   }else{
                                       Uri uri = Uri.parse(url1);
                                       Intent itnt = new Intent (Intent.ACTION_VIEW,uri);
                                       startActivity(itnt);
                                   }
                               }
                           });
                           publicNoticeDialog1.show();
                       }else{
                           if (noticeImgDialog1 == null) {
                               noticeImgDialog1 = new PublictwoNoticeImgDialog1(mContext);
                           }
                           noticeImgDialog1.showPublicNoticeDialog(context1,imgUrl1);
                           noticeImgDialog1.ssetOnClickDialog(new View.OnClickListener() {
                               @Override
                               public void onClick(View v) {
                                   if (TextUtils.isEmpty(url1)){
                                   }else{
                                       Uri uri = Uri.parse(url1);
                                       Intent itnt = new Intent (Intent.ACTION_VIEW,uri);
                                       startActivity(itnt);
                                   }
                               }
                           });
                           noticeImgDialog1.show();
                       }
                   }else if (imgUrl1 != null && !imgUrl1.equals("")) {
                       // Image plus content1 with no link: the dialog is shown without a click
                       // listener.
                       if (noticeImgDialog == null) {
                           noticeImgDialog = new PublictwoNoticeImgDialog(mContext);
                       }
                       noticeImgDialog.showPublicNoticeDialog(context1,imgUrl1);
                       noticeImgDialog.show();
                   }else if (context1 != null && !context1.equals("")) {
                       // Text-only notice from content1, without a link.
                       if (publicNoticeDialog == null) {
                           publicNoticeDialog = new PublictwoNoticeDialog(mContext);
                       }
                       publicNoticeDialog.showPublicNoticeDialog(context1);
                       publicNoticeDialog.show();
                   }else if (imgUrl != null && !imgUrl.equals("")) {
                       // Fallback to the second image and the update text. It reuses the same
                       // image dialog object as the imgUrl1 case.
                       if (noticeImgDialog == null) {
                           noticeImgDialog = new PublictwoNoticeImgDialog(mContext);
                       }
                       noticeImgDialog.showPublicNoticeDialog(context,imgUrl);
                       noticeImgDialog.show();
                   }else if (context != null && !context.equals("")) {
                       // Last fallback: the update text alone, in the plain notice dialog.
                       if (publicNoticeDialog == null) {
                           publicNoticeDialog = new PublictwoNoticeDialog(mContext);
                       }
                       publicNoticeDialog.showPublicNoticeDialog(context);
                       publicNoticeDialog.show();
                   }

               }
           }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * First of three chained guide dialogs. Each click opens the next dialog before cancelling and
     * dropping the current one.
     */
    public void guide1(){
        guideDialog1=new GuideDialog1(mContext, new GuideDialog1.MyListener() {
            @Override
            public void onClick(View v) {
                guide2();
                guideDialog1.cancel();
                guideDialog1 = null;
            }
        });
        guideDialog1.show();
    }

    public void guide2(){
        guideDialog2=new GuideDialog2(mContext, new GuideDialog2.MyListener() {
            @Override
            public void onClick(View v) {
                guide3();
                guideDialog2.cancel();
                guideDialog2 = null;
            }
        });
        guideDialog2.show();
    }

    public void guide3(){
        guideDialog3=new GuideDialog3(mContext, new GuideDialog3.MyListener() {
            @Override
            public void onClick(View v) {
                // The final guide click marks the guide as done in memory and in the "guide"
                // preferences, so the next onCreate skips the walkthrough.
                guideDialog3.cancel();
                guideDialog3 = null;
                guideType="0";
                SharedPreferences sharedPreferences = getSharedPreferences("guide",Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("guideType",guideType);
                // commit() writes synchronously, so the stored value is in place before the
                // requests below start.
                edit.commit();
                // Starts the two requests that onCreate skipped while the guide was showing.
                getInitDatas();
                getLowerates();
            }
        });
        guideDialog3.show();
    }

    /**
     * Forced-update dialog: a tap opens apkUrl when it is non-empty, then always cancels the
     * dialog and drops it, so the next call builds a new one.
     */
    public void CRenewalDialog(){
        renewalDoalog=new CompulsoryRenewalDoalog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    //跳网址
                    if (TextUtils.isEmpty(apkUrl)){

                    }else {
                        Uri uri = Uri.parse(apkUrl);
                        Intent itnt = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(itnt);
                    }
                    renewalDoalog.cancel();
                    renewalDoalog=null;
                }
        });
        renewalDoalog.show();
    }

    /**
     * Empty overrides: item clicks, long clicks and checked changes do nothing on this screen.
     */
    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked, int position) {

    }
}
