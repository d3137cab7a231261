/*
 * Binds the five views of the pro screen onto Money2 by id. The one-argument constructor, used
 * when the activity binds itself, searches from the window's decor view.
 */
package taltelin.mback;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Money2_ViewBinding implements Unbinder {
  private Money2 target;

  @UiThread
  public Money2_ViewBinding(Money2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Money2_ViewBinding(Money2 target, View source) {
    this.target = target;

    // The open button has id m2Open but is stored in money2Button; the other fields share their
    // ids' names.
    target.money2Button = Utils.findRequiredViewAsType(source, R.id.m2Open, "field 'money2Button'", Button.class);
    target.m2Price = Utils.findRequiredViewAsType(source, R.id.m2Price, "field 'm2Price'", TextView.class);
    target.m2Bg = Utils.findRequiredViewAsType(source, R.id.m2Bg, "field 'm2Bg'", ImageView.class);
    target.m2BRestore = Utils.findRequiredViewAsType(source, R.id.m2BRestore, "field 'm2BRestore'", TextView.class);
    target.astToolbar = Utils.findRequiredViewAsType(source, R.id.astToolbar, "field 'astToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Money2 target = this.target;
    // A repeated unbind throws, since the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.money2Button = null;
    target.m2Price = null;
    target.m2Bg = null;
    target.m2BRestore = null;
    target.astToolbar = null;
  }
}
