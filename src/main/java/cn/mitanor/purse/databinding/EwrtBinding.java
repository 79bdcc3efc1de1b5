/*
 * Binds the ewrt layout, whose root is a RelativeLayout, and exposes nine views inside it: a
 * LinearLayout named Lroot, a CheckBox, an ImageView and six TextViews. Instances are made only by
 * bind. bind resolves each view by id in a fixed order and fails on the first one that is absent.
 * Callers therefore get either a fully populated binding or an exception.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class EwrtBinding implements ViewBinding {
  /**
   * Lroot is a separate LinearLayout found by id; it is not this root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout Lroot;

  @NonNull
  public final CheckBox checkBox1Pay;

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
   * Private; bind is its only caller and passes only views already checked for null.
   */
  private EwrtBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout Lroot,
      @NonNull CheckBox checkBox1Pay, @NonNull TextView chooseChannel, @NonNull TextView chooseText,
      @NonNull TextView fffd, @NonNull ImageView imageView, @NonNull TextView rateChoose,
      @NonNull TextView textView6, @NonNull TextView timeChoose) {
    this.rootView = rootView;
    this.Lroot = Lroot;
    this.checkBox1Pay = checkBox1Pay;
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EwrtBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EwrtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater hands back the RelativeLayout root that bind
    // expects, rather than the parent.
    View root = inflater.inflate(R.layout.ewrt, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EwrtBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in order, each breaking out on null with id left at the failing view.
    // Example: a layout missing rate_choose passes Lroot through imageView and breaks at the
    // seventh check. The exception names rate_choose, and textView6 and time_choose are never
    // searched.
    missingId: {
      id = R.id.Lroot;
      LinearLayout Lroot = rootView.findViewById(id);
      if (Lroot == null) {
        break missingId;
      }

      // The id and the field differ in form: R.id.checkBox1_pay is stored as checkBox1Pay, and
      // likewise choose_channel as chooseChannel.
      id = R.id.checkBox1_pay;
      CheckBox checkBox1Pay = rootView.findViewById(id);
      if (checkBox1Pay == null) {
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

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new EwrtBinding((RelativeLayout) rootView, Lroot, checkBox1Pay, chooseChannel,
          chooseText, fffd, imageView, rateChoose, textView6, timeChoose);
    }
    // Builds the message from the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
