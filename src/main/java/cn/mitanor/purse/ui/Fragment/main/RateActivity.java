/*
 * Shows rate categories as tabs of a ViewPager, with one RateFragment per category, and lets the
 * user switch between three modes through cash_re1, cash_re2 and cash_re3. Loading starts in
 * onCreate: getRates opens a loading dialog and asks GetRateRresenter for the categories, and the
 * reply arrives in getGetRate, the GetRateView callback. getGetRate cuts a key from the token,
 * decrypts and parses the category list into two parallel lists, and initData rebuilds every
 * fragment and tab from them. The current mode and the typeD intent extra go into each fragment,
 * so a mode switch rebuilds all pages.
 */
package cn.mitanor.purse.ui.Fragment.main;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import cn.mitanor.purse.R;
import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.model.reta.GetRateInifBean;
import cn.mitanor.purse.model.reta.GetRateModle;
import cn.mitanor.purse.model.reta.RetaInfoBean;
import cn.mitanor.purse.presenter.GetRateRresenter;
import cn.mitanor.purse.ui.Fragment.my.ExtensionActivity;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.ui.adapter.TabPagerAdapter;
import cn.mitanor.purse.utils.EncryptUtil;
import cn.mitanor.purse.utils.SecretUtility;
import cn.mitanor.purse.utils.WeiboDialogUtils;
import cn.mitanor.purse.view.GetRateView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 费率列表
 */
public class RateActivity extends BaseActivity implements View.OnClickListener ,GetRateView{
    public static final String RESULT = "dismiss" ;
    private ImageView cash_return;
    private RelativeLayout cash_re1,cash_re2,cash_re3;
    private int num=1;
    /**
     * Mode handed to every RateFragment: "2" for cash_re1, "1" for cash_re2, "3" for cash_re3; it
     * starts as "1", the same value cash_re2 sets.
     */
    private String type = "1";
    /**
     * Read from the "type" intent extra; "20" opens the second tab, and the value is passed to
     * every fragment. It must not be null by the time initData runs.
     */
    private String typeD;
    private TextView up_tate;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * mDatas and mfffff are filled together from one response, so index i of both describes the
     * same tab: mDatas holds the title and mfffff the category id.
     */
    private List<String> mDatas ;
    private  List<String> mfffff ;
    private TabPagerAdapter adapters;
    private List<RateFragment> mFragment;
    private GetRateRresenter rresenter;
    private Dialog mWeiboDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate);
        inifView();
        getRates();
    }

    @Override
    protected void onDestroy() {
        // Stops the presenter's subscriptions and detaches this view before the activity itself is
        // torn down.
        rresenter.unSubscribe();
        rresenter.detachView();
        super.onDestroy();
    }

    private void inifView() {
        rresenter=new GetRateRresenter();
        rresenter.attachView(this);
        mfffff = new ArrayList<>();
        mDatas = new ArrayList<>();
        mFragment = new ArrayList<>();
        mTabLayout = findViewById(R.id.tablayout);
        mViewPager = findViewById(R.id.viewpager);
        typeD= getIntent().getStringExtra("type");
        cash_return= findViewById(R.id.cash_return);
        cash_return.setOnClickListener(this);
        up_tate= findViewById(R.id.up_tate);
        up_tate.setOnClickListener(this);
        cash_re1= findViewById(R.id.cash_re1);
        cash_re2= findViewById(R.id.cash_re2);
        cash_re3= findViewById(R.id.cash_re3);
        cash_re1.setOnClickListener(this);
        cash_re2.setOnClickListener(this);
        cash_re3.setOnClickListener(this);
    }

    public interface MonthLis{
        public void getMonth(String month);
    }

    public  void onClick(View v) {
        switch (v.getId()) {
            case R.id.cash_return:
                finish();
                break;
            case R.id.up_tate:
                ExtensionActivity.newIntent(this);
                break;
            case R.id.cash_re1:
                // Each mode button marks itself with hhjjj, resets the other two to sjwx and
                // reloads the categories so the fragments are rebuilt with the new type.
                type="2";
                cash_re1.setBackgroundResource(R.mipmap.hhjjj);
                cash_re2.setBackgroundResource(R.mipmap.sjwx);
                cash_re3.setBackgroundResource(R.mipmap.sjwx);
                getRates();
                break;
            case R.id.cash_re2:
                type="1";
                cash_re2.setBackgroundResource(R.mipmap.hhjjj);
                cash_re1.setBackgroundResource(R.mipmap.sjwx);
                cash_re3.setBackgroundResource(R.mipmap.sjwx);
                getRates();
                break;
            case R.id.cash_re3:
                type="3";
                cash_re3.setBackgroundResource(R.mipmap.hhjjj);
                cash_re1.setBackgroundResource(R.mipmap.sjwx);
                cash_re2.setBackgroundResource(R.mipmap.sjwx);
                getRates();
                break;
        }
    }
    //获取费率种类
    private void getRates() {
        Dialog();
        rresenter.getRateMode();
    }
    @Override
    public Map<String, Object> getRate() {
        Map map =new HashMap<>();
        map.put("userId",LoginActivity.USERID);
        return EncryptUtil.changeValue(map);
    }

    @Override
    public void getGetRate(GetRateModle model) {
        // Cleared first so that a reload after a mode switch replaces the previous categories
        // instead of appending to them.
        mfffff.clear();
        mDatas.clear();
        String info = model.getInfo();
        String token = model.getToken();
        // The key is eight characters taken as pairs at offsets 0, 8, 16 and 24 of the token, so
        // the token needs at least 26 characters; e.g. "abcdefghijklmnopqrstuvwxyz" gives
        // "abijqryz". The same key's bytes are the third argument to decodeString.
        StringBuffer keyString = new StringBuffer(token.substring(0, 2));
        keyString.append(token.substring(8, 10));
        keyString.append(token.substring(16, 18));
        keyString.append(token.substring(24, 26));
        String s1 = keyString.toString();
        try {
            String result = SecretUtility.decodeString(info, s1, s1.getBytes());
            Gson gson=new Gson();
            GetRateInifBean inifBean=gson.fromJson(result,GetRateInifBean.class);
            // Tabs are rebuilt only for error code "0" with a non-empty list; any other code, or
            // an empty list, leaves the current pages as they are but still closes the dialog.
            if(inifBean.getErrorCode().equals("0")){
                if(inifBean.getInfo()!=null&&inifBean.getInfo().size()>0){
                    for (RetaInfoBean sdd:inifBean.getInfo()){
                        mfffff.add(sdd.getId());
                        mDatas.add(sdd.getRateName());
                    }
                    initData();
                }
            }
            WeiboDialogUtils.closeDialog(mWeiboDialog);
        }catch (Exception e){
            WeiboDialogUtils.closeDialog(mWeiboDialog);
            Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }

    public void Dialog() {
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
    }

    private void initData() {
        // Fragment i receives title mDatas[i] and id mfffff[i] together with the current type and
        // typeD, so both lists must have the same size.
        mFragment.clear();
        for (int i=0;i<mDatas.size();i++){
            String nums=mfffff.get(i);
            mFragment.add(RateFragment.getInstance(mDatas.get(i),type,nums,typeD));
        }

        // A new adapter is created on every load, replacing the previous one and its fragment list
        // in the ViewPager.
        adapters = new TabPagerAdapter(getSupportFragmentManager(), this, mDatas, mFragment);
        mViewPager.setAdapter(adapters);
        // typeD "20" preselects index 1; any other value selects index 0.
        if(typeD.equals("20")){
            mViewPager.setCurrentItem(1);
        }else{
            mViewPager.setCurrentItem(0);
        }

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // setupWithViewPager recreates the tabs from the adapter, so the custom tab views have to
        // be applied afterwards, in the loop below.
        mTabLayout.setupWithViewPager(mViewPager);
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tableTabAt = mTabLayout.getTabAt(i);
            if (tableTabAt != null) {
                tableTabAt.setCustomView(adapters.getTabItemView(i));
            }
        }
    }
}
