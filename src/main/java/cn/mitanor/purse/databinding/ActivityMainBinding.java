/*
 * Holds typed references to the views of the activity_main layout so callers can reach them
 * without repeated lookups. The one-argument and three-argument inflate methods build the layout
 * and hand its root to bind; bind can also be called directly on a tree inflated elsewhere. bind
 * searches for each required id under the root in a fixed order. It builds the binding only when
 * every view is found, and otherwise throws with the resource name of the first id that is absent.
 * All fields are final and set once in the private constructor, so a binding keeps pointing at the
 * tree it was bound to.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.mitanor.purse.R;

/**
 * Once an instance exists, every public field is non-null, because the constructor is private and
 * bind calls it only after checking all seventeen lookups.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The root of the layout, kept private and exposed through getRoot; it is the same view object
   * that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout Income;

  @NonNull
  public final ImageView IncomeImage;

  @NonNull
  public final TextView IncomeText;

  @NonNull
  public final RelativeLayout accountBtn;

  @NonNull
  public final ImageView billImage;

  @NonNull
  public final TextView billText;

  @NonNull
  public final RelativeLayout mainPagerBtn;

  @NonNull
  public final LinearLayout menuBottomLl;

  @NonNull
  public final RelativeLayout moreBtn;

  @NonNull
  public final ImageView myImage;

  @NonNull
  public final TextView myText;

  @NonNull
  public final ImageView receivablesImage;

  @NonNull
  public final TextView receivablesText;

  @NonNull
  public final ImageView serviceImage;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final RelativeLayout settingBtn;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that instances come only from bind, which has already rejected any null argument
   * before reaching here.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout Income,
      @NonNull ImageView IncomeImage, @NonNull TextView IncomeText,
      @NonNull RelativeLayout accountBtn, @NonNull ImageView billImage, @NonNull TextView billText,
      @NonNull RelativeLayout mainPagerBtn, @NonNull LinearLayout menuBottomLl,
      @NonNull RelativeLayout moreBtn, @NonNull ImageView myImage, @NonNull TextView myText,
      @NonNull ImageView receivablesImage, @NonNull TextView receivablesText,
      @NonNull ImageView serviceImage, @NonNull TextView serviceText,
      @NonNull RelativeLayout settingBtn, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.Income = Income;
    this.IncomeImage = IncomeImage;
    this.IncomeText = IncomeText;
    this.accountBtn = accountBtn;
    this.billImage = billImage;
    this.billText = billText;
    this.mainPagerBtn = mainPagerBtn;
    this.menuBottomLl = menuBottomLl;
    this.moreBtn = moreBtn;
    this.myImage = myImage;
    this.myText = myText;
    this.receivablesImage = receivablesImage;
    this.receivablesText = receivablesText;
    this.serviceImage = serviceImage;
    this.serviceText = serviceText;
    this.settingBtn = settingBtn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // With inflate this is the view built from activity_main, whether or not it was also added to
    // a parent.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached; the caller must place getRoot() into the view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params. With
    // true, inflate would return the parent instead of the layout's root, and bind would then
    // search from the wrong view.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; a null parent here throws
      // NullPointerException before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // For example, if R.id.bill_image is absent, the first four lookups succeed and the block
    // exits at the fifth with id holding R.id.bill_image, so later ids such as bill_text are never
    // searched.
    missingId: {
      // findViewById searches the whole subtree under rootView, so a required view may sit at any
      // depth, not only as a direct child.
      id = R.id.Income;
      RelativeLayout Income = rootView.findViewById(id);
      if (Income == null) {
        break missingId;
      }

      id = R.id.Income_image;
      ImageView IncomeImage = rootView.findViewById(id);
      if (IncomeImage == null) {
        break missingId;
      }

      id = R.id.Income_text;
      TextView IncomeText = rootView.findViewById(id);
      if (IncomeText == null) {
        break missingId;
      }

      id = R.id.account_btn;
      RelativeLayout accountBtn = rootView.findViewById(id);
      if (accountBtn == null) {
        break missingId;
      }

      id = R.id.bill_image;
      ImageView billImage = rootView.findViewById(id);
      if (billImage == null) {
        break missingId;
      }

      id = R.id.bill_text;
      TextView billText = rootView.findViewById(id);
      if (billText == null) {
        break missingId;
      }

      id = R.id.main_pager_btn;
      RelativeLayout mainPagerBtn = rootView.findViewById(id);
      if (mainPagerBtn == null) {
        break missingId;
      }

      id = R.id.menu_bottom_ll;
      LinearLayout menuBottomLl = rootView.findViewById(id);
      if (menuBottomLl == null) {
        break missingId;
      }

      id = R.id.more_btn;
      RelativeLayout moreBtn = rootView.findViewById(id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.my_image;
      ImageView myImage = rootView.findViewById(id);
      if (myImage == null) {
        break missingId;
      }

      id = R.id.my_text;
      TextView myText = rootView.findViewById(id);
      if (myText == null) {
        break missingId;
      }

      id = R.id.receivables_image;
      ImageView receivablesImage = rootView.findViewById(id);
      if (receivablesImage == null) {
        break missingId;
      }

      id = R.id.receivables_text;
      TextView receivablesText = rootView.findViewById(id);
      if (receivablesText == null) {
        break missingId;
      }

      id = R.id.service_image;
      ImageView serviceImage = rootView.findViewById(id);
      if (serviceImage == null) {
        break missingId;
      }

      id = R.id.service_text;
      TextView serviceText = rootView.findViewById(id);
      if (serviceText == null) {
        break missingId;
      }

      id = R.id.setting_btn;
      RelativeLayout settingBtn = rootView.findViewById(id);
      if (settingBtn == null) {
        break missingId;
      }

      // This is the last required lookup; construction below is reached only when all of them have
      // returned a view.
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Here the root is cast to RelativeLayout only after every lookup has succeeded, so a root
      // of another class fails with ClassCastException instead of the missing-view error.
      return new ActivityMainBinding((RelativeLayout) rootView, Income, IncomeImage, IncomeText,
          accountBtn, billImage, billText, mainPagerBtn, menuBottomLl, moreBtn, myImage, myText,
          receivablesImage, receivablesText, serviceImage, serviceText, settingBtn, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example a name
    // ending in id/bill_image. It throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the single missing view aborts binding, and the caller
    // sees a NullPointerException whose message names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
