/*
 * Gives typed access to the views of the activity_modified_card layout. inflate builds the layout
 * without attaching it during inflation, optionally adds it to a parent, and passes the root to
 * bind. bind can also be called on a tree that was inflated elsewhere. bind resolves each required
 * id under the root in turn, and returns a binding only when every lookup succeeds. Otherwise it
 * throws with the resource name of the first id that is absent. The root is held twice, as the
 * private rootView and as the public activityModifiedCard field, which refer to the same
 * LinearLayout.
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

public final class ActivityModifiedCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by searching for an id,
   * so no missing-view check applies to it.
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
  public final TextView f;

  @NonNull
  public final ImageView ivSettleCard;

  @NonNull
  public final ImageView ivSettleCard1;

  @NonNull
  public final ImageView ivSettleCard2;

  @NonNull
  public final ImageView ivSettleCard3;

  /**
   * Declared as EditText, so the view with this id must be an EditText or a subclass; any other
   * class fails at assignment in bind with ClassCastException.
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
   * Private; bind is the only caller and passes the root cast to LinearLayout twice, once as
   * rootView and once as activityModifiedCard.
   */
  private ActivityModifiedCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityModifiedCard, @NonNull Button bankBtn,
      @NonNull ImageView bankReturn, @NonNull EditText edPhone, @NonNull EditText etNumberInput,
      @NonNull TextView f, @NonNull ImageView ivSettleCard, @NonNull ImageView ivSettleCard1,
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
    this.f = f;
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
  public static ActivityModifiedCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a parent,
    // and the caller must add getRoot() to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifiedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs;
    // attaching to the parent, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_modified_card, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // The root goes to bind whether or not it was attached, so attaching never changes which views
    // are found.
    return bind(root);
  }

  @NonNull
  public static ActivityModifiedCardBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // The root cast comes first in this class, so a root that is not a LinearLayout throws
      // ClassCastException before any id is searched.
      LinearLayout activityModifiedCard = (LinearLayout) rootView;

      id = R.id.bank_btn;
      // findViewById is generic, so its result is cast to Button on assignment; a view with this
      // id but of another class throws ClassCastException rather than taking the missing-view
      // path.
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
      TextView f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      // The four ivSettleCard ids are separate and each is required. If, say, ivSettleCard2 is
      // absent, binding stops there with id holding R.id.ivSettleCard2, and ivSettleCard3 is never
      // searched.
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

      // tvBankSquireLin must resolve to a LinearLayout, while tvBankSquire just above must resolve
      // to a TextView; each id is checked on its own.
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

      // The root is cast to LinearLayout again here; this cannot fail, because the same cast
      // already succeeded at the start of the block.
      return new ActivityModifiedCardBinding((LinearLayout) rootView, activityModifiedCard, bankBtn,
          bankReturn, edPhone, etNumberInput, f, ivSettleCard, ivSettleCard1, ivSettleCard2,
          ivSettleCard3, tvBankName, tvBankSquire, tvBankSquireLin, tvBranchBank, tvIdNumber,
          tvNameShow);
    }
    // Converts the id recorded at the failed lookup into its full package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Any single missing view aborts the whole bind; callers never receive a binding with some
    // fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
