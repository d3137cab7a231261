/*
 * Binds the Greetings activity's views into its fields and routes clicks from seven of them to its
 * onViewClicked, then undoes all of that in unbind. The constructor looks up each view under the
 * given root, stores it on the target and, for clickable views, keeps a private reference and
 * attaches a debouncing listener. Any missing or wrongly typed view makes the constructor fail.
 * unbind can run only once: it clears the target's fields and detaches every listener it attached.
 */
package taltelin.mback;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Greetings_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses that as its already-cleared check.
   */
  private Greetings target;

  /**
   * Each of these View fields keeps one clickable view so unbind can remove its listener after the
   * target's fields are cleared; agName has no such field because no listener is set on it.
   */
  private View agButtonNextView;

  private View fs1U1View;

  private View fs1U2View;

  private View fs2U1View;

  private View fs2U2View;

  private View agFemaleView;

  private View agMaleView;

  /**
   * Uses the activity's window decor view as the search root, so the whole window hierarchy is
   * searched.
   */
  public Greetings_ViewBinding(Greetings target) {
    this(target, target.getWindow().getDecorView());
  }

  public Greetings_ViewBinding(final Greetings target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error; castView fails the same way if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.agButtonNext, "field 'agButtonNext' and method 'onViewClicked'");
    target.agButtonNext = Utils.castView(view, R.id.agButtonNext, "field 'agButtonNext'", Button.class);
    agButtonNextView = view;
    // The listener captures the final target parameter, not the field, so it keeps the activity
    // reachable until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fs1U1, "field 'fs1U1' and method 'onViewClicked'");
    target.fs1U1 = Utils.castView(view, R.id.fs1U1, "field 'fs1U1'", TextView.class);
    fs1U1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fs1U2, "field 'fs1U2' and method 'onViewClicked'");
    target.fs1U2 = Utils.castView(view, R.id.fs1U2, "field 'fs1U2'", TextView.class);
    fs1U2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fs2U1, "field 'fs2U1' and method 'onViewClicked'");
    target.fs2U1 = Utils.castView(view, R.id.fs2U1, "field 'fs2U1'", TextView.class);
    fs2U1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fs2U2, "field 'fs2U2' and method 'onViewClicked'");
    target.fs2U2 = Utils.castView(view, R.id.fs2U2, "field 'fs2U2'", TextView.class);
    fs2U2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // agName only needs a typed lookup because it gets no click handler.
    target.agName = Utils.findRequiredViewAsType(source, R.id.agName, "field 'agName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.agFemale, "field 'agFemale' and method 'onViewClicked'");
    target.agFemale = Utils.castView(view, R.id.agFemale, "field 'agFemale'", ImageView.class);
    agFemaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agMale, "field 'agMale' and method 'onViewClicked'");
    target.agMale = Utils.castView(view, R.id.agMale, "field 'agMale'", ImageView.class);
    agMaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Greetings target = this.target;
    // Clearing this.target right after the check makes a second unbind call hit this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agButtonNext = null;
    target.fs1U1 = null;
    target.fs1U2 = null;
    target.fs2U1 = null;
    target.fs2U2 = null;
    target.agName = null;
    target.agFemale = null;
    target.agMale = null;

    // Detaching the listeners drops the anonymous instances that hold the target.
    agButtonNextView.setOnClickListener(null);
    agButtonNextView = null;
    fs1U1View.setOnClickListener(null);
    fs1U1View = null;
    fs1U2View.setOnClickListener(null);
    fs1U2View = null;
    fs2U1View.setOnClickListener(null);
    fs2U1View = null;
    fs2U2View.setOnClickListener(null);
    fs2U2View = null;
    agFemaleView.setOnClickListener(null);
    agFemaleView = null;
    agMaleView.setOnClickListener(null);
    agMaleView = null;
  }
}
