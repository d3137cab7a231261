/*
 * Holds typed references into the activity_breathing layout: an app bar, a toolbar, and seven
 * pairs of TextViews named biTypeNI and biTypeNT for N from 1 to 7. inflate builds the view tree
 * and passes it to bind. bind looks up all sixteen children under the CoordinatorLayout root in a
 * fixed order and builds the binding only when every one is present. The first lookup that comes
 * back empty stops the search, and its resource name is reported in a NullPointerException.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import taltelin.mback.R;

/**
 * Instances come only from bind, since the constructor is private; each public field then points
 * at a view inside the tree returned by getRoot.
 */
public final class ActivityBreathingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout abAppBar;

  @NonNull
  public final Toolbar abToolbar;

  /**
   * All fourteen biType fields share the TextView type, and no array or list of them is kept, so
   * code that addresses them by number must pick each field by name.
   */
  @NonNull
  public final TextView biType1I;

  @NonNull
  public final TextView biType1T;

  @NonNull
  public final TextView biType2I;

  @NonNull
  public final TextView biType2T;

  @NonNull
  public final TextView biType3I;

  @NonNull
  public final TextView biType3T;

  @NonNull
  public final TextView biType4I;

  @NonNull
  public final TextView biType4T;

  @NonNull
  public final TextView biType5I;

  @NonNull
  public final TextView biType5T;

  @NonNull
  public final TextView biType6I;

  @NonNull
  public final TextView biType6T;

  @NonNull
  public final TextView biType7I;

  @NonNull
  public final TextView biType7T;

  private ActivityBreathingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout abAppBar, @NonNull Toolbar abToolbar, @NonNull TextView biType1I,
      @NonNull TextView biType1T, @NonNull TextView biType2I, @NonNull TextView biType2T,
      @NonNull TextView biType3I, @NonNull TextView biType3T, @NonNull TextView biType4I,
      @NonNull TextView biType4T, @NonNull TextView biType5I, @NonNull TextView biType5T,
      @NonNull TextView biType6I, @NonNull TextView biType6T, @NonNull TextView biType7I,
      @NonNull TextView biType7T) {
    this.rootView = rootView;
    this.abAppBar = abAppBar;
    this.abToolbar = abToolbar;
    this.biType1I = biType1I;
    this.biType1T = biType1T;
    this.biType2I = biType2I;
    this.biType2T = biType2T;
    this.biType3I = biType3I;
    this.biType3T = biType3T;
    this.biType4I = biType4I;
    this.biType4T = biType4T;
    this.biType5I = biType5I;
    this.biType5T = biType5T;
    this.biType6I = biType6I;
    this.biType6T = biType6T;
    this.biType7I = biType7I;
    this.biType7T = biType7T;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBreathingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root's layout_ attributes, and the returned
    // view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreathingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below rather than by the inflater, so a
    // caller that asks to attach must also pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_breathing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBreathingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its resource id in id first, and a break from any null check skips the
    // constructor with id naming the absent view. For example, if biType1I through biType3T are
    // present but biType4I is missing, the exception names biType4I and the later lookups never
    // run.
    missingId: {
      id = R.id.abAppBar;
      AppBarLayout abAppBar = ViewBindings.findChildViewById(rootView, id);
      if (abAppBar == null) {
        break missingId;
      }

      id = R.id.abToolbar;
      Toolbar abToolbar = ViewBindings.findChildViewById(rootView, id);
      if (abToolbar == null) {
        break missingId;
      }

      // The local's type adds a cast, so a view with this id that is not a TextView raises
      // ClassCastException instead of the missing-view error.
      id = R.id.biType1I;
      TextView biType1I = ViewBindings.findChildViewById(rootView, id);
      if (biType1I == null) {
        break missingId;
      }

      id = R.id.biType1T;
      TextView biType1T = ViewBindings.findChildViewById(rootView, id);
      if (biType1T == null) {
        break missingId;
      }

      id = R.id.biType2I;
      TextView biType2I = ViewBindings.findChildViewById(rootView, id);
      if (biType2I == null) {
        break missingId;
      }

      id = R.id.biType2T;
      TextView biType2T = ViewBindings.findChildViewById(rootView, id);
      if (biType2T == null) {
        break missingId;
      }

      id = R.id.biType3I;
      TextView biType3I = ViewBindings.findChildViewById(rootView, id);
      if (biType3I == null) {
        break missingId;
      }

      id = R.id.biType3T;
      TextView biType3T = ViewBindings.findChildViewById(rootView, id);
      if (biType3T == null) {
        break missingId;
      }

      id = R.id.biType4I;
      TextView biType4I = ViewBindings.findChildViewById(rootView, id);
      if (biType4I == null) {
        break missingId;
      }

      id = R.id.biType4T;
      TextView biType4T = ViewBindings.findChildViewById(rootView, id);
      if (biType4T == null) {
        break missingId;
      }

      id = R.id.biType5I;
      TextView biType5I = ViewBindings.findChildViewById(rootView, id);
      if (biType5I == null) {
        break missingId;
      }

      id = R.id.biType5T;
      TextView biType5T = ViewBindings.findChildViewById(rootView, id);
      if (biType5T == null) {
        break missingId;
      }

      id = R.id.biType6I;
      TextView biType6I = ViewBindings.findChildViewById(rootView, id);
      if (biType6I == null) {
        break missingId;
      }

      id = R.id.biType6T;
      TextView biType6T = ViewBindings.findChildViewById(rootView, id);
      if (biType6T == null) {
        break missingId;
      }

      id = R.id.biType7I;
      TextView biType7I = ViewBindings.findChildViewById(rootView, id);
      if (biType7I == null) {
        break missingId;
      }

      id = R.id.biType7T;
      TextView biType7T = ViewBindings.findChildViewById(rootView, id);
      if (biType7T == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a CoordinatorLayout, which getRoot then
      // returns without a further cast.
      return new ActivityBreathingBinding((CoordinatorLayout) rootView, abAppBar, abToolbar,
          biType1I, biType1T, biType2I, biType2T, biType3I, biType3T, biType4I, biType4T, biType5I,
          biType5T, biType6I, biType6T, biType7I, biType7T);
    }
    // getResourceName turns the numeric id into its package:type/entry name, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
