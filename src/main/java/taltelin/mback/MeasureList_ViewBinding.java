/*
 * Binds a measurement list screen's ListView and its FrameLayout parent onto MeasureList by id,
 * and unbind nulls both so the views can be released.
 */
package taltelin.mback;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MeasureList_ViewBinding implements Unbinder {
  private MeasureList target;

  @UiThread
  public MeasureList_ViewBinding(MeasureList target, View source) {
    this.target = target;

    target.fwlList = Utils.findRequiredViewAsType(source, R.id.fwlList, "field 'fwlList'", ListView.class);
    target.fwlParent = Utils.findRequiredViewAsType(source, R.id.fwlParent, "field 'fwlParent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeasureList target = this.target;
    // A repeated call throws because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fwlList = null;
    target.fwlParent = null;
  }
}
