package taltelin.mback;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Sets the fragment's program list field from the inflated layout and clears it again on unbind.
 */
public class AllComplexes_ViewBinding implements Unbinder {
  private AllComplexes target;

  @UiThread
  public AllComplexes_ViewBinding(AllComplexes target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.acList, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    AllComplexes target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
