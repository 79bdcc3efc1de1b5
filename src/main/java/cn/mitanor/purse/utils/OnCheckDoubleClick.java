/*
 * Callback that NoDoubleClickListener invokes for each click it lets through.
 */
package cn.mitanor.purse.utils;

import android.view.View;

/**
 * 防止多次点击
 */
public interface OnCheckDoubleClick {
    void onNoDoubleClick(View view);
}
