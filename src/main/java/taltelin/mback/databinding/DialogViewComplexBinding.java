/*
 * Binds the dialog_view_complex layout, a ConstraintLayout root with four required children, into
 * typed fields. inflate creates the tree and hands its root to bind, which searches for each child
 * by id and throws a NullPointerException naming the first one missing.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mback.R;

public final class DialogViewComplexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its prefix is dcp while the other children use dvc, so code must use R.id.dcpClose exactly as
   * spelled.
   */
  @NonNull
  public final ImageView dcpClose;

  @NonNull
  public final TextView dvcDescription;

  @NonNull
  public final TextView dvcName;

  /**
   * A Button, whereas dcpClose is an ImageView; each field's type must match the view the layout
   * declares under that id.
   */
  @NonNull
  public final Button dvcOk;

  private DialogViewComplexBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dcpClose,
      @NonNull TextView dvcDescription, @NonNull TextView dvcName, @NonNull Button dvcOk) {
    this.rootView = rootView;
    this.dcpClose = dcpClose;
    this.dvcDescription = dvcDescription;
    this.dvcName = dvcName;
    this.dvcOk = dvcOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewComplexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewComplexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_view_complex, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewComplexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // dcpClose is searched first and dvcOk last, so if both are missing the exception names
    // dcpClose.
    missingId: {
      id = R.id.dcpClose;
      ImageView dcpClose = ViewBindings.findChildViewById(rootView, id);
      if (dcpClose == null) {
        break missingId;
      }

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

      // Casting fails with ClassCastException if the root given to bind is not a ConstraintLayout.
      return new DialogViewComplexBinding((ConstraintLayout) rootView, dcpClose, dvcDescription,
          dvcName, dvcOk);
    }
    // The message names the view by its resource name, e.g. "taltelin.mback:id/dvcOk".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
