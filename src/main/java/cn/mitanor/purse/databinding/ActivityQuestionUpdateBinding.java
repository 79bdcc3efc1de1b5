/*
 * Binds the activity_question_update layout, which combines a button, a text input and a grid, to
 * typed fields. inflate builds the tree from R.layout.activity_question_update, and bind casts the
 * root before looking up six views by ID. A missing view stops bind with an exception naming its
 * ID, so a returned binding has no null fields. The root is exposed both by getRoot and by the
 * public activityQuestionUpdate field.
 */
package cn.mitanor.purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitanor.purse.R;

public final class ActivityQuestionUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set by bind to the root view itself rather than found by ID, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout activityQuestionUpdate;

  @NonNull
  public final Button btUpdate;

  @NonNull
  public final EditText eQuestion;

  @NonNull
  public final TextView f;

  @NonNull
  public final GridView photomap;

  @NonNull
  public final TextView tQuest;

  @NonNull
  public final ImageView theReturn;

  private ActivityQuestionUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityQuestionUpdate, @NonNull Button btUpdate,
      @NonNull EditText eQuestion, @NonNull TextView f, @NonNull GridView photomap,
      @NonNull TextView tQuest, @NonNull ImageView theReturn) {
    this.rootView = rootView;
    this.activityQuestionUpdate = activityQuestionUpdate;
    this.btUpdate = btUpdate;
    this.eQuestion = eQuestion;
    this.f = f;
    this.photomap = photomap;
    this.tQuest = tQuest;
    this.theReturn = theReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is added only once, by addView, and only when
    // requested. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_question_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Casting before the lookups means a root of another type fails with ClassCastException
      // before any ID is checked.
      LinearLayout activityQuestionUpdate = (LinearLayout) rootView;

      id = R.id.bt_update;
      Button btUpdate = rootView.findViewById(id);
      if (btUpdate == null) {
        break missingId;
      }

      // id is reassigned ahead of each lookup, so after a break it names the first view not found.
      // For example, if bt_update was found but e_question was not, id is R.id.e_question.
      id = R.id.e_question;
      EditText eQuestion = rootView.findViewById(id);
      if (eQuestion == null) {
        break missingId;
      }

      id = R.id.f;
      TextView f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      id = R.id.photomap;
      GridView photomap = rootView.findViewById(id);
      if (photomap == null) {
        break missingId;
      }

      id = R.id.t_quest;
      TextView tQuest = rootView.findViewById(id);
      if (tQuest == null) {
        break missingId;
      }

      id = R.id.the_return;
      ImageView theReturn = rootView.findViewById(id);
      if (theReturn == null) {
        break missingId;
      }

      return new ActivityQuestionUpdateBinding((LinearLayout) rootView, activityQuestionUpdate,
          btUpdate, eQuestion, f, photomap, tQuest, theReturn);
    }
    // The ID is turned into a name of the form package:id/e_question, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
