/*
 * GridView that measures to the full height of all its rows, so it can sit inside a list or scroll
 * view.
 */
package cn.mitanor.purse.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 九宫格图片, 嵌在列表中时高度展开到全部行
 */
public class SodukuGridView extends GridView {

    public SodukuGridView(Context context) {
        super(context);
    }

    public SodukuGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SodukuGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Same expanding measure as ScrollListView: AT_MOST with a very large size, shifted clear
        // of the mode bits.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
