/*
 * Wraps the fragment_exercises_list layout, holding a FrameLayout root, a RecyclerView faRV and a
 * Button faStart. The inflate overloads create the view tree and then defer to bind. bind is the
 * only place instances are made, and it either finds both children or throws.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mback.R;

public final class FragmentExercisesListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView faRV;

  @NonNull
  public final Button faStart;

  private FragmentExercisesListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView faRV, @NonNull Button faStart) {
    this.rootView = rootView;
    this.faRV = faRV;
    this.faStart = faStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExercisesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExercisesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; adding the root to it happens in the next step
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_exercises_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExercisesListBinding bind(@NonNull View rootView) {
    // A missing faRV stops the block before faStart is searched, so at most one id ever reaches
    // the error message.
    int id;
    missingId: {
      id = R.id.faRV;
      RecyclerView faRV = ViewBindings.findChildViewById(rootView, id);
      if (faRV == null) {
        break missingId;
      }

      id = R.id.faStart;
      Button faStart = ViewBindings.findChildViewById(rootView, id);
      if (faStart == null) {
        break missingId;
      }

      return new FragmentExercisesListBinding((FrameLayout) rootView, faRV, faStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
