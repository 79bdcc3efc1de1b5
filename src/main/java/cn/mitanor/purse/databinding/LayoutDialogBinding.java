/*
 * Binds the layout_dialog layout: a RelativeLayout root holding one ProgressBar, loadView. inflate
 * delegates to bind, which performs that single lookup and either returns the holder or throws a
 * NullPointerException naming the id.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class LayoutDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar loadView;

    private LayoutDialogBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar loadView) {
        this.rootView = rootView;
        this.loadView = loadView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout root is returned. Adding it to parent afterwards
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.layout_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.loadView;
            ProgressBar loadView = rootView.findViewById(id);
            if (loadView == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a different root type fails with a
            // ClassCastException even when loadView is present.
            return new LayoutDialogBinding((RelativeLayout) rootView, loadView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
