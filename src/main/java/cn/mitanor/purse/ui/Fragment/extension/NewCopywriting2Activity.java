/*
 * Shows a two-page swipeable screen: page 0 holds a MarketingPromotionFragment and page 1 a
 * MaterialDownloadingFragment. initView builds both fragments and initViewPager hands them to a
 * FragmentPagerAdapter, so initView must run first. The two tab layouts and the page-change
 * listener all work through the ViewPager's current item. An int extra "id" equal to 2 makes
 * onResume jump to the second page, and the return view closes the activity.
 */
package cn.mitanor.purse.ui.Fragment.extension;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import cn.mitanor.purse.R;
import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.ui.Fragment.my.MyBankCardItemFragment;
import cn.mitanor.purse.ui.Fragment.my.MyCreditcardFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 文案2
 */
public class NewCopywriting2Activity extends BaseActivity implements View.OnClickListener{

    private ImageView w_return;
    /**
     * Starts the activity with no extras, so onResume reads "id" as its default 0 and the first
     * page stays selected.
     */
    public static void newIntent(Context context) {
        Intent mIntent = new Intent(context, NewCopywriting2Activity.class);
        context.startActivity(mIntent);
    }
    /**
     * Returns early when the fragment is already current; otherwise it only records the fragment
     * as current, and the transaction and tag are not applied here.
     */
    private void addOrShowFragment(FragmentTransaction transaction,Fragment fragment, String tag) {
        if (currentFragment == fragment){
            return;
        }
        currentFragment = fragment;
    }

    public static final String LOCATION_DATA="location_data";

    private Context context;
    /**
     * Starts out as the marketing fragment, assigned in initView.
     */
    private Fragment currentFragment;
    private Fragment meFragment, knowFragment, iWantKnowFragment;
    private ImageView knowImg,iWantKnowImg;
    private TextView knowTv,iWantKnowTv;

    private RelativeLayout knowLayout, iWantKnowLayout;
    private TextView add_card;

    private ViewPager mViewPager;
    /**
     * Page order comes from the order of this list: index 0 is shown first, index 1 second.
     */
    private List<Fragment> mFragmentList;  //ViewPager适配器相关参数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind and every findViewById call, since they
        // all look up views in the inflated layout.
        setContentView(R.layout.activity_new_copywriting2);
        ButterKnife.bind(this);
        context=this;
        // initView creates the fragments that initViewPager adds to the adapter list; reversing
        // these two calls would put null entries in that list.
        initView();
        initViewPager();
    }

    /**
     * The intent extra is read on every resume, so a resume with "id" of 2 moves the pager back to
     * page 1 each time, even if the user had switched tabs.
     */
    @Override
    protected void onResume() {
        int mposition = getIntent().getIntExtra("id",0);

        if (mposition==2){
            FragmentTransaction fragmentTransaction= getSupportFragmentManager().beginTransaction();
            fragmentTransaction.commit();
            // Index 1 is the material-download fragment; an extra of 2 maps to it and any other
            // value leaves the current page alone.
            mViewPager.setCurrentItem(1);
        }
        super.onResume();
    }

    public void initView(){
        knowFragment = new MarketingPromotionFragment(); //营销推广
        iWantKnowFragment = new MaterialDownloadingFragment();//材料下载
        currentFragment = knowFragment;
        knowLayout = findViewById(R.id.rl_know);
        iWantKnowLayout = findViewById(R.id.rl_want_know);
        knowLayout.setOnClickListener(this);
        iWantKnowLayout.setOnClickListener(this);
        knowImg=findViewById(R.id.iv_know);
        iWantKnowImg=findViewById(R.id.iv_i_want_know);
        knowTv=(TextView) findViewById(R.id.tv_know) ;
        iWantKnowTv=(TextView) findViewById(R.id.tv_i_want_know) ;
        // clickTab1Layout only creates a fragment when knowFragment is null, so with the field set
        // above it leaves it unchanged.
        clickTab1Layout();
    }
    public void initViewPager() {
        w_return= findViewById(R.id.w_return);
        w_return.setOnClickListener(this);
        mViewPager = findViewById(R.id.id_viewpager);
        mFragmentList = new ArrayList<>();
        mFragmentList.add(knowFragment);
        mFragmentList.add(iWantKnowFragment);


        //给ViewPager设置适配器
        mViewPager.setAdapter(new myPagerAdapter(getSupportFragmentManager(), mFragmentList));
        // The page-change listener is added after this call, so selecting page 0 here does not
        // reach it.
        mViewPager.setCurrentItem(0);//设置当前显示标签页为第一页
        mViewPager.addOnPageChangeListener(new MyOnPageChangeListener());//页面变化时的监听器
    }

    /**
     * Tab taps only change the pager's current item; the page-change listener then reacts to the
     * new position, and the return view finishes the activity.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.rl_know:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.rl_want_know:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.w_return:
                finish();
                return;
        }
    }

    //自定义PagerAdapter
    private class myPagerAdapter extends FragmentPagerAdapter {

        /**
         * Keeps a reference to the list passed in rather than a copy.
         */
        private List<Fragment> fragmentList;

        public myPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }



        /**
         * Returns null for a null or empty list; otherwise position must lie in 0..size-1, which
         * the pager keeps to because getCount reports that size.
         */
        @Override
        public Fragment getItem(int position) {
            return fragmentList == null || fragmentList.size() == 0 ? null : fragmentList.get(position);
        }

        /**
         * Reports 0 pages for a null or empty list, so the pager asks getItem for nothing in that
         * case.
         */
        @Override
        public int getCount() {
            return fragmentList == null || fragmentList.size() == 0 ? 0 : fragmentList.size();
        }
    }

    /**
     * Assigns a MyBankCardItemFragment to knowFragment only when the field is null; otherwise it
     * does nothing.
     */
    private void clickTab1Layout() {
        if (knowFragment == null) {
            knowFragment = new MyBankCardItemFragment();
        }

    }

    /**
     * Assigns a MyCreditcardFragment to iWantKnowFragment only when the field is null; otherwise
     * it does nothing.
     */
    private void clickTab2Layout() {
        if (iWantKnowFragment == null) {
            iWantKnowFragment = new MyCreditcardFragment();
        }

    }
    /**
     * 页面变化时的监听器
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * Receives the new page index after a swipe or setCurrentItem; 0 and 1 go to the matching
         * tab helper and any other index is ignored.
         */
        @Override
        public void  onPageSelected(int position) {
            Log.v("tab_debug100","运行到这里!!!onPageSelected");
            switch (position) {
                case 0:  //切换到一号标签页面
                    clickTab1Layout();
                    break;
                case 1:   //切换到二号标签页面
                    clickTab2Layout();
                    break;
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {


        }
    }
}
