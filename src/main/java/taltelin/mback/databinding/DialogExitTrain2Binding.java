/*
 * Binds the dialog_exit_train2 layout, a CardView root with four required children, into typed
 * fields. inflate creates the tree and calls bind, which looks up each child by id in order and
 * throws a NullPointerException naming the first one it cannot find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mback.R;

public final class DialogExitTrain2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A Button, while its sibling detFinish is a TextView; bind enforces these types when it assigns
   * the found views.
   */
  @NonNull
  public final Button detContinue;

  @NonNull
  public final TextView detFinish;

  @NonNull
  public final ImageView detWomen2;

  @NonNull
  public final TextView textView2;

  private DialogExitTrain2Binding(@NonNull CardView rootView, @NonNull Button detContinue,
      @NonNull TextView detFinish, @NonNull ImageView detWomen2, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.detContinue = detContinue;
    this.detFinish = detFinish;
    this.detWomen2 = detWomen2;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitTrain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitTrain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params. Attaching is left to the addView call below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_exit_train2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitTrain2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first id that cannot be found is left in id and named in the exception below, e.g.
    // "taltelin.mback:id/det_women2".
    missingId: {
      id = R.id.detContinue;
      Button detContinue = ViewBindings.findChildViewById(rootView, id);
      if (detContinue == null) {
        break missingId;
      }

      id = R.id.detFinish;
      TextView detFinish = ViewBindings.findChildViewById(rootView, id);
      if (detFinish == null) {
        break missingId;
      }

      // The resource id is det_women2 though the field reads detWomen2, so any reference to this
      // view by id must use the underscored name.
      id = R.id.det_women2;
      ImageView detWomen2 = ViewBindings.findChildViewById(rootView, id);
      if (detWomen2 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Runs only once all four views were found, and throws ClassCastException if the root is not
      // a CardView.
      return new DialogExitTrain2Binding((CardView) rootView, detContinue, detFinish, detWomen2,
          textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
