/*
 * Turns the activity_training layout into a binding that mixes required and optional child views.
 * bind checks each required view and stops with an error naming the first missing one. Optional
 * views are stored exactly as found, so any of them may be null. The root is kept as a plain View
 * without a cast, and it is also exposed as relativeLayout. Callers have to null-check optional
 * fields such as tData, tTimeBar, tTop and tVideoLayout before use, because whether they exist
 * depends on the layout that was inflated.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import taltelin.mback.R;
import taltelin.mback.helpers.prograssbar.TrainProgress;

public final class ActivityTrainingBinding implements ViewBinding {
  /**
   * Typed as View because bind never casts it, so binding works whatever class the root element
   * has.
   */
  @NonNull
  private final View rootView;

  /**
   * Same object as rootView; no lookup is made for it.
   */
  @NonNull
  public final View relativeLayout;

  @NonNull
  public final TextView tCountDown;

  @Nullable
  public final CardView tData;

  @Nullable
  public final TableRow tData1;

  @Nullable
  public final TableRow tData2;

  @NonNull
  public final ImageView tExerciseInfo;

  @NonNull
  public final ImageView tExit;

  @NonNull
  public final ImageView tMusic;

  @NonNull
  public final ImageView tNext;

  @NonNull
  public final ImageView tPause;

  /**
   * The lookup is typed to the app's TrainProgress class, so the element with this id has to be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TrainProgress tProgressView;

  @Nullable
  public final RelativeLayout tProgressViewL;

  @NonNull
  public final TextView tSides;

  @NonNull
  public final ImageView tSound;

  @NonNull
  public final TextView tStatus;

  @NonNull
  public final TextView tTime;

  @Nullable
  public final LinearLayout tTimeBar;

  @NonNull
  public final TextView tTimeFrom;

  @NonNull
  public final TextView tTimeOstalos;

  @NonNull
  public final TextView tTimePassed;

  @NonNull
  public final TextView tTitle;

  @NonNull
  public final TextView tTitleNext;

  @Nullable
  public final ConstraintLayout tTop;

  @NonNull
  public final TextView tTrFrom;

  /**
   * Only the player view reference is held; nothing here attaches a player to it.
   */
  @NonNull
  public final PlayerView tVideo;

  @Nullable
  public final ConstraintLayout tVideoLayout;

  @NonNull
  public final ImageView tVideoPhoto;

  @Nullable
  public final TextView textView7;

  @Nullable
  public final TextView textView8;

  @Nullable
  public final TextView textView9;

  @Nullable
  public final View view;

  /**
   * Takes 32 arguments in field order. bind passes them by position, so reordering same-typed
   * parameters, such as the many TextViews, without changing the call would silently swap views.
   */
  private ActivityTrainingBinding(@NonNull View rootView, @NonNull View relativeLayout,
      @NonNull TextView tCountDown, @Nullable CardView tData, @Nullable TableRow tData1,
      @Nullable TableRow tData2, @NonNull ImageView tExerciseInfo, @NonNull ImageView tExit,
      @NonNull ImageView tMusic, @NonNull ImageView tNext, @NonNull ImageView tPause,
      @NonNull TrainProgress tProgressView, @Nullable RelativeLayout tProgressViewL,
      @NonNull TextView tSides, @NonNull ImageView tSound, @NonNull TextView tStatus,
      @NonNull TextView tTime, @Nullable LinearLayout tTimeBar, @NonNull TextView tTimeFrom,
      @NonNull TextView tTimeOstalos, @NonNull TextView tTimePassed, @NonNull TextView tTitle,
      @NonNull TextView tTitleNext, @Nullable ConstraintLayout tTop, @NonNull TextView tTrFrom,
      @NonNull PlayerView tVideo, @Nullable ConstraintLayout tVideoLayout,
      @NonNull ImageView tVideoPhoto, @Nullable TextView textView7, @Nullable TextView textView8,
      @Nullable TextView textView9, @Nullable View view) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.tCountDown = tCountDown;
    this.tData = tData;
    this.tData1 = tData1;
    this.tData2 = tData2;
    this.tExerciseInfo = tExerciseInfo;
    this.tExit = tExit;
    this.tMusic = tMusic;
    this.tNext = tNext;
    this.tPause = tPause;
    this.tProgressView = tProgressView;
    this.tProgressViewL = tProgressViewL;
    this.tSides = tSides;
    this.tSound = tSound;
    this.tStatus = tStatus;
    this.tTime = tTime;
    this.tTimeBar = tTimeBar;
    this.tTimeFrom = tTimeFrom;
    this.tTimeOstalos = tTimeOstalos;
    this.tTimePassed = tTimePassed;
    this.tTitle = tTitle;
    this.tTitleNext = tTitleNext;
    this.tTop = tTop;
    this.tTrFrom = tTrFrom;
    this.tVideo = tVideo;
    this.tVideoLayout = tVideoLayout;
    this.tVideoPhoto = tVideoPhoto;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only shapes layout params; attaching is done manually below,
    // and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingBinding bind(@NonNull View rootView) {
    // Views missing from some layout variants are optional and not checked for null.
    int id;
    // Only required lookups assign id, so after a break id names the required view that was
    // absent. Optional lookups pass their id inline and can never be what the error reports. For
    // example, if tTimeBar and tTimeFrom are both absent, tTimeBar is stored as null and the error
    // names tTimeFrom.
    missingId: {
      id = R.id.tCountDown;
      TextView tCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tCountDown == null) {
        break missingId;
      }

      // Optional lookups like this one and the next two skip the null check and leave id
      // untouched.
      CardView tData = ViewBindings.findChildViewById(rootView, R.id.tData);

      TableRow tData1 = ViewBindings.findChildViewById(rootView, R.id.tData1);

      TableRow tData2 = ViewBindings.findChildViewById(rootView, R.id.tData2);

      id = R.id.tExerciseInfo;
      ImageView tExerciseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tExerciseInfo == null) {
        break missingId;
      }

      id = R.id.tExit;
      ImageView tExit = ViewBindings.findChildViewById(rootView, id);
      if (tExit == null) {
        break missingId;
      }

      id = R.id.tMusic;
      ImageView tMusic = ViewBindings.findChildViewById(rootView, id);
      if (tMusic == null) {
        break missingId;
      }

      id = R.id.tNext;
      ImageView tNext = ViewBindings.findChildViewById(rootView, id);
      if (tNext == null) {
        break missingId;
      }

      id = R.id.tPause;
      ImageView tPause = ViewBindings.findChildViewById(rootView, id);
      if (tPause == null) {
        break missingId;
      }

      id = R.id.tProgressView;
      // Required: a missing progress view ends binding with an error, unlike the optional layout
      // that wraps it, which is looked up next.
      TrainProgress tProgressView = ViewBindings.findChildViewById(rootView, id);
      if (tProgressView == null) {
        break missingId;
      }

      // Optional; when absent, tProgressViewL is null while tProgressView must still exist.
      RelativeLayout tProgressViewL = ViewBindings.findChildViewById(rootView, R.id.tProgressViewL);

      id = R.id.tSides;
      TextView tSides = ViewBindings.findChildViewById(rootView, id);
      if (tSides == null) {
        break missingId;
      }

      id = R.id.tSound;
      ImageView tSound = ViewBindings.findChildViewById(rootView, id);
      if (tSound == null) {
        break missingId;
      }

      id = R.id.tStatus;
      TextView tStatus = ViewBindings.findChildViewById(rootView, id);
      if (tStatus == null) {
        break missingId;
      }

      id = R.id.tTime;
      TextView tTime = ViewBindings.findChildViewById(rootView, id);
      if (tTime == null) {
        break missingId;
      }

      // Optional time bar; the time text views around it are still required.
      LinearLayout tTimeBar = ViewBindings.findChildViewById(rootView, R.id.tTimeBar);

      id = R.id.tTimeFrom;
      TextView tTimeFrom = ViewBindings.findChildViewById(rootView, id);
      if (tTimeFrom == null) {
        break missingId;
      }

      id = R.id.tTimeOstalos;
      TextView tTimeOstalos = ViewBindings.findChildViewById(rootView, id);
      if (tTimeOstalos == null) {
        break missingId;
      }

      id = R.id.tTimePassed;
      TextView tTimePassed = ViewBindings.findChildViewById(rootView, id);
      if (tTimePassed == null) {
        break missingId;
      }

      id = R.id.tTitle;
      TextView tTitle = ViewBindings.findChildViewById(rootView, id);
      if (tTitle == null) {
        break missingId;
      }

      id = R.id.tTitleNext;
      TextView tTitleNext = ViewBindings.findChildViewById(rootView, id);
      if (tTitleNext == null) {
        break missingId;
      }

      // Optional top container; a null here does not stop the required lookups that follow.
      ConstraintLayout tTop = ViewBindings.findChildViewById(rootView, R.id.tTop);

      id = R.id.tTrFrom;
      TextView tTrFrom = ViewBindings.findChildViewById(rootView, id);
      if (tTrFrom == null) {
        break missingId;
      }

      id = R.id.tVideo;
      // Required, so every layout this binds needs a PlayerView with this id, even when
      // tVideoLayout is absent.
      PlayerView tVideo = ViewBindings.findChildViewById(rootView, id);
      if (tVideo == null) {
        break missingId;
      }

      // Optional container for the video views.
      ConstraintLayout tVideoLayout = ViewBindings.findChildViewById(rootView, R.id.tVideoLayout);

      id = R.id.tVideoPhoto;
      ImageView tVideoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tVideoPhoto == null) {
        break missingId;
      }

      // These three text views and the one below are optional and are stored as null when absent.
      TextView textView7 = ViewBindings.findChildViewById(rootView, R.id.textView7);

      TextView textView8 = ViewBindings.findChildViewById(rootView, R.id.textView8);

      TextView textView9 = ViewBindings.findChildViewById(rootView, R.id.textView9);

      View view = ViewBindings.findChildViewById(rootView, R.id.view);

      // No lookup and no cast: relativeLayout simply aliases the root.
      View relativeLayout = rootView;

      return new ActivityTrainingBinding(rootView, relativeLayout, tCountDown, tData, tData1, tData2,
          tExerciseInfo, tExit, tMusic, tNext, tPause, tProgressView, tProgressViewL, tSides,
          tSound, tStatus, tTime, tTimeBar, tTimeFrom, tTimeOstalos, tTimePassed, tTitle,
          tTitleNext, tTop, tTrFrom, tVideo, tVideoLayout, tVideoPhoto, textView7, textView8,
          textView9, view);
    }
    // The id becomes a package:id/entry name, so the message identifies the first missing required
    // view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
