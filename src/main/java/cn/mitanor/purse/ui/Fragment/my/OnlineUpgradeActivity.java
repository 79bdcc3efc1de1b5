/*
 * Presents an upgrade offer above an auto-scrolling image banner and starts payment through one of
 * two web pages. onCreate attaches three presenters, builds the banner and requests the offer.
 * getUserUpgrade() decrypts the reply, fills the text views, stores money and sets upgradeLoaded.
 * Until upgradeLoaded is true, the pay button only requests the offer again; after that it calls
 * the presenter that matches type. The payment callback then opens WebZhiFuBaoActivity or
 * WebWeiXinActivity with the URL that comes back. Banner timing runs through ImageHandler
 * messages: a delayed MSG_UPDATE_IMAGE moves the pager on, a drag pauses it and page changes
 * resync its page counter.
 */
package cn.mitanor.purse.ui.Fragment.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.mitanor.purse.R;
import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.model.upgrade.UserUpgradeBean;
import cn.mitanor.purse.model.upgrade.UserUpgradeModel;
import cn.mitanor.purse.model.upgrade.WXPayWeiXinModel;
import cn.mitanor.purse.model.upgrade.WXPayZhiFuBaoModel;
import cn.mitanor.purse.presenter.UserUpgradePresenter;
import cn.mitanor.purse.presenter.WXPayWeiXinPresenter;
import cn.mitanor.purse.presenter.WXPayZhiFuBaoPresenter;
import cn.mitanor.purse.ui.Fragment.my.web.WebWeiXinActivity;
import cn.mitanor.purse.ui.Fragment.my.web.WebZhiFuBaoActivity;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.utils.EncryptUtil;
import cn.mitanor.purse.utils.SecretUtility;
import cn.mitanor.purse.utils.ShowMoreTextView;
import cn.mitanor.purse.utils.T;
import cn.mitanor.purse.view.MoreTextView;
import cn.mitanor.purse.view.UserUpgradeView;
import cn.mitanor.purse.view.WXPayWeiXinView;
import cn.mitanor.purse.view.WXPayZhiFuBaoView;

import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class OnlineUpgradeActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener, UserUpgradeView, WXPayZhiFuBaoView, WXPayWeiXinView {


    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, OnlineUpgradeActivity.class));
    }

    private EditText name_edit,phone_edit,dizhi_edit;
    private Button msg,online_btn;
    private String mName,mPhone,mDizhi;

    /**
     * The payment choice read by the pay button. It starts as "zhifubao" and changes only in the
     * two option-row cases of onClick, and any value other than "zhifubao" takes the getWeiXin
     * path.
     */
    private String type="zhifubao";
    private String description;
    private String purpose;
    private TextView dian1_text1,dian2_text2,dian3_text3,dian4_text4,dian5_text5;
    private RelativeLayout re_weixin,re_zhifubao;
    private ImageView up_return;
    private ShowMoreTextView showMoreTextView;


    private MoreTextView moreTextView;
    private String name;
    private String details;
    private String discount;
    /**
     * The amount from the offer reply, sent with both payment requests; it stays 0.0 until
     * getUserUpgrade succeeds.
     */
    private double money;
    private String aentmoney;
    /**
     * Set to true only by a reply with error code "0", and never reset in this class.
     */
    private boolean upgradeLoaded;

    private UserUpgradePresenter presenter;
    private WXPayZhiFuBaoPresenter zhiFuBaoPresenter;
    private WXPayWeiXinPresenter wxPayWeiXinPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_upgrade);
        inifView();
        getUserUpgrade();
    }

    @Override
    protected void onDestroy() {
        // Clears every pending banner message, including the self-rescheduling MSG_UPDATE_IMAGE,
        // so no page advance runs on this activity after it is destroyed.
        handler.removeCallbacksAndMessages(null);
        presenter.unSubscribe();
        presenter.detachView();
        zhiFuBaoPresenter.unSubscribe();
        zhiFuBaoPresenter.detachView();
        wxPayWeiXinPresenter.unSubscribe();
        wxPayWeiXinPresenter.detachView();
        super.onDestroy();
    }

    private void inifView() {
        presenter = new UserUpgradePresenter();
        presenter.attachView(this);

        zhiFuBaoPresenter = new WXPayZhiFuBaoPresenter();
        zhiFuBaoPresenter.attachView(this);

        wxPayWeiXinPresenter = new WXPayWeiXinPresenter();
        wxPayWeiXinPresenter.attachView(this);

        ViewGroup group = findViewById(R.id.viewGroup);
        viewPager = findViewById(R.id.viewPager);
        showMoreTextView = findViewById(R.id.showmore);

        up_return = findViewById(R.id.up_return);
        up_return.setOnClickListener(this);

        re_weixin = findViewById(R.id.re_weixin);
        re_zhifubao = findViewById(R.id.re_zhifubao);
        re_weixin.setOnClickListener(this);
        re_zhifubao.setOnClickListener(this);

        dian1_text1 = findViewById(R.id.dian1_text1);
        dian2_text2 = findViewById(R.id.dian2_text2);
        dian3_text3 = findViewById(R.id.dian3_text3);
        dian4_text4 = findViewById(R.id.dian4_text4);
        dian5_text5 = findViewById(R.id.dian5_text5);


        name_edit = findViewById(R.id.name_edit);
        phone_edit = findViewById(R.id.phone_edit);
        dizhi_edit = findViewById(R.id.dizhi_edit);
        name_edit.setOnClickListener(this);
        phone_edit.setOnClickListener(this);
        dizhi_edit.setOnClickListener(this);

        online_btn = findViewById(R.id.online_btn);
        online_btn.setOnClickListener(this);

        // There are two banner images, so tips and mImageViews get two entries each and every page
        // index is reduced modulo 2.
        imgIdArray = new int[]{ R.mipmap.bjx1, R.mipmap.bjx2};
        tips = new ImageView[imgIdArray.length];
        // Adds one dot per image to the viewGroup container; dot 0 starts selected to match the
        // start page set below.
        for (int i = 0; i < tips.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
            tips[i] = imageView;
            if (i == 0) {
                tips[i].setBackgroundResource(R.drawable.main_banner_circle_point_selected);
            } else {
                tips[i].setBackgroundResource(R.drawable.main_banner_circle_point_normal);
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layoutParams.leftMargin = 5;
            layoutParams.rightMargin = 5;
            layoutParams.bottomMargin = 5;
            layoutParams.gravity = Gravity.RIGHT;

            group.addView(imageView, layoutParams);
        }

        mImageViews = new ImageView[imgIdArray.length];
        for (int i = 0; i < mImageViews.length; i++) {
            ImageView imageView = new ImageView(this);
            mImageViews[i] = imageView;
            imageView.setBackgroundResource(imgIdArray[i]);
        }
        viewPager.setAdapter(new MyAdapter());
        viewPager.setOnPageChangeListener(this);
        // Starts far inside the adapter's huge count so the user can swipe backward as well as
        // forward; with two images the start page is 200, and 200 % 2 = 0 matches the first dot.
        viewPager.setCurrentItem(mImageViews.length * 100);
        // The first automatic advance comes after MSG_DELAY (5000 ms), and each handled
        // MSG_UPDATE_IMAGE schedules the next one.
        handler.sendEmptyMessageDelayed(ImageHandler.MSG_UPDATE_IMAGE, ImageHandler.MSG_DELAY);
    }

    @Override
    public void onClick(View v) {
        // Clicks on the three edit fields also arrive here but match no case, so they do nothing.
        switch (v.getId()) {
            case R.id.re_weixin:
                type = "weixin";
                // The chosen row gets R.mipmap.sjxz and the other row gets R.mipmap.sjwx, so the
                // two backgrounds always swap together.
                re_weixin.setBackgroundResource(R.mipmap.sjxz);
                re_zhifubao.setBackgroundResource(R.mipmap.sjwx);
                break;
            case R.id.re_zhifubao:
                type = "zhifubao";
                re_zhifubao.setBackgroundResource(R.mipmap.sjxz);
                re_weixin.setBackgroundResource(R.mipmap.sjwx);
                break;

            case R.id.up_return:
                finish();
                break;
            case R.id.online_btn:

                // Without offer data, money would still be 0, so this tap only requests the offer
                // again; the user has to tap once more after the reply has arrived.
                if (!upgradeLoaded) {
                    getUserUpgrade();
                    break;
                }
                if (type.equals("zhifubao")) {
                    getZhiFuBao();
                }else {
                    getWeiXin();
                }
                break;
        }
    }

    private void getWeiXin() {
        wxPayWeiXinPresenter.weixin();
    }

    @Override
    public Map<String, Object> wXPayWeiXin() {
        Map<String, Object> map = new HashMap<>();
        // The payment request carries the user id and the offer money, passed through
        // EncryptUtil.changeValue like the other requests.
        map.put("userId", LoginActivity.USERID);
        map.put("money",money);
        return EncryptUtil.changeValue(map);
    }

    @Override
    public void getWXPayWeiXin(UserUpgradeModel model) {
        String data = model.getInfo();
        String data1 = model.getToken();
        //生成密钥
        StringBuffer sb=new StringBuffer();
        // Key: characters 0-1, 8-9, 16-17 and 24-25 of the token, e.g.
        // "abcdefghijklmnopqrstuvwxyz" gives "abijqryz". This runs before the try, so a token
        // shorter than 26 characters is not covered by the toast below.
        sb.append(data1.substring(0, 2)).append(data1.substring(8, 10)).append(data1.substring(16, 18)).append(data1.substring(24, 26));
        String key = sb.toString();
        try {
            String userInfo = SecretUtility.decodeString(data, key, key.getBytes());
            Gson gson = new Gson();
            WXPayWeiXinModel model1 = gson.fromJson(userInfo, WXPayWeiXinModel.class);
            String code=model1.getErrorCode();
            if(code.equals("0")){
                // With error code "0", a non-empty info string is the page URL passed to the web
                // activity as "url"; an empty one shows the server's msg instead.
                if(!model1.getInfo().equals("")){
                    Intent intent=new Intent(OnlineUpgradeActivity.this, WebWeiXinActivity.class);
                    intent.putExtra("url", model1.getInfo());
                    startActivity(intent);
                }else {
                    T.show(OnlineUpgradeActivity.this, model1.getMsg());
                }

            }else {
                T.show(OnlineUpgradeActivity.this, model1.getMsg());
            }
        } catch (Exception ee) {
            T.show(OnlineUpgradeActivity.this, "服务器连接失败");
            ee.printStackTrace();
        }

    }

    private void getZhiFuBao() {
        zhiFuBaoPresenter.zhifubao();
    }

    @Override
    public Map<String, Object> wXPayZhiFuBao() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", LoginActivity.USERID);
        map.put("money", money);
        return EncryptUtil.changeValue(map);
    }

    @Override
    public void getWXPayZhiFuBao(UserUpgradeModel model) {
        String data = model.getInfo();
        String data1 = model.getToken();
        //生成密钥
        StringBuffer sb=new StringBuffer();
        sb.append(data1.substring(0, 2)).append(data1.substring(8, 10)).append(data1.substring(16, 18)).append(data1.substring(24, 26));
        String key = sb.toString();
        try {
            String userInfo = SecretUtility.decodeString(data, key, key.getBytes());
            Gson gson = new Gson();
            WXPayZhiFuBaoModel model1 = gson.fromJson(userInfo, WXPayZhiFuBaoModel.class);
            String code=model1.getErrorCode();
            if(code.equals("0")){

                // Follows the same steps as getWXPayWeiXin, except that the reply is parsed as
                // WXPayZhiFuBaoModel and the URL goes to WebZhiFuBaoActivity.
                if(!model1.getInfo().equals("")){
                    Intent intent=new Intent(OnlineUpgradeActivity.this, WebZhiFuBaoActivity.class);
                    intent.putExtra("url", model1.getInfo());
                    startActivity(intent);
                }else {
                    T.show(OnlineUpgradeActivity.this, model1.getMsg());
                }

            }else {
                T.show(OnlineUpgradeActivity.this, model1.getMsg());
            }
        } catch (Exception ee) {
            T.show(OnlineUpgradeActivity.this, "服务器连接失败");
            ee.printStackTrace();
        }
    }

    private void getUserUpgrade() {
        presenter.userUpgrade();
    }

    @Override
    public Map<String, Object> userUpgrade() {
        // The offer request has no fields of its own, but the empty map still goes through
        // EncryptUtil.changeValue.
        return EncryptUtil.changeValue(new HashMap<>());
    }

    @Override
    public void getUserUpgrade(UserUpgradeModel model) {
        String data = model.getInfo();
        String data1 = model.getToken();
        //生成密钥
        StringBuffer sb=new StringBuffer();
        sb.append(data1.substring(0, 2)).append(data1.substring(8, 10)).append(data1.substring(16, 18)).append(data1.substring(24, 26));
        String key = sb.toString();
        try {
            String userInfo = SecretUtility.decodeString(data, key, key.getBytes());
            Gson gson = new Gson();
            UserUpgradeBean userUpgradeBean = gson.fromJson(userInfo, UserUpgradeBean.class);
            // Only error code "0" updates the fields. Otherwise the server message is shown as a
            // toast and upgradeLoaded keeps its old value.
            if(userUpgradeBean.getErrorCode().equals("0")){
                content=userUpgradeBean.getInfo().getDescribe();
                name=userUpgradeBean.getInfo().getName();
                details=userUpgradeBean.getInfo().getDetails();
                description=userUpgradeBean.getInfo().getDescription();
                purpose=userUpgradeBean.getInfo().getPurpose();
                money=userUpgradeBean.getInfo().getMoney();
                // upgradeLoaded becomes true as soon as money is stored, even if a later step in
                // this block throws.
                upgradeLoaded = true;
                discount=userUpgradeBean.getInfo().getDiscount();
                aentmoney=userUpgradeBean.getInfo().getAgentMoney();
                // content goes to the expandable ShowMoreTextView; purpose, discount, description
                // and details go to the first four dot text views.
                showMoreTextView.setContent(content);
                dian1_text1.setText(purpose);
                dian2_text2.setText(discount);
                dian3_text3.setText(description);
                dian4_text4.setText(details);
            }else {
                T.show(OnlineUpgradeActivity.this,userUpgradeBean.getMsg());
            }
        } catch (Exception ee) {
            T.show(OnlineUpgradeActivity.this, "连接服务器失败");
            ee.printStackTrace();
        }

    }

    /*************************************************************卡片滑动显示*******************************************************/
    int maxDescripLine = 3;
    View expandView;
    TextView descriptionView;

    private ImageHandler handler = new ImageHandler(new WeakReference<OnlineUpgradeActivity>(this));
    private String content;
    // 存放图片
    private ImageView[] mImageViews ;
    // 引导点
    private ImageView[] tips ;
    private ViewPager viewPager;
    // 图片资源id
    private int[] imgIdArray;

    /**
     * Banner adapter that reports Integer.MAX_VALUE pages and maps any page to an image by index
     * modulo the image count. It creates a fresh ImageView for each page it instantiates.
     */
    public class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            //设置成最大，使用户看不到边界
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Each page is keyed by its own view, because instantiateItem returns the same view it
            // adds.
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            //每页使用独立的View，在这里移除
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public Object instantiateItem(View container, int position) {
            // 对ViewPager页号求模取出要显示的图片
            ImageView imageView = new ImageView(OnlineUpgradeActivity.this);
            // e.g. page 201 with two images shows imgIdArray[1]; imgIdArray and mImageViews have
            // the same length, so the index stays in range.
            imageView.setBackgroundResource(imgIdArray[position % mImageViews.length]);
            try{
                ((ViewPager) container).addView(imageView, 0);
            }catch (Exception e){

            }

            return imageView;
        }
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int arg0) {
        // Highlights the dot for the page modulo the image count, then passes the page number to
        // the handler in arg1 so the automatic advance continues from this page.
        setImageBackground(arg0 % mImageViews.length);
        handler.sendMessage(Message.obtain(handler, ImageHandler.MSG_PAGE_CHANGED, arg0, 0));
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
        // 1 is dragging, where MSG_KEEP_SILENT only clears the pending advance and so pauses the
        // banner. 0 is idle, where a new advance is scheduled after MSG_DELAY. 2, settling,
        // changes nothing.
        switch(arg0){
            case 1:// 手势滑动中
                handler.sendEmptyMessage(ImageHandler.MSG_KEEP_SILENT);
                break;
            case 2:// 界面切换中
                break;
            case 0:// 滑动结束，即切换完毕或者加载完毕
                handler.sendEmptyMessageDelayed(ImageHandler.MSG_UPDATE_IMAGE, ImageHandler.MSG_DELAY);
                break;
        }
    }

    /**
     * 设置选中的tip的背景
     * @param selectItems
     */
    private void setImageBackground(int selectItems){
        // The dot at selectItems gets the selected drawable and all the others the normal one; an
        // index outside 0..tips.length-1 leaves every dot normal.
        for(int i=0; i<tips.length; i++){
            if(i == selectItems){
                tips[i].setBackgroundResource(R.drawable.main_banner_circle_point_selected);
            }else{
                tips[i].setBackgroundResource(R.drawable.main_banner_circle_point_normal);
            }
        }
    }

    /**
     * Banner timer bound to the looper of the thread that builds the activity. Its only state is
     * currentItem, the page it advances from.
     */
    public static class ImageHandler extends Handler {

        /**
         * 请求更新显示的View。
         */
        protected static final int MSG_UPDATE_IMAGE  = 1;
        /**
         * 请求暂停轮播。
         */
        protected static final int MSG_KEEP_SILENT   = 2;
        /**
         * 请求恢复轮播。
         */
        protected static final int MSG_BREAK_SILENT  = 3;
        /**
         * 记录最新的页号，当用户手动滑动时需要记录新页号，否则会使轮播的页面出错。
         * 例如当前如果在第一页，本来准备播放的是第二页，而这时候用户滑动到了末尾页，
         * 再过5秒会播放第二页，而实际上应该播放第一页。
         */
        protected static final int MSG_PAGE_CHANGED  = 4;

        // 轮播间隔时间
        protected static final long MSG_DELAY = 5000;

        // 使用弱引用避免Handler泄露
        private WeakReference<OnlineUpgradeActivity> weakReference;
        /**
         * Starts at 0 and is overwritten by the arg1 of MSG_PAGE_CHANGED whenever the pager
         * reports a selected page.
         */
        private int currentItem = 0;

        protected ImageHandler(WeakReference<OnlineUpgradeActivity> wk){
            weakReference = wk;
        }

        @Override
        public void handleMessage(Message msg) {
            Log.d("banner","receive message " +msg.what);
            // The weak reference lets the activity be collected while messages are still queued;
            // once it is cleared, every message is a no-op.
            OnlineUpgradeActivity doctor2Activity = weakReference.get();
            if (doctor2Activity == null) {
                //Activity已经回收，无需再处理UI了
                return ;
            }
            //检查消息队列并移除未发送的消息，这主要是避免在复杂环境下消息出现重复等问题。
            if (doctor2Activity.handler.hasMessages(MSG_UPDATE_IMAGE)) {
                doctor2Activity.handler.removeMessages(MSG_UPDATE_IMAGE);
            }
            switch (msg.what) {
                case MSG_UPDATE_IMAGE:
                    // Moves one page forward from the last known page, e.g. after MSG_PAGE_CHANGED
                    // with arg1 200 the next advance goes to page 201.
                    currentItem++;
                    doctor2Activity.viewPager.setCurrentItem(currentItem);
                    //准备下次播放
                    doctor2Activity.handler.sendEmptyMessageDelayed(MSG_UPDATE_IMAGE, MSG_DELAY);
                    break;
                case MSG_KEEP_SILENT:
                    //只要不发送消息就暂停了
                    break;
                case MSG_BREAK_SILENT:
                    doctor2Activity.handler.sendEmptyMessageDelayed(MSG_UPDATE_IMAGE, MSG_DELAY);
                    break;
                case MSG_PAGE_CHANGED:
                    // Schedules the next advance a full MSG_DELAY after the page change, and the
                    // reported page replaces currentItem so the next step starts from it.
                    doctor2Activity.handler.sendEmptyMessageDelayed(MSG_UPDATE_IMAGE, MSG_DELAY);
                    //记录当前的页号，避免播放的时候页面显示不正确。
                    currentItem = msg.arg1;
                    break;
                default:
                    break;
            }
        }
    }
}
