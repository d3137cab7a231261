/*
 * Binds the fragment_home2 tree, a FrameLayout root, to its one required child, a RecyclerView.
 * inflate passes the root to bind, which either finds that child or throws NullPointerException
 * naming its ID.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mback.R;

/**
 * Binding for R.layout.fragment_home2, written by hand like the generated ones.
 */
public final class FragmentHome2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fh2RList;

  private FragmentHome2Binding(@NonNull FrameLayout rootView, @NonNull RecyclerView fh2RList) {
    this.rootView = rootView;
    this.fh2RList = fh2RList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and the parent only lends layout params.
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, id can only be R.id.fh2RList when the error path runs.
      id = R.id.fh2RList;
      RecyclerView fh2RList = ViewBindings.findChildViewById(rootView, id);
      if (fh2RList == null) {
        break missingId;
      }

      // A root of any class other than FrameLayout throws ClassCastException here.
      return new FragmentHome2Binding((FrameLayout) rootView, fh2RList);
    }
    // Converts the ID to its resource name so the exception says which ID the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
