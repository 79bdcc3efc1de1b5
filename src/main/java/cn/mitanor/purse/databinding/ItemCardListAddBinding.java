/*
 * Binds the item_card_list_add layout, a LinearLayout root with one TextView, for use through
 * inflate or bind. Both inflate overloads route through bind, which resolves card_list and builds
 * the binding, or throws when that view is absent.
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

/**
 * A view binding for {@code res/layout/item_card_list_add.xml}.
 *
 * @see ItemCardListAddBinding#inflate
 * @see ItemCardListAddBinding#bind
 */
public final class ItemCardListAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardList;

  /**
   * Called only from bind with a resolved cardList, so neither field is null.
   */
  private ItemCardListAddBinding(@NonNull LinearLayout rootView, @NonNull TextView cardList) {
    this.rootView = rootView;
    this.cardList = cardList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardListAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardListAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching is left to the check below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_card_list_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardListAddBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the block is left with id still set, so the message names card_list, e.g.
    // "Missing required view with ID: cn.mitanor.purse:id/card_list".
    missingId: {
      id = R.id.card_list;
      TextView cardList = rootView.findViewById(id);
      if (cardList == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout. Any other root type throws
      // ClassCastException.
      return new ItemCardListAddBinding((LinearLayout) rootView, cardList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
