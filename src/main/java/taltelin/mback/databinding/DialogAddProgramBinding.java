/*
 * Gives typed access to the three child views of the dialog_add_program layout, whose root must be
 * a LinearLayout. inflate creates the root and bind checks the ids dapeDelete, dapeok and dapet1
 * in that order. The first one missing stops the bind with a NullPointerException naming it.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mback.R;

public final class DialogAddProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dapeDelete;

  @NonNull
  public final TextView dapeok;

  @NonNull
  public final EditText dapet1;

  private DialogAddProgramBinding(@NonNull LinearLayout rootView, @NonNull TextView dapeDelete, @NonNull TextView dapeok, @NonNull EditText dapet1) {
    this.rootView = rootView;
    this.dapeDelete = dapeDelete;
    this.dapeok = dapeok;
    this.dapet1 = dapet1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout's own root. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_add_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddProgramBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before its lookup. Example: if dapeDelete is found but dapeok is
    // not, id is R.id.dapeok when the block is left.
    missingId: {
      id = R.id.dapeDelete;
      TextView dapeDelete = ViewBindings.findChildViewById(rootView, id);
      if (dapeDelete == null) {
        break missingId;
      }

      id = R.id.dapeok;
      TextView dapeok = ViewBindings.findChildViewById(rootView, id);
      if (dapeok == null) {
        break missingId;
      }

      id = R.id.dapet1;
      EditText dapet1 = ViewBindings.findChildViewById(rootView, id);
      if (dapet1 == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed, so a root of another
      // class fails here with ClassCastException.
      return new DialogAddProgramBinding((LinearLayout) rootView, dapeDelete, dapeok, dapet1);
    }
    // Reached only after a break, with id still naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
