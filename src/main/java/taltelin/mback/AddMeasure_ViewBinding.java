/*
 * Binds the AddMeasure views from a root view. It assigns six fields: three text fields, a date
 * text and two icons. It attaches debounced click listeners to amDate and to the amWeightL,
 * amForwardL and amAsideL views, and all four route to the same onViewClicked(View). unbind nulls
 * the fields, detaches the four listeners and throws if run twice.
 */
package taltelin.mback;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddMeasure_ViewBinding implements Unbinder {
  private AddMeasure target;

  /**
   * These four fields exist only so that unbind can remove the listeners it attached.
   */
  private View amDateView;

  private View amWeightLView;

  private View amForwardLView;

  private View amAsideLView;

  @Deprecated
  @UiThread
  public AddMeasure_ViewBinding(AddMeasure target) {
    // Uses the window's decor view as the lookup root, so this constructor is usable only once the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMeasure_ViewBinding(final AddMeasure target, View source) {
    this.target = target;

    View view;
    target.amWeight = Utils.findRequiredViewAsType(source, R.id.amWeight, "field 'amWeight'", TextView.class);
    target.amForward = Utils.findRequiredViewAsType(source, R.id.amForward, "field 'amForward'", TextView.class);
    target.amAside = Utils.findRequiredViewAsType(source, R.id.amAside, "field 'amAside'", TextView.class);
    // amDate is both a field and a click source, hence the combined description in the lookup.
    view = Utils.findRequiredView(source, R.id.amDate, "field 'amDate' and method 'onViewClicked'");
    target.amDate = Utils.castView(view, R.id.amDate, "field 'amDate'", TextView.class);
    amDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along so that the single handler can tell the four sources
        // apart.
        target.onViewClicked(p0);
      }
    });
    target.amForwardIcon = Utils.findRequiredViewAsType(source, R.id.amForwardIcon, "field 'amForwardIcon'", ImageView.class);
    // The field name amAcideIcon is used exactly as declared on the target.
    target.amAcideIcon = Utils.findRequiredViewAsType(source, R.id.amAcideIcon, "field 'amAcideIcon'", ImageView.class);
    // amWeightL, amForwardL and amAsideL are looked up only for clicks and are not stored on the
    // target.
    view = Utils.findRequiredView(source, R.id.amWeightL, "method 'onViewClicked'");
    amWeightLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.amForwardL, "method 'onViewClicked'");
    amForwardLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.amAsideL, "method 'onViewClicked'");
    amAsideLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMeasure target = this.target;
    // The target is cleared first, so a repeated unbind throws here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amWeight = null;
    target.amForward = null;
    target.amAside = null;
    target.amDate = null;
    target.amForwardIcon = null;
    target.amAcideIcon = null;

    // Each stored view drops its listener so that it no longer references the activity.
    amDateView.setOnClickListener(null);
    amDateView = null;
    amWeightLView.setOnClickListener(null);
    amWeightLView = null;
    amForwardLView.setOnClickListener(null);
    amForwardLView = null;
    amAsideLView.setOnClickListener(null);
    amAsideLView = null;
  }
}
