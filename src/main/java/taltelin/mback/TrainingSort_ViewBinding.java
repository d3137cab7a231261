/*
 * Binds the Button astButton and the RecyclerView astRList of TrainingSort from a view tree and
 * nulls them on unbind. The one-argument constructor uses the target's window decor view as the
 * root. unbind throws IllegalStateException if it is called again after the first call.
 */
package taltelin.mback;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TrainingSort_ViewBinding implements Unbinder {
  private TrainingSort target;

  @UiThread
  public TrainingSort_ViewBinding(TrainingSort target) {
    // Uses the whole window as the root, so both ids may sit anywhere in the target's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainingSort_ViewBinding(TrainingSort target, View source) {
    this.target = target;

    target.astButton = Utils.findRequiredViewAsType(source, R.id.astButton, "field 'astButton'", Button.class);
    // If astRList is absent or is not a RecyclerView, binding fails even though astButton was
    // already set.
    target.astRList = Utils.findRequiredViewAsType(source, R.id.astRList, "field 'astRList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TrainingSort target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here means later unbind calls hit the check above instead of nulling the
    // fields twice.
    this.target = null;

    target.astButton = null;
    target.astRList = null;
  }
}
