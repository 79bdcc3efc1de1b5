/*
 * Binds the views of the activity_new_copywriting layout, including a RecyclerView, a
 * TwinklingRefreshLayout and several text, image and layout views, to typed final fields. inflate
 * creates the view tree and passes its root to bind, which may also be given a tree inflated
 * elsewhere. bind walks the required ids in turn and builds the binding only after all are found.
 * On the first miss it throws a NullPointerException carrying that id's resource name. getRoot and
 * the activityNewCopywriting field return the same root LinearLayout.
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

public final class ActivityNewCopywritingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView account;

    @NonNull
    public final LinearLayout activityNewCopywriting;

    @NonNull
    public final TextView f;

    @NonNull
    public final TextView fail;

    @NonNull
    public final RecyclerView integraRecyclerview;

    @NonNull
    public final TwinklingRefreshLayout integraRefreshLayout;

    @NonNull
    public final LinearLayout success;

    @NonNull
    public final ImageView wReturn;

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

    private ActivityNewCopywritingBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
            @NonNull LinearLayout activityNewCopywriting, @NonNull TextView titleText,
            @NonNull TextView fail, @NonNull RecyclerView integraRecyclerview,
            @NonNull TwinklingRefreshLayout integraRefreshLayout, @NonNull LinearLayout success,
            @NonNull ImageView wReturn, @NonNull ImageView wushiju, @NonNull LinearLayout wushijuLin,
            @NonNull LinearLayout wushujuLinear, @NonNull ImageView yallow1,
            @NonNull ImageView yallow2) {
        this.rootView = rootView;
        this.account = account;
        this.activityNewCopywriting = activityNewCopywriting;
        // Receives the view with id f through the titleText parameter.
        this.f = titleText;
        this.fail = fail;
        this.integraRecyclerview = integraRecyclerview;
        this.integraRefreshLayout = integraRefreshLayout;
        this.success = success;
        this.wReturn = wReturn;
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
    public static ActivityNewCopywritingBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent with attachToParent false. The returned root is not
        // added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewCopywritingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the inflated root rather than the parent. The
        // parent only supplies matching layout params.
        View root = inflater.inflate(R.layout.activity_new_copywriting, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewCopywritingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups follow the alphabetical order of the id names, with the root cast slotted in
            // its own place. So account is checked before the root's type.
            id = R.id.account;
            TextView account = rootView.findViewById(id);
            if (account == null) {
                // Skips to the throw with id still equal to account.
                break missingId;
            }

            // The root itself becomes this field. The cast throws ClassCastException if the
            // inflated root is not a LinearLayout.
            LinearLayout activityNewCopywriting = (LinearLayout) rootView;

            id = R.id.f;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.fail;
            TextView fail = rootView.findViewById(id);
            if (fail == null) {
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

            // Checked between success and wushiju because of the alphabetical ordering. A layout
            // missing both w_return and wushiju reports only w_return.
            id = R.id.w_return;
            ImageView wReturn = rootView.findViewById(id);
            if (wReturn == null) {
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

            // The id wushuju_linear_ is used exactly as it stands in the resources, trailing
            // underscore included.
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

            // The root appears twice in the arguments, as rootView and as activityNewCopywriting.
            return new ActivityNewCopywritingBinding((LinearLayout) rootView, account,
                    activityNewCopywriting, titleText, fail, integraRecyclerview,
                    integraRefreshLayout, success, wReturn, wushiju, wushijuLin, wushujuLinear,
                    yallow1, yallow2);
        }
        // Reached only by a break, so id names the lookup that returned null. For example, a
        // layout without yallow2 passes eleven checks and reports yallow2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
