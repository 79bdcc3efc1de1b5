/*
 * Binds the views of the fragment_fragment_my layout to typed fields, so callers can reach them
 * without their own lookups. Callers get an instance through either inflate overload, which
 * inflates the layout and passes its root to bind, or they call bind directly on a tree that is
 * already inflated. bind resolves all sixteen child ids with findViewById and builds the object
 * only when every one is found. Otherwise it throws a NullPointerException naming the first absent
 * id. Every field is final, so an instance stays tied to the one view tree it was bound from.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;
import cn.mitanor.purse.utils.CircleImageView;

public final class FragmentFragmentMyBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree, returned by getRoot. bind casts the view it receives to
   * LinearLayout, so the layout's root element must be a LinearLayout or the cast throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout auth;

  @NonNull
  public final LinearLayout bankCard;

  /**
   * The field is declared with the project's CircleImageView type. bind assigns the findViewById
   * result straight to it, so a layout element of another class under this id fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final LinearLayout deviceBinding;

  @NonNull
  public final TextView fdshfksf;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final TextView myName;

  @NonNull
  public final LinearLayout mySuperior;

  @NonNull
  public final LinearLayout myUp;

  @NonNull
  public final LinearLayout setMssmage;

  @NonNull
  public final LinearLayout setUp;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final LinearLayout transactionRecord;

  @NonNull
  public final TextView unbound;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * argument for null.
   */
  private FragmentFragmentMyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout auth,
      @NonNull LinearLayout bankCard, @NonNull CircleImageView circleImageView,
      @NonNull LinearLayout deviceBinding, @NonNull TextView fdshfksf,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull TextView myName, @NonNull LinearLayout mySuperior, @NonNull LinearLayout myUp,
      @NonNull LinearLayout setMssmage, @NonNull LinearLayout setUp, @NonNull TextView textView7,
      @NonNull LinearLayout transactionRecord, @NonNull TextView unbound) {
    this.rootView = rootView;
    this.auth = auth;
    this.bankCard = bankCard;
    this.circleImageView = circleImageView;
    this.deviceBinding = deviceBinding;
    this.fdshfksf = fdshfksf;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.myName = myName;
    this.mySuperior = mySuperior;
    this.myUp = myUp;
    this.setMssmage = setMssmage;
    this.setUp = setUp;
    this.textView7 = textView7;
    this.transactionRecord = transactionRecord;
    this.unbound = unbound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same LinearLayout that bind received, and every other field lives inside its
    // tree.
    return rootView;
  }

  /**
   * This overload inflates with no parent and no attach, so the root gets no container-specific
   * layout parameters and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentFragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater uses parent, if one is given, only to build
    // layout parameters for the root. Any attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_fragment_my, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. When it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if an id is missing the exception is thrown with the
    // view already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose tree holds all sixteen ids. findViewById checks rootView
   * itself and then its descendants at any depth.
   */
  @NonNull
  public static FragmentFragmentMyBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor call. id
    // keeps the value of the lookup that just failed.
    missingId: {
      id = R.id.auth;
      LinearLayout auth = rootView.findViewById(id);
      if (auth == null) {
        break missingId;
      }

      id = R.id.bank_card;
      LinearLayout bankCard = rootView.findViewById(id);
      if (bankCard == null) {
        break missingId;
      }

      // Example: if auth and bank_card are found but circleImageView is not, id equals
      // R.id.circleImageView when the break runs. The exception then names that id, and the
      // thirteen later ids are never checked.
      id = R.id.circleImageView;
      CircleImageView circleImageView = rootView.findViewById(id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.device_binding;
      LinearLayout deviceBinding = rootView.findViewById(id);
      if (deviceBinding == null) {
        break missingId;
      }

      id = R.id.fdshfksf;
      TextView fdshfksf = rootView.findViewById(id);
      if (fdshfksf == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.my_name;
      TextView myName = rootView.findViewById(id);
      if (myName == null) {
        break missingId;
      }

      id = R.id.my_superior;
      LinearLayout mySuperior = rootView.findViewById(id);
      if (mySuperior == null) {
        break missingId;
      }

      id = R.id.my_up;
      LinearLayout myUp = rootView.findViewById(id);
      if (myUp == null) {
        break missingId;
      }

      id = R.id.set_mssmage;
      LinearLayout setMssmage = rootView.findViewById(id);
      if (setMssmage == null) {
        break missingId;
      }

      id = R.id.set_up;
      LinearLayout setUp = rootView.findViewById(id);
      if (setUp == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.transaction_record;
      LinearLayout transactionRecord = rootView.findViewById(id);
      if (transactionRecord == null) {
        break missingId;
      }

      id = R.id.unbound;
      TextView unbound = rootView.findViewById(id);
      if (unbound == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups returned views. The argument order must
      // match the constructor's parameters, because several neighbours share the LinearLayout or
      // TextView type and a swap would still compile.
      return new FragmentFragmentMyBinding((LinearLayout) rootView, auth, bankCard, circleImageView,
          deviceBinding, fdshfksf, layout1, layout2, layout3, myName, mySuperior, myUp, setMssmage,
          setUp, textView7, transactionRecord, unbound);
    }
    // getResourceName gives the package-qualified name of the form package:id/entry, so the
    // message shows the id as written in the layout rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
