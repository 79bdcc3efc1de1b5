/*
 * Binds the views of the pie_item_fee layout to typed fields on a LinearLayout root. inflate
 * inflates the layout and hands the root to bind, which finds two TextViews and an ImageView by id
 * and then casts the root. The field lin is the root itself, so it and getRoot return the same
 * object. If a child is absent, bind throws naming the first missing id.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class PieItemFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fenTextMoney;

  @NonNull
  public final TextView fenTextName;

  @NonNull
  public final ImageView imgYellow;

  /**
   * Not a child view: bind fills this with the root, so changing it changes what getRoot returns.
   */
  @NonNull
  public final LinearLayout lin;

  private PieItemFeeBinding(@NonNull LinearLayout rootView, @NonNull TextView fenTextMoney,
      @NonNull TextView fenTextName, @NonNull ImageView imgYellow, @NonNull LinearLayout lin) {
    this.rootView = rootView;
    this.fenTextMoney = fenTextMoney;
    this.fenTextName = fenTextName;
    this.imgYellow = imgYellow;
    this.lin = lin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PieItemFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PieItemFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below, and only when attachToParent is true; a null parent in
    // that case throws from addView.
    View root = inflater.inflate(R.layout.pie_item_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PieItemFeeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order fen_text_money, fen_text_name, img_yellow. id holds the current one
    // when a check breaks out, so the message names the first absent view.
    missingId: {
      id = R.id.fen_text_money;
      TextView fenTextMoney = rootView.findViewById(id);
      if (fenTextMoney == null) {
        break missingId;
      }

      id = R.id.fen_text_name;
      TextView fenTextName = rootView.findViewById(id);
      if (fenTextName == null) {
        break missingId;
      }

      id = R.id.img_yellow;
      ImageView imgYellow = rootView.findViewById(id);
      if (imgYellow == null) {
        break missingId;
      }

      // A cast instead of a lookup, so a root that is not a LinearLayout throws ClassCastException
      // here rather than the missing-view exception.
      LinearLayout lin = (LinearLayout) rootView;

      return new PieItemFeeBinding((LinearLayout) rootView, fenTextMoney, fenTextName, imgYellow,
          lin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
