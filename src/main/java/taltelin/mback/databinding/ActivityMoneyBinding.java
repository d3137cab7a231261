/*
 * Holds typed references to the views of the activity_money layout, all found below a
 * ConstraintLayout root: text views, image views, linear layouts, card views, a button, an app bar
 * and a toolbar. Both inflate overloads end in bind, which looks each child up by id in the order
 * the fields are declared and stops at the first null. Only when every lookup succeeds does it
 * call the private constructor, so no binding exists with an unset field. A layout change that
 * drops or renames one of these ids makes bind throw NullPointerException naming that id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import taltelin.mback.R;

public final class ActivityMoneyBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns it, and every other field
   * was found below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout am2AppBar;

  @NonNull
  public final MaterialToolbar am2Toolbar;

  /**
   * Declared as LinearLayout, while am3L2 and am3L3 below are CardView; if the layout's view under
   * one of these ids has another class, bind fails with ClassCastException at the assignment, not
   * with the missing-view message.
   */
  @NonNull
  public final LinearLayout am3L1;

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

  @NonNull
  public final Button am3Subscribe;

  @NonNull
  public final TextView am3Terms;

  @NonNull
  public final TextView amTitle;

  @NonNull
  public final ImageView m2Bg;

  @NonNull
  public final ImageView m2IconAds;

  @NonNull
  public final ImageView m2IconAdvice;

  @NonNull
  public final ImageView m2IconBreathe;

  @NonNull
  public final ImageView m2IconExercises;

  @NonNull
  public final ImageView m2IconPrograms;

  @NonNull
  public final TextView m2Price;

  @NonNull
  public final LinearLayout m2PriceL;

  @NonNull
  public final LinearLayout m2SubL;

  /**
   * Private and only called from bind. Many parameters share the type TextView or ImageView, so
   * swapping two of them in the call still compiles but binds each field to the other's view; the
   * argument order in bind must track this parameter list.
   */
  private ActivityMoneyBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout am2AppBar,
      @NonNull MaterialToolbar am2Toolbar, @NonNull LinearLayout am3L1, @NonNull TextView am3L1P,
      @NonNull TextView am3L1PM, @NonNull TextView am3L1Title, @NonNull CardView am3L2,
      @NonNull TextView am3L2P, @NonNull TextView am3L2PM, @NonNull TextView am3L2Title,
      @NonNull CardView am3L3, @NonNull TextView am3L3P, @NonNull TextView am3L3PM,
      @NonNull TextView am3L3Title, @NonNull LinearLayout am3LoadingL,
      @NonNull TextView am3PayComment, @NonNull TextView am3Policy, @NonNull TextView am3Restore,
      @NonNull TextView am3Rules, @NonNull ImageView am3RulesIcon, @NonNull LinearLayout am3RulesL,
      @NonNull Button am3Subscribe, @NonNull TextView am3Terms, @NonNull TextView amTitle,
      @NonNull ImageView m2Bg, @NonNull ImageView m2IconAds, @NonNull ImageView m2IconAdvice,
      @NonNull ImageView m2IconBreathe, @NonNull ImageView m2IconExercises,
      @NonNull ImageView m2IconPrograms, @NonNull TextView m2Price, @NonNull LinearLayout m2PriceL,
      @NonNull LinearLayout m2SubL) {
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
    this.amTitle = amTitle;
    this.m2Bg = m2Bg;
    this.m2IconAds = m2IconAds;
    this.m2IconAdvice = m2IconAdvice;
    this.m2IconBreathe = m2IconBreathe;
    this.m2IconExercises = m2IconExercises;
    this.m2IconPrograms = m2IconPrograms;
    this.m2Price = m2Price;
    this.m2PriceL = m2PriceL;
    this.m2SubL = m2SubL;
  }

  /**
   * Returns the narrower type ConstraintLayout instead of View, so callers can use layout methods
   * without a cast; the result is the same object bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Short form for inflating with no parent: the root gets no layout params derived from a parent
   * and is not attached anywhere.
   */
  @NonNull
  public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand below, so the
    // parent is used here only for layout params. With attachToParent true, parent must not be
    // null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup rather than after, so when the check below breaks out, id
      // already holds the value getResourceName needs.
      id = R.id.am2AppBar;
      AppBarLayout am2AppBar = ViewBindings.findChildViewById(rootView, id);
      if (am2AppBar == null) {
        break missingId;
      }

      id = R.id.am2Toolbar;
      MaterialToolbar am2Toolbar = ViewBindings.findChildViewById(rootView, id);
      if (am2Toolbar == null) {
        break missingId;
      }

      // Order matters only for the message: if am3L1 and m2Price are both absent, am3L1 is checked
      // first and is the one named, and m2Price is never looked up.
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

      // Each lookup searches from rootView, not from a view found earlier, so a view is found by
      // its id alone, wherever it sits below the root.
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

      // Button extends TextView, so a plain TextView under this id fails the cast at this
      // assignment, while a Button subclass passes.
      id = R.id.am3Subscribe;
      Button am3Subscribe = ViewBindings.findChildViewById(rootView, id);
      if (am3Subscribe == null) {
        break missingId;
      }

      id = R.id.am3Terms;
      TextView am3Terms = ViewBindings.findChildViewById(rootView, id);
      if (am3Terms == null) {
        break missingId;
      }

      id = R.id.amTitle;
      TextView amTitle = ViewBindings.findChildViewById(rootView, id);
      if (amTitle == null) {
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

      // Last check; reaching the return below means every lookup above returned non-null.
      id = R.id.m2SubL;
      LinearLayout m2SubL = ViewBindings.findChildViewById(rootView, id);
      if (m2SubL == null) {
        break missingId;
      }

      // The root is cast here, after the lookups, so a missing child is reported ahead of a root
      // that is not a ConstraintLayout.
      return new ActivityMoneyBinding((ConstraintLayout) rootView, am2AppBar, am2Toolbar, am3L1,
          am3L1P, am3L1PM, am3L1Title, am3L2, am3L2P, am3L2PM, am3L2Title, am3L3, am3L3P, am3L3PM,
          am3L3Title, am3LoadingL, am3PayComment, am3Policy, am3Restore, am3Rules, am3RulesIcon,
          am3RulesL, am3Subscribe, am3Terms, amTitle, m2Bg, m2IconAds, m2IconAdvice, m2IconBreathe,
          m2IconExercises, m2IconPrograms, m2Price, m2PriceL, m2SubL);
    }
    // getResourceName gives the full name, for example "taltelin.mback:id/am3L1".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers are not forced to catch it; its message is the fixed
    // prefix followed by the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
