/*
 * Binds the activity_register_right_away layout, a LinearLayout root holding text views, image
 * views, editable fields and buttons, to one typed field per view. Each inflate overload builds
 * the view tree and hands it to bind. bind confirms that each required ID exists under the root,
 * in the order the fields are declared, and only then calls the private constructor with all of
 * them. A missing ID aborts with a NullPointerException carrying that ID's resource name, so a
 * layout edit that drops or renames one of these IDs fails at the first bind instead of at a later
 * field access.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class ActivityRegisterRightAwayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout activityRegisterRightAway;

    @NonNull
    public final TextView code;

    @NonNull
    public final TextView f;

    @NonNull
    public final TextView fff;

    @NonNull
    public final ImageView loginImag;

    @NonNull
    public final ImageView partner;

    /**
     * This field is an ImageView even though the one beside it, registerVerButton, is a Button.
     * Both take click listeners through View.setOnClickListener.
     */
    @NonNull
    public final ImageView registerGraphicButton;

    /**
     * This is one of the EditText fields. Their getText returns an Editable, which callers convert
     * to a String when they need the text itself.
     */
    @NonNull
    public final EditText registerGraphicCode;

    @NonNull
    public final EditText registerPad;

    @NonNull
    public final EditText registerPhone;

    @NonNull
    public final Button registerVerButton;

    @NonNull
    public final EditText registerVerificationCode;

    @NonNull
    public final EditText registerYaoqingma;

    @NonNull
    public final RelativeLayout rel;

    @NonNull
    public final Button rifhtBtn;

    @NonNull
    public final ImageView theReturn;

    @NonNull
    public final TextView zhifdnf;

    /**
     * The constructor is private so that an instance exists only after bind has checked every
     * argument for null.
     */
    private ActivityRegisterRightAwayBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activityRegisterRightAway, @NonNull TextView code,
            @NonNull TextView f, @NonNull TextView fff, @NonNull ImageView loginImag,
            @NonNull ImageView partner, @NonNull ImageView registerGraphicButton,
            @NonNull EditText registerGraphicCode, @NonNull EditText registerPad,
            @NonNull EditText registerPhone, @NonNull Button registerVerButton,
            @NonNull EditText registerVerificationCode, @NonNull EditText registerYaoqingma,
            @NonNull RelativeLayout rel, @NonNull Button rifhtBtn, @NonNull ImageView theReturn,
            @NonNull TextView zhifdnf) {
        this.rootView = rootView;
        this.activityRegisterRightAway = activityRegisterRightAway;
        this.code = code;
        this.f = f;
        this.fff = fff;
        this.loginImag = loginImag;
        this.partner = partner;
        this.registerGraphicButton = registerGraphicButton;
        this.registerGraphicCode = registerGraphicCode;
        this.registerPad = registerPad;
        this.registerPhone = registerPhone;
        this.registerVerButton = registerVerButton;
        this.registerVerificationCode = registerVerificationCode;
        this.registerYaoqingma = registerYaoqingma;
        this.rel = rel;
        this.rifhtBtn = rifhtBtn;
        this.theReturn = theReturn;
        this.zhifdnf = zhifdnf;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterRightAwayBinding inflate(@NonNull LayoutInflater inflater) {
        // This convenience overload uses no parent and no attachment, so the returned root carries
        // no container LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterRightAwayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument makes inflate return the new root itself. parent, when given, only
        // supplies LayoutParams at this step.
        View root = inflater.inflate(R.layout.activity_register_right_away, parent, false);
        // Attaching happens here and not inside inflate. Asking to attach requires a non-null
        // parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterRightAwayBinding bind(@NonNull View rootView) {
        // id tracks the ID of the lookup in progress. After a break it tells the code below which
        // view was absent.
        int id;
        missingId: {
            // This cast happens before the first lookup, so a non-LinearLayout root fails with
            // ClassCastException before any ID is checked.
            LinearLayout activityRegisterRightAway = (LinearLayout) rootView;

            // findViewById searches the root and its descendants. A null result means that ID is
            // not in this hierarchy.
            id = R.id.code;
            TextView code = rootView.findViewById(R.id.code);
            if (code == null) {
                break missingId;
            }

            id = R.id.f;
            TextView f = rootView.findViewById(R.id.f);
            if (f == null) {
                break missingId;
            }

            id = R.id.fff;
            TextView fff = rootView.findViewById(R.id.fff);
            if (fff == null) {
                break missingId;
            }

            id = R.id.login_imag;
            ImageView loginImag = rootView.findViewById(R.id.login_imag);
            if (loginImag == null) {
                break missingId;
            }

            id = R.id.partner;
            ImageView partner = rootView.findViewById(R.id.partner);
            if (partner == null) {
                break missingId;
            }

            id = R.id.register_graphic_button;
            ImageView registerGraphicButton = rootView.findViewById(R.id.register_graphic_button);
            if (registerGraphicButton == null) {
                break missingId;
            }

            id = R.id.register_graphic_code;
            EditText registerGraphicCode = rootView.findViewById(R.id.register_graphic_code);
            if (registerGraphicCode == null) {
                break missingId;
            }

            id = R.id.register_pad;
            EditText registerPad = rootView.findViewById(R.id.register_pad);
            if (registerPad == null) {
                break missingId;
            }

            id = R.id.register_phone;
            EditText registerPhone = rootView.findViewById(R.id.register_phone);
            if (registerPhone == null) {
                break missingId;
            }

            id = R.id.register_ver_button;
            Button registerVerButton = rootView.findViewById(R.id.register_ver_button);
            if (registerVerButton == null) {
                break missingId;
            }

            id = R.id.register_verification_code;
            EditText registerVerificationCode = rootView.findViewById(R.id.register_verification_code);
            if (registerVerificationCode == null) {
                break missingId;
            }

            id = R.id.register_yaoqingma;
            EditText registerYaoqingma = rootView.findViewById(R.id.register_yaoqingma);
            if (registerYaoqingma == null) {
                break missingId;
            }

            id = R.id.rel;
            RelativeLayout rel = rootView.findViewById(R.id.rel);
            if (rel == null) {
                break missingId;
            }

            id = R.id.rifht_btn;
            Button rifhtBtn = rootView.findViewById(R.id.rifht_btn);
            if (rifhtBtn == null) {
                break missingId;
            }

            id = R.id.the_return;
            ImageView theReturn = rootView.findViewById(R.id.the_return);
            if (theReturn == null) {
                break missingId;
            }

            id = R.id.zhifdnf;
            TextView zhifdnf = rootView.findViewById(R.id.zhifdnf);
            if (zhifdnf == null) {
                break missingId;
            }

            // Construction is reached only after the last check, on zhifdnf, has passed, so every
            // argument here is non-null.
            return new ActivityRegisterRightAwayBinding((LinearLayout) rootView,
                    activityRegisterRightAway, code, f, fff, loginImag, partner, registerGraphicButton,
                    registerGraphicCode, registerPad, registerPhone, registerVerButton,
                    registerVerificationCode, registerYaoqingma, rel, rifhtBtn, theReturn, zhifdnf);
        }
        // For example, if register_phone is absent, id was set to R.id.register_phone just before
        // the failed lookup. The message then names that ID, and the lookups after it are not
        // attempted.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException whose message ends with the
        // resource name of the absent ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
