// Stands in for TwinklingRefreshLayout's footer view contract (com.lcodecore.tkrefreshlayout).
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IBottomView {
    View getView();

    /** fraction is the pulled distance over the height that starts a load. */
    void onPullingUp(float fraction);

    void startAnim();

    void onFinish();

    void reset();
}
