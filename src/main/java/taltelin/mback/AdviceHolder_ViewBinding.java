/*
 * Binds the single ViewPager ahHolder of an AdviceHolder, from either an explicit root view or the
 * window's decor view, and clears it again in unbind.
 */
package taltelin.mback;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AdviceHolder_ViewBinding implements Unbinder {
  private AdviceHolder target;

  @Deprecated
  @UiThread
  public AdviceHolder_ViewBinding(AdviceHolder target) {
    // Looks up the view under the decor view, which requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdviceHolder_ViewBinding(AdviceHolder target, View source) {
    this.target = target;

    target.ahHolder = Utils.findRequiredViewAsType(source, R.id.ahHolder, "field 'ahHolder'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdviceHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ahHolder = null;
  }
}
