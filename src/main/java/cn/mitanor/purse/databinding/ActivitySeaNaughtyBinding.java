/*
 * Binds the activity_sea_naughty layout, a LinearLayout root containing a WebView, to typed
 * fields. Because there is only one required child, bind checks that WebView directly instead of
 * tracking an ID through a labeled block, and throws a NullPointerException with its resource name
 * if it is absent.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class ActivitySeaNaughtyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout activitySeaNaughty;

    @NonNull
    public final WebView seaWeb;

    private ActivitySeaNaughtyBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activitySeaNaughty, @NonNull WebView seaWeb) {
        this.rootView = rootView;
        this.activitySeaNaughty = activitySeaNaughty;
        this.seaWeb = seaWeb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySeaNaughtyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySeaNaughtyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false passed, inflate returns the new root. It is then attached by hand when
        // requested, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_sea_naughty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySeaNaughtyBinding bind(@NonNull View rootView) {
        // A root that is not a LinearLayout fails here with ClassCastException, before the WebView
        // lookup.
        LinearLayout activitySeaNaughty = (LinearLayout) rootView;

        WebView seaWeb = rootView.findViewById(R.id.sea_web);
        if (seaWeb == null) {
            // The only possible failing ID is known here, so it is resolved directly without a
            // tracking variable.
            String missingId = rootView.getResources().getResourceName(R.id.sea_web);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ActivitySeaNaughtyBinding((LinearLayout) rootView, activitySeaNaughty, seaWeb);
    }
}
