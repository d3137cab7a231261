/*
 * Settings screen with three voice switches. It applies the chosen locale in attachBaseContext,
 * inflates its layout, makes the toolbar the action bar, and adds the fragment only on first
 * creation. The up arrow finishes it. Every switch is stored in the same preferences file.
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
import taltelin.mback.databinding.ActivityPrefTtsBinding
import taltelin.mback.helpers.LocaleHelper

/**
 * Voice settings: what TTS3 speaks during a workout (myprefs, default on).
 */
class PrefTtsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPrefTtsBinding

    /**
     * Callers open the screen through start instead of building the intent themselves.
     */
    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, PrefTtsActivity::class.java))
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
        binding = ActivityPrefTtsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.astToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A recreated activity keeps the fragment the fragment manager restored, along with its
        // state.
        if (savedInstanceState == null)
            supportFragmentManager.beginTransaction().replace(R.id.stParent, TtsFragment()).commit()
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

    class TtsFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            // Set before any switch is added, so the values land in myprefs rather than the
            // default preferences file.
            preferenceManager.sharedPreferencesName = "myprefs"
            val screen = preferenceManager.createPreferenceScreen(requireContext())
            // Each key and title pair becomes one switch, shown in list order.
            listOf(
                "speakExercise" to "Называть упражнения",
                "speakBreathing" to "Подсказки дыхания",
                "speakHelperText" to "Подсказки по технике"
            ).forEach { (key, title) ->
                screen.addPreference(SwitchPreferenceCompat(requireContext()).apply {
                    this.key = key
                    this.title = title
                    // Each switch counts as on until the user turns it off and the value is
                    // stored.
                    setDefaultValue(true)
                })
            }
            preferenceScreen = screen
        }
    }
}
