/*
 * Collects the views of the activity_add_m_card layout (bank fields, phone and number inputs, four
 * settle-card images and several text rows) into one object with a typed final field per view.
 * inflate builds the tree and hands the root to bind. bind looks up each of the sixteen child
 * views by id in a fixed order and builds the binding only when all are present; otherwise it
 * throws with the resource name of the id that failed. getRoot returns the top LinearLayout for
 * use as the screen's content.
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
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class ActivityAddMCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind passes the root view itself here, so this field and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout activityModifiedCard;

  @NonNull
  public final Button bankBtn;

  @NonNull
  public final ImageView bankReturn;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText etNumberInput;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivSettleCard;

  @NonNull
  public final ImageView ivSettleCard1;

  @NonNull
  public final ImageView ivSettleCard2;

  @NonNull
  public final ImageView ivSettleCard3;

  /**
   * Field types follow the view classes, not the tv prefix: tvBankName is an EditText and
   * tvBankSquireLin a LinearLayout. findViewById's result is cast to these types on assignment, so
   * a layout view of another class throws ClassCastException in bind.
   */
  @NonNull
  public final EditText tvBankName;

  @NonNull
  public final TextView tvBankSquire;

  @NonNull
  public final LinearLayout tvBankSquireLin;

  @NonNull
  public final TextView tvBranchBank;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvNameShow;

  /**
   * Reached only from bind once every lookup is non-null, so no field of a built binding is null.
   */
  private ActivityAddMCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityModifiedCard, @NonNull Button bankBtn,
      @NonNull ImageView bankReturn, @NonNull EditText edPhone, @NonNull EditText etNumberInput,
      @NonNull TextView tvTitle, @NonNull ImageView ivSettleCard, @NonNull ImageView ivSettleCard1,
      @NonNull ImageView ivSettleCard2, @NonNull ImageView ivSettleCard3,
      @NonNull EditText tvBankName, @NonNull TextView tvBankSquire,
      @NonNull LinearLayout tvBankSquireLin, @NonNull TextView tvBranchBank,
      @NonNull TextView tvIdNumber, @NonNull TextView tvNameShow) {
    this.rootView = rootView;
    this.activityModifiedCard = activityModifiedCard;
    this.bankBtn = bankBtn;
    this.bankReturn = bankReturn;
    this.edPhone = edPhone;
    this.etNumberInput = etNumberInput;
    this.tvTitle = tvTitle;
    this.ivSettleCard = ivSettleCard;
    this.ivSettleCard1 = ivSettleCard1;
    this.ivSettleCard2 = ivSettleCard2;
    this.ivSettleCard3 = ivSettleCard3;
    this.tvBankName = tvBankName;
    this.tvBankSquire = tvBankSquire;
    this.tvBankSquireLin = tvBankSquireLin;
    this.tvBranchBank = tvBranchBank;
    this.tvIdNumber = tvIdNumber;
    this.tvNameShow = tvNameShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; attaching is done by
    // the explicit addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_m_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the return, and id keeps the
    // value set just before that lookup. For example, if bank_btn is found but bank_return is not,
    // the code after the block reports R.id.bank_return, and the later views are never searched.
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than a missing-view error.
      LinearLayout activityModifiedCard = (LinearLayout) rootView;

      id = R.id.bank_btn;
      Button bankBtn = rootView.findViewById(id);
      if (bankBtn == null) {
        break missingId;
      }

      id = R.id.bank_return;
      ImageView bankReturn = rootView.findViewById(id);
      if (bankReturn == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = rootView.findViewById(id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.etNumberInput;
      EditText etNumberInput = rootView.findViewById(id);
      if (etNumberInput == null) {
        break missingId;
      }

      id = R.id.f;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ivSettleCard;
      ImageView ivSettleCard = rootView.findViewById(id);
      if (ivSettleCard == null) {
        break missingId;
      }

      id = R.id.ivSettleCard1;
      ImageView ivSettleCard1 = rootView.findViewById(id);
      if (ivSettleCard1 == null) {
        break missingId;
      }

      id = R.id.ivSettleCard2;
      ImageView ivSettleCard2 = rootView.findViewById(id);
      if (ivSettleCard2 == null) {
        break missingId;
      }

      id = R.id.ivSettleCard3;
      ImageView ivSettleCard3 = rootView.findViewById(id);
      if (ivSettleCard3 == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      EditText tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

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

      id = R.id.tvBranchBank;
      TextView tvBranchBank = rootView.findViewById(id);
      if (tvBranchBank == null) {
        break missingId;
      }

      id = R.id.tvIdNumber;
      TextView tvIdNumber = rootView.findViewById(id);
      if (tvIdNumber == null) {
        break missingId;
      }

      id = R.id.tvNameShow;
      TextView tvNameShow = rootView.findViewById(id);
      if (tvNameShow == null) {
        break missingId;
      }

      // rootView is cast again for the private field; it is the same object already stored as
      // activityModifiedCard.
      return new ActivityAddMCardBinding((LinearLayout) rootView, activityModifiedCard, bankBtn,
          bankReturn, edPhone, etNumberInput, tvTitle, ivSettleCard, ivSettleCard1, ivSettleCard2,
          ivSettleCard3, tvBankName, tvBankSquire, tvBankSquireLin, tvBranchBank, tvIdNumber,
          tvNameShow);
    }
    // getResourceName maps the stored id to its package:type/entry name so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
