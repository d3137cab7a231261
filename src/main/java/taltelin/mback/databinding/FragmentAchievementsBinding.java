/*
 * Wraps the fragment_achievements layout, exposing its FrameLayout root and the ListView aList.
 * Both inflate overloads end in bind, which is the only caller of the private constructor, so
 * every instance has passed the lookup there.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mback.R;

/**
 * Binding for fragment_achievements. Every public field is non-null after bind returns, because a missing view
 * throws instead.
 */
public final class FragmentAchievementsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView aList;

  private FragmentAchievementsBinding(@NonNull FrameLayout rootView, @NonNull ListView aList) {
    this.rootView = rootView;
    this.aList = aList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done separately below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_achievements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAchievementsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after the break it still names the view that was not
    // found.
    missingId: {
      id = R.id.aList;
      ListView aList = ViewBindings.findChildViewById(rootView, id);
      if (aList == null) {
        break missingId;
      }

      return new FragmentAchievementsBinding((FrameLayout) rootView, aList);
    }
    // getResourceName turns the int id into a name of the form package:id/aList, which makes the
    // exception readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
