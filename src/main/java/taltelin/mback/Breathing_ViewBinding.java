/*
 * Binds the ViewPager and TabLayout of a Breathing screen, from either a given root view or the
 * window's decor view. unbind nulls both fields and throws if called twice.
 */
package taltelin.mback;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class Breathing_ViewBinding implements Unbinder {
  private Breathing target;

  @Deprecated
  @UiThread
  public Breathing_ViewBinding(Breathing target) {
    // Requires the content view to be set before binding, since the lookup searches the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Breathing_ViewBinding(Breathing target, View source) {
    this.target = target;

    // The field names differ from the layout ids: bVP becomes viewPager and bTabs becomes
    // tabLayout.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.bVP, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.bTabs, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Breathing target = this.target;
    // Prevents unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
