/*
 * Binds the list_view_program_new layout, holding its icon and text views alongside the
 * ConstraintLayout root. The inflate overloads create the view tree and delegate to bind, which
 * looks up both children and throws if either is absent.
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

public final class ListViewProgramNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lvpnIcon;

  @NonNull
  public final TextView lvpnText;

  private ListViewProgramNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView lvpnIcon, @NonNull TextView lvpnText) {
    this.rootView = rootView;
    this.lvpnIcon = lvpnIcon;
    this.lvpnText = lvpnText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewProgramNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; when attachToParent is true the root is added with addView,
   * which then needs a non-null parent.
   */
  @NonNull
  public static ListViewProgramNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_view_program_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewProgramNewBinding bind(@NonNull View rootView) {
    // The label lets a failed lookup skip to the error path with id still holding the last id
    // tried, so the exception names exactly the view not found; lvpnIcon is checked before
    // lvpnText.
    int id;
    missingId: {
      id = R.id.lvpnIcon;
      ImageView lvpnIcon = ViewBindings.findChildViewById(rootView, id);
      if (lvpnIcon == null) {
        break missingId;
      }

      id = R.id.lvpnText;
      TextView lvpnText = ViewBindings.findChildViewById(rootView, id);
      if (lvpnText == null) {
        break missingId;
      }

      return new ListViewProgramNewBinding((ConstraintLayout) rootView, lvpnIcon, lvpnText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
