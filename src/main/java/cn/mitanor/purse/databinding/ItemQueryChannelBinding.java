/*
 * Binds the item_query_channel layout, exposing two TextViews, an ImageView and a FrameLayout
 * found inside a LinearLayout root. Both inflate overloads build the tree and call bind. bind
 * looks up content, imageView, itemChannl and name in that order, and throws naming the first one
 * missing.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class ItemQueryChannelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind finds this field under the ID content, without a trailing underscore.
     */
    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView imageView;

    /**
     * itemChannl is a FrameLayout child found by the ID itemChannl. It is a container within the
     * row, not the row's root.
     */
    @NonNull
    public final FrameLayout itemChannl;

    @NonNull
    public final TextView name;

    private ItemQueryChannelBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
            @NonNull ImageView imageView, @NonNull FrameLayout itemChannl, @NonNull TextView name) {
        this.rootView = rootView;
        this.content = content;
        this.imageView = imageView;
        this.itemChannl = itemChannl;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQueryChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only provides layout parameters during inflation. Attachment happens through
     * addView afterwards, and only when attachToParent is true.
     */
    @NonNull
    public static ItemQueryChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_query_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQueryChannelBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The first null lookup breaks to the throw, with id holding the failed ID. Example: if
        // imageView is absent, the message names it and itemChannl and name are never searched.
        missingId: {
            id = R.id.content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.itemChannl;
            FrameLayout itemChannl = rootView.findViewById(id);
            if (itemChannl == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new ItemQueryChannelBinding((LinearLayout) rootView, content, imageView,
                    itemChannl, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
