/*
 * Binds the item_photo layout, whose RelativeLayout root must contain one ImageView with the ID
 * i_image. Both inflate overloads build the tree and pass its root to bind, which wraps that child
 * together with the root.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class ItemPhotoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView iImage;

    private ItemPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iImage) {
        this.rootView = rootView;
        this.iImage = iImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout parameters during inflation. The root is added to the
     * parent afterwards, and only when attachToParent is true.
     */
    @NonNull
    public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPhotoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id = R.id.i_image;
        // With a single required child there is no labelled block. If i_image is absent, the
        // method throws straight away with the ID's resource name.
        ImageView iImage = rootView.findViewById(id);
        if (iImage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Unlike most bindings here, the root is cast to RelativeLayout. A root of any other type
        // throws ClassCastException.
        return new ItemPhotoBinding((RelativeLayout) rootView, iImage);
    }
}
