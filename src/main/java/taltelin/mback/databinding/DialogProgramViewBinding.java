/*
 * Holds typed references to the two text views and the button of the dialog_program_view layout.
 * An instance comes either from inflating that layout or from binding a tree that is already
 * inflated. Both inflate overloads end in bind, which looks up each view by id and builds the
 * instance only when all three are found. The fields are final, so one instance always refers to
 * the same views.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mback.R;

public final class DialogProgramViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dvcDescription;

  @NonNull
  public final TextView dvcName;

  @NonNull
  public final Button dvcOk;

  private DialogProgramViewBinding(@NonNull LinearLayout rootView, @NonNull TextView dvcDescription, @NonNull TextView dvcName, @NonNull Button dvcOk) {
    this.rootView = rootView;
    this.dvcDescription = dvcDescription;
    this.dvcName = dvcName;
    this.dvcOk = dvcOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgramViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater so the root picks up layout parameters from it, but the
   * inflater is told not to attach. Attaching is done by addView instead, so attachToParent true
   * needs a non-null parent.
   */
  @NonNull
  public static DialogProgramViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_program_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgramViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id of the first view that
    // was not found. For example, with dvcDescription missing the exception names that id, and the
    // later two lookups never run.
    missingId: {
      id = R.id.dvcDescription;
      TextView dvcDescription = ViewBindings.findChildViewById(rootView, id);
      if (dvcDescription == null) {
        break missingId;
      }

      id = R.id.dvcName;
      TextView dvcName = ViewBindings.findChildViewById(rootView, id);
      if (dvcName == null) {
        break missingId;
      }

      id = R.id.dvcOk;
      Button dvcOk = ViewBindings.findChildViewById(rootView, id);
      if (dvcOk == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogProgramViewBinding((LinearLayout) rootView, dvcDescription, dvcName, dvcOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
