/*
 * Callbacks for requesting a refresh or loading more content.
 */
package cn.mitanor.purse.utils;

/**
 * 可下拉刷新接口，定义状态
 *
 */
public interface OnRefreshListener {

    public void onViewRefresh();
    public void onViewLoad();
}
