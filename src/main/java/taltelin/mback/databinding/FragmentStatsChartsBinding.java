/*
 * Inflates or wraps fragment_stats_charts under a NestedScrollView root and exposes thirty final
 * fields. Both inflate overloads pass the root to bind. bind fills fsSV by casting the root and
 * finds the other twenty-nine views by id in field order, then hands everything to the private
 * constructor. The fields include three MPAndroidChart LineCharts, a Material ChipGroup and two
 * Chips, a FrameLayout, several LinearLayouts and ConstraintLayouts, and TextViews and ImageViews.
 * Any absent id makes bind throw NullPointerException naming the first one missing.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import taltelin.mback.R;

/**
 * The class is final and its constructor private, so every instance comes from bind and has passed
 * all of its checks.
 */
public final class FragmentStatsChartsBinding implements ViewBinding {
  /**
   * Holds the same object as fsSV: two fields point to one view, one private behind getRoot and
   * one public.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView fsChartsSettings;

  /**
   * Not found by id. bind assigns the root itself here, so fsSV and getRoot() return the same
   * NestedScrollView.
   */
  @NonNull
  public final NestedScrollView fsSV;

  @NonNull
  public final ImageView fscAddMeas1;

  @NonNull
  public final ImageView fscAddMeas2;

  @NonNull
  public final ConstraintLayout fscL2;

  @NonNull
  public final ConstraintLayout fscL3;

  @NonNull
  public final ConstraintLayout fscWeightL1;

  @NonNull
  public final TextView fssDays;

  @NonNull
  public final TextView fssMeasurements;

  @NonNull
  public final TextView fssWorkouts;

  @NonNull
  public final ConstraintLayout fssWorkoutsData1L;

  @NonNull
  public final FrameLayout stAds;

  @NonNull
  public final LinearLayout stAdsL;

  /**
   * One of three LineChart fields. For each, the view with that id must be a LineChart or a
   * subclass, otherwise bind fails with ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final LineChart stChartsLeanForward;

  /**
   * The group and both Chip fields are separate lookups; bind checks only that each id exists
   * below the root, not that the chips sit inside this group.
   */
  @NonNull
  public final ChipGroup stChartsLeanForwardChipGroup;

  @NonNull
  public final Chip stChartsLeanForwardChipGroup1;

  @NonNull
  public final Chip stChartsLeanForwardChipGroup2;

  @NonNull
  public final LinearLayout stChartsLeanForwardL;

  @NonNull
  public final LineChart stChartsWeight;

  @NonNull
  public final TextView stChartsWeightAvg;

  @NonNull
  public final TextView stChartsWeightChanges;

  @NonNull
  public final TextView stChartsWeightCount;

  @NonNull
  public final LinearLayout stChartsWeightL;

  @NonNull
  public final TextView stChartsWeightMinMax;

  @NonNull
  public final LineChart stChartsWorkouts;

  @NonNull
  public final TextView stChartsWorkoutsAvg;

  @NonNull
  public final TextView stChartsWorkoutsCount;

  @NonNull
  public final LinearLayout stChartsWorkoutsL;

  @NonNull
  public final TextView stChartsWorkoutsMinMax;

  @NonNull
  public final TextView stChartsWorkoutsTime;

  /**
   * Called only by bind after all twenty-nine searches succeeded and the root cast passed, so
   * every field is non-null.
   */
  private FragmentStatsChartsBinding(@NonNull NestedScrollView rootView, @NonNull TextView fsChartsSettings, @NonNull NestedScrollView fsSV, @NonNull ImageView fscAddMeas1, @NonNull ImageView fscAddMeas2, @NonNull ConstraintLayout fscL2, @NonNull ConstraintLayout fscL3, @NonNull ConstraintLayout fscWeightL1, @NonNull TextView fssDays, @NonNull TextView fssMeasurements, @NonNull TextView fssWorkouts, @NonNull ConstraintLayout fssWorkoutsData1L, @NonNull FrameLayout stAds, @NonNull LinearLayout stAdsL, @NonNull LineChart stChartsLeanForward, @NonNull ChipGroup stChartsLeanForwardChipGroup, @NonNull Chip stChartsLeanForwardChipGroup1, @NonNull Chip stChartsLeanForwardChipGroup2, @NonNull LinearLayout stChartsLeanForwardL, @NonNull LineChart stChartsWeight, @NonNull TextView stChartsWeightAvg, @NonNull TextView stChartsWeightChanges, @NonNull TextView stChartsWeightCount, @NonNull LinearLayout stChartsWeightL, @NonNull TextView stChartsWeightMinMax, @NonNull LineChart stChartsWorkouts, @NonNull TextView stChartsWorkoutsAvg, @NonNull TextView stChartsWorkoutsCount, @NonNull LinearLayout stChartsWorkoutsL, @NonNull TextView stChartsWorkoutsMinMax, @NonNull TextView stChartsWorkoutsTime) {
    this.rootView = rootView;
    this.fsChartsSettings = fsChartsSettings;
    this.fsSV = fsSV;
    this.fscAddMeas1 = fscAddMeas1;
    this.fscAddMeas2 = fscAddMeas2;
    this.fscL2 = fscL2;
    this.fscL3 = fscL3;
    this.fscWeightL1 = fscWeightL1;
    this.fssDays = fssDays;
    this.fssMeasurements = fssMeasurements;
    this.fssWorkouts = fssWorkouts;
    this.fssWorkoutsData1L = fssWorkoutsData1L;
    this.stAds = stAds;
    this.stAdsL = stAdsL;
    this.stChartsLeanForward = stChartsLeanForward;
    this.stChartsLeanForwardChipGroup = stChartsLeanForwardChipGroup;
    this.stChartsLeanForwardChipGroup1 = stChartsLeanForwardChipGroup1;
    this.stChartsLeanForwardChipGroup2 = stChartsLeanForwardChipGroup2;
    this.stChartsLeanForwardL = stChartsLeanForwardL;
    this.stChartsWeight = stChartsWeight;
    this.stChartsWeightAvg = stChartsWeightAvg;
    this.stChartsWeightChanges = stChartsWeightChanges;
    this.stChartsWeightCount = stChartsWeightCount;
    this.stChartsWeightL = stChartsWeightL;
    this.stChartsWeightMinMax = stChartsWeightMinMax;
    this.stChartsWorkouts = stChartsWorkouts;
    this.stChartsWorkoutsAvg = stChartsWorkoutsAvg;
    this.stChartsWorkoutsCount = stChartsWorkoutsCount;
    this.stChartsWorkoutsL = stChartsWorkoutsL;
    this.stChartsWorkoutsMinMax = stChartsWorkoutsMinMax;
    this.stChartsWorkoutsTime = stChartsWorkoutsTime;
  }

  /**
   * Narrows the View return type of ViewBinding to NestedScrollView; this is the same object as
   * fsSV.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatsChartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatsChartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so root is the layout's own NestedScrollView, which
    // bind needs both for fsSV and for the constructor; parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_stats_charts, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. The root is attached before bind
      // runs, so it stays attached if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatsChartsBinding bind(@NonNull View rootView) {
    // Set before each search, so at a break it names the lookup that returned null.
    int id;
    // A break jumps past the remaining lookups and the constructor to the error path after the
    // block; success leaves only through the return.
    missingId: {
      id = R.id.fsChartsSettings;
      // Returns null when no descendant has this id; a view of an unrelated class with this id
      // throws ClassCastException at the assignment instead.
      TextView fsChartsSettings = ViewBindings.findChildViewById(rootView, id);
      if (fsChartsSettings == null) {
        break missingId;
      }

      // Taken by cast, because a search of rootView's descendants does not match rootView itself.
      // This runs after the first lookup. If fsChartsSettings is present and the root is not a
      // NestedScrollView, the cast throws ClassCastException here. If fsChartsSettings is absent,
      // the break comes first and its NullPointerException wins.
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

      id = R.id.fssMeasurements;
      TextView fssMeasurements = ViewBindings.findChildViewById(rootView, id);
      if (fssMeasurements == null) {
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

      id = R.id.stAds;
      FrameLayout stAds = ViewBindings.findChildViewById(rootView, id);
      if (stAds == null) {
        break missingId;
      }

      id = R.id.stAdsL;
      LinearLayout stAdsL = ViewBindings.findChildViewById(rootView, id);
      if (stAdsL == null) {
        break missingId;
      }

      // Searches continue in field order. If stChartsLeanForward and stChartsWeight are both
      // absent, only stChartsLeanForward is reported.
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

      id = R.id.stChartsWeightChanges;
      TextView stChartsWeightChanges = ViewBindings.findChildViewById(rootView, id);
      if (stChartsWeightChanges == null) {
        break missingId;
      }

      id = R.id.stChartsWeightCount;
      TextView stChartsWeightCount = ViewBindings.findChildViewById(rootView, id);
      if (stChartsWeightCount == null) {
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

      id = R.id.stChartsWorkoutsCount;
      TextView stChartsWorkoutsCount = ViewBindings.findChildViewById(rootView, id);
      if (stChartsWorkoutsCount == null) {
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

      // Last of the twenty-nine searches; passing it means every field except fsSV came from a
      // successful lookup.
      id = R.id.stChartsWorkoutsTime;
      TextView stChartsWorkoutsTime = ViewBindings.findChildViewById(rootView, id);
      if (stChartsWorkoutsTime == null) {
        break missingId;
      }

      // Casts the root again for the rootView argument. It is the same object already cast to
      // fsSV, so this cast cannot fail once that one passed.
      return new FragmentStatsChartsBinding((NestedScrollView) rootView, fsChartsSettings, fsSV, fscAddMeas1, fscAddMeas2, fscL2, fscL3, fscWeightL1, fssDays, fssMeasurements, fssWorkouts, fssWorkoutsData1L, stAds, stAdsL, stChartsLeanForward, stChartsLeanForwardChipGroup, stChartsLeanForwardChipGroup1, stChartsLeanForwardChipGroup2, stChartsLeanForwardL, stChartsWeight, stChartsWeightAvg, stChartsWeightChanges, stChartsWeightCount, stChartsWeightL, stChartsWeightMinMax, stChartsWorkouts, stChartsWorkoutsAvg, stChartsWorkoutsCount, stChartsWorkoutsL, stChartsWorkoutsMinMax, stChartsWorkoutsTime);
    }
    // id holds whichever of the twenty-nine ids failed. fsSV has no id step, so it can never be
    // the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the package:type/entry name that getResourceName
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

