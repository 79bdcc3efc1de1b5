/*
 * Binds the layout_item_channel layout, whose LinearLayout root is exposed both through getRoot
 * and as itemProfitRoot, alongside an ImageView and a TextView child. bind looks up
 * image_doctor_card, casts the root, then looks up text_doctor_card. It builds the holder only
 * when both children exist.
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

public final class LayoutItemChannelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageDoctorCard;

    @NonNull
    public final LinearLayout itemProfitRoot;

    @NonNull
    public final TextView textDoctorCard;

    private LayoutItemChannelBinding(@NonNull LinearLayout rootView,
                                     @NonNull ImageView imageDoctorCard, @NonNull LinearLayout itemProfitRoot,
                                     @NonNull TextView textDoctorCard) {
        this.rootView = rootView;
        this.imageDoctorCard = imageDoctorCard;
        this.itemProfitRoot = itemProfitRoot;
        this.textDoctorCard = textDoctorCard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemChannelBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation returns the layout root because attachToRoot is false. The parent receives it
        // only when attachToParent is true, and must then be non-null.
        View root = inflater.inflate(R.layout.layout_item_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemChannelBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.image_doctor_card;
            ImageView imageDoctorCard = rootView.findViewById(id);
            if (imageDoctorCard == null) {
                break missingId;
            }

            // itemProfitRoot is the root itself, not a looked-up child, so id still holds
            // image_doctor_card at this point. The next assignment to id is what lets a missing
            // text_doctor_card be reported under its own name.
            LinearLayout itemProfitRoot = (LinearLayout) rootView;

            id = R.id.text_doctor_card;
            TextView textDoctorCard = rootView.findViewById(id);
            if (textDoctorCard == null) {
                break missingId;
            }

            // rootView and itemProfitRoot refer to the same LinearLayout object.
            return new LayoutItemChannelBinding((LinearLayout) rootView, imageDoctorCard,
                    itemProfitRoot, textDoctorCard);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
