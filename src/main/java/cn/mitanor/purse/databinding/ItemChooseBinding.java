/*
 * Binds the item_choose layout, a LinearLayout root with a CheckBox, an ImageView and several
 * TextViews, to public fields. The inflate overloads inflate the layout and hand its root to bind.
 * bind resolves nine child IDs in a fixed order and creates the binding only if every one is
 * found, reporting the first missing ID in a NullPointerException.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

/**
 * A view binding for {@code res/layout/item_choose.xml}.
 *
 * @see ItemChooseBinding#inflate
 * @see ItemChooseBinding#bind
 */
public final class ItemChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID through findViewById, which checks the root itself before its descendants, so
   * whether this is the same view as rootView depends on the layout.
   */
  @NonNull
  public final LinearLayout Lroot;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final TextView chooseChannel;

  @NonNull
  public final TextView chooseText;

  @NonNull
  public final TextView fffd;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView rateChoose;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView timeChoose;

  /**
   * Arguments follow field order, and bind passes only views it has found.
   */
  private ItemChooseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout Lroot,
      @NonNull CheckBox checkBox1, @NonNull TextView chooseChannel, @NonNull TextView chooseText,
      @NonNull TextView fffd, @NonNull ImageView imageView, @NonNull TextView rateChoose,
      @NonNull TextView textView6, @NonNull TextView timeChoose) {
    this.rootView = rootView;
    this.Lroot = Lroot;
    this.checkBox1 = checkBox1;
    this.chooseChannel = chooseChannel;
    this.chooseText = chooseText;
    this.fffd = fffd;
    this.imageView = imageView;
    this.rateChoose = rateChoose;
    this.textView6 = textView6;
    this.timeChoose = timeChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, and the parent still supplies
    // layout params. addView attaches it only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so on a break the message names the failing view. The
    // order is Lroot, checkBox1, choose_channel, choose_text, fffd, imageView, rate_choose,
    // textView6, time_choose; if fffd and time_choose are both missing, only fffd is reported.
    missingId: {
      id = R.id.Lroot;
      LinearLayout Lroot = rootView.findViewById(id);
      if (Lroot == null) {
        break missingId;
      }

      id = R.id.checkBox1;
      CheckBox checkBox1 = rootView.findViewById(id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.choose_channel;
      TextView chooseChannel = rootView.findViewById(id);
      if (chooseChannel == null) {
        break missingId;
      }

      id = R.id.choose_text;
      TextView chooseText = rootView.findViewById(id);
      if (chooseText == null) {
        break missingId;
      }

      id = R.id.fffd;
      TextView fffd = rootView.findViewById(id);
      if (fffd == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rate_choose;
      TextView rateChoose = rootView.findViewById(id);
      if (rateChoose == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.time_choose;
      TextView timeChoose = rootView.findViewById(id);
      if (timeChoose == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine lookups, so a root of another type
      // throws ClassCastException once the children are found.
      return new ItemChooseBinding((LinearLayout) rootView, Lroot, checkBox1, chooseChannel,
          chooseText, fffd, imageView, rateChoose, textView6, timeChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
