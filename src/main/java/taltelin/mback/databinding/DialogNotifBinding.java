/*
 * Gives typed access to the fifteen child views of the dialog_notif layout, whose root must be a
 * LinearLayout. Either inflate overload creates the root and passes it to bind. bind resolves each
 * child id in declaration order, dnDelete through lldof7, and builds the instance only when all of
 * them exist. The first absent id ends the bind with a NullPointerException naming that id, so
 * every public field of a returned binding is non-null.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mback.R;

/**
 * Binding for R.layout.dialog_notif, written by hand like the generated ones.
 */
public final class DialogNotifBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, so callers need no cast to use it as one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dnDelete;

  @NonNull
  public final EditText dnName;

  @NonNull
  public final Button dnSet;

  /**
   * Stored as a separate field from dnT2. The binding links neither radio button to the other, and
   * it does not set whether either one is checked.
   */
  @NonNull
  public final RadioButton dnT1;

  @NonNull
  public final RadioButton dnT2;

  @NonNull
  public final LinearLayout dnT2LL;

  @NonNull
  public final TextView dnTime;

  @NonNull
  public final TextView dnTitle;

  /**
   * lldof1 to lldof7 are seven separate TextView fields with no array or list joining them, so
   * code that treats them as a group must name each one.
   */
  @NonNull
  public final TextView lldof1;

  @NonNull
  public final TextView lldof2;

  @NonNull
  public final TextView lldof3;

  @NonNull
  public final TextView lldof4;

  @NonNull
  public final TextView lldof5;

  @NonNull
  public final TextView lldof6;

  @NonNull
  public final TextView lldof7;

  /**
   * Parameter order must match both the field order and the argument list in bind. The seven lldof
   * parameters share one type, so a swap among them compiles and silently binds the wrong view.
   */
  private DialogNotifBinding(@NonNull LinearLayout rootView, @NonNull Button dnDelete, @NonNull EditText dnName, @NonNull Button dnSet, @NonNull RadioButton dnT1, @NonNull RadioButton dnT2, @NonNull LinearLayout dnT2LL, @NonNull TextView dnTime, @NonNull TextView dnTitle, @NonNull TextView lldof1, @NonNull TextView lldof2, @NonNull TextView lldof3, @NonNull TextView lldof4, @NonNull TextView lldof5, @NonNull TextView lldof6, @NonNull TextView lldof7) {
    this.rootView = rootView;
    this.dnDelete = dnDelete;
    this.dnName = dnName;
    this.dnSet = dnSet;
    this.dnT1 = dnT1;
    this.dnT2 = dnT2;
    this.dnT2LL = dnT2LL;
    this.dnTime = dnTime;
    this.dnTitle = dnTitle;
    this.lldof1 = lldof1;
    this.lldof2 = lldof2;
    this.lldof3 = lldof3;
    this.lldof4 = lldof4;
    this.lldof5 = lldof5;
    this.lldof6 = lldof6;
    this.lldof7 = lldof7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the dialog layout's root rather than parent. A
    // non-null parent only provides layout params of its type. Passing attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_notif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotifBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores its id before the lookup and leaves the block on null. Example: with the
    // first eight views present and lldof1 absent, id is R.id.lldof1 when the block ends, and the
    // message names that resource.
    missingId: {
      id = R.id.dnDelete;
      Button dnDelete = ViewBindings.findChildViewById(rootView, id);
      if (dnDelete == null) {
        break missingId;
      }

      id = R.id.dnName;
      EditText dnName = ViewBindings.findChildViewById(rootView, id);
      if (dnName == null) {
        break missingId;
      }

      id = R.id.dnSet;
      Button dnSet = ViewBindings.findChildViewById(rootView, id);
      if (dnSet == null) {
        break missingId;
      }

      id = R.id.dnT1;
      // The generic lookup casts on assignment, so a view with this id that is not a RadioButton
      // fails with ClassCastException rather than the missing-view error.
      RadioButton dnT1 = ViewBindings.findChildViewById(rootView, id);
      if (dnT1 == null) {
        break missingId;
      }

      id = R.id.dnT2;
      RadioButton dnT2 = ViewBindings.findChildViewById(rootView, id);
      if (dnT2 == null) {
        break missingId;
      }

      id = R.id.dnT2LL;
      LinearLayout dnT2LL = ViewBindings.findChildViewById(rootView, id);
      if (dnT2LL == null) {
        break missingId;
      }

      id = R.id.dnTime;
      TextView dnTime = ViewBindings.findChildViewById(rootView, id);
      if (dnTime == null) {
        break missingId;
      }

      id = R.id.dnTitle;
      TextView dnTitle = ViewBindings.findChildViewById(rootView, id);
      if (dnTitle == null) {
        break missingId;
      }

      id = R.id.lldof1;
      TextView lldof1 = ViewBindings.findChildViewById(rootView, id);
      if (lldof1 == null) {
        break missingId;
      }

      id = R.id.lldof2;
      TextView lldof2 = ViewBindings.findChildViewById(rootView, id);
      if (lldof2 == null) {
        break missingId;
      }

      id = R.id.lldof3;
      TextView lldof3 = ViewBindings.findChildViewById(rootView, id);
      if (lldof3 == null) {
        break missingId;
      }

      id = R.id.lldof4;
      TextView lldof4 = ViewBindings.findChildViewById(rootView, id);
      if (lldof4 == null) {
        break missingId;
      }

      id = R.id.lldof5;
      TextView lldof5 = ViewBindings.findChildViewById(rootView, id);
      if (lldof5 == null) {
        break missingId;
      }

      id = R.id.lldof6;
      TextView lldof6 = ViewBindings.findChildViewById(rootView, id);
      if (lldof6 == null) {
        break missingId;
      }

      id = R.id.lldof7;
      TextView lldof7 = ViewBindings.findChildViewById(rootView, id);
      if (lldof7 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root cast happens here last, so a
      // root of another class fails with ClassCastException after every child was found.
      return new DialogNotifBinding((LinearLayout) rootView, dnDelete, dnName, dnSet, dnT1, dnT2, dnT2LL, dnTime, dnTitle, lldof1, lldof2, lldof3, lldof4, lldof5, lldof6, lldof7);
    }
    // Turns the failing numeric id into its package:type/entry name. Only the first missing id is
    // reported, even if others are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
