/*
 * Drives the statistics screen inside a given container: the constructor stores the views and
 * calls show, which sets the title, makes the container visible, attaches a new two-page adapter
 * to the ViewPager, links the tab strip and styles its icons. hide only collapses the container.
 * The inner adapter returns StatsStats for page 0 and StatsCharts for page 1.
 */
package taltelin.mback.classes;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import taltelin.mback.R;
import taltelin.mback.StatsCharts;
import taltelin.mback.StatsStats;

public class StatsInit {
    private final Activity activity;
    private FrameLayout mainLL;
    private final TabLayout tabLayout;
    private final ViewPager viewPager;
    private FragmentManager fragmentManager;
    private Tabs tabs = null;
    public StatsInit(Activity activity, FrameLayout mainLL, TabLayout tabLayout, ViewPager viewPager, FragmentManager fragmentManager) {
        this.activity = activity;
        this.mainLL = mainLL;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.fragmentManager = fragmentManager;
        show();
    }
    public void hide(){
        mainLL.setVisibility(View.GONE);
    }
    public void show(){
        activity.setTitle(R.string.menustat);
        mainLL.setVisibility(View.VISIBLE);
        // Each show builds a new adapter, so the pages' fragments are obtained again through
        // getItem.
        tabs = new Tabs(fragmentManager);
        viewPager.setAdapter(tabs);
        tabLayout.setupWithViewPager(viewPager);
        setTabs();
        // Switching to page 1 and back leaves page 0, StatsStats, selected.
        viewPager.setCurrentItem(1);
        viewPager.setCurrentItem(0);
    }
    private void setTabs(){
        int tabCount = tabs.getCount();
        ColorStateList colors;
        // The theme-aware overload exists from API 23 (M); older devices use the one without a
        // theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            colors = activity.getResources().getColorStateList(R.color.tab_icon, activity.getTheme());
        } else {
            colors = activity.getResources().getColorStateList(R.color.tab_icon);
        }
        // One icon per page: getCount above 2 without another entry here would index past this
        // array.
        Integer[] tabIcons = {R.drawable.charts_tab1, R.drawable.charts_tab2};
        for (int i=0; i<tabCount; i++){
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab!=null){
                tab.setIcon(tabIcons[i]);
                Drawable iconDrawable = tab.getIcon();
                tab.setCustomView(R.layout.tab_icon);
                if (iconDrawable!=null){
                    iconDrawable = DrawableCompat.wrap(iconDrawable);
                    DrawableCompat.setTintList(iconDrawable, colors);
                }
            }
        }
    }
    public class Tabs extends FragmentStatePagerAdapter {
        Tabs(FragmentManager fm) {
            // With this behavior only the visible page's fragment is resumed; the other stays at
            // most started.
            super(fm, FragmentStatePagerAdapter. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }
        @Override
        public int getCount() {
            return 2;
        }
        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return StatsStats.init();
            } else {
                return StatsCharts.Companion.init();
            }
        }
        @Override
        public int getItemPosition(Object object){
    // -2 is PagerAdapter.POSITION_NONE, telling the pager to drop and recreate pages whenever
    // notifyDataSetChanged is called.
    return -2;
        }
        @Override
        public CharSequence getPageTitle(int position) {
            if (position==0){
                return activity.getString(R.string.statTab1);
            }else{
                return activity.getString(R.string.statTab2);
            }
        }
    }
}
