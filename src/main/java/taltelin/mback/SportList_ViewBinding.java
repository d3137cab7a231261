/*
 * Stores the ListView fslList and the FrameLayout fslParent from the given view into SportList,
 * and nulls both fields on unbind. unbind throws IllegalStateException if it is called a second
 * time.
 */
package taltelin.mback;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SportList_ViewBinding implements Unbinder {
  private SportList target;

  @UiThread
  public SportList_ViewBinding(SportList target, View source) {
    this.target = target;

    target.fslList = Utils.findRequiredViewAsType(source, R.id.fslList, "field 'fslList'", ListView.class);
    // Each lookup is checked for id and type on its own, so one missing view stops the whole
    // binding.
    target.fslParent = Utils.findRequiredViewAsType(source, R.id.fslParent, "field 'fslParent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SportList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fslList = null;
    target.fslParent = null;
  }
}
