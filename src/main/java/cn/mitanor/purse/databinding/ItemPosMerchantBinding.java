/*
 * Binds the item_pos_merchant layout, giving callers typed access to nine required child views:
 * seven TextView or ImageView fields plus a nested LinearLayout named llRoot. Both inflate
 * overloads create the tree from that layout and pass the root to bind. bind walks the child IDs
 * in a fixed order and returns a complete binding, or throws a NullPointerException that names the
 * first ID it could not find. Every field is final and set once by the private constructor, so a
 * binding never points at a different tree afterwards.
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

public final class ItemPosMerchantBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemContent;

    /**
     * llRoot is a child found by the ID llRoot, not the root view. It is the same object as
     * getRoot only if the root itself carries that ID.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final ImageView massageSrc1;

    @NonNull
    public final TextView posMoney;

    @NonNull
    public final TextView posText1;

    @NonNull
    public final TextView shijian;

    @NonNull
    public final TextView singleMoney;

    @NonNull
    public final TextView time;

    @NonNull
    public final ImageView tr;

    private ItemPosMerchantBinding(@NonNull LinearLayout rootView, @NonNull TextView itemContent,
            @NonNull LinearLayout llRoot, @NonNull ImageView massageSrc1,
            @NonNull TextView posMoney, @NonNull TextView posText1, @NonNull TextView shijian,
            @NonNull TextView singleMoney, @NonNull TextView time, @NonNull ImageView tr) {
        this.rootView = rootView;
        this.itemContent = itemContent;
        this.llRoot = llRoot;
        this.massageSrc1 = massageSrc1;
        this.posMoney = posMoney;
        this.posText1 = posText1;
        this.shijian = shijian;
        this.singleMoney = singleMoney;
        this.time = time;
        this.tr = tr;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent means the root gets no layout parameters derived from a parent. A
     * caller that adds it to a container later has to supply them.
     */
    @NonNull
    public static ItemPosMerchantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attach is false during inflation even with a parent, so the parent only supplies layout
     * parameters. The following addView attaches the root only when attachToParent is true.
     */
    @NonNull
    public static ItemPosMerchantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_pos_merchant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPosMerchantBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is updated before each search, so breaking out leaves it on the failed entry.
        // Example: the first three views are found and pos_money is missing; the message names
        // pos_money, and the five later lookups never run.
        missingId: {
            id = R.id.item_content;
            TextView itemContent = rootView.findViewById(id);
            if (itemContent == null) {
                break missingId;
            }

            id = R.id.llRoot;
            LinearLayout llRoot = rootView.findViewById(id);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.massage_src1;
            ImageView massageSrc1 = rootView.findViewById(id);
            if (massageSrc1 == null) {
                break missingId;
            }

            id = R.id.pos_money;
            TextView posMoney = rootView.findViewById(id);
            if (posMoney == null) {
                break missingId;
            }

            id = R.id.pos_text1;
            TextView posText1 = rootView.findViewById(id);
            if (posText1 == null) {
                break missingId;
            }

            id = R.id.shijian;
            TextView shijian = rootView.findViewById(id);
            if (shijian == null) {
                break missingId;
            }

            id = R.id.single_money;
            TextView singleMoney = rootView.findViewById(id);
            if (singleMoney == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.tr;
            ImageView tr = rootView.findViewById(id);
            if (tr == null) {
                break missingId;
            }

            // This line is reached only after all nine lookups succeed. The cast throws
            // ClassCastException if the inflated root is not a LinearLayout.
            return new ItemPosMerchantBinding((LinearLayout) rootView, itemContent, llRoot,
                    massageSrc1, posMoney, posText1, shijian, singleMoney, time, tr);
        }
        // getResourceName converts the numeric ID into its readable package:id/entry name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
