/*
 * Binds the screen that shows the ID card's front face: yes and no buttons, a title, the card
 * image, editable issuing-authority and validity-date fields, and a return image. inflate()
 * inflates the layout and delegates to bind(), which looks up all seven required views in turn. A
 * single missing view makes bind() throw with that view's resource name, so callers either get a
 * complete binding or an exception.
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

public final class AcShowidcardfaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bNo;

  @NonNull
  public final Button bYes;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView image;

  @NonNull
  public final EditText issuedBy;

  @NonNull
  public final ImageView theReturn;

  @NonNull
  public final EditText validDate;

  private AcShowidcardfaceBinding(@NonNull LinearLayout rootView, @NonNull Button bNo,
      @NonNull Button bYes, @NonNull TextView title, @NonNull ImageView image,
      @NonNull EditText issuedBy, @NonNull ImageView theReturn, @NonNull EditText validDate) {
    this.rootView = rootView;
    this.bNo = bNo;
    this.bYes = bYes;
    this.title = title;
    this.image = image;
    this.issuedBy = issuedBy;
    this.theReturn = theReturn;
    this.validDate = validDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcShowidcardfaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcShowidcardfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done explicitly below, and it needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ac_showidcardface, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcShowidcardfaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order decides which view is reported. If both issued_by and valid_date are
    // missing, only issued_by is named, because its lookup fails first.
    missingId: {
      id = R.id.b_no;
      Button bNo = rootView.findViewById(id);
      if (bNo == null) {
        break missingId;
      }

      id = R.id.b_yes;
      Button bYes = rootView.findViewById(id);
      if (bYes == null) {
        break missingId;
      }

      // The title field is read from the id f.
      id = R.id.f;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.issued_by;
      EditText issuedBy = rootView.findViewById(id);
      if (issuedBy == null) {
        break missingId;
      }

      id = R.id.the_return;
      ImageView theReturn = rootView.findViewById(id);
      if (theReturn == null) {
        break missingId;
      }

      id = R.id.valid_date;
      EditText validDate = rootView.findViewById(id);
      if (validDate == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The LinearLayout cast throws if the root is
      // some other view type.
      return new AcShowidcardfaceBinding((LinearLayout) rootView, bNo, bYes, title, image, issuedBy,
          theReturn, validDate);
    }
    // id holds the value from the lookup that failed, and it is converted to a readable resource
    // name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
