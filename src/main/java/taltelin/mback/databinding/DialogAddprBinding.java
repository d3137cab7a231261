/*
 * Binds the four required children of the dialog_addpr layout, whose root is a LinearLayout, into
 * typed fields. inflate builds the view tree, bind finds each child by id in declared order, and
 * the first missing id becomes a NullPointerException that names it.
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

public final class DialogAddprBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dapeDelete;

  @NonNull
  public final TextView dapeTitle;

  @NonNull
  public final TextView dapeok;

  /**
   * The only editable view in this binding; the other three children are TextViews.
   */
  @NonNull
  public final EditText dapet1;

  private DialogAddprBinding(@NonNull LinearLayout rootView, @NonNull TextView dapeDelete,
      @NonNull TextView dapeTitle, @NonNull TextView dapeok, @NonNull EditText dapet1) {
    this.rootView = rootView;
    this.dapeDelete = dapeDelete;
    this.dapeTitle = dapeTitle;
    this.dapeok = dapeok;
    this.dapet1 = dapet1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddprBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, if asked for, is done by the addView
    // call below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_addpr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddprBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run dapeDelete, dapeTitle, dapeok, dapet1. If dapeTitle is absent, id stays
    // R.id.dapeTitle and the last two are never searched.
    missingId: {
      id = R.id.dapeDelete;
      TextView dapeDelete = ViewBindings.findChildViewById(rootView, id);
      if (dapeDelete == null) {
        break missingId;
      }

      id = R.id.dapeTitle;
      TextView dapeTitle = ViewBindings.findChildViewById(rootView, id);
      if (dapeTitle == null) {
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

      // The cast throws ClassCastException when bind is handed a root that is not a LinearLayout.
      return new DialogAddprBinding((LinearLayout) rootView, dapeDelete, dapeTitle, dapeok, dapet1);
    }
    // For example, "taltelin.mback:id/dapeok" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always names a view that was searched for and came back
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
