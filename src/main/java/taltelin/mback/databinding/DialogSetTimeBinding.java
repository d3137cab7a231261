/*
 * Holds references to the views of the dialog_set_time layout: a comment text, a time text, minus
 * and plus image views, an OK button and two radio buttons. inflate inflates the layout into a
 * LinearLayout root and calls bind. bind searches the seven ids in a fixed order and either
 * returns a full instance or throws with the name of the first id it could not find. Callers that
 * already have an inflated tree can call bind directly and skip inflation.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mback.R;

/**
 * Binding for R.layout.dialog_set_time.
 */
public final class DialogSetTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogSetTimeComment;

  @NonNull
  public final ImageView dialogSetTimeMinus;

  @NonNull
  public final Button dialogSetTimeOk;

  @NonNull
  public final ImageView dialogSetTimePlus;

  @NonNull
  public final TextView dialogSetTimeTime;

  /**
   * This class does not group dstType1 and dstType2 in any way; it only holds references to both
   * radio buttons.
   */
  @NonNull
  public final RadioButton dstType1;

  @NonNull
  public final RadioButton dstType2;

  private DialogSetTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogSetTimeComment, @NonNull ImageView dialogSetTimeMinus, @NonNull Button dialogSetTimeOk, @NonNull ImageView dialogSetTimePlus, @NonNull TextView dialogSetTimeTime, @NonNull RadioButton dstType1, @NonNull RadioButton dstType2) {
    this.rootView = rootView;
    this.dialogSetTimeComment = dialogSetTimeComment;
    this.dialogSetTimeMinus = dialogSetTimeMinus;
    this.dialogSetTimeOk = dialogSetTimeOk;
    this.dialogSetTimePlus = dialogSetTimePlus;
    this.dialogSetTimeTime = dialogSetTimeTime;
    this.dstType1 = dstType1;
    this.dstType2 = dstType2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false for attaching every time. When the caller passes true, the root is
   * added by addView afterwards, which needs a non-null parent.
   */
  @NonNull
  public static DialogSetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_set_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetTimeBinding bind(@NonNull View rootView) {
    // id is written before every lookup, so after a break it still names the first missing view.
    // For example, if dialogSetTimeOk is absent, the lookups for dialogSetTimePlus,
    // dialogSetTimeTime, dstType1 and dstType2 never run.
    int id;
    missingId: {
      id = R.id.dialogSetTimeComment;
      TextView dialogSetTimeComment = ViewBindings.findChildViewById(rootView, id);
      if (dialogSetTimeComment == null) {
        break missingId;
      }

      id = R.id.dialogSetTimeMinus;
      ImageView dialogSetTimeMinus = ViewBindings.findChildViewById(rootView, id);
      if (dialogSetTimeMinus == null) {
        break missingId;
      }

      id = R.id.dialogSetTimeOk;
      Button dialogSetTimeOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogSetTimeOk == null) {
        break missingId;
      }

      id = R.id.dialogSetTimePlus;
      ImageView dialogSetTimePlus = ViewBindings.findChildViewById(rootView, id);
      if (dialogSetTimePlus == null) {
        break missingId;
      }

      id = R.id.dialogSetTimeTime;
      TextView dialogSetTimeTime = ViewBindings.findChildViewById(rootView, id);
      if (dialogSetTimeTime == null) {
        break missingId;
      }

      id = R.id.dstType1;
      RadioButton dstType1 = ViewBindings.findChildViewById(rootView, id);
      if (dstType1 == null) {
        break missingId;
      }

      id = R.id.dstType2;
      RadioButton dstType2 = ViewBindings.findChildViewById(rootView, id);
      if (dstType2 == null) {
        break missingId;
      }

      return new DialogSetTimeBinding((LinearLayout) rootView, dialogSetTimeComment, dialogSetTimeMinus, dialogSetTimeOk, dialogSetTimePlus, dialogSetTimeTime, dstType1, dstType2);
    }
    // The message carries the full resource name, not the integer id, of the one view that stopped
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
