/*
 * Binds the layout_card_list layout, whose RelativeLayout root holds the im_cardicon ImageView,
 * the llSettleCard LinearLayout and four TextViews: item_completed, item_delete, tvBankName and
 * tvBankNumber. inflate always delegates to bind, which searches these six ids below the root in
 * order. It constructs the holder only when all six are found, so a holder never carries a null
 * field.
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

import cn.mitanor.purse.R;

public final class LayoutCardListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imCardicon;

    @NonNull
    public final TextView itemCompleted;

    @NonNull
    public final TextView itemDelete;

    @NonNull
    public final LinearLayout llSettleCard;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvBankNumber;

    /**
     * Private, so instances are created only by bind after every reference has been checked.
     */
    private LayoutCardListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imCardicon,
                                  @NonNull TextView itemCompleted, @NonNull TextView itemDelete,
                                  @NonNull LinearLayout llSettleCard, @NonNull TextView tvBankName,
                                  @NonNull TextView tvBankNumber) {
        this.rootView = rootView;
        this.imCardicon = imCardicon;
        this.itemCompleted = itemCompleted;
        this.itemDelete = itemDelete;
        this.llSettleCard = llSettleCard;
        this.tvBankName = tvBankName;
        this.tvBankNumber = tvBankNumber;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCardListBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root, so bind
        // can cast it. The parent, when given, supplies layout params and receives the view only
        // if attachToParent is true.
        View root = inflater.inflate(R.layout.layout_card_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCardListBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so that a missing view can be reported by name.
        int id;
        // findViewById searches the root and its descendants. A layout lacking both item_delete
        // and tvBankName reports only item_delete, because item_delete is checked first and the
        // search stops there.
        missingId: {
            id = R.id.im_cardicon;
            ImageView imCardicon = rootView.findViewById(id);
            if (imCardicon == null) {
                break missingId;
            }

            id = R.id.item_completed;
            TextView itemCompleted = rootView.findViewById(id);
            if (itemCompleted == null) {
                break missingId;
            }

            id = R.id.item_delete;
            TextView itemDelete = rootView.findViewById(id);
            if (itemDelete == null) {
                break missingId;
            }

            id = R.id.llSettleCard;
            LinearLayout llSettleCard = rootView.findViewById(id);
            if (llSettleCard == null) {
                break missingId;
            }

            id = R.id.tvBankName;
            TextView tvBankName = rootView.findViewById(id);
            if (tvBankName == null) {
                break missingId;
            }

            id = R.id.tvBankNumber;
            TextView tvBankNumber = rootView.findViewById(id);
            if (tvBankNumber == null) {
                break missingId;
            }

            // The root must be a RelativeLayout. A layout whose root is another ViewGroup passes
            // all six lookups and then fails on this cast.
            return new LayoutCardListBinding((RelativeLayout) rootView, imCardicon, itemCompleted,
                    itemDelete, llSettleCard, tvBankName, tvBankNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
