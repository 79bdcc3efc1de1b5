/*
 * Binds the list layout, whose LinearLayout root holds a ListView, a TwinklingRefreshLayout, the
 * wushiju ImageView and two LinearLayouts, wushijuLin and wushujuLinear. bind checks these five
 * ids in order. It returns a holder only when all of them resolve, and otherwise throws with the
 * first missing id's name.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Although the field is named after a RecyclerView, its type is ListView, matching the type
     * looked up for message_recyclerview in bind.
     */
    @NonNull
    public final ListView messageRecyclerview;

    @NonNull
    public final TwinklingRefreshLayout posRefreshLayout;

    @NonNull
    public final ImageView wushiju;

    @NonNull
    public final LinearLayout wushijuLin;

    @NonNull
    public final LinearLayout wushujuLinear;

    private ListBinding(@NonNull LinearLayout rootView, @NonNull ListView messageRecyclerview,
                        @NonNull TwinklingRefreshLayout posRefreshLayout, @NonNull ImageView wushiju,
                        @NonNull LinearLayout wushijuLin, @NonNull LinearLayout wushujuLinear) {
        this.rootView = rootView;
        this.messageRecyclerview = messageRecyclerview;
        this.posRefreshLayout = posRefreshLayout;
        this.wushiju = wushiju;
        this.wushijuLin = wushijuLin;
        this.wushujuLinear = wushujuLinear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                      boolean attachToParent) {
        // The inflated layout root is returned rather than the parent because attachToRoot is
        // false; bind then casts it to LinearLayout.
        View root = inflater.inflate(R.layout.list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.message_recyclerview;
            ListView messageRecyclerview = rootView.findViewById(id);
            if (messageRecyclerview == null) {
                break missingId;
            }

            // findViewById infers its type from the assignment target. If the view with this id is
            // some other class, a ClassCastException is thrown here instead of the missing-view
            // error.
            id = R.id.pos_refreshLayout;
            TwinklingRefreshLayout posRefreshLayout = rootView.findViewById(id);
            if (posRefreshLayout == null) {
                break missingId;
            }

            id = R.id.wushiju;
            ImageView wushiju = rootView.findViewById(id);
            if (wushiju == null) {
                break missingId;
            }

            // wushiju_Lin and wushuju_linear are distinct ids with different spellings, and both
            // must exist. A layout with only one of them fails on whichever is missing, with
            // wushiju_Lin checked first.
            id = R.id.wushiju_Lin;
            LinearLayout wushijuLin = rootView.findViewById(id);
            if (wushijuLin == null) {
                break missingId;
            }

            id = R.id.wushuju_linear;
            LinearLayout wushujuLinear = rootView.findViewById(id);
            if (wushujuLinear == null) {
                break missingId;
            }

            return new ListBinding((LinearLayout) rootView, messageRecyclerview, posRefreshLayout,
                    wushiju, wushijuLin, wushujuLinear);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
