/*
 * Binds the dialog_workouts_week layout: a number text, minus and plus image views and a save
 * button under a LinearLayout root. inflate inflates the layout and passes it to bind. bind looks
 * the four views up by id and builds the instance only when all are found; otherwise it throws
 * with the resource name of the first missing id.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mback.R;

/**
 * Binding for R.layout.dialog_workouts_week.
 */
public final class DialogWorkoutsWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dwwMinus;

  /**
   * Held as a TextView; this class neither reads nor writes its text.
   */
  @NonNull
  public final TextView dwwNumber;

  @NonNull
  public final ImageView dwwPlus;

  @NonNull
  public final Button dwwSave;

  private DialogWorkoutsWeekBinding(@NonNull LinearLayout rootView, @NonNull ImageView dwwMinus, @NonNull TextView dwwNumber, @NonNull ImageView dwwPlus, @NonNull Button dwwSave) {
    this.rootView = rootView;
    this.dwwMinus = dwwMinus;
    this.dwwNumber = dwwNumber;
    this.dwwPlus = dwwPlus;
    this.dwwSave = dwwSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkoutsWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters during inflation, but the inflater never attaches.
   * attachToParent true adds the root with addView and needs a non-null parent.
   */
  @NonNull
  public static DialogWorkoutsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_workouts_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkoutsWeekBinding bind(@NonNull View rootView) {
    // Lookups run dwwMinus, dwwNumber, dwwPlus, dwwSave. id always holds the current one, so a
    // break leaves it naming the first view not found.
    int id;
    missingId: {
      id = R.id.dwwMinus;
      ImageView dwwMinus = ViewBindings.findChildViewById(rootView, id);
      if (dwwMinus == null) {
        break missingId;
      }

      id = R.id.dwwNumber;
      TextView dwwNumber = ViewBindings.findChildViewById(rootView, id);
      if (dwwNumber == null) {
        break missingId;
      }

      id = R.id.dwwPlus;
      ImageView dwwPlus = ViewBindings.findChildViewById(rootView, id);
      if (dwwPlus == null) {
        break missingId;
      }

      id = R.id.dwwSave;
      Button dwwSave = ViewBindings.findChildViewById(rootView, id);
      if (dwwSave == null) {
        break missingId;
      }

      // All four lookups succeeded by this point; the root cast expects a LinearLayout.
      return new DialogWorkoutsWeekBinding((LinearLayout) rootView, dwwMinus, dwwNumber, dwwPlus, dwwSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
