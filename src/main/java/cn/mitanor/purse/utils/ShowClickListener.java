/*
 * Drops clicks that arrive within one second of the last accepted click, before they reach an
 * OnCheckDoubleClick.
 */
package cn.mitanor.purse.utils;

import android.content.Context;
import android.view.View;

import java.util.Calendar;

public class ShowClickListener {

    /**
     * 防止多次点击，设置时间间隔1S
     */
     public abstract class NoDoubleClickListener implements View.OnClickListener {
        public static final int MIN_CLICK_DELAY_TIME = 1000;//时间间隔
        private long lastClickTime = 0;
        private OnCheckDoubleClick mClick;
        private Context mContext;

        /**
         * NoDoubleClickListener is a non-static inner class, so it needs an enclosing
         * ShowClickListener instance as well as a subclass.
         */
        public NoDoubleClickListener(Context context, OnCheckDoubleClick click) {
            mClick = click;
            mContext = context;
        }

        @Override
        public void onClick(View v) {
            long currentTime = Calendar.getInstance().getTimeInMillis();
            // The comparison is strict: after a click accepted at time t, a click at t+1000 ms is
            // dropped and one at t+1001 ms passes. The first click always passes because
            // lastClickTime starts at 0.
            if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                //用户自定义的方法
                mClick.onNoDoubleClick(v);
            }
        }
    }


}
