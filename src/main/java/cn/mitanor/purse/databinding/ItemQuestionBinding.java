/*
 * Binds the item_question layout, exposing its LinearLayout root both through getRoot and as
 * llRoot, plus one required TextView. Both inflate overloads build the tree and pass the root to
 * bind. bind checks only for the text child and throws naming it when absent.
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

public final class ItemQuestionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * llRoot is the root view itself, not a separate child, so it is the same object that getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView text;

    private ItemQuestionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.llRoot = llRoot;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes the root's layout parameters during inflation. addView attaches the
     * root afterwards, and only when attachToParent is true.
     */
    @NonNull
    public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuestionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        LinearLayout llRoot = (LinearLayout) rootView;

        // llRoot comes from casting the root before this lookup. A root that is not a LinearLayout
        // therefore throws ClassCastException before the missing text check is reached.
        int id = R.id.text;
        TextView text = rootView.findViewById(id);
        if (text == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemQuestionBinding((LinearLayout) rootView, llRoot, text);
    }
}
