// Stands in for TwinklingRefreshLayout (com.lcodecore:tkrefreshlayout 1.0.x): pull down to refresh, pull up to load more.
package com.lcodecore.tkrefreshlayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {
    private static final float DRAG_RATE = 0.5f;
    private static final int ANIM_DURATION = 250;

    private final int touchSlop;
    private final int headHeight;
    private final int maxHeadHeight;
    private final int bottomHeight;
    private final int maxBottomHeight;

    private View contentView;
    private IHeaderView headerView;
    private IBottomView bottomView;
    private RefreshListenerAdapter listener;

    private boolean refreshing;
    private boolean loadingMore;
    private boolean dragging;
    private boolean pullingDown;
    private float downY;
    private float offset;
    private ValueAnimator animator;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headHeight = (int) (80 * density);
        maxHeadHeight = (int) (150 * density);
        bottomHeight = (int) (60 * density);
        maxBottomHeight = (int) (120 * density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
        }
    }

    public void setHeaderView(IHeaderView header) {
        if (header == null) {
            return;
        }
        if (headerView != null) {
            removeView(headerView.getView());
        }
        headerView = header;
        View view = header.getView();
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, headHeight, Gravity.TOP));
        applyOffset(offset);
    }

    public void setBottomView(IBottomView bottom) {
        if (bottom == null) {
            return;
        }
        if (bottomView != null) {
            removeView(bottomView.getView());
        }
        bottomView = bottom;
        View view = bottom.getView();
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, bottomHeight, Gravity.BOTTOM));
        applyOffset(offset);
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        listener = refreshListener;
    }

    /** Ends a refresh: the header closes, then onFinishRefresh() is called. */
    public void finishRefreshing() {
        if (!refreshing) {
            return;
        }
        refreshing = false;
        if (headerView != null) {
            headerView.onFinish();
        }
        animateTo(0, new Runnable() {
            @Override
            public void run() {
                if (headerView != null) {
                    headerView.reset();
                }
                onFinishRefresh();
            }
        });
    }

    /** Ends a load: the footer closes, then onFinishLoadMore() is called. */
    public void finishLoadmore() {
        if (!loadingMore) {
            return;
        }
        loadingMore = false;
        if (bottomView != null) {
            bottomView.onFinish();
        }
        animateTo(0, new Runnable() {
            @Override
            public void run() {
                if (bottomView != null) {
                    bottomView.reset();
                }
                onFinishLoadMore();
            }
        });
    }

    /** Called after a refresh has ended and the header has closed. */
    public void onFinishRefresh() {
        if (listener != null) {
            listener.onFinishRefresh();
        }
    }

    /** Called after a load has ended and the footer has closed. */
    public void onFinishLoadMore() {
        if (listener != null) {
            listener.onFinishLoadMore();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canPull()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                checkDragStart(ev.getY());
                break;
            default:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canPull()) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    checkDragStart(ev.getY());
                }
                if (dragging) {
                    float target = (ev.getY() - downY) * DRAG_RATE;
                    if (pullingDown) {
                        applyOffset(Math.max(0, Math.min(maxHeadHeight, target)));
                    } else {
                        applyOffset(Math.max(-maxBottomHeight, Math.min(0, target)));
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private boolean canPull() {
        return contentView != null && isEnabled() && !refreshing && !loadingMore;
    }

    private void checkDragStart(float y) {
        float dy = y - downY;
        if (dy > touchSlop && !contentView.canScrollVertically(-1)) {
            startDrag(downY + touchSlop, true);
        } else if (dy < -touchSlop && !contentView.canScrollVertically(1)) {
            startDrag(downY - touchSlop, false);
        }
    }

    private void startDrag(float fromY, boolean down) {
        dragging = true;
        pullingDown = down;
        downY = fromY;
        if (animator != null) {
            animator.cancel();
        }
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private void release() {
        if (offset >= headHeight && headerView != null) {
            refreshing = true;
            headerView.startAnim();
            animateTo(headHeight, null);
            if (listener != null) {
                listener.onRefresh(this);
            }
        } else if (offset <= -bottomHeight && bottomView != null) {
            loadingMore = true;
            bottomView.startAnim();
            animateTo(-bottomHeight, null);
            if (listener != null) {
                listener.onLoadMore(this);
            }
        } else {
            animateTo(0, null);
        }
    }

    private void animateTo(float target, final Runnable end) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(ANIM_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyOffset((Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && end != null) {
                    end.run();
                }
            }
        });
        animator.start();
    }

    private void applyOffset(float value) {
        offset = value;
        if (contentView != null) {
            contentView.setTranslationY(value);
        }
        if (headerView != null) {
            headerView.getView().setTranslationY(Math.max(value, 0) - headHeight);
            if (dragging && value >= 0) {
                headerView.onPullingDown(value / headHeight);
            }
        }
        if (bottomView != null) {
            bottomView.getView().setTranslationY(bottomHeight + Math.min(value, 0));
            if (dragging && value <= 0) {
                bottomView.onPullingUp(-value / bottomHeight);
            }
        }
    }
}
