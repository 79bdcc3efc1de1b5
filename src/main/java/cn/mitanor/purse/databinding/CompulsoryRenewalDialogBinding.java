/*
 * Binds the compulsory_renewal_dialog layout, exposing its confirm button and its LinearLayout
 * root. Only the button is looked up by ID. The layout field is filled from the root itself, so
 * bind has just one check that can fail.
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

public final class CompulsoryRenewalDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only after findViewById finds btConfirmNow, so it is never null in a built instance.
   */
  @NonNull
  public final Button btConfirmNow;

  /**
   * Refers to the same object as rootView, because bind fills it from the root instead of a child
   * lookup.
   */
  @NonNull
  public final LinearLayout llAllLayout;

  private CompulsoryRenewalDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btConfirmNow, @NonNull LinearLayout llAllLayout) {
    this.rootView = rootView;
    this.btConfirmNow = btConfirmNow;
    this.llAllLayout = llAllLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompulsoryRenewalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompulsoryRenewalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.compulsory_renewal_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompulsoryRenewalDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btConfirmNow;
      Button btConfirmNow = rootView.findViewById(id);
      if (btConfirmNow == null) {
        break missingId;
      }

      // No lookup is done for this field, because the root view itself serves as llAllLayout; id
      // keeps the button's ID, so any error still names btConfirmNow.
      LinearLayout llAllLayout = (LinearLayout) rootView;

      return new CompulsoryRenewalDialogBinding((LinearLayout) rootView, btConfirmNow, llAllLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
