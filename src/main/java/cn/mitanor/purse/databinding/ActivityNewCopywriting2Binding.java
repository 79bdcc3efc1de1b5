/*
 * Binds the views of the activity_new_copywriting2 layout, among them a ViewPager and several tab
 * image, text and layout views, to typed final fields. An inflate overload inflates the layout and
 * forwards its root to bind, or a caller can run bind on an existing tree. bind resolves each
 * required id in a fixed order and only then calls the private constructor. A missing id ends the
 * search with a NullPointerException naming it. getRoot and activityNewCopywriting2 return the
 * same LinearLayout.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.mitanor.purse.R;

public final class ActivityNewCopywriting2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout activityNewCopywriting2;

    @NonNull
    public final TextView f;

    @NonNull
    public final ViewPager idViewpager;

    @NonNull
    public final ImageView ivIWantKnow;

    @NonNull
    public final ImageView ivKnow;

    @NonNull
    public final LinearLayout llBottomTab;

    @NonNull
    public final RelativeLayout rlKnow;

    @NonNull
    public final RelativeLayout rlWantKnow;

    @NonNull
    public final TextView tvIWantKnow;

    @NonNull
    public final TextView tvKnow;

    @NonNull
    public final ImageView wReturn;

    /**
     * Private, so bind, having confirmed each view, is the only way to get an instance.
     */
    private ActivityNewCopywriting2Binding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activityNewCopywriting2, @NonNull TextView titleText,
            @NonNull ViewPager idViewpager, @NonNull ImageView ivIWantKnow,
            @NonNull ImageView ivKnow, @NonNull LinearLayout llBottomTab,
            @NonNull RelativeLayout rlKnow, @NonNull RelativeLayout rlWantKnow,
            @NonNull TextView tvIWantKnow, @NonNull TextView tvKnow, @NonNull ImageView wReturn) {
        this.rootView = rootView;
        this.activityNewCopywriting2 = activityNewCopywriting2;
        // Stores the view with id f, passed in under the name titleText.
        this.f = titleText;
        this.idViewpager = idViewpager;
        this.ivIWantKnow = ivIWantKnow;
        this.ivKnow = ivKnow;
        this.llBottomTab = llBottomTab;
        this.rlKnow = rlKnow;
        this.rlWantKnow = rlWantKnow;
        this.tvIWantKnow = tvIWantKnow;
        this.tvKnow = tvKnow;
        this.wReturn = wReturn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewCopywriting2Binding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a null parent with no attaching. The caller places the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewCopywriting2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params. Keeping attachToRoot false makes inflate
        // return the inflated root, which is what bind must receive.
        View root = inflater.inflate(R.layout.activity_new_copywriting2, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewCopywriting2Binding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // No lookup is needed for the root. The cast fails with ClassCastException before any
            // id check if the root is another view type.
            LinearLayout activityNewCopywriting2 = (LinearLayout) rootView;

            id = R.id.f;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                // Breaks out with id set to f, so the code after the block can report it.
                break missingId;
            }

            id = R.id.id_viewpager;
            ViewPager idViewpager = rootView.findViewById(id);
            if (idViewpager == null) {
                break missingId;
            }

            id = R.id.iv_i_want_know;
            ImageView ivIWantKnow = rootView.findViewById(id);
            if (ivIWantKnow == null) {
                break missingId;
            }

            id = R.id.iv_know;
            ImageView ivKnow = rootView.findViewById(id);
            if (ivKnow == null) {
                break missingId;
            }

            id = R.id.ll_bottom_tab;
            LinearLayout llBottomTab = rootView.findViewById(id);
            if (llBottomTab == null) {
                break missingId;
            }

            id = R.id.rl_know;
            RelativeLayout rlKnow = rootView.findViewById(id);
            if (rlKnow == null) {
                break missingId;
            }

            id = R.id.rl_want_know;
            RelativeLayout rlWantKnow = rootView.findViewById(id);
            if (rlWantKnow == null) {
                break missingId;
            }

            id = R.id.tv_i_want_know;
            TextView tvIWantKnow = rootView.findViewById(id);
            if (tvIWantKnow == null) {
                break missingId;
            }

            id = R.id.tv_know;
            TextView tvKnow = rootView.findViewById(id);
            if (tvKnow == null) {
                break missingId;
            }

            // w_return is the last lookup, so it is reported only when every earlier id was found.
            id = R.id.w_return;
            ImageView wReturn = rootView.findViewById(id);
            if (wReturn == null) {
                break missingId;
            }

            return new ActivityNewCopywriting2Binding((LinearLayout) rootView,
                    activityNewCopywriting2, titleText, idViewpager, ivIWantKnow, ivKnow,
                    llBottomTab, rlKnow, rlWantKnow, tvIWantKnow, tvKnow, wReturn);
        }
        // id still holds the lookup that returned null. Its full resource name, package prefix
        // included, is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
