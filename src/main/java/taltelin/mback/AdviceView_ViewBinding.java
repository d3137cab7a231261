/*
 * Binds five AdviceView fields from a root view: number, title and text labels plus the new and
 * icon images. It attaches no listeners, so unbind only nulls those fields.
 */
package taltelin.mback;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AdviceView_ViewBinding implements Unbinder {
  private AdviceView target;

  /**
   * There is only a root-view constructor, so the caller must supply the inflated view that
   * contains all five ids.
   */
  @UiThread
  public AdviceView_ViewBinding(AdviceView target, View source) {
    this.target = target;

    target.avNumber = Utils.findRequiredViewAsType(source, R.id.avNumber, "field 'avNumber'", TextView.class);
    target.avTitle = Utils.findRequiredViewAsType(source, R.id.avTitle, "field 'avTitle'", TextView.class);
    target.avText = Utils.findRequiredViewAsType(source, R.id.avText, "field 'avText'", TextView.class);
    // avNew and avIcon must be ImageView instances, or the typed lookup throws.
    target.avNew = Utils.findRequiredViewAsType(source, R.id.avNew, "field 'avNew'", ImageView.class);
    target.avIcon = Utils.findRequiredViewAsType(source, R.id.avIcon, "field 'avIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdviceView target = this.target;
    // A repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avNumber = null;
    target.avTitle = null;
    target.avText = null;
    target.avNew = null;
    target.avIcon = null;
  }
}
