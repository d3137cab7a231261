/*
 * Controls a container that shows two history pages, workouts and measurements, in a ViewPager
 * linked to a TabLayout. The constructor stores the views and immediately calls show(). show()
 * sets the title, makes the container visible, attaches a fresh adapter, links the tabs and styles
 * their icons. hide() only collapses the container. update() refreshes the adapter and restyles
 * the icons only while the shared visible flag is set.
 */
package taltelin.mback.classes;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import taltelin.mback.HistoryMeasurementsFragment;
import taltelin.mback.HistoryWorkoutsFragment;
import taltelin.mback.R;

public class PokazInit {
    private final Activity activity;
    private FrameLayout mainLL;
    private Tabs tabs=null;
    private final TabLayout tabLayout;
    private final ViewPager viewPager;
    private FragmentManager fragmentManager;
    private boolean visible=false;
    public PokazInit(Activity activity, FrameLayout mainLL,
                      TabLayout tabLayout, ViewPager viewPager, FragmentManager mainFRM) {
        this.activity = activity;
        this.mainLL = mainLL;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.fragmentManager = mainFRM;
        show();
    }

    public void update(){
        // Together with getItemPosition returning POSITION_NONE, this makes the pager discard and
        // recreate both pages.
        if (tabs != null) tabs.notifyDataSetChanged();
        viewPager.invalidate();
        // TabLayout rebuilds its tabs from the adapter when the data changes, which drops the
        // icons, so they are applied again.
        if (visible) setTabs();
    }
    public void show() {
        activity.setTitle(activity.getString(R.string.menu_pok));
        visible = true;
        mainLL.setVisibility(View.VISIBLE);

        // A new adapter is created on every show(), replacing the pages of the previous one.
        tabs = new Tabs(fragmentManager);
        viewPager.setAdapter(tabs);
        tabLayout.setupWithViewPager(viewPager);
        setTabs();
        // Switching to page 1 and then back to 0 leaves the workouts page selected.
        viewPager.setCurrentItem(1);
        viewPager.setCurrentItem(0);
    }

    private void setTabs() {
        ColorStateList iconColors = ContextCompat.getColorStateList(activity, R.color.tab_icon);
        // Icon i is applied to tab i, so the order must follow getItem: index 0 for workouts, 1
        // for measurements.
        Integer[] images = new Integer[] {
                R.drawable.tab_history1,
                R.drawable.tab_history2
        };
        for (int i = 0; i < images.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setIcon(images[i]);
                // The icon is read before the tab switches to the custom layout; the tint uses a
                // color state list, so its colour can vary with the tab's state.
                Drawable icon = tab.getIcon();
                tab.setCustomView(R.layout.tab_icon);
                if (icon != null) {
                    icon = DrawableCompat.wrap(icon);
                    DrawableCompat.setTintList(icon, iconColors);
                }
            }
        }
    }

    public void hide() {
        visible = false;
        mainLL.setVisibility(View.GONE);
    }
    /**
     * Position 0 yields the workouts history fragment, and every other position yields the
     * measurements fragment.
     */
    public class Tabs extends FragmentStatePagerAdapter {
        Tabs(FragmentManager fm) {
            // With this behaviour only the page on screen reaches the resumed state; the other
            // page stays merely started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }
        @Override
        public Fragment getItem(int position) {
            if (position == 0)
                return HistoryWorkoutsFragment.Companion.init();
            else {
                return HistoryMeasurementsFragment.Companion.init();
            }
        }
        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0)      return activity.getString(R.string.workouts);
            else          return activity.getString(R.string.st_t_weight);
        }
        @Override
        public int getCount() {
            return 2;
        }
        @Override
        public int getItemPosition(Object object) {
            // Reports every page as stale, so each notifyDataSetChanged forces getItem to build
            // new fragments.
            return POSITION_NONE;
        }
    }

}
