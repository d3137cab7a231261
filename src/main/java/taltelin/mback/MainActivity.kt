/*
 * Hosts the app's main screen: a navigation drawer switches one content frame between fragments, a
 * tabbed history view built by PokazInit, or separately launched activities and dialogs. The field
 * menuSelected records which of these is active, and onStart and onBackPressed read it to decide
 * whether to refresh the history tabs or rebuild the home fragment. Before a new screen is shown,
 * hideAllFrags removes whatever fragment or history view the fields still hold. The activity also
 * listens to default shared preferences so that a language change restarts it, and it handles
 * Google Fit activity and permission results.
 */
package taltelin.mback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import java.util.ArrayList
import taltelin.mback.classes.Dialogs
import taltelin.mback.classes.PokazInit
import taltelin.mback.classes.ach.Ach
import taltelin.mback.classes.ach.AchVerifier
import taltelin.mback.classes.ach.AchViewer
import taltelin.mback.classes.ads.Ads
import taltelin.mback.classes.ads.AdsMain
import taltelin.mback.classes.ads.DialogExit
import taltelin.mback.classes.advice.AdviceManager
import taltelin.mback.classes.gfit.GFit
import taltelin.mback.classes.gfit.GFitHelper
import taltelin.mback.classes.money.MRSCheckPurchases
import taltelin.mback.classes.money.Money
import taltelin.mback.classes.money.MoneyShower
import taltelin.mback.classes.notif.AutoNotify
import taltelin.mback.classes.notif.NorificationsSetter
import taltelin.mback.classes.rating.PreRate
import taltelin.mback.databinding.ActivityMainBinding
import taltelin.mback.db.PDBHelper
import taltelin.mback.helpers.LocaleHelper
import taltelin.mback.helpers.MUtils2

class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener, SharedPreferences.OnSharedPreferenceChangeListener {
    private lateinit var binding: ActivityMainBinding
    /**
     * Screen state: 1 is home, 2 a plain fragment, 3 the history tabs, -2 a launched activity or
     * dialog, and -1 a nav selection that matched no item.
     */
    var menuSelected = 1
    /**
     * Set true in onDestroy and reset to false in onResume.
     */
    private var isDestroued = false
    var activitis: Fragment? = null
    var ach: Fragment? = null
    var stat: Fragment? = null
    var settings: Fragment? = null
    var home: Fragment? = null
    var notifications: Fragment? = null
    var pf: Fragment? = null
    var pokazInit: PokazInit? = null
    lateinit var adsMain: AdsMain
    // Set by MainActivity_ViewBinding (ButterKnife) only.
    @JvmField var mainPokTabs: TabLayout? = null; @JvmField var mainPokVP: ViewPager? = null; @JvmField var mainPokLL: FrameLayout? = null
    @JvmField var toolbar: Toolbar? = null; @JvmField var navigationView: NavigationView? = null; @JvmField var drawer: DrawerLayout? = null
    /**
     * Achievement ids from AchVerifier.verifyGet, refreshed on each onStart and consumed from
     * index 0 by showCompletedAch.
     */
    var achData: ArrayList<Int>? = null
    companion object {
        fun start(activity: Activity) {
            // Starts MainActivity from the given activity with a plain explicit intent and no
            // extra flags.
            val starter = Intent(activity, MainActivity::class.java)
            activity.startActivity(starter)
        }
    }

    override fun attachBaseContext(base: Context) {
        // Hands super the context returned by LocaleHelper.onAttach instead of the raw base, so
        // the activity is created on that context.
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        PDBHelper.update(this)
        Ads.registerFirstAppStart(this)
        setSupportActionBar(binding.toolbar)
        @Suppress("DEPRECATION")
        val toggle = ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            binding.toolbar,
            R.string.cancel,
            R.string.cancel
        )
        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        binding.navView.setNavigationItemSelectedListener(this)
        // The Pro entry is hidden once Money reports Pro as enabled.
        binding.navView.menu.findItem(R.id.nav_pro).isVisible = !Money.isProEnabled(this)
        @Suppress("DEPRECATION")
        binding.navView.menu.findItem(R.id.nav_sovety).isVisible = resources.getBoolean(R.bool.hasAdvice)
        PreRate.setAppFirstStartTime(this)
        AdviceManager.openAdvice(this)
        NorificationsSetter.setAllNotificationsUpdated(this)
        AutoNotify.setNotify(this, true)
        //Languages
        if (PreferenceManager.getDefaultSharedPreferences(this)
                .getString("prefLanguages", "1") == "1"
        )
            // When the key is missing, getString returns the default "1", and this write stores
            // that "1" in preferences.
            PreferenceManager.getDefaultSharedPreferences(this)
                .edit()
                .putString("prefLanguages", "1")
                .apply()
        // Registered here and again in onResume; onPause unregisters it, so language changes made
        // while paused do not trigger a restart through this listener.
        PreferenceManager.getDefaultSharedPreferences(this)
            .registerOnSharedPreferenceChangeListener(this)

        MoneyShower(this).conditionToShowClear()
        adsMain = AdsMain(this)
        checkForPro()
        setNativeCallbacks()
    }

    override fun onDestroy() {
        super.onDestroy()
        isDestroued = true
    }

    fun isDestroued(): Boolean {
        return isDestroued
    }

    fun setDestroued(destroued: Boolean) {
        isDestroued = destroued
    }


    private fun checkForPro() {
        MRSCheckPurchases(this)
    }




    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back first closes an open drawer, then returns any non-home screen to home, and only on
        // home asks DialogExit, which calls the default back handling when mustExit is true.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) binding.drawerLayout.closeDrawer(
            GravityCompat.START
        )
        else
            if (menuSelected != 1) {
                hideAllFrags()
                binding.navView.setCheckedItem(R.id.nav_main)
                setHome()
            } else DialogExit(this) { mustExit: Boolean -> if (mustExit) super.onBackPressed() }
    }


    override fun onStart() {
        super.onStart()
        Dialogs(this)
        achData = AchVerifier.verifyGet(this)
        showCompletedAch()
        gFitCheckPermissions()
        // Returning with 2 or 3 keeps the current screen, and only the history view is refreshed
        // (pokazInit is null for plain fragments). Returning with 1 or -2, for example after
        // AddMeasureActivity, clears everything and rebuilds home.
        if (menuSelected != 1 && menuSelected != -2) {
            pokazInit?.update()
        } else {
            hideAllFrags()
            setHome()
        }
    }

    private fun showCompletedAch() {
        // Shows one achievement at a time. For ids [5, 8], 5 is stored as the last achievement and
        // shown, then its callback removes 5, recurses for 8 and rebuilds home. With the dialog
        // disabled, only the first id is stored and the list stays as it is.
        if (achData != null && achData!!.size > 0) {
            Ach.setLastAch(this, achData!![0])
            if (Ach.isAchievemnetsDialogEnabled(this)) AchViewer.initMain(this, achData!![0], "") {
                if (achData != null && achData!!.size > 0) {
                    achData!!.removeAt(0)
                    showCompletedAch()
                    setHome()
                }
            }
        }
    }

    private fun setHome() {
        binding.navView.setCheckedItem(R.id.nav_main)
        setTitle(R.string.app_name)
        menuSelected =1
        // A new HomeFragment is created on each call and replaces whatever is in mainFrame.
        home = HomeFragment()
        supportFragmentManager.beginTransaction().replace(R.id.mainFrame, home!!).commit()
    }


    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Stays -1 when the item id matches no branch below.
        menuSelected = -1
        when (item.itemId) {
            R.id.nav_main -> {
                hideAllFrags()
                menuSelected =1
                setHome()
            }

            R.id.nav_notif-> {
                hideAllFrags()
                menuSelected =2
                notifications = NotificationsFragment()
                supportFragmentManager.beginTransaction().replace(R.id.mainFrame, notifications!!).commit()
            }

            R.id.nav_stat -> {
                hideAllFrags()
                menuSelected =2
                stat = StatisticsFragment()
                supportFragmentManager.beginTransaction().replace(R.id.mainFrame, stat!!).commit()
            }
            R.id.nav_settings -> {
                hideAllFrags()
                menuSelected =2
                pf = PrefFragment()
                supportFragmentManager.beginTransaction().replace(R.id.mainFrame, pf!!).commit()
            }
            R.id.nav_meas -> {
                // This value and the other -2 entries make onStart rebuild home when the user
                // comes back.
                menuSelected =-2
                AddMeasureActivity.start(this, -1)
            }
            R.id.nav_achievements -> showAchievements(false)
            R.id.nav_act -> showExercises(false)
            R.id.nav_sovety -> {
                menuSelected =-2
                AdviceActivity.start(this)
            }
            R.id.nav_pro -> {
                menuSelected =-2
                Money.showProDialogue(this)
            }
            R.id.nav_pok -> showHistory(false)
            R.id.nav_quest -> {
                menuSelected =-2
                FaqActivity.start(this, 0)
            }
        }
        // The drawer is closed for every selection, including ones that start another activity.
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * Used from the drawer with selectMenu false because the drawer already checks the item; other
     * callers pass true to sync the drawer's checked item.
     */
    fun showExercises(selectMenu: Boolean) {
        hideAllFrags()
        menuSelected =2
        activitis = ExerciseListFragment()
        supportFragmentManager.beginTransaction().replace(R.id.mainFrame, activitis!!).commit()
        if (selectMenu) binding.navView.setCheckedItem(R.id.nav_act)
    }

    fun showAchievements(selectMenu: Boolean) {
        hideAllFrags()
        menuSelected =2
        ach = AchievementsFragment()
        supportFragmentManager.beginTransaction().replace(R.id.mainFrame, ach!!).commit()
        if (selectMenu) binding.navView.setCheckedItem(R.id.nav_achievements)
    }

    fun showHistory(selectMenu: Boolean) {
        hideAllFrags()
        // Value 3 lets onStart refresh this view through pokazInit.update instead of replacing it
        // with home.
        menuSelected =3
        // The history screen is not a fragment in mainFrame: PokazInit is given the separate
        // mainPok layout, tabs, pager and the fragment manager.
        pokazInit = PokazInit(
            this,
            binding.mainPokLL,
            binding.mainPokTabs,
            binding.mainPokVP,
            supportFragmentManager
        )
        if (selectMenu) binding.navView.setCheckedItem(R.id.nav_pok)
    }

    /**
     * Each held fragment is removed in its own transaction and its field cleared, so a second call
     * does nothing for fragments already removed.
     */
    fun hideAllFrags() {
        if (settings != null) {
            supportFragmentManager.beginTransaction().remove(settings!!)
                .commit()
            settings = null
        }
        if (activitis != null) {
            supportFragmentManager.beginTransaction().remove(activitis!!)
                .commit()
            activitis = null
        }
        if (stat != null) {
            supportFragmentManager.beginTransaction().remove(stat!!)
                .commit()
            stat = null
        }
        if (notifications != null) {
            supportFragmentManager.beginTransaction().remove(notifications!!)
                .commit()
            notifications = null
        }
        if (ach != null) {
            supportFragmentManager.beginTransaction().remove(ach!!).commit()
            ach = null
        }
        if (home != null) {
            supportFragmentManager.beginTransaction().remove(home!!).commit()
            home = null
        }
        if (pf != null) {
            supportFragmentManager.beginTransaction().remove(pf!!).commit()
            pf = null
        }
        // A live history view is hidden through PokazInit; otherwise only its container is set to
        // GONE.
        if (pokazInit != null) {
            pokazInit?.hide()
            pokazInit = null
        }  else{
            binding.mainPokLL.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        PreferenceManager.getDefaultSharedPreferences(this)
            .registerOnSharedPreferenceChangeListener(this)
        // Clears the flag that onDestroy sets, so isDestroued reports false while the activity is
        // resumed.
        setDestroued(false)
    }

    override fun onPause() {
        super.onPause()
        PreferenceManager.getDefaultSharedPreferences(this)
            .unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Only the prefLanguages key restarts the activity through MUtils2.restart; every other
        // key is ignored.
        if (key == "prefLanguages") MUtils2.restart(this)
    }

    private fun setNativeCallbacks(){}


    fun gFitCheckPermissions(){}
    fun gFitCheckActions() {}

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is logged and dropped before the request code is
        // checked, so GFitHelper.doAction runs only for request code 771 with RESULT_OK.
        if (resultCode != Activity.RESULT_OK) {
            Log.d(
                "sos",
                "GFit connection error" + requestCode + " " + resultCode
            )
            return
        }
        if (requestCode == 771) {
            GFitHelper.doAction(this)
            Log.d(
                "sos",
                "GFit connection is ok2"
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 772 is handled. An empty result array or a first entry that is not
        // granted turns off Google Fit use through GFit.setUseGoogleFit, and a granted first entry
        // calls gFitCheckActions.
        if (requestCode != 772) return
        if (grantResults.isEmpty()) GFit.setUseGoogleFit(this, false)
        else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            gFitCheckActions()
        } else GFit.setUseGoogleFit(this, false)
    }

    // Launcher for the notification permission request; the result is not used.
    val notificationPermission: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean -> }
}
