/*
 * Stores the ImageView asfPeople from a view tree into SplashFragment and clears it on unbind. The
 * one-argument constructor searches the target's window decor view, and the two-argument one
 * searches any view it is given.
 */
package taltelin.mback;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SplashFragment_ViewBinding implements Unbinder {
  private SplashFragment target;

  @UiThread
  public SplashFragment_ViewBinding(SplashFragment target) {
    // Uses the decor view as the root, so asfPeople can sit anywhere in the target's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashFragment_ViewBinding(SplashFragment target, View source) {
    this.target = target;

    target.asfPeople = Utils.findRequiredViewAsType(source, R.id.asfPeople, "field 'asfPeople'", ImageView.class);
  }

  @Override
  public void unbind() {
    SplashFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above.
    this.target = null;

    target.asfPeople = null;
  }
}
