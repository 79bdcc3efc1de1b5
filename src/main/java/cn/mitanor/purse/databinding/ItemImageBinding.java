/*
 * Binds the item_image layout, whose LinearLayout root must contain one ImageView with the ID
 * image_vip. Both inflate overloads funnel into bind, which checks for that child and wraps it
 * together with the root.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class ItemImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageVip;

    private ItemImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageVip) {
        this.rootView = rootView;
        this.imageVip = imageVip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes the root's layout parameters at inflation. The root is added to the
     * parent afterwards, and only when attachToParent is true.
     */
    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id = R.id.image_vip;
        // There is only one required child, so no labelled block is needed. If image_vip is
        // absent, the method throws at once with that ID's resource name.
        ImageView imageVip = rootView.findViewById(id);
        if (imageVip == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException when the inflated root is not a LinearLayout.
        return new ItemImageBinding((LinearLayout) rootView, imageVip);
    }
}
