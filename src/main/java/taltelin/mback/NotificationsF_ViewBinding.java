/*
 * Binds a notification list screen's ListView and parent layout onto NotificationsF and gives its
 * fab a debounced click handler.
 */
package taltelin.mback;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NotificationsF_ViewBinding implements Unbinder {
  private NotificationsF target;

  /**
   * Held only here, not on NotificationsF, so unbind can detach the listener.
   */
  private View fabView;

  @UiThread
  public NotificationsF_ViewBinding(NotificationsF target, View source) {
    this.target = target;

    target.fnlList = Utils.findRequiredViewAsType(source, R.id.fnlList, "field 'fnlList'", ListView.class);
    target.fnlParent = Utils.findRequiredViewAsType(source, R.id.fnlParent, "field 'fnlParent'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fab, "method 'onViewClicked'");
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument; fab is the only view routed to it here.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationsF target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fnlList = null;
    target.fnlParent = null;

    // The listener captures the target, so removing it stops the still-live fab from keeping
    // NotificationsF reachable.
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
