/*
 * Wraps the fragment_exercise_viewer layout: a ScrollView root and fourteen child views, among
 * them TextViews, ImageViews, a LinearLayout fevTimes and an ExoPlayer PlayerView fevVideo. bind
 * looks the children up one at a time, in the order of the constructor's parameters. It calls the
 * private constructor only once all fourteen are found. Both inflate overloads route through bind,
 * so a caller holding any instance can use every public field without null checks.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import taltelin.mback.R;

public final class FragmentExerciseViewerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView aBreath;

  @NonNull
  public final TextView aDescr;

  @NonNull
  public final ImageView aHard;

  @NonNull
  public final TextView aMuscles;

  @NonNull
  public final TextView aMusclesT;

  @NonNull
  public final TextView aName;

  @NonNull
  public final TextView aSides;

  @NonNull
  public final ImageView evIMG;

  @NonNull
  public final TextView fevAdd;

  @NonNull
  public final ImageView fevMinus;

  @NonNull
  public final ImageView fevPlus;

  @NonNull
  public final TextView fevTime;

  @NonNull
  public final LinearLayout fevTimes;

  /**
   * PlayerView comes from the ExoPlayer UI library; this binding only holds the reference and does
   * no player setup.
   */
  @NonNull
  public final PlayerView fevVideo;

  /**
   * Argument order matches the lookup order in bind; swapping two parameters of the same type,
   * such as aMuscles and aMusclesT, would compile yet wire each field to the other view.
   */
  private FragmentExerciseViewerBinding(@NonNull ScrollView rootView, @NonNull TextView aBreath, @NonNull TextView aDescr, @NonNull ImageView aHard, @NonNull TextView aMuscles, @NonNull TextView aMusclesT, @NonNull TextView aName, @NonNull TextView aSides, @NonNull ImageView evIMG, @NonNull TextView fevAdd, @NonNull ImageView fevMinus, @NonNull ImageView fevPlus, @NonNull TextView fevTime, @NonNull LinearLayout fevTimes, @NonNull PlayerView fevVideo) {
    this.rootView = rootView;
    this.aBreath = aBreath;
    this.aDescr = aDescr;
    this.aHard = aHard;
    this.aMuscles = aMuscles;
    this.aMusclesT = aMusclesT;
    this.aName = aName;
    this.aSides = aSides;
    this.evIMG = evIMG;
    this.fevAdd = fevAdd;
    this.fevMinus = fevMinus;
    this.fevPlus = fevPlus;
    this.fevTime = fevTime;
    this.fevTimes = fevTimes;
    this.fevVideo = fevVideo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExerciseViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExerciseViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and attached afterwards only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_exercise_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExerciseViewerBinding bind(@NonNull View rootView) {
    int id;
    // Each of the fourteen steps sets id before its lookup, so breaking out here carries the id of
    // the first view not found; for example, if fevTime and fevVideo are both absent the block
    // exits at fevTime and fevVideo is never looked up.
    missingId: {
      id = R.id.aBreath;
      TextView aBreath = ViewBindings.findChildViewById(rootView, id);
      if (aBreath == null) {
        break missingId;
      }

      id = R.id.aDescr;
      TextView aDescr = ViewBindings.findChildViewById(rootView, id);
      if (aDescr == null) {
        break missingId;
      }

      id = R.id.aHard;
      ImageView aHard = ViewBindings.findChildViewById(rootView, id);
      if (aHard == null) {
        break missingId;
      }

      id = R.id.aMuscles;
      TextView aMuscles = ViewBindings.findChildViewById(rootView, id);
      if (aMuscles == null) {
        break missingId;
      }

      id = R.id.aMusclesT;
      TextView aMusclesT = ViewBindings.findChildViewById(rootView, id);
      if (aMusclesT == null) {
        break missingId;
      }

      id = R.id.aName;
      TextView aName = ViewBindings.findChildViewById(rootView, id);
      if (aName == null) {
        break missingId;
      }

      id = R.id.aSides;
      TextView aSides = ViewBindings.findChildViewById(rootView, id);
      if (aSides == null) {
        break missingId;
      }

      id = R.id.evIMG;
      ImageView evIMG = ViewBindings.findChildViewById(rootView, id);
      if (evIMG == null) {
        break missingId;
      }

      id = R.id.fevAdd;
      TextView fevAdd = ViewBindings.findChildViewById(rootView, id);
      if (fevAdd == null) {
        break missingId;
      }

      id = R.id.fevMinus;
      ImageView fevMinus = ViewBindings.findChildViewById(rootView, id);
      if (fevMinus == null) {
        break missingId;
      }

      id = R.id.fevPlus;
      ImageView fevPlus = ViewBindings.findChildViewById(rootView, id);
      if (fevPlus == null) {
        break missingId;
      }

      id = R.id.fevTime;
      TextView fevTime = ViewBindings.findChildViewById(rootView, id);
      if (fevTime == null) {
        break missingId;
      }

      id = R.id.fevTimes;
      // findChildViewById returns a generic type, so a view with this id that is not a
      // LinearLayout fails with a ClassCastException at the assignment rather than being treated
      // as missing.
      LinearLayout fevTimes = ViewBindings.findChildViewById(rootView, id);
      if (fevTimes == null) {
        break missingId;
      }

      id = R.id.fevVideo;
      PlayerView fevVideo = ViewBindings.findChildViewById(rootView, id);
      if (fevVideo == null) {
        break missingId;
      }

      // Only reached when every lookup returned non-null; the ScrollView cast throws a
      // ClassCastException if the root is some other type.
      return new FragmentExerciseViewerBinding((ScrollView) rootView, aBreath, aDescr, aHard, aMuscles, aMusclesT, aName, aSides, evIMG, fevAdd, fevMinus, fevPlus, fevTime, fevTimes, fevVideo);
    }
    // The message uses the resource name of id, in the form package:id/entry, so the failing view
    // can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

