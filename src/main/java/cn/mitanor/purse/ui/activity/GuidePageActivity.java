/*
 * Shows a two-page introduction in a ViewPager, moves a radio-button indicator to match the page,
 * and opens the login screen from a button on the second page. Both pages are inflated here and
 * handed to a BaseVPVAdapter in order, so page 0 is guide1 and page 1 is guide2.
 */
package cn.mitanor.purse.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import cn.mitanor.purse.R;
import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.ui.adapter.BaseVPVAdapter;

import java.util.ArrayList;

public class GuidePageActivity extends BaseActivity {
    private ViewPager vpGuidePage;
    private RadioGroup rgGuidePage;
    private RadioButton rbGuide1;
    private RadioButton rbGuide2;
    private Button btNowExperience;
    private ArrayList<View> pagers;

    private Context context;
    private LayoutInflater inflater;
    private View guide1;
    private View guide2;
    private View guide3;

    /**
     * Has the same value, 1, as REQUEST_EXTERNAL_STORAGE, so the permission callback cannot tell
     * the two requests apart.
     */
    public final int REQUEST_READ_PHONE_STATE = 1;

    public static void newIntent(Context context){
        Intent intent = new Intent(context,GuidePageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_page);
        context = this;

        initViews();

    }

    public void initViews(){
        vpGuidePage = findViewById(R.id.vpGuidePage);
        rgGuidePage = findViewById(R.id.rgGuidePage);
        rbGuide1 = findViewById(R.id.rbGuide1);
        rbGuide2 = findViewById(R.id.rbGuide2);
        btNowExperience = findViewById(R.id.btNowExperience);

        initData();
    }

    public void initData(){
        pagers = new ArrayList<View>();
        inflater = LayoutInflater.from(this);
        guide1 = inflater.inflate(R.layout.view_guid1,null);
        guide2 = inflater.inflate(R.layout.view_guid2,null);
        pagers.add(guide1);
        pagers.add(guide2);

        BaseVPVAdapter adapter = new BaseVPVAdapter(pagers);
        vpGuidePage.setAdapter(adapter);

        // The button lives in the second page's layout, so it is looked up in guide2 and replaces
        // the reference found in the activity layout by initViews.
        btNowExperience = guide2.findViewById(R.id.btNowExperience);
        btNowExperience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.newIntent(context);
                // The guide is finished after starting login, so Back from login does not return
                // here.
                finish();
            }
        });

        vpGuidePage.setOnPageChangeListener(new ViewPager.OnPageChangeListener(){

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The indicator is updated only when a swipe starts settling: item 0 checks
                // rbGuide1 and any other item checks rbGuide2, which with two pages means page 1.
                if (state == ViewPager.SCROLL_STATE_SETTLING){
                    if (vpGuidePage.getCurrentItem() == 0){
                        rgGuidePage.check(rbGuide1.getId());
                    }else {
                        rgGuidePage.check(rbGuide2.getId());
                    }
                }
            }
        });
    }



    /**
     * 权限
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Read and write external storage permissions, grouped for a single permission request.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE };

    /**
     * 权限回调
     * 同意或拒绝之后的返回数据
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Acts only for request code 1 and only when at least one result came back, so an empty
        // grantResults array from a cancelled request is never indexed.
        if (requestCode == REQUEST_READ_PHONE_STATE && grantResults.length > 0) {
            int result = grantResults[0];
        }
    }
}
