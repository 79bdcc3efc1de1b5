/*
 * Pages an image banner in a ViewPager so that it appears endless. The pager is told there are 100
 * pages, and each page index is mapped onto the real list by remainder. Each page inflates an item
 * view, loads the map's "path" entry through Glide and reports taps to the caller with the real
 * index. After each update the adapter moves the pager off the first and last fake page without
 * animation.
 */
package cn.mitanor.purse.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.mitanor.purse.R;
import cn.mitanor.purse.utils.AppUtils;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Map;

public class BannerAdapter extends PagerAdapter {
    private Context mContext;
    private ViewPager mBanner;
    /*循环轮播*/
    private final int FAKE_BANNER_SIZE = 100;//mock banner size
    private List<Map<String, String>> mDatas;
    private int count;
    private OnBannerClick mOnBannerClick;

    public BannerAdapter(Context context, ViewPager banner, List<Map<String, String>> datas, OnBannerClick onBannerClick) {
        mContext = context;
        mBanner = banner;
        mDatas = datas;
        mOnBannerClick = onBannerClick;
        // count is fixed here, so later changes to the list's size are not seen by the adapter.
        count = datas.size();
    }

    @Override
    public int getCount() {
        return FAKE_BANNER_SIZE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_banner, container, false);
        // With an empty list the view is returned without being added to the container, which
        // avoids the division by zero below.
        if (count == 0) {
            return view;
        }
        // With 3 entries, fake page 7 maps to 7 % 3 = 1.
        final int pos = position % count;
        ImageView image = view.findViewById(R.id.image);

        if (AppUtils.isEmpty(mDatas.get(pos).get("path"))){
            Glide.with(mContext).load(mDatas.get(pos).get("path")).into(image);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnBannerClick.onBannerItemClick(view, pos);
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        int currentItem = mBanner.getCurrentItem();
        // Reaching page 0 jumps to page count; with 3 entries that is page 3, which maps to entry
        // 0 just as page 0 did. Page 99 jumps to page count - 1.
        if (currentItem == 0) {
            currentItem = count;
            mBanner.setCurrentItem(currentItem, false);
        } else if (currentItem == (FAKE_BANNER_SIZE - 1)) {
            currentItem = count - 1;
            mBanner.setCurrentItem(currentItem, false);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public interface OnBannerClick {
        void onBannerItemClick(View view, int position);
    }
}
