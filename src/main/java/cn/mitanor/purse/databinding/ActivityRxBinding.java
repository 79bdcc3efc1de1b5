/*
 * Wraps the activity_rx layout, whose root is a LinearLayout carrying nine buttons, btClick
 * through btClick8. Each inflate overload builds the view tree and passes it to bind. bind
 * resolves each button by ID in turn and throws with the name of the first missing one. Only after
 * all nine are found does bind cast the root and construct the binding, whose getRoot returns that
 * root.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class ActivityRxBinding implements ViewBinding {
    /**
     * No public field aliases this root, so getRoot is the only way to reach it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btClick;

    @NonNull
    public final Button btClick1;

    @NonNull
    public final Button btClick2;

    @NonNull
    public final Button btClick3;

    @NonNull
    public final Button btClick4;

    @NonNull
    public final Button btClick5;

    @NonNull
    public final Button btClick6;

    @NonNull
    public final Button btClick7;

    @NonNull
    public final Button btClick8;

    /**
     * The constructor is private, so instances are built only by bind once every button has been
     * found.
     */
    private ActivityRxBinding(@NonNull LinearLayout rootView, @NonNull Button btClick,
            @NonNull Button btClick1, @NonNull Button btClick2, @NonNull Button btClick3,
            @NonNull Button btClick4, @NonNull Button btClick5, @NonNull Button btClick6,
            @NonNull Button btClick7, @NonNull Button btClick8) {
        this.rootView = rootView;
        this.btClick = btClick;
        this.btClick1 = btClick1;
        this.btClick2 = btClick2;
        this.btClick3 = btClick3;
        this.btClick4 = btClick4;
        this.btClick5 = btClick5;
        this.btClick6 = btClick6;
        this.btClick7 = btClick7;
        this.btClick8 = btClick8;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRxBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates with no parent and does not attach the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false passed, inflate returns the new root. parent only supplies LayoutParams here.
        View root = inflater.inflate(R.layout.activity_rx, parent, false);
        // Attaching is done manually, so a true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRxBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so that the code after the labeled block knows which ID
        // failed.
        int id;
        missingId: {
            // The root is not cast before these lookups. A root of another type is therefore
            // searched for all nine buttons and fails only at the cast in the return statement.
            id = R.id.bt_click;
            Button btClick = rootView.findViewById(R.id.bt_click);
            if (btClick == null) {
                break missingId;
            }

            id = R.id.bt_click1;
            Button btClick1 = rootView.findViewById(R.id.bt_click1);
            if (btClick1 == null) {
                break missingId;
            }

            id = R.id.bt_click2;
            Button btClick2 = rootView.findViewById(R.id.bt_click2);
            if (btClick2 == null) {
                break missingId;
            }

            id = R.id.bt_click3;
            Button btClick3 = rootView.findViewById(R.id.bt_click3);
            if (btClick3 == null) {
                break missingId;
            }

            id = R.id.bt_click4;
            Button btClick4 = rootView.findViewById(R.id.bt_click4);
            if (btClick4 == null) {
                break missingId;
            }

            id = R.id.bt_click5;
            Button btClick5 = rootView.findViewById(R.id.bt_click5);
            if (btClick5 == null) {
                break missingId;
            }

            id = R.id.bt_click6;
            Button btClick6 = rootView.findViewById(R.id.bt_click6);
            if (btClick6 == null) {
                break missingId;
            }

            id = R.id.bt_click7;
            Button btClick7 = rootView.findViewById(R.id.bt_click7);
            if (btClick7 == null) {
                break missingId;
            }

            id = R.id.bt_click8;
            Button btClick8 = rootView.findViewById(R.id.bt_click8);
            if (btClick8 == null) {
                break missingId;
            }

            // If the root is not a LinearLayout, this is where a ClassCastException is thrown,
            // after every lookup has passed.
            return new ActivityRxBinding((LinearLayout) rootView, btClick, btClick1, btClick2,
                    btClick3, btClick4, btClick5, btClick6, btClick7, btClick8);
        }
        // For example, if btClick through btClick3 are found but bt_click4 is absent, id is
        // R.id.bt_click4 and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
