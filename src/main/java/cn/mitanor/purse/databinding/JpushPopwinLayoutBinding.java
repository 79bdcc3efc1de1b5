/*
 * Binds the jpush_popwin_layout layout: a LinearLayout root, exposed both through getRoot and as
 * popLayoutId, plus the wvPopwin WebView. bind performs only one lookup, so wvPopwin is the only
 * view whose absence raises the missing-view NullPointerException.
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

public final class JpushPopwinLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout popLayoutId;

    @NonNull
    public final WebView wvPopwin;

    private JpushPopwinLayoutBinding(@NonNull LinearLayout rootView,
                                     @NonNull LinearLayout popLayoutId, @NonNull WebView wvPopwin) {
        this.rootView = rootView;
        this.popLayoutId = popLayoutId;
        this.wvPopwin = wvPopwin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpushPopwinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpushPopwinLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root. It is added to parent
        // afterwards only when requested, and parent must then be non-null.
        View root = inflater.inflate(R.layout.jpush_popwin_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpushPopwinLayoutBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so that a missing view can be reported by name.
        int id;
        missingId: {
            // popLayoutId is the root itself rather than a child found by id, so this cast runs
            // before id is ever assigned. A root that is not a LinearLayout fails here with a
            // ClassCastException instead of a missing-view error.
            LinearLayout popLayoutId = (LinearLayout) rootView;

            id = R.id.wvPopwin;
            WebView wvPopwin = rootView.findViewById(id);
            if (wvPopwin == null) {
                break missingId;
            }

            return new JpushPopwinLayoutBinding((LinearLayout) rootView, popLayoutId, wvPopwin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
