/*
 * Shows two card lists, a bank card fragment and a credit card fragment, as pages 0 and 1 of a
 * ViewPager under two tab headers. Tapping a header or swiping changes the page, and the selected
 * header's text turns color_blue while the other turns color_383838. initView must run before
 * initViewPager, because the pager list is built from fragments created there. The back icon
 * closes the screen, and the add-card text opens AddCardActivity.
 */
package cn.mitanor.purse.ui.Fragment.my;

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

import java.util.ArrayList;
import java.util.List;

/**
 *      我的银行卡
 */
public class MyBankCardActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout meLayout;
    private Fragment knowFragment;
    private Fragment iWantKnowFragment;
    private Fragment meFragment;
    /**
     * Tracks the fragment treated as shown; initView sets it to the bank card fragment.
     */
    private Fragment currentFragment;
    private Context context;
    private ImageView bank_return;
    private TextView add_card;

    public static void newIntent(Context context){
        Intent intent=new Intent(context,MyBankCardActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bank_card);
        ButterKnife.bind(this);
        context=this;
        // Order matters: initViewPager reads knowFragment and iWantKnowFragment, which stay null
        // until initView runs.
        initView();
        initViewPager();
    }

    @Override
    protected void onResume() {
        // With an "id" extra of 1, each resume returns the pager to the bank card page. A missing
        // extra defaults to 0 and leaves the page as it is.
        int ui = getIntent().getIntExtra("id", 0);
        if (ui==1){
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.commit();
            mViewPager.setCurrentItem(0);
        }
        super.onResume();
    }

    /**
     *      控件初始化
     */
    public void initView(){

        knowFragment=new MyBankCardItemFragment();
        iWantKnowFragment=new MyCreditcardFragment();
        // The bank card page is the starting tab, matching setCurrentItem(0) in initViewPager.
        currentFragment = knowFragment;

        knowLayout=findViewById(R.id.rl_know);
        iWantKnowLayout=findViewById(R.id.rl_want_know);

        knowLayout.setOnClickListener(this);
        iWantKnowLayout.setOnClickListener(this);

        knowImg=findViewById(R.id.iv_know);
        iWantKnowImg=findViewById(R.id.iv_i_want_know);

        knowTv=findViewById(R.id.tv_know);
        iWantKnowTv=findViewById(R.id.tv_i_want_know);

        add_card=findViewById(R.id.add_card);
        add_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(MyBankCardActivity.this,AddCardActivity.class);
                startActivity(intent);
            }
        });


        // Colors the first header as selected before the pager exists, so the headers look right
        // on first draw.
        clickTab1Layout();
    }

    private ImageView knowImg;
    private ImageView iWantKnowImg;

    private TextView knowTv;
    private TextView iWantKnowTv;
    public static final String LOCATION_DATA = "location_data";

    private ViewPager mViewPager;

    private List<Fragment> mFragmentList;
    private RelativeLayout knowLayout;
    private RelativeLayout iWantKnowLayout;

    /**
     *      ViewPager
     */
    public void initViewPager(){
        bank_return=findViewById(R.id.bank_return);
        bank_return.setOnClickListener(this);

        mViewPager=findViewById(R.id.id_viewpager);
        mFragmentList=new ArrayList<Fragment>();

        // List order fixes page indexes: 0 is the bank card fragment and 1 the credit card
        // fragment. onPageSelected and onClick rely on these two indexes.
        mFragmentList.add(knowFragment);
        mFragmentList.add(iWantKnowFragment);
        mViewPager.setAdapter(new myPagerAdapter(getSupportFragmentManager(), mFragmentList));
        mViewPager.setCurrentItem(0);

        // Keeps the header colors in step when the user swipes instead of tapping a header.
        mViewPager.addOnPageChangeListener(new MyOnPageChangeListener());
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener{

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            Log.v("pagedebug100", "运行到这里!!!onPageSelected");
            switch (i) {
                case 0:
                    clickTab1Layout();
                    break;
                case 1:
                    clickTab2Layout();
                    break;
            }

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }

    private class myPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragmentList;
        public myPagerAdapter(FragmentManager fm,List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList=fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            // An empty or null list reports no pages, and getItem returns null in that case.
            if(fragmentList==null||fragmentList.size()==0){
                return null;
            }
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            if(fragmentList==null||fragmentList.size()==0){
                return 0;
            }
            return fragmentList.size();
        }
    }

    /**
     *      点击应用
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bank_return:
                finish();
                break;
            case R.id.rl_know:
                // Selecting a different page also fires onPageSelected, which applies the same
                // header colors again.
                mViewPager.setCurrentItem(0);
                knowTv.setTextColor(getResources().getColor(R.color.color_blue));
                iWantKnowTv.setTextColor(getResources().getColor(R.color.color_383838));
                break;

            case R.id.rl_want_know:
                mViewPager.setCurrentItem(1);
                iWantKnowTv.setTextColor(getResources().getColor(R.color.color_blue));
                knowTv.setTextColor(getResources().getColor(R.color.color_383838));
                break;
            default:
                break;
        }
    }

    /**
     * @param tran     FragmentTransaction 事务
     * @param toAdd    将要显示的Fragment
     * @param nextName 将要显示的Fragment的Tag
     */
    private void addOrShowFragment(FragmentTransaction tran, Fragment toAdd, String nextName) {
        if (currentFragment == toAdd) {
            return;
        }
        currentFragment = toAdd;
    }

    /**
     * 点击第一个tab
     */
    private void clickTab1Layout() {
        // Creates the fragment only if it is null; in normal use initView has already made it.
        if (knowFragment == null) {
            knowFragment = new MyBankCardItemFragment();
        }
        knowTv.setTextColor(getResources().getColor(R.color.color_blue));
        iWantKnowTv.setTextColor(getResources().getColor(R.color.color_383838));
    }

    /**
     * 点击第二个tab
     */
    private void clickTab2Layout() {
        if (iWantKnowFragment == null) {
            iWantKnowFragment = new MyCreditcardFragment();
        }
        iWantKnowTv.setTextColor(getResources().getColor(R.color.color_blue));
        knowTv.setTextColor(getResources().getColor(R.color.color_383838));
    }

}
