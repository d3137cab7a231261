/*
 * Gives typed access to the views of the activity_main layout, whose root is a DrawerLayout
 * holding two frames, a TabLayout, a ViewPager, a NavigationView and a toolbar. Inflation always
 * ends in bind, which casts the root first and then looks up the six children by id. It leaves at
 * the first null, so the exception names exactly one missing id, and a binding is only built once
 * every lookup has succeeded.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import taltelin.mback.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView: bind casts the root once and passes it for both.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final FrameLayout mainPokLL;

  @NonNull
  public final TabLayout mainPokTabs;

  @NonNull
  public final ViewPager mainPokVP;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout mainFrame, @NonNull FrameLayout mainPokLL, @NonNull TabLayout mainPokTabs,
      @NonNull ViewPager mainPokVP, @NonNull NavigationView navView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.mainFrame = mainFrame;
    this.mainPokLL = mainPokLL;
    this.mainPokTabs = mainPokTabs;
    this.mainPokVP = mainPokVP;
    this.navView = navView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation; with attachToParent true the parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a DrawerLayout throws ClassCastException
      // even when a child is also missing; the missing-view message is never reached in that case.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.mainFrame;
      FrameLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.mainPokLL;
      FrameLayout mainPokLL = ViewBindings.findChildViewById(rootView, id);
      if (mainPokLL == null) {
        break missingId;
      }

      id = R.id.mainPokTabs;
      TabLayout mainPokTabs = ViewBindings.findChildViewById(rootView, id);
      if (mainPokTabs == null) {
        break missingId;
      }

      id = R.id.mainPokVP;
      ViewPager mainPokVP = ViewBindings.findChildViewById(rootView, id);
      if (mainPokVP == null) {
        break missingId;
      }

      // The layout id is nav_view while the field is navView, so a failure here is reported under
      // the name nav_view.
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as the public drawerLayout
      // field.
      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, mainFrame, mainPokLL,
          mainPokTabs, mainPokVP, navView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
