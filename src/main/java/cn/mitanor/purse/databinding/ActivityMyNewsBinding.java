/*
 * Binds the views of the activity_my_news layout, including a RecyclerView and a
 * TwinklingRefreshLayout, to typed final fields. Either inflate overload inflates the layout and
 * passes its root to bind, and bind can also wrap a tree inflated elsewhere. bind checks each
 * required id in turn and returns a binding only if every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id it could not find. getRoot and the activityMyNews field
 * return the same root LinearLayout.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityMyNewsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView account1;

    @NonNull
    public final LinearLayout activityMyNews;

    @NonNull
    public final ImageView codeReturn;

    /**
     * Filled from the constructor's titleText parameter, which is the view found under id f.
     */
    @NonNull
    public final TextView f;

    @NonNull
    public final TextView fail1;

    @NonNull
    public final RecyclerView integraRecyclerview;

    @NonNull
    public final TwinklingRefreshLayout integraRefreshLayout;

    @NonNull
    public final LinearLayout success;

    @NonNull
    public final ImageView wushiju;

    @NonNull
    public final LinearLayout wushijuLin;

    @NonNull
    public final LinearLayout wushujuLinear;

    @NonNull
    public final ImageView yallow1;

    @NonNull
    public final ImageView yallow2;

    private ActivityMyNewsBinding(@NonNull LinearLayout rootView, @NonNull TextView account1,
            @NonNull LinearLayout activityMyNews, @NonNull ImageView codeReturn,
            @NonNull TextView titleText, @NonNull TextView fail1,
            @NonNull RecyclerView integraRecyclerview,
            @NonNull TwinklingRefreshLayout integraRefreshLayout, @NonNull LinearLayout success,
            @NonNull ImageView wushiju, @NonNull LinearLayout wushijuLin,
            @NonNull LinearLayout wushujuLinear, @NonNull ImageView yallow1,
            @NonNull ImageView yallow2) {
        this.rootView = rootView;
        this.account1 = account1;
        this.activityMyNews = activityMyNews;
        this.codeReturn = codeReturn;
        this.f = titleText;
        this.fail1 = fail1;
        this.integraRecyclerview = integraRecyclerview;
        this.integraRefreshLayout = integraRefreshLayout;
        this.success = success;
        this.wushiju = wushiju;
        this.wushijuLin = wushijuLin;
        this.wushujuLinear = wushujuLinear;
        this.yallow1 = yallow1;
        this.yallow2 = yallow2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToParent false, so the view comes back
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is supplied only so the inflater can create matching layout params.
        // attachToRoot stays false because inflating with it true would return the parent instead
        // of the inflated root, and bind needs the root.
        View root = inflater.inflate(R.layout.activity_my_news, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyNewsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // account1 is looked up before the root cast. A layout missing it therefore reports
            // the missing id even if the root is not a LinearLayout.
            id = R.id.account1;
            TextView account1 = rootView.findViewById(id);
            if (account1 == null) {
                // Jumps past the return to the throw, with id still holding account1, the id that
                // failed.
                break missingId;
            }

            // The root itself serves as this field. The cast assumes the inflated root is a
            // LinearLayout and throws ClassCastException otherwise.
            LinearLayout activityMyNews = (LinearLayout) rootView;

            id = R.id.code_return;
            ImageView codeReturn = rootView.findViewById(id);
            if (codeReturn == null) {
                break missingId;
            }

            id = R.id.f;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.fail1;
            TextView fail1 = rootView.findViewById(id);
            if (fail1 == null) {
                break missingId;
            }

            id = R.id.integra_recyclerview;
            RecyclerView integraRecyclerview = rootView.findViewById(id);
            if (integraRecyclerview == null) {
                break missingId;
            }

            id = R.id.integra_refreshLayout;
            TwinklingRefreshLayout integraRefreshLayout = rootView.findViewById(id);
            if (integraRefreshLayout == null) {
                break missingId;
            }

            id = R.id.success;
            LinearLayout success = rootView.findViewById(id);
            if (success == null) {
                break missingId;
            }

            id = R.id.wushiju;
            ImageView wushiju = rootView.findViewById(id);
            if (wushiju == null) {
                break missingId;
            }

            id = R.id.wushiju_Lin;
            LinearLayout wushijuLin = rootView.findViewById(id);
            if (wushijuLin == null) {
                break missingId;
            }

            // The id name wushuju_linear_ is used exactly as declared in the resources, including
            // the trailing underscore.
            id = R.id.wushuju_linear_;
            LinearLayout wushujuLinear = rootView.findViewById(id);
            if (wushujuLinear == null) {
                break missingId;
            }

            id = R.id.yallow1;
            ImageView yallow1 = rootView.findViewById(id);
            if (yallow1 == null) {
                break missingId;
            }

            id = R.id.yallow2;
            ImageView yallow2 = rootView.findViewById(id);
            if (yallow2 == null) {
                break missingId;
            }

            // The same root object is passed twice, once as rootView and once as activityMyNews.
            return new ActivityMyNewsBinding((LinearLayout) rootView, account1, activityMyNews,
                    codeReturn, titleText, fail1, integraRecyclerview, integraRefreshLayout,
                    success, wushiju, wushijuLin, wushujuLinear, yallow1, yallow2);
        }
        // Reached only through a break, so id is always the lookup that returned null. Its
        // resource name is placed in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
