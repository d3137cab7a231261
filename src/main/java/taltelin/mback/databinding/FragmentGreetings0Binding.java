/*
 * Wraps the fragment_greetings0 layout, pairing its ConstraintLayout root with the ViewPager2
 * fg0VP. inflate builds the tree and calls bind, which looks up the pager and either constructs
 * the binding or throws a NullPointerException naming the id.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import taltelin.mback.R;

/**
 * Binding for R.layout.fragment_greetings0, written by hand like the generated ones.
 */
public final class FragmentGreetings0Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 fg0VP;

  private FragmentGreetings0Binding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 fg0VP) {
    this.rootView = rootView;
    this.fg0VP = fg0VP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGreetings0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGreetings0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent supplying layout params; with attachToParent true, a null
    // parent would fail at addView.
    View root = inflater.inflate(R.layout.fragment_greetings0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGreetings0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fg0VP;
      // A view with this id but of another type fails the implicit cast to ViewPager2 with a
      // ClassCastException instead of reaching the missing-view path.
      ViewPager2 fg0VP = ViewBindings.findChildViewById(rootView, id);
      if (fg0VP == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new FragmentGreetings0Binding((ConstraintLayout) rootView, fg0VP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
