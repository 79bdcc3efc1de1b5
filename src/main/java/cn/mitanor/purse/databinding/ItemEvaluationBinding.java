/*
 * Wraps the item_evaluation layout so callers reach its four required child views through typed
 * fields instead of repeated lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind either returns a binding with every field filled or throws, naming the first ID it
 * could not find. Fields are final and set once in the private constructor, so a binding always
 * refers to the tree it was built from.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class ItemEvaluationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind finds this view under the ID content_, not content, so renaming only the field or only
     * the layout ID breaks the lookup.
     */
    @NonNull
    public final TextView content;

    @NonNull
    public final TextView magInfosss;

    @NonNull
    public final TextView magTiem;

    @NonNull
    public final RelativeLayout mageItem;

    private ItemEvaluationBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
            @NonNull TextView magInfosss, @NonNull TextView magTiem,
            @NonNull RelativeLayout mageItem) {
        this.rootView = rootView;
        this.content = content;
        this.magInfosss = magInfosss;
        this.magTiem = magTiem;
        this.mageItem = mageItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater with attach set to false, so it only shapes the root's
     * layout parameters. Adding the root to the parent happens afterwards, and only when
     * attachToParent is true.
     */
    @NonNull
    public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_evaluation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEvaluationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in field order. The first null breaks past the return, with id still holding
        // the failed ID. For example, if mag_infosss is absent, mag_tiem and mage_item are never
        // searched.
        missingId: {
            id = R.id.content_;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.mag_infosss;
            TextView magInfosss = rootView.findViewById(id);
            if (magInfosss == null) {
                break missingId;
            }

            id = R.id.mag_tiem;
            TextView magTiem = rootView.findViewById(id);
            if (magTiem == null) {
                break missingId;
            }

            id = R.id.mage_item;
            RelativeLayout mageItem = rootView.findViewById(id);
            if (mageItem == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new ItemEvaluationBinding((LinearLayout) rootView, content, magInfosss, magTiem,
                    mageItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
