/*
 * Binds the activity_question_details layout to typed fields. inflate creates the tree and calls
 * bind. bind looks up five views by ID and reports the first one absent by its resource name.
 * Because only bind calls the private constructor, every field of a returned binding is non-null.
 * The root is reachable only through getRoot.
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

public final class ActivityQuestionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTime;

  @NonNull
  public final TextView auditTime;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView problem;

  @NonNull
  public final ImageView theReturn;

  private ActivityQuestionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addTime, @NonNull TextView auditTime, @NonNull TextView f,
      @NonNull TextView problem, @NonNull ImageView theReturn) {
    this.rootView = rootView;
    this.addTime = addTime;
    this.auditTime = auditTime;
    this.f = f;
    this.problem = problem;
    this.theReturn = theReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; addView below does so only when attachToParent is
    // true. With a null parent, that call throws.
    View root = inflater.inflate(R.layout.activity_question_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order addTime, auditTime, f, problem, the_return. id is set before each
      // one, so on a break it holds the first ID not found, and the remaining IDs are not checked.
      id = R.id.addTime;
      TextView addTime = rootView.findViewById(id);
      if (addTime == null) {
        break missingId;
      }

      id = R.id.auditTime;
      TextView auditTime = rootView.findViewById(id);
      if (auditTime == null) {
        break missingId;
      }

      id = R.id.f;
      TextView f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      id = R.id.problem;
      TextView problem = rootView.findViewById(id);
      if (problem == null) {
        break missingId;
      }

      id = R.id.the_return;
      ImageView theReturn = rootView.findViewById(id);
      if (theReturn == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a non-LinearLayout root passes
      // the ID checks and then throws ClassCastException.
      return new ActivityQuestionDetailsBinding((LinearLayout) rootView, addTime, auditTime, f,
          problem, theReturn);
    }
    // Example: with problem missing, id is R.id.problem, and the message ends in a name of the
    // form package:id/problem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
