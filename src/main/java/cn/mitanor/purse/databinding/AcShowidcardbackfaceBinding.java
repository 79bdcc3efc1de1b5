/*
 * Binds the screen that shows the ID card's back face: confirm and cancel buttons, a title, the
 * card image, editable name and ID-number fields, and a return image. inflate() creates the
 * layout, optionally adds it to a parent, and hands the root to bind(). bind() checks each of the
 * seven required children in order, and construction happens only after all of them are found, so
 * a binding never holds a null view.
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

public final class AcShowidcardbackfaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bNo;

  @NonNull
  public final Button bYes;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText idnumber;

  @NonNull
  public final ImageView image;

  @NonNull
  public final EditText name;

  @NonNull
  public final ImageView theReturn;

  private AcShowidcardbackfaceBinding(@NonNull LinearLayout rootView, @NonNull Button bNo,
      @NonNull Button bYes, @NonNull TextView title, @NonNull EditText idnumber,
      @NonNull ImageView image, @NonNull EditText name, @NonNull ImageView theReturn) {
    this.rootView = rootView;
    this.bNo = bNo;
    this.bYes = bYes;
    this.title = title;
    this.idnumber = idnumber;
    this.image = image;
    this.name = name;
    this.theReturn = theReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcShowidcardbackfaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcShowidcardbackfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so the single attach step below is the only place the view
    // joins parent. Passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.ac_showidcardbackface, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcShowidcardbackfaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of the block with id still set to that lookup. For example, a
    // layout without the name field reaches the throw with id equal to R.id.name.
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

      // The title is looked up under the id f, the same id the other screens use for their title.
      id = R.id.f;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.idnumber;
      EditText idnumber = rootView.findViewById(id);
      if (idnumber == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.the_return;
      ImageView theReturn = rootView.findViewById(id);
      if (theReturn == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout, which throws if the layout's root has a different
      // type.
      return new AcShowidcardbackfaceBinding((LinearLayout) rootView, bNo, bYes, title, idnumber,
          image, name, theReturn);
    }
    // The exception message names the missing view through its resource name rather than its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
