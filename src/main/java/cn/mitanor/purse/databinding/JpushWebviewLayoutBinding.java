/*
 * Binds the jpush_webview_layout layout, whose root is a FullScreenView holding a WebView, an
 * ImageButton, an ImageView, a ProgressBar, a RelativeLayout and a TextView. Both inflate
 * overloads end in bind, which casts the root and then checks six children in a fixed order. It
 * builds the holder only when every child is present. The root is exposed twice, through getRoot
 * and as actionbarLayoutId, and all fields are fixed at construction.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.jpush.android.ui.FullScreenView;
import cn.mitanor.purse.R;

public final class JpushWebviewLayoutBinding implements ViewBinding {
    /**
     * Typed as FullScreenView rather than a framework layout, so getRoot hands callers that type
     * directly.
     */
    @NonNull
    private final FullScreenView rootView;

    @NonNull
    public final FullScreenView actionbarLayoutId;

    @NonNull
    public final WebView fullWebView;

    @NonNull
    public final ImageButton imgRichpushBtnBack;

    @NonNull
    public final ImageView imgView;

    @NonNull
    public final ProgressBar pushPrograssBar;

    @NonNull
    public final RelativeLayout rlRichpushTitleBar;

    @NonNull
    public final TextView tvRichpushTitle;

    private JpushWebviewLayoutBinding(@NonNull FullScreenView rootView,
                                      @NonNull FullScreenView actionbarLayoutId, @NonNull WebView fullWebView,
                                      @NonNull ImageButton imgRichpushBtnBack, @NonNull ImageView imgView,
                                      @NonNull ProgressBar pushPrograssBar,
                                      @NonNull RelativeLayout rlRichpushTitleBar,
                                      @NonNull TextView tvRichpushTitle) {
        this.rootView = rootView;
        this.actionbarLayoutId = actionbarLayoutId;
        this.fullWebView = fullWebView;
        this.imgRichpushBtnBack = imgRichpushBtnBack;
        this.imgView = imgView;
        this.pushPrograssBar = pushPrograssBar;
        this.rlRichpushTitleBar = rlRichpushTitleBar;
        this.tvRichpushTitle = tvRichpushTitle;
    }

    @Override
    @NonNull
    public FullScreenView getRoot() {
        return rootView;
    }

    @NonNull
    public static JpushWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpushWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout root returned here must be a FullScreenView for bind's casts to succeed.
        // Attaching to parent is a separate step that requires a non-null parent.
        View root = inflater.inflate(R.layout.jpush_webview_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpushWebviewLayoutBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so that a missing view can be reported by name.
        int id;
        missingId: {
            // actionbarLayoutId is the same object as the root. Because it comes from a cast and
            // not a lookup, it cannot trigger the missing-view error, only a ClassCastException.
            FullScreenView actionbarLayoutId = (FullScreenView) rootView;

            // Lookups run in the order fullWebView, imgRichpushBtnBack, imgView, pushPrograssBar,
            // rlRichpushTitleBar, tvRichpushTitle. For example, if the first three exist and
            // pushPrograssBar does not, id holds R.id.pushPrograssBar and the last two are never
            // searched.
            id = R.id.fullWebView;
            WebView fullWebView = rootView.findViewById(id);
            if (fullWebView == null) {
                break missingId;
            }

            id = R.id.imgRichpushBtnBack;
            ImageButton imgRichpushBtnBack = rootView.findViewById(id);
            if (imgRichpushBtnBack == null) {
                break missingId;
            }

            id = R.id.imgView;
            ImageView imgView = rootView.findViewById(id);
            if (imgView == null) {
                break missingId;
            }

            id = R.id.pushPrograssBar;
            ProgressBar pushPrograssBar = rootView.findViewById(id);
            if (pushPrograssBar == null) {
                break missingId;
            }

            id = R.id.rlRichpushTitleBar;
            RelativeLayout rlRichpushTitleBar = rootView.findViewById(id);
            if (rlRichpushTitleBar == null) {
                break missingId;
            }

            id = R.id.tvRichpushTitle;
            TextView tvRichpushTitle = rootView.findViewById(id);
            if (tvRichpushTitle == null) {
                break missingId;
            }

            return new JpushWebviewLayoutBinding((FullScreenView) rootView, actionbarLayoutId,
                    fullWebView, imgRichpushBtnBack, imgView, pushPrograssBar, rlRichpushTitleBar,
                    tvRichpushTitle);
        }
        // getResourceName turns the int id into its "package:type/entry" name for the message. It
        // throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
