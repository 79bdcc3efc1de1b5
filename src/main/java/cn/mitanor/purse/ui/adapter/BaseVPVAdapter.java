/*
 * Serves a prepared list of views as pager pages. Each view is its own page key, so
 * isViewFromObject compares identity.
 */
package cn.mitanor.purse.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * ViewPager adapter over a fixed list of ready-made page views.
 */
public class BaseVPVAdapter extends PagerAdapter {

    private final ArrayList<View> views;

    public BaseVPVAdapter(ArrayList<View> views) {
        // A null list gives an adapter with no pages.
        this.views = views != null ? views : new ArrayList<View>();
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // A view has only one parent, so it must be removed here before the pager can add it again
        // when it re-creates the page.
        container.removeView((View) object);
    }
}
