/*
 * Binds the activity_scavenging_payment layout, whose root is a RelativeLayout, to fields for its
 * child views. These include linear layouts, a ListView inside a TwinklingRefreshLayout-typed
 * field, an EditText, image views, a button and text views. Each inflate overload builds the view
 * tree and passes its root to bind. bind casts the root, then resolves each child ID in
 * declaration order, and either constructs the binding once all are present or throws a
 * NullPointerException naming the first ID that is absent.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityScavengingPaymentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout activityScavengingPayment;

    @NonNull
    public final LinearLayout bottom;

    @NonNull
    public final TextView daoCard;

    @NonNull
    public final TextView f;

    @NonNull
    public final Button nonBtn;

    @NonNull
    public final ImageView posHelper;

    @NonNull
    public final EditText posMoney;

    /**
     * This field is typed as ListView, so it takes a ListAdapter rather than a RecyclerView
     * adapter.
     */
    @NonNull
    public final ListView posRecyclerview;

    /**
     * This is a TwinklingRefreshLayout from the tkrefreshlayout library, and bind requires it like
     * any other child.
     */
    @NonNull
    public final TwinklingRefreshLayout posRefreshLayout;

    @NonNull
    public final ImageView posReturn;

    @NonNull
    public final ImageView wushiju;

    /**
     * wushijuLin and wushujuLinear come from two distinct IDs, wushiju_Lin and wushuju_linear_.
     * Any layout change must keep these exact spellings, or the lookup returns null.
     */
    @NonNull
    public final LinearLayout wushijuLin;

    @NonNull
    public final LinearLayout wushujuLinear;

    /**
     * The constructor is private so that only bind, after its null checks, can create an instance.
     */
    private ActivityScavengingPaymentBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activityScavengingPayment, @NonNull LinearLayout bottom,
            @NonNull TextView daoCard, @NonNull TextView f, @NonNull Button nonBtn,
            @NonNull ImageView posHelper, @NonNull EditText posMoney,
            @NonNull ListView posRecyclerview, @NonNull TwinklingRefreshLayout posRefreshLayout,
            @NonNull ImageView posReturn, @NonNull ImageView wushiju,
            @NonNull LinearLayout wushijuLin, @NonNull LinearLayout wushujuLinear) {
        this.rootView = rootView;
        this.activityScavengingPayment = activityScavengingPayment;
        this.bottom = bottom;
        this.daoCard = daoCard;
        this.f = f;
        this.nonBtn = nonBtn;
        this.posHelper = posHelper;
        this.posMoney = posMoney;
        this.posRecyclerview = posRecyclerview;
        this.posRefreshLayout = posRefreshLayout;
        this.posReturn = posReturn;
        this.wushiju = wushiju;
        this.wushijuLin = wushijuLin;
        this.wushujuLinear = wushujuLinear;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScavengingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload uses no parent, so the root has no container LayoutParams until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScavengingPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the new RelativeLayout root itself. parent, if
        // non-null, only shapes its LayoutParams.
        View root = inflater.inflate(R.layout.activity_scavenging_payment, parent, false);
        // The view is attached here rather than by inflate. This branch requires parent to be
        // non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScavengingPaymentBinding bind(@NonNull View rootView) {
        // id always holds the ID of the most recent lookup, which is the failing one whenever the
        // block is left by break.
        int id;
        missingId: {
            // A root that is not a RelativeLayout throws ClassCastException here, before any child
            // ID is looked up.
            RelativeLayout activityScavengingPayment = (RelativeLayout) rootView;

            id = R.id.bottom;
            LinearLayout bottom = rootView.findViewById(R.id.bottom);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.dao_card;
            TextView daoCard = rootView.findViewById(R.id.dao_card);
            if (daoCard == null) {
                break missingId;
            }

            id = R.id.f;
            TextView f = rootView.findViewById(R.id.f);
            if (f == null) {
                break missingId;
            }

            id = R.id.non_btn;
            Button nonBtn = rootView.findViewById(R.id.non_btn);
            if (nonBtn == null) {
                break missingId;
            }

            id = R.id.posHelper;
            ImageView posHelper = rootView.findViewById(R.id.posHelper);
            if (posHelper == null) {
                break missingId;
            }

            id = R.id.pos_money;
            EditText posMoney = rootView.findViewById(R.id.pos_money);
            if (posMoney == null) {
                break missingId;
            }

            id = R.id.pos_recyclerview;
            ListView posRecyclerview = rootView.findViewById(R.id.pos_recyclerview);
            if (posRecyclerview == null) {
                break missingId;
            }

            // The ID is spelled pos_refreshLayout in mixed case. The lookup matches R.id names
            // exactly, so the layout must use the same spelling.
            id = R.id.pos_refreshLayout;
            TwinklingRefreshLayout posRefreshLayout = rootView.findViewById(R.id.pos_refreshLayout);
            if (posRefreshLayout == null) {
                break missingId;
            }

            id = R.id.pos_return;
            ImageView posReturn = rootView.findViewById(R.id.pos_return);
            if (posReturn == null) {
                break missingId;
            }

            id = R.id.wushiju;
            ImageView wushiju = rootView.findViewById(R.id.wushiju);
            if (wushiju == null) {
                break missingId;
            }

            id = R.id.wushiju_Lin;
            LinearLayout wushijuLin = rootView.findViewById(R.id.wushiju_Lin);
            if (wushijuLin == null) {
                break missingId;
            }

            id = R.id.wushuju_linear_;
            LinearLayout wushujuLinear = rootView.findViewById(R.id.wushuju_linear_);
            if (wushujuLinear == null) {
                break missingId;
            }

            // This is reached only when all the lookups above returned views. The root is cast a
            // second time for the rootView field.
            return new ActivityScavengingPaymentBinding((RelativeLayout) rootView,
                    activityScavengingPayment, bottom, daoCard, f, nonBtn, posHelper, posMoney,
                    posRecyclerview, posRefreshLayout, posReturn, wushiju, wushijuLin, wushujuLinear);
        }
        // For example, if pos_money is missing, the earlier views up to posHelper were found, id
        // was set to R.id.pos_money, and its resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
