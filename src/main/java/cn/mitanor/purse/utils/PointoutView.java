/*
 * Draws a centered horizontal row of small round dots that follows the selected page of a
 * ViewPager. setViewPager creates one dot per adapter page, highlights the first and then listens
 * for page selection. index_annals remembers the highlighted dot, so each change recolors only the
 * old dot and the new one.
 */
package cn.mitanor.purse.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import cn.mitanor.purse.R;

public class PointoutView extends LinearLayout{

    /**
     * Index of the highlighted dot; -1 means none is highlighted yet.
     */
    private int index_annals = -1;
    private int count;
    private int width;
    private int height;
    private int div, bottomdiv;

    /**
     * Color resource IDs, not color values, resolved through getResources().getColor when a dot is
     * colored; changing them does not repaint dots already colored.
     */
    int color_on = R.color.sdaw;
    int color_off = R.color.kcm;

    /**
     * This four-argument LinearLayout constructor exists only on API 21 and later.
     */
    public PointoutView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initLayout();
    }

    public PointoutView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout();

    }

    public PointoutView(Context context) {
        this(context, null);
    }

    public PointoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initLayout() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Each dot is 5dp square, with 8dp left and top margins and a 3dp bottom margin.
        width = height = DpUtil.diptoPx(getContext(), 5);
        div = DpUtil.diptoPx(getContext(), 8);
        bottomdiv = DpUtil.diptoPx(getContext(), 3);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        initView();
    }

    public int getColor_on() {
        return color_on;
    }

    public void setColor_on(int color_on) {
        this.color_on = color_on;
    }

    public int getColor_off() {
        return color_off;
    }

    public void setColor_off(int color_off) {
        this.color_off = color_off;
    }

    //初始化要展示的小圆点
    private void initView() {
        //如果不变，那么不用重新设置
        if(count == getChildCount()) return;

        //如果变化，生成count个圆形view，AddView()
        for(int i = 0; i < count; i++){
            CircleImageView view = new CircleImageView(getContext());
            LayoutParams params = new LayoutParams(width, height);
            params.setMargins(div, div, 0, bottomdiv);
            view.setLayoutParams(params);
            //set默认颜色
            view.setBackgroundColor(getResources().getColor(color_off));
            addView(view);
        }
    }

    //设置第几张展示的原点变为高亮
    private void makePointout(final int index) {
        // Indexes past the last dot are ignored, e.g. index 5 with 5 dots returns without change.
        if(getChildCount() <= index) return;
        //如果没有变化，直接return
        if(index_annals == index) return;
        // Example: with dot 1 highlighted, selecting page 2 turns dot 1 off, turns dot 2 on and
        // stores 2.
        if(index_annals != -1){
            ((CircleImageView) getChildAt(index_annals)).setBackgroundColor(getResources().getColor(color_off));
        }
        ((CircleImageView) getChildAt(index)).setBackgroundColor(getResources().getColor(color_on));
        index_annals = index;
    }

    /**
     * 用户调用此方法即可
     * @param viewPager
     */
    public void setViewPager(ViewPager viewPager) {
        //要观察这个viewPager 的变化
        setCount(viewPager.getAdapter().getCount());
        // The first page starts highlighted; the pager must already have an adapter, because its
        // count sized the row above.
        makePointout(0);

        // Only page selection moves the highlight; scroll offsets and scroll state are ignored.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                makePointout(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
