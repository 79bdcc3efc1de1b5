/*
 * Wraps the view tree of the fragment_fragment_extension layout: a LinearLayout root with five
 * LinearLayouts, a TextView, three ImageViews and a WebView, each exposed as a public final field.
 * inflate builds the tree from the layout and hands it to bind. bind looks up every child by id in
 * a fixed order and constructs the binding only once all ten are found, so a returned instance
 * never has a null field.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class FragmentFragmentExtensionBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout SMSInvitation;

  @NonNull
  public final LinearLayout copywriting;

  @NonNull
  public final LinearLayout extensionCode;

  @NonNull
  public final TextView f;

  @NonNull
  public final ImageView layout4;

  @NonNull
  public final ImageView layout5;

  @NonNull
  public final ImageView layout6;

  @NonNull
  public final LinearLayout opposite;

  @NonNull
  public final LinearLayout registrationLinks;

  @NonNull
  public final WebView webView;

  private FragmentFragmentExtensionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout SMSInvitation, @NonNull LinearLayout copywriting,
      @NonNull LinearLayout extensionCode, @NonNull TextView f, @NonNull ImageView layout4,
      @NonNull ImageView layout5, @NonNull ImageView layout6, @NonNull LinearLayout opposite,
      @NonNull LinearLayout registrationLinks, @NonNull WebView webView) {
    this.rootView = rootView;
    this.SMSInvitation = SMSInvitation;
    this.copywriting = copywriting;
    this.extensionCode = extensionCode;
    this.f = f;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.opposite = opposite;
    this.registrationLinks = registrationLinks;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFragmentExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFragmentExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so the root gets layout parameters
    // matched to that parent yet stays detached. The single-argument inflate passes a null parent
    // and false, so neither this nor the attach step touches a parent there.
    View root = inflater.inflate(R.layout.fragment_fragment_extension, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent must then be non-null. Because this
      // runs before bind, a failed lookup in bind still leaves the inflated root added to the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFragmentExtensionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters. If SMS_invitation and
      // webView were both absent, only SMS_invitation would appear in the exception, because the
      // block is left at the first null.
      id = R.id.SMS_invitation;
      LinearLayout SMSInvitation = rootView.findViewById(id);
      if (SMSInvitation == null) {
        break missingId;
      }

      id = R.id.copywriting;
      LinearLayout copywriting = rootView.findViewById(id);
      if (copywriting == null) {
        break missingId;
      }

      id = R.id.extension_code;
      LinearLayout extensionCode = rootView.findViewById(id);
      if (extensionCode == null) {
        break missingId;
      }

      id = R.id.f;
      TextView f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      id = R.id.layout4;
      ImageView layout4 = rootView.findViewById(id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout5;
      ImageView layout5 = rootView.findViewById(id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.layout6;
      ImageView layout6 = rootView.findViewById(id);
      if (layout6 == null) {
        break missingId;
      }

      id = R.id.opposite;
      LinearLayout opposite = rootView.findViewById(id);
      if (opposite == null) {
        break missingId;
      }

      id = R.id.registration_links;
      LinearLayout registrationLinks = rootView.findViewById(id);
      if (registrationLinks == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast without any check, so a tree whose root is not a LinearLayout fails here
      // with a ClassCastException even after every child was found.
      return new FragmentFragmentExtensionBinding((LinearLayout) rootView, SMSInvitation,
          copywriting, extensionCode, f, layout4, layout5, layout6, opposite, registrationLinks,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
