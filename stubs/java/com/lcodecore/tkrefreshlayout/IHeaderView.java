// Stands in for TwinklingRefreshLayout's header view contract (com.lcodecore.tkrefreshlayout).
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IHeaderView {
    View getView();

    /** fraction is the pulled distance over the height that starts a refresh. */
    void onPullingDown(float fraction);

    void startAnim();

    void onFinish();

    void reset();
}
