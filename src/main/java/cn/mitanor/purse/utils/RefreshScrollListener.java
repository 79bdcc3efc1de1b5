/*
 * Scroll callbacks with the same parameters as AbsListView.OnScrollListener, so list scroll events
 * can be forwarded.
 */
package cn.mitanor.purse.utils;

import android.widget.AbsListView;

public interface RefreshScrollListener {
	public void onScroll(AbsListView view, int firstVisibleItem,int visibleItemCount, int totalItemCount);
	public void onScrollStateChanged(AbsListView view, int scrollState);
}
