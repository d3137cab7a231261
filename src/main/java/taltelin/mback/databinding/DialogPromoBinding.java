/*
 * Wraps the dialog_promo layout, an edit field and a button, in final public fields that are set
 * once bind has found both under the root. The single-argument inflate passes a null parent and
 * does not attach. The three-argument form inflates and can add the root to the parent, and both
 * forms hand the tree to bind.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mback.R;

/**
 * Binding for R.layout.dialog_promo, written by hand like the generated ones.
 */
public final class DialogPromoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText dpCode;

  @NonNull
  public final Button dpContinue;

  private DialogPromoBinding(@NonNull LinearLayout rootView, @NonNull EditText dpCode, @NonNull Button dpContinue) {
    this.rootView = rootView;
    this.dpCode = dpCode;
    this.dpContinue = dpContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, even when the caller asked to attach, because
    // the root is added by addView below. The parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromoBinding bind(@NonNull View rootView) {
    // Lookups run dpCode, then dpContinue. The first null breaks out with id still set to that
    // view, so only one missing view is ever reported.
    int id;
    missingId: {
      id = R.id.dpCode;
      EditText dpCode = ViewBindings.findChildViewById(rootView, id);
      if (dpCode == null) {
        break missingId;
      }

      id = R.id.dpContinue;
      Button dpContinue = ViewBindings.findChildViewById(rootView, id);
      if (dpContinue == null) {
        break missingId;
      }

      return new DialogPromoBinding((LinearLayout) rootView, dpCode, dpContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
