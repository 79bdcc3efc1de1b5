/*
 * Hosts a two-page ViewPager whose pages are an EvaluationFragment and a SampleFragment, with two
 * tab layouts above it that switch pages on tap and whose text colors follow the selected page.
 * onCreate builds the fragments and tab views first, then builds the pager from those same
 * fragments. Any page change, by swipe or by tab tap, reaches MyOnPageChangeListener, which
 * recolors the tabs. A launch intent carrying id 2 opens on the second page, and a separate button
 * opens HistoricalEvaluationActivity.
 */
package cn.mitanor.purse.ui.Fragment.main;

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

public class DoctorCardActivity extends BaseActivity implements View.OnClickListener{
    public static final String LOCATION_DATA = "location_data";
    private ImageView the_return;
    private List<Fragment> mFragmentList;
    private ViewPager mViewPager;
    private TextView historical_evaluation;
    private RelativeLayout knowLayout;//页面1
    private RelativeLayout iWantKnowLayout;//页面2

    private Fragment knowFragment;
    private Fragment meFragment;
    private Fragment iWantKnowFragment;
    private Fragment currentFragment;
    private ImageView knowImg;
    private ImageView iWantKnowImg;
    private TextView knowTv;
    private TextView iWantKnowTv;
    private Context context;
    /**
     * Starts this screen with no extras, so onResume reads id as 0 and the first page stays
     * selected.
     */
    public static void newIntent(Context context){
        context.startActivity(new Intent(context, DoctorCardActivity.class));
    }
        @Override
    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_doctor_card);
            ButterKnife.bind(this);
            context=this;
            // initView must run before initViewPager, because the pager list is filled from
            // knowFragment and iWantKnowFragment, which initView creates; swapping the calls would
            // put nulls into the adapter.
            initView();
        initViewPager();
    }


    @Override
    protected void onResume() {
        // The launch intent is read on every resume, not only the first, so an intent with id 2
        // moves the pager back to page 1 each time the screen returns to the foreground;
        // mViewPager is already set because onCreate runs first.
        Intent intent = getIntent();
        int id = intent.getIntExtra("id", 0);
        if(id==2){
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
           transaction.commit();
            // Page index 1 is the second fragment (iWantKnowFragment); selecting it fires
            // onPageSelected, which applies the second tab's colors.
            mViewPager.setCurrentItem(1);
        }
        super.onResume();
    }

    public void initView() {
        knowFragment = new EvaluationFragment();
        iWantKnowFragment = new SampleFragment();
        currentFragment = knowFragment;
        knowLayout =  findViewById(R.id.rl_know);
        iWantKnowLayout =  findViewById(R.id.rl_want_know);
        knowLayout.setOnClickListener(this);
        iWantKnowLayout.setOnClickListener(this);
        knowImg =  findViewById(R.id.iv_know);

        iWantKnowImg =  findViewById(R.id.iv_i_want_know);

        historical_evaluation=findViewById(R.id.historical_evaluation);
        historical_evaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(DoctorCardActivity.this, HistoricalEvaluationActivity.class);
                startActivity(intent);
            }
        });

        knowTv =  findViewById(R.id.tv_know);

        iWantKnowTv =  findViewById(R.id.tv_i_want_know);

        // The tab text views must be looked up before this call, since it recolors them; it gives
        // the initial highlight because the pager's first selection of page 0 does not notify the
        // listener, which is also added later.
        clickTab1Layout();
    }

    /**
     * viewpager配置
     */
    public void initViewPager() {
        the_return=findViewById(R.id.the_return);
        the_return.setOnClickListener(this);
        mViewPager = findViewById(R.id.id_viewpager);
        mFragmentList = new ArrayList<>();
        mFragmentList.add(knowFragment);
        mFragmentList.add(iWantKnowFragment);
        // List order defines page order: index 0 is knowFragment and index 1 is iWantKnowFragment,
        // matching the indices used in onClick, onResume and onPageSelected.
        mViewPager.setAdapter(new myPagerAdapter(getSupportFragmentManager(), mFragmentList));
        mViewPager.setCurrentItem(0);
        mViewPager.addOnPageChangeListener(new MyOnPageChangeListener());
    }

    @Override
    public void onClick(View view) {
        // Tab taps only move the pager; the color change follows through onPageSelected rather
        // than being done here.
        switch (view.getId()) {
            case R.id.rl_know:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.rl_want_know:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.the_return:
            finish();
            default:
                break;
        }
    }

    private void addOrShowFragment(FragmentTransaction transaction,
                                   Fragment fragment,
                                   String tag) {
        if (currentFragment == fragment) {
            return;
        }
        currentFragment = fragment;
    }


    /**
     * Highlights the first tab and dims the second; clickTab2Layout is its mirror, so exactly one
     * tab carries the highlight color at a time.
     */
    private void clickTab1Layout() {
        if (knowFragment == null) {
            knowFragment = new MyBankCardItemFragment();
        }
        knowTv.setTextColor(getResources().getColor(R.color.color_eb690a));
        iWantKnowTv.setTextColor(getResources().getColor(R.color.color_000));
    }


    private void clickTab2Layout() {
        if (iWantKnowFragment == null) {
            iWantKnowFragment = new MyCreditcardFragment();
        }
        iWantKnowTv.setTextColor(getResources().getColor(R.color.color_eb690a));
        knowTv.setTextColor(getResources().getColor(R.color.color_000));
    }

    public class MyOnPageChangeListener implements  ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageSelected(int position) {
            Log.v("pagelog100", "运行到这里!!!" + "onPageSelected");
            // Only positions 0 and 1 exist because the adapter holds two fragments; any other
            // position would fall through and leave the colors unchanged.
            switch (position) {
                case 0:
                    clickTab1Layout();
                    break;
                case 1:
                    clickTab2Layout();
                    break;
            }

        }


    }

    private class myPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragmentList;

        public myPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {

            // With a null or empty list getCount reports 0, so the pager never asks for an item
            // and the null branch is not reached through normal paging.
            if (fragmentList != null && fragmentList.size() != 0) {
                return fragmentList.get(position);
            }
            return null;
        }

        @Override
        public int getCount() {

            if (fragmentList != null && fragmentList.size() != 0) {
                return fragmentList.size();
            }
            return 0;

        }

    }
}
