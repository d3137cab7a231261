/*
 * Stores the ViewPager svPager into SwipeViewOfExercises.pager and clears it again on unbind. The
 * one-argument constructor searches the target's window decor view and hands off to the
 * two-argument form, which searches the view it is given.
 */
package taltelin.mback;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SwipeViewOfExercises_ViewBinding implements Unbinder {
  private SwipeViewOfExercises target;

  @UiThread
  public SwipeViewOfExercises_ViewBinding(SwipeViewOfExercises target) {
    // Delegates with the decor view as the root, so the pager is found anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwipeViewOfExercises_ViewBinding(SwipeViewOfExercises target, View source) {
    this.target = target;

    // The field name pager differs from the id svPager; the description string uses the field
    // name.
    target.pager = Utils.findRequiredViewAsType(source, R.id.svPager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SwipeViewOfExercises target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
  }
}
