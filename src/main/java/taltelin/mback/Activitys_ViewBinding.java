/*
 * Connects an Activitys fragment to its inflated layout. The constructor looks up faList and
 * faStart in the source view, assigns them to the fragment's fields and routes debounced clicks on
 * faStart to onViewClicked. unbind reverses all of this and may be called only once.
 */
package taltelin.mback;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Activitys_ViewBinding implements Unbinder {
  private Activitys target;

  /**
   * Holds the clicked view so that unbind can detach its listener.
   */
  private View faStartView;

  @UiThread
  public Activitys_ViewBinding(final Activitys target, View source) {
    this.target = target;

    View view;
    target.faList = Utils.findRequiredViewAsType(source, R.id.faList, "field 'faList'", ListView.class);
    // A required lookup throws if the layout lacks the id, and the description string names the
    // field in the message.
    view = Utils.findRequiredView(source, R.id.faStart, "field 'faStart' and method 'onViewClicked'");
    target.faStart = Utils.castView(view, R.id.faStart, "field 'faStart'", Button.class);
    faStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Activitys target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.faList = null;
    target.faStart = null;

    // Removing the listener drops the view's reference to the fragment through the anonymous
    // class.
    faStartView.setOnClickListener(null);
    faStartView = null;
  }
}
