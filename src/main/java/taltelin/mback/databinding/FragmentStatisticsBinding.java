/*
 * Holds typed references to the views of the fragment_statistics layout, so callers can reach them
 * without their own id lookups. The inflate overloads turn the layout resource into a view tree
 * and hand its root to bind. bind searches that tree for every id the class exposes and, once all
 * are found, passes them to the private constructor, which stores them in public final fields. If
 * any lookup returns null, bind stops at that id and throws a NullPointerException naming it, so a
 * partly filled binding is never created. The root must be a NestedScrollView, because bind casts
 * it and also exposes it a second time as fsSV.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import taltelin.mback.R;

/**
 * Instances come only from the static factories, because the constructor is private, and the view
 * references an instance holds never change after creation because every field is final.
 */
public final class FragmentStatisticsBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot. It is kept private so callers reach it through the
   * ViewBinding interface, and it is the same object as fsSV.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Filled from the descendant with id R.id.fsChartsSettings. Like the other public fields except
   * fsSV, it holds the view whose id matches the field name, and bind only builds an instance when
   * that view was found, so it is never null.
   */
  @NonNull
  public final TextView fsChartsSettings;

  /**
   * Not looked up by id: bind fills it with the root view itself, cast to NestedScrollView, so
   * fsSV and getRoot() return the same object for every instance.
   */
  @NonNull
  public final NestedScrollView fsSV;

  /**
   * fscAddMeas1 and fscAddMeas2 are separate ImageView lookups with their own ids. bind checks
   * fscAddMeas1 first, so if both are absent from the layout only fscAddMeas1 is named in the
   * exception.
   */
  @NonNull
  public final ImageView fscAddMeas1;

  @NonNull
  public final ImageView fscAddMeas2;

  /**
   * ConstraintLayout containers are bound like leaf views: bind only checks that a descendant with
   * this id exists and has this class, not what it contains.
   */
  @NonNull
  public final ConstraintLayout fscL2;

  @NonNull
  public final ConstraintLayout fscL3;

  @NonNull
  public final ConstraintLayout fscWeightL1;

  /**
   * fssDays, fssDaysI, fssDaysIC and fssDaysT share a prefix but are independent lookups. Removing
   * any one of them from the layout makes bind throw, even if the other three remain.
   */
  @NonNull
  public final TextView fssDays;

  @NonNull
  public final ImageView fssDaysI;

  @NonNull
  public final ImageView fssDaysIC;

  @NonNull
  public final TextView fssDaysT;

  @NonNull
  public final TextView fssMeasurements;

  @NonNull
  public final ImageView fssMeasurementsI;

  @NonNull
  public final ImageView fssMeasurementsIC;

  @NonNull
  public final TextView fssMeasurementsT;

  /**
   * fssWorkouts and its I, IC and T siblings repeat the four-view pattern of fssDays and
   * fssMeasurements, and each of them is checked separately in bind.
   */
  @NonNull
  public final TextView fssWorkouts;

  /**
   * Looked up between fssWorkouts and fssWorkoutsI, so if it is absent it is reported before any
   * missing fssWorkoutsI.
   */
  @NonNull
  public final ConstraintLayout fssWorkoutsData1L;

  @NonNull
  public final ImageView fssWorkoutsI;

  @NonNull
  public final ImageView fssWorkoutsIC;

  @NonNull
  public final TextView fssWorkoutsT;

  /**
   * Guideline views are required too, so a guideline removed from the layout makes bind fail with
   * its id, even though a guideline draws nothing on screen.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout stAdsL;

  /**
   * LineChart comes from the MPAndroidChart library (com.github.mikephil.charting). The binding
   * only hands over the instance created by inflation and applies no chart setup of its own.
   */
  @NonNull
  public final LineChart stChartsLeanForward;

  /**
   * The ChipGroup and the two Chip fields below are each found by their own id from the root, so
   * bind does not check that the chips sit inside this group.
   */
  @NonNull
  public final ChipGroup stChartsLeanForwardChipGroup;

  @NonNull
  public final Chip stChartsLeanForwardChipGroup1;

  @NonNull
  public final Chip stChartsLeanForwardChipGroup2;

  @NonNull
  public final LinearLayout stChartsLeanForwardL;

  /**
   * Each of the three LineChart fields is required, so a layout without one of them fails at bind
   * rather than giving a null chart later.
   */
  @NonNull
  public final LineChart stChartsWeight;

  @NonNull
  public final TextView stChartsWeightAvg;

  @NonNull
  public final ImageView stChartsWeightAvgI;

  @NonNull
  public final TextView stChartsWeightAvgT;

  @NonNull
  public final TextView stChartsWeightChanges;

  @NonNull
  public final ImageView stChartsWeightChangesI;

  @NonNull
  public final TextView stChartsWeightChangesT;

  @NonNull
  public final TextView stChartsWeightCount;

  @NonNull
  public final ImageView stChartsWeightCountI;

  @NonNull
  public final TextView stChartsWeightCountT;

  /**
   * stChartsWeightL, stChartsLeanForwardL and stChartsWorkoutsL are LinearLayout fields found by
   * id like the other views, so their place in the view hierarchy is not checked.
   */
  @NonNull
  public final LinearLayout stChartsWeightL;

  @NonNull
  public final TextView stChartsWeightMinMax;

  @NonNull
  public final ImageView stChartsWeightMinMaxI;

  @NonNull
  public final TextView stChartsWeightMinMaxT;

  @NonNull
  public final LineChart stChartsWorkouts;

  @NonNull
  public final TextView stChartsWorkoutsAvg;

  @NonNull
  public final ImageView stChartsWorkoutsAvgI;

  @NonNull
  public final TextView stChartsWorkoutsAvgT;

  /**
   * Unlike the other workout entries, Count has no ImageView with suffix I, so only
   * stChartsWorkoutsCount and stChartsWorkoutsCountT are looked up for it.
   */
  @NonNull
  public final TextView stChartsWorkoutsCount;

  @NonNull
  public final TextView stChartsWorkoutsCountT;

  @NonNull
  public final LinearLayout stChartsWorkoutsL;

  @NonNull
  public final TextView stChartsWorkoutsMinMax;

  @NonNull
  public final ImageView stChartsWorkoutsMinMaxI;

  @NonNull
  public final TextView stChartsWorkoutsMinMaxT;

  @NonNull
  public final TextView stChartsWorkoutsTime;

  @NonNull
  public final ImageView stChartsWorkoutsTimeI;

  @NonNull
  public final TextView stChartsWorkoutsTimeT;

  /**
   * Stores each argument in the field of the same name without any checks. It is reached only from
   * bind, which has already ensured every argument is non-null, and rootView and fsSV receive the
   * same object.
   */
  private FragmentStatisticsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView fsChartsSettings, @NonNull NestedScrollView fsSV,
      @NonNull ImageView fscAddMeas1, @NonNull ImageView fscAddMeas2,
      @NonNull ConstraintLayout fscL2, @NonNull ConstraintLayout fscL3,
      @NonNull ConstraintLayout fscWeightL1, @NonNull TextView fssDays, @NonNull ImageView fssDaysI,
      @NonNull ImageView fssDaysIC, @NonNull TextView fssDaysT, @NonNull TextView fssMeasurements,
      @NonNull ImageView fssMeasurementsI, @NonNull ImageView fssMeasurementsIC,
      @NonNull TextView fssMeasurementsT, @NonNull TextView fssWorkouts,
      @NonNull ConstraintLayout fssWorkoutsData1L, @NonNull ImageView fssWorkoutsI,
      @NonNull ImageView fssWorkoutsIC, @NonNull TextView fssWorkoutsT,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull ImageView imageView2,
      @NonNull LinearLayout stAdsL, @NonNull LineChart stChartsLeanForward,
      @NonNull ChipGroup stChartsLeanForwardChipGroup,
      @NonNull Chip stChartsLeanForwardChipGroup1, @NonNull Chip stChartsLeanForwardChipGroup2,
      @NonNull LinearLayout stChartsLeanForwardL, @NonNull LineChart stChartsWeight,
      @NonNull TextView stChartsWeightAvg, @NonNull ImageView stChartsWeightAvgI,
      @NonNull TextView stChartsWeightAvgT, @NonNull TextView stChartsWeightChanges,
      @NonNull ImageView stChartsWeightChangesI, @NonNull TextView stChartsWeightChangesT,
      @NonNull TextView stChartsWeightCount, @NonNull ImageView stChartsWeightCountI,
      @NonNull TextView stChartsWeightCountT, @NonNull LinearLayout stChartsWeightL,
      @NonNull TextView stChartsWeightMinMax, @NonNull ImageView stChartsWeightMinMaxI,
      @NonNull TextView stChartsWeightMinMaxT, @NonNull LineChart stChartsWorkouts,
      @NonNull TextView stChartsWorkoutsAvg, @NonNull ImageView stChartsWorkoutsAvgI,
      @NonNull TextView stChartsWorkoutsAvgT, @NonNull TextView stChartsWorkoutsCount,
      @NonNull TextView stChartsWorkoutsCountT, @NonNull LinearLayout stChartsWorkoutsL,
      @NonNull TextView stChartsWorkoutsMinMax, @NonNull ImageView stChartsWorkoutsMinMaxI,
      @NonNull TextView stChartsWorkoutsMinMaxT, @NonNull TextView stChartsWorkoutsTime,
      @NonNull ImageView stChartsWorkoutsTimeI, @NonNull TextView stChartsWorkoutsTimeT) {
    this.rootView = rootView;
    this.fsChartsSettings = fsChartsSettings;
    this.fsSV = fsSV;
    this.fscAddMeas1 = fscAddMeas1;
    this.fscAddMeas2 = fscAddMeas2;
    this.fscL2 = fscL2;
    this.fscL3 = fscL3;
    this.fscWeightL1 = fscWeightL1;
    this.fssDays = fssDays;
    this.fssDaysI = fssDaysI;
    this.fssDaysIC = fssDaysIC;
    this.fssDaysT = fssDaysT;
    this.fssMeasurements = fssMeasurements;
    this.fssMeasurementsI = fssMeasurementsI;
    this.fssMeasurementsIC = fssMeasurementsIC;
    this.fssMeasurementsT = fssMeasurementsT;
    this.fssWorkouts = fssWorkouts;
    this.fssWorkoutsData1L = fssWorkoutsData1L;
    this.fssWorkoutsI = fssWorkoutsI;
    this.fssWorkoutsIC = fssWorkoutsIC;
    this.fssWorkoutsT = fssWorkoutsT;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.imageView2 = imageView2;
    this.stAdsL = stAdsL;
    this.stChartsLeanForward = stChartsLeanForward;
    this.stChartsLeanForwardChipGroup = stChartsLeanForwardChipGroup;
    this.stChartsLeanForwardChipGroup1 = stChartsLeanForwardChipGroup1;
    this.stChartsLeanForwardChipGroup2 = stChartsLeanForwardChipGroup2;
    this.stChartsLeanForwardL = stChartsLeanForwardL;
    this.stChartsWeight = stChartsWeight;
    this.stChartsWeightAvg = stChartsWeightAvg;
    this.stChartsWeightAvgI = stChartsWeightAvgI;
    this.stChartsWeightAvgT = stChartsWeightAvgT;
    this.stChartsWeightChanges = stChartsWeightChanges;
    this.stChartsWeightChangesI = stChartsWeightChangesI;
    this.stChartsWeightChangesT = stChartsWeightChangesT;
    this.stChartsWeightCount = stChartsWeightCount;
    this.stChartsWeightCountI = stChartsWeightCountI;
    this.stChartsWeightCountT = stChartsWeightCountT;
    this.stChartsWeightL = stChartsWeightL;
    this.stChartsWeightMinMax = stChartsWeightMinMax;
    this.stChartsWeightMinMaxI = stChartsWeightMinMaxI;
    this.stChartsWeightMinMaxT = stChartsWeightMinMaxT;
    this.stChartsWorkouts = stChartsWorkouts;
    this.stChartsWorkoutsAvg = stChartsWorkoutsAvg;
    this.stChartsWorkoutsAvgI = stChartsWorkoutsAvgI;
    this.stChartsWorkoutsAvgT = stChartsWorkoutsAvgT;
    this.stChartsWorkoutsCount = stChartsWorkoutsCount;
    this.stChartsWorkoutsCountT = stChartsWorkoutsCountT;
    this.stChartsWorkoutsL = stChartsWorkoutsL;
    this.stChartsWorkoutsMinMax = stChartsWorkoutsMinMax;
    this.stChartsWorkoutsMinMaxI = stChartsWorkoutsMinMaxI;
    this.stChartsWorkoutsMinMaxT = stChartsWorkoutsMinMaxT;
    this.stChartsWorkoutsTime = stChartsWorkoutsTime;
    this.stChartsWorkoutsTimeI = stChartsWorkoutsTimeI;
    this.stChartsWorkoutsTimeT = stChartsWorkoutsTimeT;
  }

  /**
   * The accessor ViewBinding requires. It returns the same NestedScrollView that bind received,
   * typed more narrowly than View, which Java allows through covariant return types.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attach. With a null parent the inflater has no
   * parent layout to build the root's layout params from, so layout attributes on the root element
   * are not turned into params.
   */
  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, the inflater uses it to create the root's layout params even though
   * attaching waits until after inflation.
   */
  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here because, with true, LayoutInflater returns the parent rather
    // than the new root, and bind needs the new root.
    View root = inflater.inflate(R.layout.fragment_statistics, parent, false);
    // Attaching by hand after inflation keeps root as the value passed to bind. If attachToParent
    // is true and parent is null, addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if bind throws, the inflated root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on a view tree inflated elsewhere as well as through inflate. rootView itself must be a
   * NestedScrollView, and every required id must be found among its children and their
   * descendants.
   */
  @NonNull
  public static FragmentStatisticsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported after the block.
    int id;
    // The labeled block replaces a chain of nested ifs: any break jumps past the return to the
    // error code below, and only falling through every check reaches the constructor call.
    missingId: {
      // Assigning id ahead of its lookup is what keeps the error message right. Moving an
      // assignment below its lookup would report the previous id instead of the missing one.
      id = R.id.fsChartsSettings;
      // findChildViewById returns null when no descendant has the id. A view with the id but of
      // another class fails with ClassCastException at this assignment, not with the missing-view
      // error.
      TextView fsChartsSettings = ViewBindings.findChildViewById(rootView, id);
      if (fsChartsSettings == null) {
        break missingId;
      }

      // fsSV has no lookup: the root is cast directly, so a root of another type throws
      // ClassCastException here, after fsChartsSettings has already been found.
      NestedScrollView fsSV = (NestedScrollView) rootView;

      id = R.id.fscAddMeas1;
      ImageView fscAddMeas1 = ViewBindings.findChildViewById(rootView, id);
      if (fscAddMeas1 == null) {
        break missingId;
      }

      id = R.id.fscAddMeas2;
      ImageView fscAddMeas2 = ViewBindings.findChildViewById(rootView, id);
      if (fscAddMeas2 == null) {
        break missingId;
      }

      id = R.id.fscL2;
      ConstraintLayout fscL2 = ViewBindings.findChildViewById(rootView, id);
      if (fscL2 == null) {
        break missingId;
      }

      id = R.id.fscL3;
      ConstraintLayout fscL3 = ViewBindings.findChildViewById(rootView, id);
      if (fscL3 == null) {
        break missingId;
      }

      id = R.id.fscWeightL1;
      ConstraintLayout fscWeightL1 = ViewBindings.findChildViewById(rootView, id);
      if (fscWeightL1 == null) {
        break missingId;
      }

      id = R.id.fssDays;
      TextView fssDays = ViewBindings.findChildViewById(rootView, id);
      if (fssDays == null) {
        break missingId;
      }

      id = R.id.fssDaysI;
      ImageView fssDaysI = ViewBindings.findChildViewById(rootView, id);
      if (fssDaysI == null) {
        break missingId;
      }

      id = R.id.fssDaysIC;
      ImageView fssDaysIC = ViewBindings.findChildViewById(rootView, id);
      if (fssDaysIC == null) {
        break missingId;
      }

      id = R.id.fssDaysT;
      TextView fssDaysT = ViewBindings.findChildViewById(rootView, id);
      if (fssDaysT == null) {
        break missingId;
      }

      id = R.id.fssMeasurements;
      TextView fssMeasurements = ViewBindings.findChildViewById(rootView, id);
      if (fssMeasurements == null) {
        break missingId;
      }

      id = R.id.fssMeasurementsI;
      ImageView fssMeasurementsI = ViewBindings.findChildViewById(rootView, id);
      if (fssMeasurementsI == null) {
        break missingId;
      }

      id = R.id.fssMeasurementsIC;
      ImageView fssMeasurementsIC = ViewBindings.findChildViewById(rootView, id);
      if (fssMeasurementsIC == null) {
        break missingId;
      }

      id = R.id.fssMeasurementsT;
      TextView fssMeasurementsT = ViewBindings.findChildViewById(rootView, id);
      if (fssMeasurementsT == null) {
        break missingId;
      }

      id = R.id.fssWorkouts;
      TextView fssWorkouts = ViewBindings.findChildViewById(rootView, id);
      if (fssWorkouts == null) {
        break missingId;
      }

      id = R.id.fssWorkoutsData1L;
      ConstraintLayout fssWorkoutsData1L = ViewBindings.findChildViewById(rootView, id);
      if (fssWorkoutsData1L == null) {
        break missingId;
      }

      id = R.id.fssWorkoutsI;
      ImageView fssWorkoutsI = ViewBindings.findChildViewById(rootView, id);
      if (fssWorkoutsI == null) {
        break missingId;
      }

      id = R.id.fssWorkoutsIC;
      ImageView fssWorkoutsIC = ViewBindings.findChildViewById(rootView, id);
      if (fssWorkoutsIC == null) {
        break missingId;
      }

      id = R.id.fssWorkoutsT;
      TextView fssWorkoutsT = ViewBindings.findChildViewById(rootView, id);
      if (fssWorkoutsT == null) {
        break missingId;
      }

      // Guidelines are checked with the same null test as the other views, so a guideline missing
      // from the layout stops binding here.
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.stAdsL;
      LinearLayout stAdsL = ViewBindings.findChildViewById(rootView, id);
      if (stAdsL == null) {
        break missingId;
      }

      id = R.id.stChartsLeanForward;
      LineChart stChartsLeanForward = ViewBindings.findChildViewById(rootView, id);
      if (stChartsLeanForward == null) {
        break missingId;
      }

      id = R.id.stChartsLeanForwardChipGroup;
      ChipGroup stChartsLeanForwardChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (stChartsLeanForwardChipGroup == null) {
        break missingId;
      }

      // The chips are searched from rootView, not from the ChipGroup found just above, so a chip
      // with this id anywhere in the tree satisfies the check.
      id = R.id.stChartsLeanForwardChipGroup1;
      Chip stChartsLeanForwardChipGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (stChartsLeanForwardChipGroup1 == null) {
        break missingId;
      }

      id = R.id.stChartsLeanForwardChipGroup2;
      Chip stChartsLeanForwardChipGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (stChartsLeanForwardChipGroup2 == null) {
        break missingId;
      }

      id = R.id.stChartsLeanForwardL;
      LinearLayout stChartsLeanForwardL = ViewBindings.findChildViewById(rootView, id);
      if (stChartsLeanForwardL == null) {
        break missingId;
      }

      // From here the weight views are searched in field order: the chart, the Avg, Changes and
      // Count triples, the container, then the MinMax triple.
      id = R.id.stChartsWeight;
      LineChart stChartsWeight = ViewBindings.findChildViewById(rootView, id);
      if (stChartsWeight == null) {
        break missingId;
      }

      id = R.id.stChartsWeightAvg;
      TextView stChartsWeightAvg = ViewBindings.findChildViewById(rootView, id);
      if (stChartsWeightAvg == null) {
        break missingId;
      }

      id = R.id.stChartsWeightAvgI;
      ImageView stChartsWeightAvgI = ViewBindings.findChildViewById(rootView, id);
      if (stChartsWeightAvgI == null) {
        break missingId;
      }

      id = R.id.stChartsWeightAvgT;
      TextView stChartsWeightAvgT = ViewBindings.findChildViewById(rootView, id);
      if (stChartsWeightAvgT == null) {
        break missingId;
      }

      id = R.id.stChartsWeightChanges;
      TextView stChartsWeightChanges = ViewBindings.findChildViewById(rootView, id);
      if (stChartsWeightChanges == null) {
        break missingId;
      }

      id = R.id.stChartsWeightChangesI;
      ImageView stChartsWeightChangesI = ViewBindings.findChildViewById(rootView, id);
      if (stChartsWeightChangesI == null) {
        break missingId;
      }

      id = R.id.stChartsWeightChangesT;
      TextView stChartsWeightChangesT = ViewBindings.findChildViewById(rootView, id);
      if (stChartsWeightChangesT == null) {
        break missingId;
      }

      id = R.id.stChartsWeightCount;
      TextView stChartsWeightCount = ViewBindings.findChildViewById(rootView, id);
      if (stChartsWeightCount == null) {
        break missingId;
      }

      id = R.id.stChartsWeightCountI;
      ImageView stChartsWeightCountI = ViewBindings.findChildViewById(rootView, id);
      if (stChartsWeightCountI == null) {
        break missingId;
      }

      id = R.id.stChartsWeightCountT;
      TextView stChartsWeightCountT = ViewBindings.findChildViewById(rootView, id);
      if (stChartsWeightCountT == null) {
        break missingId;
      }

      id = R.id.stChartsWeightL;
      LinearLayout stChartsWeightL = ViewBindings.findChildViewById(rootView, id);
      if (stChartsWeightL == null) {
        break missingId;
      }

      id = R.id.stChartsWeightMinMax;
      TextView stChartsWeightMinMax = ViewBindings.findChildViewById(rootView, id);
      if (stChartsWeightMinMax == null) {
        break missingId;
      }

      id = R.id.stChartsWeightMinMaxI;
      ImageView stChartsWeightMinMaxI = ViewBindings.findChildViewById(rootView, id);
      if (stChartsWeightMinMaxI == null) {
        break missingId;
      }

      id = R.id.stChartsWeightMinMaxT;
      TextView stChartsWeightMinMaxT = ViewBindings.findChildViewById(rootView, id);
      if (stChartsWeightMinMaxT == null) {
        break missingId;
      }

      id = R.id.stChartsWorkouts;
      LineChart stChartsWorkouts = ViewBindings.findChildViewById(rootView, id);
      if (stChartsWorkouts == null) {
        break missingId;
      }

      id = R.id.stChartsWorkoutsAvg;
      TextView stChartsWorkoutsAvg = ViewBindings.findChildViewById(rootView, id);
      if (stChartsWorkoutsAvg == null) {
        break missingId;
      }

      id = R.id.stChartsWorkoutsAvgI;
      ImageView stChartsWorkoutsAvgI = ViewBindings.findChildViewById(rootView, id);
      if (stChartsWorkoutsAvgI == null) {
        break missingId;
      }

      id = R.id.stChartsWorkoutsAvgT;
      TextView stChartsWorkoutsAvgT = ViewBindings.findChildViewById(rootView, id);
      if (stChartsWorkoutsAvgT == null) {
        break missingId;
      }

      id = R.id.stChartsWorkoutsCount;
      TextView stChartsWorkoutsCount = ViewBindings.findChildViewById(rootView, id);
      if (stChartsWorkoutsCount == null) {
        break missingId;
      }

      id = R.id.stChartsWorkoutsCountT;
      TextView stChartsWorkoutsCountT = ViewBindings.findChildViewById(rootView, id);
      if (stChartsWorkoutsCountT == null) {
        break missingId;
      }

      id = R.id.stChartsWorkoutsL;
      LinearLayout stChartsWorkoutsL = ViewBindings.findChildViewById(rootView, id);
      if (stChartsWorkoutsL == null) {
        break missingId;
      }

      id = R.id.stChartsWorkoutsMinMax;
      TextView stChartsWorkoutsMinMax = ViewBindings.findChildViewById(rootView, id);
      if (stChartsWorkoutsMinMax == null) {
        break missingId;
      }

      id = R.id.stChartsWorkoutsMinMaxI;
      ImageView stChartsWorkoutsMinMaxI = ViewBindings.findChildViewById(rootView, id);
      if (stChartsWorkoutsMinMaxI == null) {
        break missingId;
      }

      id = R.id.stChartsWorkoutsMinMaxT;
      TextView stChartsWorkoutsMinMaxT = ViewBindings.findChildViewById(rootView, id);
      if (stChartsWorkoutsMinMaxT == null) {
        break missingId;
      }

      id = R.id.stChartsWorkoutsTime;
      TextView stChartsWorkoutsTime = ViewBindings.findChildViewById(rootView, id);
      if (stChartsWorkoutsTime == null) {
        break missingId;
      }

      id = R.id.stChartsWorkoutsTimeI;
      ImageView stChartsWorkoutsTimeI = ViewBindings.findChildViewById(rootView, id);
      if (stChartsWorkoutsTimeI == null) {
        break missingId;
      }

      // The last check; reaching the return below means every lookup in the block returned
      // non-null.
      id = R.id.stChartsWorkoutsTimeT;
      TextView stChartsWorkoutsTimeT = ViewBindings.findChildViewById(rootView, id);
      if (stChartsWorkoutsTimeT == null) {
        break missingId;
      }

      // The cast repeats the one made for fsSV, so both constructor arguments are the same object.
      // Each call builds a new binding, so binding the same tree twice gives two instances that
      // share the same views.
      return new FragmentStatisticsBinding((NestedScrollView) rootView, fsChartsSettings, fsSV,
          fscAddMeas1, fscAddMeas2, fscL2, fscL3, fscWeightL1, fssDays, fssDaysI, fssDaysIC,
          fssDaysT, fssMeasurements, fssMeasurementsI, fssMeasurementsIC, fssMeasurementsT,
          fssWorkouts, fssWorkoutsData1L, fssWorkoutsI, fssWorkoutsIC, fssWorkoutsT, guideline3,
          guideline4, imageView2, stAdsL, stChartsLeanForward, stChartsLeanForwardChipGroup,
          stChartsLeanForwardChipGroup1, stChartsLeanForwardChipGroup2, stChartsLeanForwardL,
          stChartsWeight, stChartsWeightAvg, stChartsWeightAvgI, stChartsWeightAvgT,
          stChartsWeightChanges, stChartsWeightChangesI, stChartsWeightChangesT, stChartsWeightCount,
          stChartsWeightCountI, stChartsWeightCountT, stChartsWeightL, stChartsWeightMinMax,
          stChartsWeightMinMaxI, stChartsWeightMinMaxT, stChartsWorkouts, stChartsWorkoutsAvg,
          stChartsWorkoutsAvgI, stChartsWorkoutsAvgT, stChartsWorkoutsCount, stChartsWorkoutsCountT,
          stChartsWorkoutsL, stChartsWorkoutsMinMax, stChartsWorkoutsMinMaxI, stChartsWorkoutsMinMaxT,
          stChartsWorkoutsTime, stChartsWorkoutsTimeI, stChartsWorkoutsTimeT);
    }
    // This is reached only through a break, so id is the last id tried, which is the missing one.
    // getResourceName returns the full "package:type/entry" form, for example
    // "taltelin.mback:id/fssDays" if fssDays were the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException rather than a checked
    // exception, so callers of inflate and bind are given no compile-time prompt to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
