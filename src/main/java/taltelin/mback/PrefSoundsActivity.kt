/*
 * Settings screen with a single switch. The activity applies the chosen locale, inflates its
 * layout, and makes the toolbar the action bar with an up arrow. It adds the preference fragment
 * only on first creation, and the up arrow closes the screen.
 */
package taltelin.mback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import taltelin.mback.databinding.ActivityPrefSoundsBinding
import taltelin.mback.helpers.LocaleHelper

/**
 * Sound settings: the workout step sounds Sounds plays (myprefs "workoutUseSounds", default on).
 */
class PrefSoundsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPrefSoundsBinding

    /**
     * Callers open the screen through start instead of building the intent themselves.
     */
    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, PrefSoundsActivity::class.java))
        }
    }

    /**
     * The base context is wrapped before any resource is loaded, so the screen uses the language
     * chosen in the app.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrefSoundsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.apsToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // After a recreation, the fragment manager brings back the existing fragment with its
        // state, so it is not replaced.
        if (savedInstanceState == null)
            supportFragmentManager.beginTransaction().replace(R.id.psParent, SoundsFragment()).commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // This is the toolbar's up arrow, enabled in onCreate; finishing returns to the previous
        // screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    class SoundsFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            // Set before the screen is built, so the switch reads and writes myprefs instead of
            // the default preferences file.
            preferenceManager.sharedPreferencesName = "myprefs"
            val screen = preferenceManager.createPreferenceScreen(requireContext())
            screen.addPreference(SwitchPreferenceCompat(requireContext()).apply {
                key = "workoutUseSounds"
                title = "Звуки во время тренировки"
                // The default applies only while the key has not been stored yet.
                setDefaultValue(true)
            })
            preferenceScreen = screen
        }
    }
}
