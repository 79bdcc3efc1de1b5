/*
 * Shows a list of styled texts one line at a time, sliding each one up and out while the next
 * slides in from below. startWithList replaces all children with one single-line TextView per
 * notice. It starts automatic flipping only when there are at least two. Each TextView remembers
 * its list index, so a click reports that index and the view to the listener that is set when the
 * click happens.
 */
package cn.mitanor.purse.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告栏: 逐条向上滚动显示文字, 点击回调当前条目
 */
public class MarqueeView extends ViewFlipper {

    /**
     * Milliseconds each notice stays visible; ANIM_DURATION is how long each slide takes.
     */
    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    private final List<SpannableString> notices = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        // The incoming view starts one own height below and moves to its place, while the outgoing
        // one moves one height up. Together they produce the upward scroll.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    /** 设置公告并开始滚动; 只有一条时不滚动 */
    public void startWithList(List<SpannableString> list) {
        // Flipping is stopped and the old views and texts are cleared first, so a second call
        // replaces the list instead of adding to it. A null or empty list leaves the view blank.
        stopFlipping();
        removeAllViews();
        notices.clear();
        if (list == null || list.isEmpty()) {
            return;
        }
        notices.addAll(list);
        for (int i = 0; i < notices.size(); i++) {
            addView(createTextView(notices.get(i), i));
        }
        // A single notice stays still; the flipper only flips when there is a next child.
        if (notices.size() > 1) {
            startFlipping();
        }
    }

    /**
     * The position is fixed when the view is built, so it matches the index in the list last
     * passed to startWithList.
     */
    private TextView createTextView(SpannableString text, final int position) {
        final TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setText(text);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read on each click, so it can be set or changed after
                // startWithList.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, textView);
                }
            }
        });
        return textView;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
