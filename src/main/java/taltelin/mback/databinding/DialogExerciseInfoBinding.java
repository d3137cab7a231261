/*
 * Binds the dialog_exercise_info layout, whose root is a ScrollView, so code can reach its eight
 * required children as typed fields. The inflate overloads create the view tree and pass its root
 * to bind. bind searches for each child by id in a fixed order and builds the binding only when
 * every search succeeds. A missing child stops the search and is reported as a
 * NullPointerException carrying that child's resource name.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mback.R;

public final class DialogExerciseInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView deiBreath;

  /**
   * An ImageView among text views; bind requires it just as strictly as the others.
   */
  @NonNull
  public final ImageView deiBreathLock;

  @NonNull
  public final TextView deiBreathT;

  @NonNull
  public final TextView deiMuscles;

  @NonNull
  public final TextView deiMusclesT;

  /**
   * Typed as Button, so the view under this id must be a Button or a subclass, or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final Button deiOk;

  @NonNull
  public final TextView deiText;

  @NonNull
  public final TextView deiTitle;

  /**
   * Only called from bind with all eight views already found, so none of the fields can be null.
   */
  private DialogExerciseInfoBinding(@NonNull ScrollView rootView, @NonNull TextView deiBreath,
      @NonNull ImageView deiBreathLock, @NonNull TextView deiBreathT, @NonNull TextView deiMuscles,
      @NonNull TextView deiMusclesT, @NonNull Button deiOk, @NonNull TextView deiText,
      @NonNull TextView deiTitle) {
    this.rootView = rootView;
    this.deiBreath = deiBreath;
    this.deiBreathLock = deiBreathLock;
    this.deiBreathT = deiBreathT;
    this.deiMuscles = deiMuscles;
    this.deiMusclesT = deiMusclesT;
    this.deiOk = deiOk;
    this.deiText = deiText;
    this.deiTitle = deiTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExerciseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExerciseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exercise_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before any lookup
      // is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExerciseInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is deiBreath, deiBreathLock, deiBreathT, deiMuscles, deiMusclesT, deiOk, deiText,
    // deiTitle. For example, without deiOk the sixth lookup breaks out, id names deiOk, and the
    // last two are skipped.
    missingId: {
      id = R.id.deiBreath;
      TextView deiBreath = ViewBindings.findChildViewById(rootView, id);
      if (deiBreath == null) {
        break missingId;
      }

      id = R.id.deiBreathLock;
      ImageView deiBreathLock = ViewBindings.findChildViewById(rootView, id);
      if (deiBreathLock == null) {
        break missingId;
      }

      id = R.id.deiBreathT;
      TextView deiBreathT = ViewBindings.findChildViewById(rootView, id);
      if (deiBreathT == null) {
        break missingId;
      }

      id = R.id.deiMuscles;
      TextView deiMuscles = ViewBindings.findChildViewById(rootView, id);
      if (deiMuscles == null) {
        break missingId;
      }

      id = R.id.deiMusclesT;
      TextView deiMusclesT = ViewBindings.findChildViewById(rootView, id);
      if (deiMusclesT == null) {
        break missingId;
      }

      id = R.id.deiOk;
      Button deiOk = ViewBindings.findChildViewById(rootView, id);
      if (deiOk == null) {
        break missingId;
      }

      id = R.id.deiText;
      TextView deiText = ViewBindings.findChildViewById(rootView, id);
      if (deiText == null) {
        break missingId;
      }

      id = R.id.deiTitle;
      TextView deiTitle = ViewBindings.findChildViewById(rootView, id);
      if (deiTitle == null) {
        break missingId;
      }

      // Casting the root to ScrollView throws ClassCastException if bind receives a different root
      // type.
      return new DialogExerciseInfoBinding((ScrollView) rootView, deiBreath, deiBreathLock,
          deiBreathT, deiMuscles, deiMusclesT, deiOk, deiText, deiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name, e.g. "taltelin.mback:id/deiOk" when
    // that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
