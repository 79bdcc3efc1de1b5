/*
 * Holds typed references to the views of the activity_rate layout, whose root is a LinearLayout.
 * Both inflate overloads build the view tree from that layout and pass its root to bind. bind
 * looks up each required child by ID in a fixed order and stops with a NullPointerException naming
 * the first ID it cannot find. Only when every lookup succeeds does bind call the private
 * constructor, so an instance it returns carries no null view reference, and getRoot hands back
 * that same root.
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

import com.google.android.material.tabs.TabLayout;

public final class ActivityRateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout activityRate;

    @NonNull
    public final RelativeLayout cashRe1;

    @NonNull
    public final RelativeLayout cashRe2;

    @NonNull
    public final RelativeLayout cashRe3;

    @NonNull
    public final ImageView cashReturn;

    @NonNull
    public final TextView f;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    @NonNull
    public final TabLayout tablayout;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView upTate;

    @NonNull
    public final ViewPager viewpager;

    /**
     * The constructor is private, so instances come only from bind, after each argument has been
     * checked for null.
     */
    private ActivityRateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityRate,
            @NonNull RelativeLayout cashRe1, @NonNull RelativeLayout cashRe2,
            @NonNull RelativeLayout cashRe3, @NonNull ImageView cashReturn, @NonNull TextView f,
            @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
            @NonNull TabLayout tablayout, @NonNull TextView textView5, @NonNull TextView upTate,
            @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.activityRate = activityRate;
        this.cashRe1 = cashRe1;
        this.cashRe2 = cashRe2;
        this.cashRe3 = cashRe3;
        this.cashReturn = cashReturn;
        this.f = f;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.tablayout = tablayout;
        this.textView5 = textView5;
        this.upTate = upTate;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRateBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates with no parent, so the root gets no LayoutParams from a container
        // until something adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps LayoutInflater from attaching the view, so the call returns the
        // layout root and not parent. A non-null parent is still used to build suitable
        // LayoutParams for the root.
        View root = inflater.inflate(R.layout.activity_rate, parent, false);
        // Attaching is done by hand here. A true flag therefore needs a non-null parent, or
        // addView cannot be called.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRateBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a lookup breaks out of the labeled block, id still
        // holds the ID that failed.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root of another type throws
            // ClassCastException before any view ID is checked.
            LinearLayout activityRate = (LinearLayout) rootView;

            // Lookups run in declaration order, and only the first missing view is reported. For
            // example, if cash_re1 is found but cash_re2 is not, id ends as R.id.cash_re2 and the
            // later views are never looked up.
            id = R.id.cash_re1;
            RelativeLayout cashRe1 = rootView.findViewById(R.id.cash_re1);
            if (cashRe1 == null) {
                break missingId;
            }

            id = R.id.cash_re2;
            RelativeLayout cashRe2 = rootView.findViewById(R.id.cash_re2);
            if (cashRe2 == null) {
                break missingId;
            }

            id = R.id.cash_re3;
            RelativeLayout cashRe3 = rootView.findViewById(R.id.cash_re3);
            if (cashRe3 == null) {
                break missingId;
            }

            id = R.id.cash_return;
            ImageView cashReturn = rootView.findViewById(R.id.cash_return);
            if (cashReturn == null) {
                break missingId;
            }

            id = R.id.f;
            TextView f = rootView.findViewById(R.id.f);
            if (f == null) {
                break missingId;
            }

            id = R.id.image1;
            ImageView image1 = rootView.findViewById(R.id.image1);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.image2;
            ImageView image2 = rootView.findViewById(R.id.image2);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.image3;
            ImageView image3 = rootView.findViewById(R.id.image3);
            if (image3 == null) {
                break missingId;
            }

            id = R.id.tablayout;
            TabLayout tablayout = rootView.findViewById(R.id.tablayout);
            if (tablayout == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = rootView.findViewById(R.id.textView5);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.up_tate;
            TextView upTate = rootView.findViewById(R.id.up_tate);
            if (upTate == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = rootView.findViewById(R.id.viewpager);
            if (viewpager == null) {
                break missingId;
            }

            // This line is reached only when all lookups above returned non-null views.
            return new ActivityRateBinding((LinearLayout) rootView, activityRate, cashRe1, cashRe2,
                    cashRe3, cashReturn, f, image1, image2, image3, tablayout, textView5, upTate,
                    viewpager);
        }
        // This is reached only through a break. getResourceName turns the numeric ID into its
        // package:type/entry name, so a missing viewpager yields a message ending in id/viewpager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
