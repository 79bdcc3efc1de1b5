/*
 * Binds the item_mainicon layout, exposing its LinearLayout root twice (as getRoot and as itemLl)
 * alongside an icon ImageView and a TextView. Both inflate overloads build the tree and call bind.
 * bind finds iv_icon and then tv_text, and throws naming the first one missing.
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

public final class ItemMainiconBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * itemLl and the object returned by getRoot are the same view, so changes made through either
     * affect one LinearLayout.
     */
    @NonNull
    public final LinearLayout itemLl;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvText;

    private ItemMainiconBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLl,
            @NonNull ImageView ivIcon, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.itemLl = itemLl;
        this.ivIcon = ivIcon;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainiconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against the parent with attach false only applies its layout parameters.
     * Attachment then happens through addView, and only when attachToParent is true.
     */
    @NonNull
    public static ItemMainiconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_mainicon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainiconBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        LinearLayout itemLl = (LinearLayout) rootView;

        // itemLl is obtained by casting the root before any lookup. A root that is not a
        // LinearLayout therefore throws ClassCastException before any missing-ID check. Example:
        // if iv_icon is found and tv_text is not, the message names tv_text.
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            return new ItemMainiconBinding((LinearLayout) rootView, itemLl, ivIcon, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
