/*
 * Binds the fragment_evaluation layout, whose root is a FrameLayout, and exposes thirteen views:
 * two Buttons, seven TextViews, two ImageViews, one LinearLayout and one EditText named
 * verificationCode. A caller inflates the layout or passes an existing root to bind. bind resolves
 * each id in a fixed order, leaves at the first one not found and otherwise builds the object
 * through the private constructor. Every field is final and non-null once an instance exists, so
 * code using the binding needs no null checks on these views.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class FragmentEvaluationBinding implements ViewBinding {
  /**
   * A FrameLayout, so bind casts the root to that type rather than to LinearLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView cardHolder;

  @NonNull
  public final TextView cardId;

  @NonNull
  public final TextView cardPhone;

  @NonNull
  public final ImageView dian1;

  @NonNull
  public final TextView dian1Text;

  @NonNull
  public final ImageView dian2;

  @NonNull
  public final TextView dian2Text;

  @NonNull
  public final TextView money;

  @NonNull
  public final Button registerVerButton;

  @NonNull
  public final TextView tvBankSquire;

  @NonNull
  public final LinearLayout tvBankSquireLin;

  @NonNull
  public final EditText verificationCode;

  /**
   * Private; bind passes only views it has already checked.
   */
  private FragmentEvaluationBinding(@NonNull FrameLayout rootView, @NonNull Button btn,
      @NonNull TextView cardHolder, @NonNull TextView cardId, @NonNull TextView cardPhone,
      @NonNull ImageView dian1, @NonNull TextView dian1Text, @NonNull ImageView dian2,
      @NonNull TextView dian2Text, @NonNull TextView money, @NonNull Button registerVerButton,
      @NonNull TextView tvBankSquire, @NonNull LinearLayout tvBankSquireLin,
      @NonNull EditText verificationCode) {
    this.rootView = rootView;
    this.btn = btn;
    this.cardHolder = cardHolder;
    this.cardId = cardId;
    this.cardPhone = cardPhone;
    this.dian1 = dian1;
    this.dian1Text = dian1Text;
    this.dian2 = dian2;
    this.dian2Text = dian2Text;
    this.money = money;
    this.registerVerButton = registerVerButton;
    this.tvBankSquire = tvBankSquire;
    this.tvBankSquireLin = tvBankSquireLin;
    this.verificationCode = verificationCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the FrameLayout root itself, which bind needs, instead of the
    // parent.
    View root = inflater.inflate(R.layout.fragment_evaluation, parent, false);
    // A true flag with a null parent fails with NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluationBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run in field order, and the first null one breaks out with id still set to
    // it. Example: if money is missing, the eight views before it are found and the ninth check
    // breaks. register_ver_button, tvBankSquire, tvBankSquireLin and verification_code are then
    // never searched.
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      // R.id.card_holder maps to the field cardHolder. The same change from underscores to
      // capitals applies to card_id, card_phone, dian1_text, dian2_text, register_ver_button and
      // verification_code.
      id = R.id.card_holder;
      TextView cardHolder = rootView.findViewById(id);
      if (cardHolder == null) {
        break missingId;
      }

      id = R.id.card_id;
      TextView cardId = rootView.findViewById(id);
      if (cardId == null) {
        break missingId;
      }

      id = R.id.card_phone;
      TextView cardPhone = rootView.findViewById(id);
      if (cardPhone == null) {
        break missingId;
      }

      id = R.id.dian1;
      ImageView dian1 = rootView.findViewById(id);
      if (dian1 == null) {
        break missingId;
      }

      id = R.id.dian1_text;
      TextView dian1Text = rootView.findViewById(id);
      if (dian1Text == null) {
        break missingId;
      }

      id = R.id.dian2;
      ImageView dian2 = rootView.findViewById(id);
      if (dian2 == null) {
        break missingId;
      }

      id = R.id.dian2_text;
      TextView dian2Text = rootView.findViewById(id);
      if (dian2Text == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.register_ver_button;
      Button registerVerButton = rootView.findViewById(id);
      if (registerVerButton == null) {
        break missingId;
      }

      // tvBankSquire and tvBankSquireLin are distinct ids: the first must be a TextView and the
      // second a LinearLayout. An id pointing at the other type fails with ClassCastException at
      // the assignment.
      id = R.id.tvBankSquire;
      TextView tvBankSquire = rootView.findViewById(id);
      if (tvBankSquire == null) {
        break missingId;
      }

      id = R.id.tvBankSquireLin;
      LinearLayout tvBankSquireLin = rootView.findViewById(id);
      if (tvBankSquireLin == null) {
        break missingId;
      }

      id = R.id.verification_code;
      EditText verificationCode = rootView.findViewById(id);
      if (verificationCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentEvaluationBinding((FrameLayout) rootView, btn, cardHolder, cardId,
          cardPhone, dian1, dian1Text, dian2, dian2Text, money, registerVerButton, tvBankSquire,
          tvBankSquireLin, verificationCode);
    }
    // The message uses the resource name of the id that failed, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
