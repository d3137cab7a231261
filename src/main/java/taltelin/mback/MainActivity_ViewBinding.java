/*
 * Binds six views of the main screen onto MainActivity fields by id: tabs, pager, container,
 * toolbar, navigation view and drawer layout. unbind clears them again.
 */
package taltelin.mback;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type throws at this point, and later fields stay unassigned.
    target.mainPokTabs = Utils.findRequiredViewAsType(source, R.id.mainPokTabs, "field 'mainPokTabs'", TabLayout.class);
    target.mainPokVP = Utils.findRequiredViewAsType(source, R.id.mainPokVP, "field 'mainPokVP'", ViewPager.class);
    target.mainPokLL = Utils.findRequiredViewAsType(source, R.id.mainPokLL, "field 'mainPokLL'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Field names need not match ids: navigationView is read from nav_view and drawer from
    // drawer_layout.
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainPokTabs = null;
    target.mainPokVP = null;
    target.mainPokLL = null;
    target.toolbar = null;
    target.navigationView = null;
    target.drawer = null;
  }
}
