/*
 * ListView with a "load more" footer for loading at the bottom and an optional SwipeRefreshLayout
 * for pull-down refresh, both reported to an OnRefreshListener. canRefresh works as a busy flag:
 * starting either kind of load clears it, and only onRefreshComplete sets it again. bindSwipe must
 * run before setOnRefreshListener, and setOnRefreshListener is what installs the scroll handling.
 * Scroll events are also passed on to an optional RefreshScrollListener.
 */
package cn.mitanor.purse.utils;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.mitanor.purse.R;

/**可以上拉下拉的listView
 */
public class LoadListView extends ListView {

	Context context;




	/**
	 * Footer inflated from view_load_more; it starts hidden, appears on the first drag and starts
	 * a load when tapped.
	 */
	View bottomView;
	ListAdapter adapter;
	/**
	 * Busy flag, cleared when a pull refresh or bottom load starts; while it is false, reaching
	 * the bottom or tapping the footer starts nothing.
	 */
	boolean canRefresh;
	/**
	 * When false, reaching the bottom still clears canRefresh, but onViewLoad is not called.
	 */
	boolean bottomLoad;
	SwipeRefreshLayout swipeRefreshLayout;
	int lastVisibleItemPosition;

	OnRefreshListener refreshListener;

	/**
	 * True only while a finger drags the list, so fling scrolling alone does not reveal the
	 * footer.
	 */
	boolean scrollFlag = false;
	RefreshScrollListener refreshScrollListener;

	public void setRefreshScrollListener(RefreshScrollListener refreshScrollListener){
		this.refreshScrollListener = refreshScrollListener;
	}

	public LoadListView(Context context) {
		super(context);
		this.context = context;
		initLoadGridView();
	}

	public LoadListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initLoadGridView();
	}

	private void initLoadGridView(){
		canRefresh = true;
		bottomView = LayoutInflater.from(context).inflate(R.layout.view_load_more, null);
		// Adding the footer here in the constructor puts it in place before any setAdapter call.
		addFooterView(bottomView);
		setFadingEdgeLength(0);
		setFastScrollEnabled(false);
		setVerticalScrollBarEnabled(false);
		setHorizontalScrollBarEnabled(false);
		setOverScrollMode(View.OVER_SCROLL_NEVER);

		bottomView.setVisibility(View.GONE);
		bottomLoad = true;

	}

	@Override
	public void setVisibility(int visibility) {
		// A GONE request is ignored while getCount() is zero; every other request passes through.
		if(visibility == View.GONE && getCount() == 0){
			return;
		}
		super.setVisibility(visibility);
	}






	@Override
	public void setAdapter(final ListAdapter adapter) {
		super.setAdapter(adapter);
		this.adapter = adapter;
		// Each new adapter hides the footer again, and the observer hides it whenever the data
		// becomes empty; adapter must not be null, because an observer is registered on it.
		bottomView.setVisibility(View.GONE);
		adapter.registerDataSetObserver(new DataSetObserver() {

			@Override
			public void onChanged() {
				super.onChanged();
				if(adapter.getCount() ==0){
					bottomView.setVisibility(View.GONE);
				}
			}

			@Override
			public void onInvalidated() {
				super.onInvalidated();
			}
		});
	}

	/**
	 * 滑动到底部的接口
	 */
	void setScrollBottomListener(final ScrollBottomListener scrollBottomListener){

		// This replaces any OnScrollListener set earlier; other scroll handling has to go through
		// refreshScrollListener, which receives each event after the internal handling.
		setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				switch(scrollState){
					case OnScrollListener.SCROLL_STATE_IDLE: {
						// Fires only when scrolling stops with the last position, which counts the
						// footer, on screen and no load running.
						if (view.getLastVisiblePosition() == (view.getCount() - 1)&&canRefresh) {
							canRefresh = false;
							scrollBottomListener.ScrollBottom();
						}
						scrollFlag = false;
						break;
					}
					case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL: {
						scrollFlag = true;
						break;
					}
					default:
						scrollFlag = false;
						break;
				}
				if(null != refreshScrollListener){
					refreshScrollListener.onScrollStateChanged(view,scrollState);
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
								 int visibleItemCount, int totalItemCount) {
				if(scrollFlag){
					if(bottomView.getVisibility() != View.VISIBLE){
						bottomView.setVisibility(View.VISIBLE);
					}
					lastVisibleItemPosition = firstVisibleItem;
				}
				if(null != refreshScrollListener){
					refreshScrollListener.onScroll(view,firstVisibleItem,visibleItemCount, totalItemCount);
				}
			}
		});
		// Tapping the footer starts the same load under the same busy check.
		bottomView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if(canRefresh){
					canRefresh = false;
					scrollBottomListener.ScrollBottom();
				}
			}
		});
	}

	/** 绑定swipeRefreshLayout
	 * @param SwipeRefreshLayout
	 */
	public void bindSwipe(SwipeRefreshLayout SwipeRefreshLayout){
		this.swipeRefreshLayout = SwipeRefreshLayout;
		SwipeRefreshLayout.setColorSchemeResources(R.color.refresh_start, R.color.refresh_end,
				R.color.refresh_end, R.color.refresh_start);
	}

	/**介入刷新
	 * @param OnRefreshListener
	 */
	public void setOnRefreshListener(OnRefreshListener OnRefreshListener){
		refreshListener = OnRefreshListener;
		// The swipe listener is attached only if bindSwipe ran first; a pull refresh marks the
		// view busy before calling onViewRefresh.
		if(swipeRefreshLayout!=null){
			swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

				@Override
				public void onRefresh() {
					setCanRefresh(false);
					refreshListener.onViewRefresh();
				}
			});
		}
		// This is where the scroll listener is installed, so bottom loading works only after
		// setOnRefreshListener is called.
		setScrollBottomListener(new ScrollBottomListener(){

			@Override
			public void ScrollBottom() {
				if(bottomLoad){
					refreshListener.onViewLoad();
				}

			}
		});
	}

	/**
	 * Call this when a refresh or load finishes: it restores canRefresh and stops the swipe
	 * spinner, and does nothing if the view is not busy.
	 */
	public void onRefreshComplete(){
		if(!canRefresh){
			canRefresh = true;
			if(swipeRefreshLayout!= null){
				swipeRefreshLayout.setRefreshing(false);
			}
		}
	}

	public void setBottomLoad(boolean canBottomLoad){
		bottomLoad=canBottomLoad;
		// Disabling clears the footer text; enabling sets the load-more label again.
		if(!canBottomLoad){
			setBottomViewShow("");
		}else{
			setBottomViewShow("加载更多");
		}
	}

	/**设置底部加载的界面的提示
	 * @param str
	 */
	public void setBottomViewShow(String str){
		((TextView)bottomView.findViewById(R.id.vBottom)).setText(str);
	}

	public void setCanRefresh(boolean canRefresh){
		this.canRefresh = canRefresh;
	}

	public boolean isCanRefresh(){
		return canRefresh;
	}

}
