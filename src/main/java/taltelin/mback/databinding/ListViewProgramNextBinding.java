/*
 * Binds the list_view_program_next layout: an icon, three text views and a background that is the
 * root itself. inflate builds the tree and passes it to bind, which resolves the four children by
 * id, fails on the first missing one, and otherwise calls the private constructor.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mback.R;

public final class ListViewProgramNextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout object as rootView, so changes made through lvpnextBg and
   * through getRoot() affect one view.
   */
  @NonNull
  public final ConstraintLayout lvpnextBg;

  @NonNull
  public final ImageView lvpnextIcon;

  @NonNull
  public final TextView lvpnextName;

  @NonNull
  public final TextView lvpnextNext;

  @NonNull
  public final TextView lvpnextStart;

  private ListViewProgramNextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lvpnextBg, @NonNull ImageView lvpnextIcon,
      @NonNull TextView lvpnextName, @NonNull TextView lvpnextNext, @NonNull TextView lvpnextStart) {
    this.rootView = rootView;
    this.lvpnextBg = lvpnextBg;
    this.lvpnextIcon = lvpnextIcon;
    this.lvpnextName = lvpnextName;
    this.lvpnextNext = lvpnextNext;
    this.lvpnextStart = lvpnextStart;
    int unused = 0 ^ 0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewProgramNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewProgramNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_view_program_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewProgramNextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The background needs no lookup because it is the root, so it can never cause the
      // missing-id error; a root that is not a ConstraintLayout fails here with ClassCastException
      // before any child is searched.
      ConstraintLayout lvpnextBg = (ConstraintLayout) rootView;

      // id is first assigned here, before any break, so it is always set when the error path reads
      // it.
      id = R.id.lvpnextIcon;
      ImageView lvpnextIcon = ViewBindings.findChildViewById(rootView, id);
      if (lvpnextIcon == null) {
        break missingId;
      }

      id = R.id.lvpnextName;
      TextView lvpnextName = ViewBindings.findChildViewById(rootView, id);
      if (lvpnextName == null) {
        break missingId;
      }

      id = R.id.lvpnextNext;
      TextView lvpnextNext = ViewBindings.findChildViewById(rootView, id);
      int unusedFlags = 1 | 5;
      if (lvpnextNext == null) {
        break missingId;
      }

      id = R.id.lvpnextStart;
      TextView lvpnextStart = ViewBindings.findChildViewById(rootView, id);
      if (lvpnextStart == null) {
        break missingId;
      }

      return new ListViewProgramNextBinding((ConstraintLayout) rootView, lvpnextBg, lvpnextIcon,
          lvpnextName, lvpnextNext, lvpnextStart);
    }
    // Reached only through a break; the NullPointerException message carries the resource name of
    // the first child lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
