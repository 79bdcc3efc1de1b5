/*
 * Lets a RecyclerView show header and footer views around an adapter's items by wrapping that
 * adapter in a HeaderViewRecyclerAdapter whenever at least one header or footer exists. The two
 * view lists and the current adapter are the state shared by the add methods and setAdapter.
 * Headers and footers may be added before or after setAdapter: if added first, setAdapter wraps at
 * once; if added later, the add call wraps the adapter already set.
 */
package cn.mitanor.purse.ui.Fragment.main.recyclerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class CustomRecyclerView extends RecyclerView {

    public ArrayList<View> mHeaderViews = new ArrayList<>();
    public ArrayList<View> mFooterViews = new ArrayList<>();
    /**
     * Holds whatever was last handed to super.setAdapter, either the caller's adapter or the
     * wrapper; the instanceof checks read it so that later add calls do not wrap the wrapper a
     * second time.
     */
    public Adapter mAdapter;

    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
    }

    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        //可能在没有new的情况下就调用了addHeaderView,所以要加个判断
        if (mAdapter != null && !(mAdapter instanceof HeaderViewRecyclerAdapter)) {
            // getLayoutManager() is read at wrap time, so it is null here if no layout manager has
            // been set yet.
            HeaderViewRecyclerAdapter adapter = new HeaderViewRecyclerAdapter(mHeaderViews, mFooterViews, mAdapter, getLayoutManager());
            super.setAdapter(adapter);
            mAdapter = adapter;
        }
    }

    public void addFooterView(View view) {
        mFooterViews.add(view);
        //可能在没有new的情况下就调用了addFooterView,所以要加个判断
        if (mAdapter != null && !(mAdapter instanceof HeaderViewRecyclerAdapter)) {
            HeaderViewRecyclerAdapter adapter = new HeaderViewRecyclerAdapter(mHeaderViews, mFooterViews, mAdapter, getLayoutManager());
            super.setAdapter(adapter);
            mAdapter = adapter;
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // With no headers or footers the caller's adapter is used as is; otherwise it is wrapped
        // together with the current header and footer lists.
        if (mHeaderViews.isEmpty() && mFooterViews.isEmpty()) {
            //如果没有addHeaderView和addFooterView的情况
            super.setAdapter(adapter);
            mAdapter = adapter;
        } else {
            HeaderViewRecyclerAdapter adapter1 = new HeaderViewRecyclerAdapter(mHeaderViews, mFooterViews, adapter, getLayoutManager());
            super.setAdapter(adapter1);
            mAdapter = adapter1;
        }
    }
}
