/*
 * Wraps the item_history layout so callers reach its thirteen required child views through typed
 * public fields. Both inflate overloads create the view tree from that layout and hand its root to
 * bind. bind looks up every child ID in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first ID it could not find. The private constructor only stores
 * what bind found, and every field is final. Code that changes which views the layout holds must
 * therefore keep this class's lookups and fields matching the layout.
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
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class ItemHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cardNoH;

    @NonNull
    public final TextView feilv;

    @NonNull
    public final TextView feilvH;

    @NonNull
    public final TextView hChannel;

    @NonNull
    public final TextView hText;

    @NonNull
    public final ImageView imageView;

    /**
     * itemH is a LinearLayout looked up by item_h. It is a different object from the root returned
     * by getRoot unless the root itself carries that ID, because findViewById also matches the
     * view it is called on.
     */
    @NonNull
    public final LinearLayout itemH;

    @NonNull
    public final TextView jineH;

    @NonNull
    public final TextView paidaid;

    @NonNull
    public final TextView settlement;

    @NonNull
    public final TextView settlementH;

    @NonNull
    public final TextView tiem;

    @NonNull
    public final TextView zhuagnti;

    private ItemHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView cardNoH,
            @NonNull TextView feilv, @NonNull TextView feilvH, @NonNull TextView hChannel,
            @NonNull TextView hText, @NonNull ImageView imageView, @NonNull LinearLayout itemH,
            @NonNull TextView jineH, @NonNull TextView paidaid, @NonNull TextView settlement,
            @NonNull TextView settlementH, @NonNull TextView tiem, @NonNull TextView zhuagnti) {
        this.rootView = rootView;
        this.cardNoH = cardNoH;
        this.feilv = feilv;
        this.feilvH = feilvH;
        this.hChannel = hChannel;
        this.hText = hText;
        this.imageView = imageView;
        this.itemH = itemH;
        this.jineH = jineH;
        this.paidaid = paidaid;
        this.settlement = settlement;
        this.settlementH = settlementH;
        this.tiem = tiem;
        this.zhuagnti = zhuagnti;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout parameters derived from a parent. A caller that adds
     * it somewhere later must supply suitable parameters.
     */
    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here even when a parent is given, so the parent only supplies layout
        // parameters. The explicit addView below then attaches the root only when asked.
        View root = inflater.inflate(R.layout.item_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHistoryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup assigns id before searching, so a break leaves id on the failing entry.
        // Example: card_no_h is found but feilv is missing; the message names feilv, and none of
        // the remaining eleven lookups run.
        missingId: {
            id = R.id.card_no_h;
            TextView cardNoH = rootView.findViewById(id);
            if (cardNoH == null) {
                break missingId;
            }

            id = R.id.feilv;
            TextView feilv = rootView.findViewById(id);
            if (feilv == null) {
                break missingId;
            }

            id = R.id.feilv_h;
            TextView feilvH = rootView.findViewById(id);
            if (feilvH == null) {
                break missingId;
            }

            id = R.id.h_channel;
            TextView hChannel = rootView.findViewById(id);
            if (hChannel == null) {
                break missingId;
            }

            id = R.id.h_text;
            TextView hText = rootView.findViewById(id);
            if (hText == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.item_h;
            LinearLayout itemH = rootView.findViewById(id);
            if (itemH == null) {
                break missingId;
            }

            id = R.id.jine_h;
            TextView jineH = rootView.findViewById(id);
            if (jineH == null) {
                break missingId;
            }

            id = R.id.paidaid;
            TextView paidaid = rootView.findViewById(id);
            if (paidaid == null) {
                break missingId;
            }

            id = R.id.settlement;
            TextView settlement = rootView.findViewById(id);
            if (settlement == null) {
                break missingId;
            }

            id = R.id.settlement_h;
            TextView settlementH = rootView.findViewById(id);
            if (settlementH == null) {
                break missingId;
            }

            // The field tiem is found under the ID tiem_, so the field name and the layout ID
            // differ by the trailing underscore.
            id = R.id.tiem_;
            TextView tiem = rootView.findViewById(id);
            if (tiem == null) {
                break missingId;
            }

            id = R.id.zhuagnti;
            TextView zhuagnti = rootView.findViewById(id);
            if (zhuagnti == null) {
                break missingId;
            }

            // This line is reached only when all thirteen lookups succeeded. The cast throws
            // ClassCastException if the layout's root is not a LinearLayout.
            return new ItemHistoryBinding((LinearLayout) rootView, cardNoH, feilv, feilvH, hChannel,
                    hText, imageView, itemH, jineH, paidaid, settlement, settlementH, tiem,
                    zhuagnti);
        }
        // getResourceName turns the numeric ID into its readable package:id/entry form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
