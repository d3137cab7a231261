/*
 * Exposes the thirty-four child views of the activity_money2 layout as typed public fields. These
 * are an app bar and toolbar, three numbered groups each made of a container with P, PM and Title
 * TextViews, and further TextViews, images, a button and layouts. inflate creates the tree from
 * the layout resource and forwards it to bind. bind searches under the ConstraintLayout root for
 * every id in declaration order and builds the binding only after all are found. An absent view
 * ends the search with a NullPointerException carrying the resource name of the first view not
 * found.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import taltelin.mback.R;

/**
 * Fields are final and set once by the private constructor, so a binding always reflects the one
 * tree it was built from; inflating again yields a new binding over new views.
 */
public final class ActivityMoney2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout am2AppBar;

  @NonNull
  public final Toolbar am2Toolbar;

  /**
   * am3L1 is a LinearLayout while am3L2 and am3L3 are CardViews, so code that handles the three
   * containers alike must go through a shared supertype such as ViewGroup.
   */
  @NonNull
  public final LinearLayout am3L1;

  /**
   * Each of the three groups has its own P, PM and Title TextViews, kept as separate fields with
   * the group number in their names.
   */
  @NonNull
  public final TextView am3L1P;

  @NonNull
  public final TextView am3L1PM;

  @NonNull
  public final TextView am3L1Title;

  @NonNull
  public final CardView am3L2;

  @NonNull
  public final TextView am3L2P;

  @NonNull
  public final TextView am3L2PM;

  @NonNull
  public final TextView am3L2Title;

  @NonNull
  public final CardView am3L3;

  @NonNull
  public final TextView am3L3P;

  @NonNull
  public final TextView am3L3PM;

  @NonNull
  public final TextView am3L3Title;

  /**
   * Layout containers such as am3LoadingL, am3RulesL, m2AdviceL and m2PriceL are stored flat
   * beside every other view, and the binding records no nesting among any of its fields.
   */
  @NonNull
  public final LinearLayout am3LoadingL;

  @NonNull
  public final TextView am3PayComment;

  @NonNull
  public final TextView am3Policy;

  @NonNull
  public final TextView am3Restore;

  @NonNull
  public final TextView am3Rules;

  @NonNull
  public final ImageView am3RulesIcon;

  @NonNull
  public final LinearLayout am3RulesL;

  /**
   * am3Subscribe is the only field typed as Button; the rest are TextViews, ImageViews and layout
   * containers.
   */
  @NonNull
  public final Button am3Subscribe;

  @NonNull
  public final TextView am3Terms;

  @NonNull
  public final LinearLayout m2AdviceL;

  @NonNull
  public final ImageView m2Bg;

  /**
   * The six m2Icon fields are separate ImageViews with no grouping, so each must be addressed by
   * its own name.
   */
  @NonNull
  public final ImageView m2IconAds;

  @NonNull
  public final ImageView m2IconAdvice;

  @NonNull
  public final ImageView m2IconBreathe;

  @NonNull
  public final ImageView m2IconCustom;

  @NonNull
  public final ImageView m2IconExercises;

  @NonNull
  public final ImageView m2IconPrograms;

  @NonNull
  public final TextView m2Price;

  @NonNull
  public final LinearLayout m2PriceL;

  /**
   * m2SubL is a ConstraintLayout of its own, found by searching below the root, so it is never the
   * same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout m2SubL;

  /**
   * Many arguments share a type, so swapping two same-typed arguments here or in bind's call would
   * still compile but attach fields to the wrong views.
   */
  private ActivityMoney2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout am2AppBar, @NonNull Toolbar am2Toolbar, @NonNull LinearLayout am3L1,
      @NonNull TextView am3L1P, @NonNull TextView am3L1PM, @NonNull TextView am3L1Title,
      @NonNull CardView am3L2, @NonNull TextView am3L2P, @NonNull TextView am3L2PM,
      @NonNull TextView am3L2Title, @NonNull CardView am3L3, @NonNull TextView am3L3P,
      @NonNull TextView am3L3PM, @NonNull TextView am3L3Title, @NonNull LinearLayout am3LoadingL,
      @NonNull TextView am3PayComment, @NonNull TextView am3Policy, @NonNull TextView am3Restore,
      @NonNull TextView am3Rules, @NonNull ImageView am3RulesIcon,
      @NonNull LinearLayout am3RulesL, @NonNull Button am3Subscribe, @NonNull TextView am3Terms,
      @NonNull LinearLayout m2AdviceL, @NonNull ImageView m2Bg, @NonNull ImageView m2IconAds,
      @NonNull ImageView m2IconAdvice, @NonNull ImageView m2IconBreathe,
      @NonNull ImageView m2IconCustom, @NonNull ImageView m2IconExercises,
      @NonNull ImageView m2IconPrograms, @NonNull TextView m2Price, @NonNull LinearLayout m2PriceL,
      @NonNull ConstraintLayout m2SubL) {
    this.rootView = rootView;
    this.am2AppBar = am2AppBar;
    this.am2Toolbar = am2Toolbar;
    this.am3L1 = am3L1;
    this.am3L1P = am3L1P;
    this.am3L1PM = am3L1PM;
    this.am3L1Title = am3L1Title;
    this.am3L2 = am3L2;
    this.am3L2P = am3L2P;
    this.am3L2PM = am3L2PM;
    this.am3L2Title = am3L2Title;
    this.am3L3 = am3L3;
    this.am3L3P = am3L3P;
    this.am3L3PM = am3L3PM;
    this.am3L3Title = am3L3Title;
    this.am3LoadingL = am3LoadingL;
    this.am3PayComment = am3PayComment;
    this.am3Policy = am3Policy;
    this.am3Restore = am3Restore;
    this.am3Rules = am3Rules;
    this.am3RulesIcon = am3RulesIcon;
    this.am3RulesL = am3RulesL;
    this.am3Subscribe = am3Subscribe;
    this.am3Terms = am3Terms;
    this.m2AdviceL = m2AdviceL;
    this.m2Bg = m2Bg;
    this.m2IconAds = m2IconAds;
    this.m2IconAdvice = m2IconAdvice;
    this.m2IconBreathe = m2IconBreathe;
    this.m2IconCustom = m2IconCustom;
    this.m2IconExercises = m2IconExercises;
    this.m2IconPrograms = m2IconPrograms;
    this.m2Price = m2Price;
    this.m2PriceL = m2PriceL;
    this.m2SubL = m2SubL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoney2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved, and the caller must
    // attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoney2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; that happens through addView below, so attachToParent
    // true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_money2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is also public for views inflated some other way, so both paths go through the same
    // checks.
    return bind(root);
  }

  @NonNull
  public static ActivityMoney2Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single exit for all thirty-four checks: each break leaves it with id
    // still set to the view that failed and skips the constructor. For example, if the first
    // thirteen views through am3L3PM are found but am3L3Title is missing, id holds am3L3Title's id
    // and the message names it, while am3LoadingL and later ids are never looked up.
    missingId: {
      id = R.id.am2AppBar;
      AppBarLayout am2AppBar = ViewBindings.findChildViewById(rootView, id);
      if (am2AppBar == null) {
        break missingId;
      }

      id = R.id.am2Toolbar;
      Toolbar am2Toolbar = ViewBindings.findChildViewById(rootView, id);
      if (am2Toolbar == null) {
        break missingId;
      }

      id = R.id.am3L1;
      LinearLayout am3L1 = ViewBindings.findChildViewById(rootView, id);
      if (am3L1 == null) {
        break missingId;
      }

      id = R.id.am3L1P;
      TextView am3L1P = ViewBindings.findChildViewById(rootView, id);
      if (am3L1P == null) {
        break missingId;
      }

      id = R.id.am3L1PM;
      TextView am3L1PM = ViewBindings.findChildViewById(rootView, id);
      if (am3L1PM == null) {
        break missingId;
      }

      id = R.id.am3L1Title;
      TextView am3L1Title = ViewBindings.findChildViewById(rootView, id);
      if (am3L1Title == null) {
        break missingId;
      }

      id = R.id.am3L2;
      // Assigning to a CardView local adds a cast, so an am3L2 view of another class fails with
      // ClassCastException rather than the missing-view error.
      CardView am3L2 = ViewBindings.findChildViewById(rootView, id);
      if (am3L2 == null) {
        break missingId;
      }

      id = R.id.am3L2P;
      TextView am3L2P = ViewBindings.findChildViewById(rootView, id);
      if (am3L2P == null) {
        break missingId;
      }

      id = R.id.am3L2PM;
      TextView am3L2PM = ViewBindings.findChildViewById(rootView, id);
      if (am3L2PM == null) {
        break missingId;
      }

      id = R.id.am3L2Title;
      TextView am3L2Title = ViewBindings.findChildViewById(rootView, id);
      if (am3L2Title == null) {
        break missingId;
      }

      id = R.id.am3L3;
      CardView am3L3 = ViewBindings.findChildViewById(rootView, id);
      if (am3L3 == null) {
        break missingId;
      }

      id = R.id.am3L3P;
      TextView am3L3P = ViewBindings.findChildViewById(rootView, id);
      if (am3L3P == null) {
        break missingId;
      }

      id = R.id.am3L3PM;
      TextView am3L3PM = ViewBindings.findChildViewById(rootView, id);
      if (am3L3PM == null) {
        break missingId;
      }

      id = R.id.am3L3Title;
      TextView am3L3Title = ViewBindings.findChildViewById(rootView, id);
      if (am3L3Title == null) {
        break missingId;
      }

      id = R.id.am3LoadingL;
      LinearLayout am3LoadingL = ViewBindings.findChildViewById(rootView, id);
      if (am3LoadingL == null) {
        break missingId;
      }

      id = R.id.am3PayComment;
      TextView am3PayComment = ViewBindings.findChildViewById(rootView, id);
      if (am3PayComment == null) {
        break missingId;
      }

      id = R.id.am3Policy;
      TextView am3Policy = ViewBindings.findChildViewById(rootView, id);
      if (am3Policy == null) {
        break missingId;
      }

      id = R.id.am3Restore;
      TextView am3Restore = ViewBindings.findChildViewById(rootView, id);
      if (am3Restore == null) {
        break missingId;
      }

      id = R.id.am3Rules;
      TextView am3Rules = ViewBindings.findChildViewById(rootView, id);
      if (am3Rules == null) {
        break missingId;
      }

      id = R.id.am3RulesIcon;
      ImageView am3RulesIcon = ViewBindings.findChildViewById(rootView, id);
      if (am3RulesIcon == null) {
        break missingId;
      }

      id = R.id.am3RulesL;
      LinearLayout am3RulesL = ViewBindings.findChildViewById(rootView, id);
      if (am3RulesL == null) {
        break missingId;
      }

      id = R.id.am3Subscribe;
      // The same holds for am3Subscribe: the view with this id must be a Button or a subclass of
      // it.
      Button am3Subscribe = ViewBindings.findChildViewById(rootView, id);
      if (am3Subscribe == null) {
        break missingId;
      }

      id = R.id.am3Terms;
      TextView am3Terms = ViewBindings.findChildViewById(rootView, id);
      if (am3Terms == null) {
        break missingId;
      }

      id = R.id.m2AdviceL;
      LinearLayout m2AdviceL = ViewBindings.findChildViewById(rootView, id);
      if (m2AdviceL == null) {
        break missingId;
      }

      id = R.id.m2Bg;
      ImageView m2Bg = ViewBindings.findChildViewById(rootView, id);
      if (m2Bg == null) {
        break missingId;
      }

      id = R.id.m2IconAds;
      ImageView m2IconAds = ViewBindings.findChildViewById(rootView, id);
      if (m2IconAds == null) {
        break missingId;
      }

      id = R.id.m2IconAdvice;
      ImageView m2IconAdvice = ViewBindings.findChildViewById(rootView, id);
      if (m2IconAdvice == null) {
        break missingId;
      }

      id = R.id.m2IconBreathe;
      ImageView m2IconBreathe = ViewBindings.findChildViewById(rootView, id);
      if (m2IconBreathe == null) {
        break missingId;
      }

      id = R.id.m2IconCustom;
      ImageView m2IconCustom = ViewBindings.findChildViewById(rootView, id);
      if (m2IconCustom == null) {
        break missingId;
      }

      id = R.id.m2IconExercises;
      ImageView m2IconExercises = ViewBindings.findChildViewById(rootView, id);
      if (m2IconExercises == null) {
        break missingId;
      }

      id = R.id.m2IconPrograms;
      ImageView m2IconPrograms = ViewBindings.findChildViewById(rootView, id);
      if (m2IconPrograms == null) {
        break missingId;
      }

      id = R.id.m2Price;
      TextView m2Price = ViewBindings.findChildViewById(rootView, id);
      if (m2Price == null) {
        break missingId;
      }

      id = R.id.m2PriceL;
      LinearLayout m2PriceL = ViewBindings.findChildViewById(rootView, id);
      if (m2PriceL == null) {
        break missingId;
      }

      id = R.id.m2SubL;
      // This is the last lookup, so reaching the constructor means none of the thirty-four
      // searches returned null.
      ConstraintLayout m2SubL = ViewBindings.findChildViewById(rootView, id);
      if (m2SubL == null) {
        break missingId;
      }

      // The root cast accepts only a ConstraintLayout or a subclass; any other root fails here,
      // even after every child lookup has succeeded.
      return new ActivityMoney2Binding((ConstraintLayout) rootView, am2AppBar, am2Toolbar, am3L1,
          am3L1P, am3L1PM, am3L1Title, am3L2, am3L2P, am3L2PM, am3L2Title, am3L3, am3L3P, am3L3PM,
          am3L3Title, am3LoadingL, am3PayComment, am3Policy, am3Restore, am3Rules, am3RulesIcon,
          am3RulesL, am3Subscribe, am3Terms, m2AdviceL, m2Bg, m2IconAds, m2IconAdvice, m2IconBreathe,
          m2IconCustom, m2IconExercises, m2IconPrograms, m2Price, m2PriceL, m2SubL);
    }
    // getResourceName yields a package:type/entry string for the failing id, and throws
    // Resources.NotFoundException if these resources do not contain the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
