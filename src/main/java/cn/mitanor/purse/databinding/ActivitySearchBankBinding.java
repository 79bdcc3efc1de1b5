/*
 * Binds the activity_search_bank layout, a LinearLayout root holding a RecyclerView, an image
 * view, a text view, a search button and a search field, to typed fields. Each inflate overload
 * builds the view tree and hands it to bind. bind resolves each child by ID in order, throws a
 * NullPointerException naming the first ID it cannot find, and otherwise constructs the binding.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class ActivitySearchBankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout activitySearchBank;

    /**
     * bind only finds this RecyclerView. A LayoutManager and an adapter must still be set on it
     * before it can show any rows.
     */
    @NonNull
    public final RecyclerView bankRecyclerview;

    @NonNull
    public final ImageView bankReturn;

    @NonNull
    public final TextView f;

    @NonNull
    public final Button searchBtn;

    @NonNull
    public final EditText searchEdit;

    /**
     * The constructor is private, so an instance is only built by bind, after all of its lookups
     * have succeeded.
     */
    private ActivitySearchBankBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activitySearchBank, @NonNull RecyclerView bankRecyclerview,
            @NonNull ImageView bankReturn, @NonNull TextView f, @NonNull Button searchBtn,
            @NonNull EditText searchEdit) {
        this.rootView = rootView;
        this.activitySearchBank = activitySearchBank;
        this.bankRecyclerview = bankRecyclerview;
        this.bankReturn = bankReturn;
        this.f = f;
        this.searchBtn = searchBtn;
        this.searchEdit = searchEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because false is passed, inflate returns the new root. Attaching is left to the check
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_search_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBankBinding bind(@NonNull View rootView) {
        // id records the ID being looked up, so that a break leaves the failing ID available for
        // the message.
        int id;
        missingId: {
            // This cast throws ClassCastException before any lookup if the root is not a
            // LinearLayout.
            LinearLayout activitySearchBank = (LinearLayout) rootView;

            id = R.id.bank_recyclerview;
            RecyclerView bankRecyclerview = rootView.findViewById(R.id.bank_recyclerview);
            if (bankRecyclerview == null) {
                break missingId;
            }

            id = R.id.bank_return;
            ImageView bankReturn = rootView.findViewById(R.id.bank_return);
            if (bankReturn == null) {
                break missingId;
            }

            id = R.id.f;
            TextView f = rootView.findViewById(R.id.f);
            if (f == null) {
                break missingId;
            }

            id = R.id.search_btn;
            Button searchBtn = rootView.findViewById(R.id.search_btn);
            if (searchBtn == null) {
                break missingId;
            }

            // This is the last lookup. Once it passes, the binding is constructed with all the
            // views found.
            id = R.id.search_edit;
            EditText searchEdit = rootView.findViewById(R.id.search_edit);
            if (searchEdit == null) {
                break missingId;
            }

            return new ActivitySearchBankBinding((LinearLayout) rootView, activitySearchBank,
                    bankRecyclerview, bankReturn, f, searchBtn, searchEdit);
        }
        // For example, if search_btn is absent, bank_recyclerview, bank_return and f were found,
        // id is R.id.search_btn, and search_edit is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
