package cn.mitanor.purse.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.mitanor.purse.R;

import java.util.List;

/**
 * Pages of a TabLayout + ViewPager screen: one fragment per title. A new adapter with new
 * fragments replaces the old pages (state adapter, so earlier fragments are not reused).
 */
public class TabPagerAdapter extends FragmentStatePagerAdapter {

    private final Context context;
    private final List<String> titles;
    private final List<? extends Fragment> fragments;

    public TabPagerAdapter(FragmentManager fm, Context context, List<String> titles,
                           List<? extends Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.titles = titles;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < titles.size() ? titles.get(position) : null;
    }

    /**
     * The custom view of tab position: its title in tab_layout_item.
     */
    public View getTabItemView(int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.tab_layout_item, null);
        TextView tab_item_tv = view.findViewById(R.id.tab_item_tv);
        tab_item_tv.setText(getPageTitle(position));
        return view;
    }
}
