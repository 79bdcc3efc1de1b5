/*
 * Binds the views of the activity_my_question layout, a RecyclerView inside a
 * TwinklingRefreshLayout setup plus several image and layout views, to typed final fields. inflate
 * builds the view tree and passes it to bind, and bind may also wrap a tree inflated elsewhere.
 * bind fetches each required id in sequence and constructs the binding only if all are present.
 * Otherwise it throws a NullPointerException that names the first missing id. The root
 * LinearLayout is reachable through both getRoot and activityMyQuestion.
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

public final class ActivityMyQuestionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout activityMyQuestion;

    @NonNull
    public final TextView f;

    @NonNull
    public final RecyclerView integraRecyclerview;

    @NonNull
    public final TwinklingRefreshLayout integraRefreshLayout;

    @NonNull
    public final ImageView theReturn;

    @NonNull
    public final ImageView wushiju;

    @NonNull
    public final LinearLayout wushijuLin;

    @NonNull
    public final LinearLayout wushujuLinear;

    private ActivityMyQuestionBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activityMyQuestion, @NonNull TextView titleText,
            @NonNull RecyclerView integraRecyclerview,
            @NonNull TwinklingRefreshLayout integraRefreshLayout, @NonNull ImageView theReturn,
            @NonNull ImageView wushiju, @NonNull LinearLayout wushijuLin,
            @NonNull LinearLayout wushujuLinear) {
        this.rootView = rootView;
        this.activityMyQuestion = activityMyQuestion;
        // The view found under id f arrives as titleText and is stored here.
        this.f = titleText;
        this.integraRecyclerview = integraRecyclerview;
        this.integraRefreshLayout = integraRefreshLayout;
        this.theReturn = theReturn;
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
    public static ActivityMyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, which leaves adding the returned root to
        // the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the inflated root rather
        // than the parent, and bind relies on that.
        View root = inflater.inflate(R.layout.activity_my_question, parent, false);
        if (attachToParent) {
            // parent must be non-null here when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyQuestionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException before any id is checked.
            LinearLayout activityMyQuestion = (LinearLayout) rootView;

            id = R.id.f;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                // Exits the labeled block with id equal to R.id.f, so the throw below names f.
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

            id = R.id.the_return;
            ImageView theReturn = rootView.findViewById(id);
            if (theReturn == null) {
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

            id = R.id.wushuju_linear_;
            LinearLayout wushujuLinear = rootView.findViewById(id);
            if (wushujuLinear == null) {
                break missingId;
            }

            return new ActivityMyQuestionBinding((LinearLayout) rootView, activityMyQuestion,
                    titleText, integraRecyclerview, integraRefreshLayout, theReturn, wushiju,
                    wushijuLin, wushujuLinear);
        }
        // Runs only after a break, so id is the lookup that failed. For example, a layout without
        // the_return gets past f and both integra ids, then reports the_return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
