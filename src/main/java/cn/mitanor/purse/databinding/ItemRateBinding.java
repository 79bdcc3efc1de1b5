/*
 * Gives typed access to the views of the item_rate layout, whose root is a LinearLayout. Both
 * inflate overloads end in bind. bind looks up eight child views by id in a fixed order and builds
 * the holder only when all of them are found; otherwise it throws, naming the first missing id.
 * Callers then read the public final fields or getRoot, and none of these references change after
 * construction.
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

/**
 * Every field is set once in the private constructor, so instances come only from bind, after all
 * eight lookups have succeeded.
 */
public final class ItemRateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cardNoH;

    @NonNull
    public final TextView hChannel;

    @NonNull
    public final TextView hText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout itemH;

    @NonNull
    public final TextView jineH;

    @NonNull
    public final TextView paidaid;

    @NonNull
    public final TextView zhuagnti;

    private ItemRateBinding(@NonNull LinearLayout rootView, @NonNull TextView cardNoH,
                            @NonNull TextView hChannel, @NonNull TextView hText, @NonNull ImageView imageView,
                            @NonNull LinearLayout itemH, @NonNull TextView jineH, @NonNull TextView paidaid,
                            @NonNull TextView zhuagnti) {
        this.rootView = rootView;
        this.cardNoH = cardNoH;
        this.hChannel = hChannel;
        this.hText = hText;
        this.imageView = imageView;
        this.itemH = itemH;
        this.jineH = jineH;
        this.paidaid = paidaid;
        this.zhuagnti = zhuagnti;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent, which is what bind expects to cast. Passing parent still lets the root get
        // layout params from it. Attaching is a separate step, and it needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRateBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so that a missing view can be reported by name.
        int id;
        // Each step sets id before calling findViewById, so after a break id names exactly the
        // view that was absent. Lookups stop at the first miss, so only one missing view is
        // reported even when several are absent.
        missingId: {
            id = R.id.card_no_h;
            TextView cardNoH = rootView.findViewById(id);
            if (cardNoH == null) {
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

            id = R.id.zhuagnti;
            TextView zhuagnti = rootView.findViewById(id);
            if (zhuagnti == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type throws a
            // ClassCastException here rather than the missing-view error.
            return new ItemRateBinding((LinearLayout) rootView, cardNoH, hChannel, hText, imageView,
                    itemH, jineH, paidaid, zhuagnti);
        }
        // getResourceName returns the full "package:type/entry" form. For example, if card_no_h
        // and h_channel are found but h_text is not, the message ends in id/h_text and the later
        // five ids are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
