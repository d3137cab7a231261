/*
 * Gives typed access to the views of the activity_greetings layout: a text view, a button, a dot
 * indicator, a ViewPager2 and the root ConstraintLayout. The inflate overloads build the tree and
 * pass its root to bind. Bind finds four children by id in a fixed order and throws on the first
 * one absent, so a returned binding never holds null.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import taltelin.mback.R;

public final class ActivityGreetingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agAgrem;

  @NonNull
  public final Button agButtonNext;

  @NonNull
  public final WormDotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Not looked up: bind fills it with the root itself, so this field and getRoot() return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout relativeLayout4;

  private ActivityGreetingsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agAgrem,
      @NonNull Button agButtonNext, @NonNull WormDotsIndicator dotsIndicator,
      @NonNull ViewPager2 pager, @NonNull ConstraintLayout relativeLayout4) {
    this.rootView = rootView;
    this.agAgrem = agAgrem;
    this.agButtonNext = agButtonNext;
    this.dotsIndicator = dotsIndicator;
    this.pager = pager;
    this.relativeLayout4 = relativeLayout4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGreetingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGreetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach and the root is added afterwards, so a null parent only
    // works while attachToParent is false; the one-argument overload always takes that path.
    View root = inflater.inflate(R.layout.activity_greetings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGreetingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in field order, so with both agButtonNext and pager absent the block is left at
    // agButtonNext and only that name appears in the message.
    missingId: {
      id = R.id.agAgrem;
      TextView agAgrem = ViewBindings.findChildViewById(rootView, id);
      if (agAgrem == null) {
        break missingId;
      }

      id = R.id.agButtonNext;
      Button agButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (agButtonNext == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      WormDotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast below throws ClassCastException when the root is not a ConstraintLayout; it runs
      // only once all four lookups have passed.
      ConstraintLayout relativeLayout4 = (ConstraintLayout) rootView;

      return new ActivityGreetingsBinding((ConstraintLayout) rootView, agAgrem, agButtonNext,
          dotsIndicator, pager, relativeLayout4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
