/*
 * Gives typed access to the views of the activity_training_starter layout, so callers never look
 * them up by id themselves. Both inflate overloads create the root view and pass it to bind. bind
 * resolves each required child id in a fixed order and calls the private constructor only when
 * every lookup succeeds. The first id that cannot be found aborts the bind with a
 * NullPointerException naming that id, so a returned binding never holds a null view. The root
 * must be a CoordinatorLayout, and it is exposed twice: through getRoot and through atsParent.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mback.R;

/**
 * Instances cannot be changed after creation: every field is final and set once in the private
 * constructor. That constructor is only reached from bind, so bind is the single way to obtain an
 * instance.
 */
public final class ActivityTrainingStarterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView astHard;

  @NonNull
  public final TextView astName;

  @NonNull
  public final TextView astName2;

  @NonNull
  public final ImageView atsBg;

  @NonNull
  public final ImageView atsClose;

  @NonNull
  public final ImageView atsIcon;

  @NonNull
  public final ImageView atsInfo;

  /**
   * This is not a separate child view. bind fills it by casting the root itself, so atsParent and
   * getRoot() return the same object for every instance.
   */
  @NonNull
  public final CoordinatorLayout atsParent;

  @NonNull
  public final TextView stActNum;

  @NonNull
  public final TextView stCalories;

  @NonNull
  public final TextView stCircles;

  @NonNull
  public final LinearLayout stCirclesL;

  @NonNull
  public final ImageView stCirclesMinus;

  @NonNull
  public final ImageView stCirclesPlus;

  @NonNull
  public final TextView stDo;

  @NonNull
  public final LinearLayout stDoL;

  @NonNull
  public final ImageView stDoMinus;

  @NonNull
  public final ImageView stDoPlus;

  @NonNull
  public final LinearLayout stEditExercises;

  @NonNull
  public final ImageView stEditExercisesLock;

  /**
   * The binding only stores this RecyclerView and sets no adapter or layout manager on it, so it
   * shows no items until its user supplies them.
   */
  @NonNull
  public final RecyclerView stExercisesImgs;

  @NonNull
  public final ImageView stHard;

  @NonNull
  public final LinearLayout stHardL;

  @NonNull
  public final ImageView stHardMinus;

  @NonNull
  public final ImageView stHardPlus;

  @NonNull
  public final TextView stLength;

  @NonNull
  public final TextView stPrepare;

  @NonNull
  public final ImageView stPrepareMinus;

  @NonNull
  public final ImageView stPreparePlus;

  @NonNull
  public final TextView stRest;

  @NonNull
  public final ImageView stRestMinus;

  @NonNull
  public final ImageView stRestPlus;

  @NonNull
  public final Button stStart;

  @NonNull
  public final Button stStartStart;

  /**
   * The parameters follow the order of the field declarations and of the argument list in bind.
   * Many neighbouring parameters share a type, so swapping two of them still compiles but binds
   * the wrong view. Adding a view means changing the field list, this signature and the call in
   * bind together.
   */
  private ActivityTrainingStarterBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView astHard, @NonNull TextView astName, @NonNull TextView astName2, @NonNull ImageView atsBg, @NonNull ImageView atsClose, @NonNull ImageView atsIcon, @NonNull ImageView atsInfo, @NonNull CoordinatorLayout atsParent, @NonNull TextView stActNum, @NonNull TextView stCalories, @NonNull TextView stCircles, @NonNull LinearLayout stCirclesL, @NonNull ImageView stCirclesMinus, @NonNull ImageView stCirclesPlus, @NonNull TextView stDo, @NonNull LinearLayout stDoL, @NonNull ImageView stDoMinus, @NonNull ImageView stDoPlus, @NonNull LinearLayout stEditExercises, @NonNull ImageView stEditExercisesLock, @NonNull RecyclerView stExercisesImgs, @NonNull ImageView stHard, @NonNull LinearLayout stHardL, @NonNull ImageView stHardMinus, @NonNull ImageView stHardPlus, @NonNull TextView stLength, @NonNull TextView stPrepare, @NonNull ImageView stPrepareMinus, @NonNull ImageView stPreparePlus, @NonNull TextView stRest, @NonNull ImageView stRestMinus, @NonNull ImageView stRestPlus, @NonNull Button stStart, @NonNull Button stStartStart) {
    this.rootView = rootView;
    this.astHard = astHard;
    this.astName = astName;
    this.astName2 = astName2;
    this.atsBg = atsBg;
    this.atsClose = atsClose;
    this.atsIcon = atsIcon;
    this.atsInfo = atsInfo;
    this.atsParent = atsParent;
    this.stActNum = stActNum;
    this.stCalories = stCalories;
    this.stCircles = stCircles;
    this.stCirclesL = stCirclesL;
    this.stCirclesMinus = stCirclesMinus;
    this.stCirclesPlus = stCirclesPlus;
    this.stDo = stDo;
    this.stDoL = stDoL;
    this.stDoMinus = stDoMinus;
    this.stDoPlus = stDoPlus;
    this.stEditExercises = stEditExercises;
    this.stEditExercisesLock = stEditExercisesLock;
    this.stExercisesImgs = stExercisesImgs;
    this.stHard = stHard;
    this.stHardL = stHardL;
    this.stHardMinus = stHardMinus;
    this.stHardPlus = stHardPlus;
    this.stLength = stLength;
    this.stPrepare = stPrepare;
    this.stPrepareMinus = stPrepareMinus;
    this.stPreparePlus = stPreparePlus;
    this.stRest = stRest;
    this.stRestMinus = stRestMinus;
    this.stRestPlus = stRestPlus;
    this.stStart = stStart;
    this.stStartStart = stStartStart;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers need no cast to use the
   * root as that class.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. With a null parent, LayoutInflater builds no
   * layout params for the root, so the layout_ attributes on the layout's root element take no
   * effect until the view is added to a container.
   */
  @NonNull
  public static ActivityTrainingStarterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingStarterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return parent instead of
    // the inflated view, and bind would then search and cast the wrong view. Passing parent still
    // lets the inflater build layout params of the parent's type.
    View root = inflater.inflate(R.layout.activity_training_starter, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree carries these ids, not only a view that inflate produced. The
   * ids are checked in declaration order. A failure after some successful lookups leaves no
   * binding behind, because the constructor is only called after the last check.
   */
  @NonNull
  public static ActivityTrainingStarterBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its last value is still readable on the error
    // path after a break.
    int id;
    // Each step stores the id before looking it up, then leaves the block on null, so id always
    // holds the first id that failed. Example: if astHard and astName are found but astName2 is
    // not, the break at the third check leaves id equal to R.id.astName2, and the exception names
    // that resource.
    missingId: {
      id = R.id.astHard;
      // findChildViewById is generic in its return type, so this assignment inserts a cast. A view
      // with this id but of an unrelated class therefore fails with ClassCastException, not with
      // the missing-view error below.
      ImageView astHard = ViewBindings.findChildViewById(rootView, id);
      if (astHard == null) {
        break missingId;
      }

      id = R.id.astName;
      TextView astName = ViewBindings.findChildViewById(rootView, id);
      if (astName == null) {
        break missingId;
      }

      id = R.id.astName2;
      TextView astName2 = ViewBindings.findChildViewById(rootView, id);
      if (astName2 == null) {
        break missingId;
      }

      id = R.id.atsBg;
      ImageView atsBg = ViewBindings.findChildViewById(rootView, id);
      if (atsBg == null) {
        break missingId;
      }

      id = R.id.atsClose;
      ImageView atsClose = ViewBindings.findChildViewById(rootView, id);
      if (atsClose == null) {
        break missingId;
      }

      id = R.id.atsIcon;
      ImageView atsIcon = ViewBindings.findChildViewById(rootView, id);
      if (atsIcon == null) {
        break missingId;
      }

      id = R.id.atsInfo;
      ImageView atsInfo = ViewBindings.findChildViewById(rootView, id);
      if (atsInfo == null) {
        break missingId;
      }

      // The root becomes atsParent without any lookup. This cast runs after the first seven
      // lookups, so a root that is not a CoordinatorLayout fails here with ClassCastException,
      // even when those seven views were found.
      CoordinatorLayout atsParent = (CoordinatorLayout) rootView;

      id = R.id.stActNum;
      TextView stActNum = ViewBindings.findChildViewById(rootView, id);
      if (stActNum == null) {
        break missingId;
      }

      id = R.id.stCalories;
      TextView stCalories = ViewBindings.findChildViewById(rootView, id);
      if (stCalories == null) {
        break missingId;
      }

      id = R.id.stCircles;
      TextView stCircles = ViewBindings.findChildViewById(rootView, id);
      if (stCircles == null) {
        break missingId;
      }

      id = R.id.stCirclesL;
      LinearLayout stCirclesL = ViewBindings.findChildViewById(rootView, id);
      if (stCirclesL == null) {
        break missingId;
      }

      id = R.id.stCirclesMinus;
      ImageView stCirclesMinus = ViewBindings.findChildViewById(rootView, id);
      if (stCirclesMinus == null) {
        break missingId;
      }

      id = R.id.stCirclesPlus;
      ImageView stCirclesPlus = ViewBindings.findChildViewById(rootView, id);
      if (stCirclesPlus == null) {
        break missingId;
      }

      id = R.id.stDo;
      TextView stDo = ViewBindings.findChildViewById(rootView, id);
      if (stDo == null) {
        break missingId;
      }

      id = R.id.stDoL;
      LinearLayout stDoL = ViewBindings.findChildViewById(rootView, id);
      if (stDoL == null) {
        break missingId;
      }

      id = R.id.stDoMinus;
      ImageView stDoMinus = ViewBindings.findChildViewById(rootView, id);
      if (stDoMinus == null) {
        break missingId;
      }

      id = R.id.stDoPlus;
      ImageView stDoPlus = ViewBindings.findChildViewById(rootView, id);
      if (stDoPlus == null) {
        break missingId;
      }

      id = R.id.stEditExercises;
      LinearLayout stEditExercises = ViewBindings.findChildViewById(rootView, id);
      if (stEditExercises == null) {
        break missingId;
      }

      id = R.id.stEditExercisesLock;
      ImageView stEditExercisesLock = ViewBindings.findChildViewById(rootView, id);
      if (stEditExercisesLock == null) {
        break missingId;
      }

      id = R.id.stExercisesImgs;
      RecyclerView stExercisesImgs = ViewBindings.findChildViewById(rootView, id);
      if (stExercisesImgs == null) {
        break missingId;
      }

      id = R.id.stHard;
      ImageView stHard = ViewBindings.findChildViewById(rootView, id);
      if (stHard == null) {
        break missingId;
      }

      id = R.id.stHardL;
      LinearLayout stHardL = ViewBindings.findChildViewById(rootView, id);
      if (stHardL == null) {
        break missingId;
      }

      id = R.id.stHardMinus;
      ImageView stHardMinus = ViewBindings.findChildViewById(rootView, id);
      if (stHardMinus == null) {
        break missingId;
      }

      id = R.id.stHardPlus;
      ImageView stHardPlus = ViewBindings.findChildViewById(rootView, id);
      if (stHardPlus == null) {
        break missingId;
      }

      id = R.id.stLength;
      TextView stLength = ViewBindings.findChildViewById(rootView, id);
      if (stLength == null) {
        break missingId;
      }

      id = R.id.stPrepare;
      TextView stPrepare = ViewBindings.findChildViewById(rootView, id);
      if (stPrepare == null) {
        break missingId;
      }

      id = R.id.stPrepareMinus;
      ImageView stPrepareMinus = ViewBindings.findChildViewById(rootView, id);
      if (stPrepareMinus == null) {
        break missingId;
      }

      id = R.id.stPreparePlus;
      ImageView stPreparePlus = ViewBindings.findChildViewById(rootView, id);
      if (stPreparePlus == null) {
        break missingId;
      }

      id = R.id.stRest;
      TextView stRest = ViewBindings.findChildViewById(rootView, id);
      if (stRest == null) {
        break missingId;
      }

      id = R.id.stRestMinus;
      ImageView stRestMinus = ViewBindings.findChildViewById(rootView, id);
      if (stRestMinus == null) {
        break missingId;
      }

      id = R.id.stRestPlus;
      ImageView stRestPlus = ViewBindings.findChildViewById(rootView, id);
      if (stRestPlus == null) {
        break missingId;
      }

      id = R.id.stStart;
      Button stStart = ViewBindings.findChildViewById(rootView, id);
      if (stStart == null) {
        break missingId;
      }

      id = R.id.stStartStart;
      Button stStartStart = ViewBindings.findChildViewById(rootView, id);
      if (stStartStart == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded. The root is cast again for the rootView
      // parameter, and the argument order must match the constructor's parameter order exactly.
      return new ActivityTrainingStarterBinding((CoordinatorLayout) rootView, astHard, astName, astName2, atsBg, atsClose, atsIcon, atsInfo, atsParent, stActNum, stCalories, stCircles, stCirclesL, stCirclesMinus, stCirclesPlus, stDo, stDoL, stDoMinus, stDoPlus, stEditExercises, stEditExercisesLock, stExercisesImgs, stHard, stHardL, stHardMinus, stHardPlus, stLength, stPrepare, stPrepareMinus, stPreparePlus, stRest, stRestMinus, stRestPlus, stStart, stStartStart);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, so a root that lacks several views shows them one per
    // failing run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

