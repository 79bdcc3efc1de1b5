/*
 * Binds the views of the activity_my_bank_card layout to typed, final fields so callers can reach
 * them without their own lookups. Callers get an instance from either inflate overload, which
 * inflates the layout and hands the result to bind, or by calling bind on a tree inflated
 * elsewhere. bind looks up each required id in a fixed order and builds the binding only when
 * every one is found. The first missing id ends the search and raises a NullPointerException
 * naming it. getRoot and the activityMyBankCard field return the same root LinearLayout.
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

public final class ActivityMyBankCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout activityMyBankCard;

    @NonNull
    public final TextView addCard;

    @NonNull
    public final ImageView bankReturn;

    /**
     * Holds the view with id f. The constructor fills it from its titleText parameter, so the
     * field and parameter names differ.
     */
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

    private ActivityMyBankCardBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activityMyBankCard, @NonNull TextView addCard,
            @NonNull ImageView bankReturn, @NonNull TextView titleText,
            @NonNull ViewPager idViewpager, @NonNull ImageView ivIWantKnow,
            @NonNull ImageView ivKnow, @NonNull LinearLayout llBottomTab,
            @NonNull RelativeLayout rlKnow, @NonNull RelativeLayout rlWantKnow,
            @NonNull TextView tvIWantKnow, @NonNull TextView tvKnow) {
        this.rootView = rootView;
        this.activityMyBankCard = activityMyBankCard;
        this.addCard = addCard;
        this.bankReturn = bankReturn;
        this.f = titleText;
        this.idViewpager = idViewpager;
        this.ivIWantKnow = ivIWantKnow;
        this.ivKnow = ivKnow;
        this.llBottomTab = llBottomTab;
        this.rlKnow = rlKnow;
        this.rlWantKnow = rlWantKnow;
        this.tvIWantKnow = tvIWantKnow;
        this.tvKnow = tvKnow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root gets no layout params from a
        // container and the caller must add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyBankCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params suited to
        // the parent. The returned view stays the inflated root rather than the parent, which bind
        // depends on.
        View root = inflater.inflate(R.layout.activity_my_bank_card, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyBankCardBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // The root itself fills the container field, so no lookup is needed. The cast throws
            // ClassCastException if the inflated root is not a LinearLayout.
            LinearLayout activityMyBankCard = (LinearLayout) rootView;

            id = R.id.add_card;
            // findViewById searches rootView and all its descendants and returns null when no view
            // has the id.
            TextView addCard = rootView.findViewById(id);
            if (addCard == null) {
                // Leaves the labeled block with id still set to add_card, skipping the return and
                // reaching the throw below.
                break missingId;
            }

            id = R.id.bank_return;
            ImageView bankReturn = rootView.findViewById(id);
            if (bankReturn == null) {
                break missingId;
            }

            id = R.id.f;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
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

            return new ActivityMyBankCardBinding((LinearLayout) rootView, activityMyBankCard,
                    addCard, bankReturn, titleText, idViewpager, ivIWantKnow, ivKnow, llBottomTab,
                    rlKnow, rlWantKnow, tvIWantKnow, tvKnow);
        }
        // getResourceName turns the last id tried into a full name of the form package:id/entry.
        // For example, a layout lacking bank_return passes add_card, stops at that lookup, and
        // reports the id bank_return with its package prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
