/*
 * Binds the item_spiner layout: inflate delegates to bind, which looks up the single date TextView
 * and pairs it with the root. A missing date view is the only case that raises the
 * NullPointerException naming an id.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class ItemSpinerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView date;

    @NonNull
    public final LinearLayout llRoot;

    private ItemSpinerBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
                              @NonNull LinearLayout llRoot) {
        this.rootView = rootView;
        this.date = date;
        this.llRoot = llRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpinerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpinerBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself. Attaching it
        // afterwards needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_spiner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpinerBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.date;
            TextView date = rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }

            // llRoot is the root view itself cast to LinearLayout, so llRoot and getRoot() are the
            // same object. It is not looked up by id, so it can never be reported missing, only
            // fail the cast.
            LinearLayout llRoot = (LinearLayout) rootView;

            return new ItemSpinerBinding((LinearLayout) rootView, date, llRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
