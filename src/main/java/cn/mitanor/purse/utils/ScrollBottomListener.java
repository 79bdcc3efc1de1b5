/*
 * One no-argument callback, named for a scroll reaching the bottom.
 */
package cn.mitanor.purse.utils;

public interface ScrollBottomListener {

    public void ScrollBottom();
}
