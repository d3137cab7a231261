/*
 * Binds the two BreatheSettings switches as fields. It also attaches debounced click listeners to
 * their surrounding rows, ffisSetting1L and ffisSetting2L, and both call onViewClicked with the
 * tapped view. unbind nulls the switches, detaches both row listeners and throws if called a
 * second time.
 */
package taltelin.mback;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BreatheSettings_ViewBinding implements Unbinder {
  private BreatheSettings target;

  /**
   * The row views are kept only so that unbind can detach their listeners.
   */
  private View ffisSetting1LView;

  private View ffisSetting2LView;

  @UiThread
  public BreatheSettings_ViewBinding(final BreatheSettings target, View source) {
    this.target = target;

    View view;
    // The switches must be SwitchCompat instances, or the typed lookup throws.
    target.ffisSetting1 = Utils.findRequiredViewAsType(source, R.id.ffisSetting1, "field 'ffisSetting1'", SwitchCompat.class);
    target.ffisSetting2 = Utils.findRequiredViewAsType(source, R.id.ffisSetting2, "field 'ffisSetting2'", SwitchCompat.class);
    // The rows are looked up only for clicks and are never stored on the fragment.
    view = Utils.findRequiredView(source, R.id.ffisSetting1L, "method 'onViewClicked'");
    ffisSetting1LView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The fragment decides by view id which switch to toggle.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ffisSetting2L, "method 'onViewClicked'");
    ffisSetting2LView = view;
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
    BreatheSettings target = this.target;
    // Clearing the target first makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ffisSetting1 = null;
    target.ffisSetting2 = null;

    // Detaching the listeners drops the rows' references to the fragment.
    ffisSetting1LView.setOnClickListener(null);
    ffisSetting1LView = null;
    ffisSetting2LView.setOnClickListener(null);
    ffisSetting2LView = null;
  }
}
