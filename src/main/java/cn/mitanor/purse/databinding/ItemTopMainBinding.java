/*
 * Binds the item_top_main layout, whose LinearLayout root holds the imageUrl ImageView, the name
 * TextView and the scavenging_payment LinearLayout. Inflation always ends in bind, which checks
 * imageUrl, name and scavenging_payment in that order. It returns a holder only if all three
 * exist, and otherwise throws with the name of the first absent id.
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

public final class ItemTopMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageUrl;

    @NonNull
    public final TextView name;

    @NonNull
    public final LinearLayout scavengingPayment;

    private ItemTopMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageUrl,
                               @NonNull TextView name, @NonNull LinearLayout scavengingPayment) {
        this.rootView = rootView;
        this.imageUrl = imageUrl;
        this.name = name;
        this.scavengingPayment = scavengingPayment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTopMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopMainBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation. The root is added to it in a
        // separate step, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_top_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopMainBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks out with id still holding that view's id. For example, if
        // imageUrl exists but name does not, the error names id/name and scavenging_payment is
        // never looked up.
        missingId: {
            id = R.id.imageUrl;
            ImageView imageUrl = rootView.findViewById(id);
            if (imageUrl == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.scavenging_payment;
            LinearLayout scavengingPayment = rootView.findViewById(id);
            if (scavengingPayment == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed, even when all three
            // children were found.
            return new ItemTopMainBinding((LinearLayout) rootView, imageUrl, name,
                    scavengingPayment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
