/*
 * Wraps the dialog_units layout, three text views under a LinearLayout root, in an object whose
 * fields give direct access to them. Instances come only from bind, called either directly on an
 * inflated tree or through inflate, which inflates the layout first.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mback.R;

/**
 * Binding for dialog_units. Every public field is non-null after bind returns, because a missing view
 * throws instead.
 */
public final class DialogUnitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogUnits1;

  @NonNull
  public final TextView dialogUnits2;

  /**
   * bind looks this view up by R.id.prefUnitsCancel, last of the three. It is reported as missing
   * only when both dialogUnits views were found.
   */
  @NonNull
  public final TextView prefUnitsCancel;

  private DialogUnitsBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogUnits1, @NonNull TextView dialogUnits2, @NonNull TextView prefUnitsCancel) {
    this.rootView = rootView;
    this.dialogUnits1 = dialogUnits1;
    this.dialogUnits2 = dialogUnits2;
    this.prefUnitsCancel = prefUnitsCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while telling the inflater not to attach keeps attaching in this method.
   * addView runs only for attachToParent true, and then parent must not be null.
   */
  @NonNull
  public static DialogUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_units, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnitsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from the labeled block skips the constructor and leaves id at the failed lookup.
    // For example, with dialogUnits2 missing, the message names dialogUnits2.
    missingId: {
      id = R.id.dialogUnits1;
      TextView dialogUnits1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogUnits1 == null) {
        break missingId;
      }

      id = R.id.dialogUnits2;
      TextView dialogUnits2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogUnits2 == null) {
        break missingId;
      }

      id = R.id.prefUnitsCancel;
      TextView prefUnitsCancel = ViewBindings.findChildViewById(rootView, id);
      if (prefUnitsCancel == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type throws ClassCastException here.
      return new DialogUnitsBinding((LinearLayout) rootView, dialogUnits1, dialogUnits2, prefUnitsCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
