/*
 * Builds the settings screen from R.xml.settings, fills the summaries of the pro, timer, unit and
 * gender entries from stored values, and routes taps by preference key in onPreferenceTreeClick.
 * Entries edited through a dialog (gender, units and the three timers) rewrite their own summary
 * from the dialog's callback, so the screen shows the new value without rebuilding. Timer values
 * are written to the default shared preferences as strings under the same key as their preference.
 * Keys with no branch fall through to the superclass.
 */
package taltelin.mback

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.util.Locale

import taltelin.mback.classes.MParameters
import taltelin.mback.classes.MSettings
import taltelin.mback.classes.ach.Ach
import taltelin.mback.classes.ads.MConcent
import taltelin.mback.classes.measure.DialogUnits
import taltelin.mback.classes.measure.Measure
import taltelin.mback.classes.money.Money
import taltelin.mback.classes.program.Complex
import taltelin.mback.classes.rating.DialogReview
import taltelin.mback.classes.rating.PreRate
import taltelin.mback.classes.workouts.DialogSetTime
import taltelin.mback.helpers.DialogGender
import taltelin.mback.helpers.ShareApp
import taltelin.mback.helpers.Utils

class PrefFragment : PreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.settings, rootKey)

        MConcent.isAdsPersonal(requireContext())
        // With pro active the pro entry becomes a status line: new title, empty summary and a
        // check icon.
        if(Money.isProEnabled(requireContext())) {
            val pref = findPreference<Preference>("prefPro")
            pref?.title = getString(R.string.money2HasPro)
            val pref2 = findPreference<Preference>("prefPro")
            pref2?.summary = ""
            val pref3 = findPreference<Preference>("prefPro")
            pref3?.setIcon(R.drawable.ic_check)
        }


        var pref = findPreference<Preference>("getCustomWorkTime")
        // Summary is seconds plus the unit word and a period; if the unit string already ends in a
        // dot, e.g. 30 with "sec." gives "30 sec..", the replace collapses it to "30 sec.".
        if (pref != null) pref.summary = String.format(Locale.US, "%d %s.", MSettings.getCustomWorkTime(activity as Context), getString(R.string.sec)).replace("..", ".")
        pref = findPreference("getCustomRestTime")
        if (pref != null) pref.summary = String.format(Locale.US, "%d %s.", MSettings.getCustomRestTime(activity as Context), getString(R.string.sec)).replace("..", ".")
        pref = findPreference("getCustomReadyTime")
        if (pref != null) pref.summary = String.format(Locale.US, "%d %s.", MSettings.getCustomReadyTime(activity as Context), getString(R.string.sec)).replace("..", ".")

        pref = findPreference("prefUnits")
        // A true unit flag picks ap_kgsm, false picks ap_lbft; a period is appended before the
        // first letter is capitalised. The gender line below follows the same pattern with
        // fs1_male and fs1_female.
        pref?.summary = Utils.UppercaseFirstLetter(getString(if (MParameters.getUnit(activity as Context)) R.string.ap_kgsm else R.string.ap_lbft) + '.')
        pref = findPreference("prefGender")
        pref?.summary = Utils.UppercaseFirstLetter(getString(if (MParameters.getSex(activity as Context)) R.string.fs1_male else R.string.fs1_female) + '.')
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Passing null removes the dividers drawn between preference rows.
        setDivider(null)
    }

    /**
     * Opens the link only when some installed app can handle the view intent; any exception is
     * swallowed, so a failed tap does nothing visible.
     */
    private fun followLink(goToUrl: String) {
        try {
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(goToUrl))
            if (i.resolveActivity(requireActivity().packageManager) != null) requireActivity().startActivity(i)
        } catch (e: Exception) {
        }
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        // Every handled key returns true to mark the click as consumed.
        return when (preference.key) {
            "prefshare" -> {
                ShareApp.init(requireActivity())
                true
            }
            "prefPolicy" -> {
                followLink("https://app.example/en/privacy-policy")
                true
            }
            "prefTerms" -> {
                followLink("https://app.example/en/terms")
                true
            }
            "prefGender" -> {
                DialogGender.init(requireActivity(), object : DialogGender.DialogGenderResult {
                    override fun result() {
                        val pref = findPreference<Preference>("prefGender")
                        // The callback gets no value, so the current sex is re-read from
                        // MParameters to build the summary.
                        pref?.summary = Utils.UppercaseFirstLetter(getString(if (MParameters.getSex(activity as Context)) R.string.fs1_male else R.string.fs1_female) + '.')
                    }
                })
                true
            }
            "prefWeb" -> {
                followLink("https://app.example/")
                true
            }
            "getCustomWorkTime" -> {
                DialogSetTime(requireActivity(), DialogSetTime.TimeType.WORK, object : DialogSetTime.DialogSetTimeResult {
                    override fun result(time: Int) {
                        // The value is stored as a string and written asynchronously; if the
                        // preference row is not found the callback returns after saving, so the
                        // setting changes even though the summary does not.
                        PreferenceManager.getDefaultSharedPreferences(requireActivity()).edit().putString("getCustomWorkTime", time.toString()).apply()
                        val pref = findPreference<Preference>("getCustomWorkTime")
                                ?: return
                        pref.summary = String.format(Locale.US, "%d %s.", time, getString(R.string.sec)).replace("..", ".")

                    }
                })
                true
            }
            "getCustomRestTime" -> {
                DialogSetTime(requireActivity(), DialogSetTime.TimeType.REST, object : DialogSetTime.DialogSetTimeResult {
                    override fun result(time: Int) {
                        // Same save-then-summarise flow as the work timer, under the rest key.
                        PreferenceManager.getDefaultSharedPreferences(requireActivity()).edit().putString("getCustomRestTime", time.toString()).apply()
                        val pref = findPreference<Preference>("getCustomRestTime")
                                ?: return
                        pref.summary = String.format(Locale.US, "%d %s.", time, getString(R.string.sec)).replace("..", ".")

                    }
                })
                true
            }
            "getCustomReadyTime" -> {
                DialogSetTime(requireActivity(), DialogSetTime.TimeType.READY, object : DialogSetTime.DialogSetTimeResult {
                    override fun result(time: Int) {
                        // Same save-then-summarise flow as the work timer, under the ready key.
                        PreferenceManager.getDefaultSharedPreferences(requireActivity()).edit().putString("getCustomReadyTime", time.toString()).apply()
                        val pref = findPreference<Preference>("getCustomReadyTime")
                                ?: return
                        pref.summary = String.format(Locale.US, "%d %s.", time, getString(R.string.sec)).replace("..", ".")

                    }
                })
                true
            }
            "cleardata" -> {
                // The positive button is labelled cancel and only closes; the negative delete
                // button does the clearing. It wipes complex and measure data, then resets the
                // active complex to 1 and its active train to 1, 1, then clears achievement
                // progress and achievements before the toast.
                MaterialAlertDialogBuilder(requireContext()).setTitle(R.string.pref_clear_summary).setMessage(R.string.pref_clear_summary2).setPositiveButton(getString(R.string.cancel)) { dialog: DialogInterface, i: Int -> dialog.cancel() }.setNegativeButton(getString(R.string.delete)) { dialog: DialogInterface, i: Int ->
                    Complex.clearData(requireActivity())
                    Measure.clearData(requireActivity())
                    Complex.setActiveComplex(requireActivity(), 1)
                    Complex.setComplexActiveTrain(requireActivity(), 1, 1)
                    Ach.clearAllProgress(requireActivity())
                    Ach.clearAchievements(requireActivity())
                    Utils.toast(requireActivity(), getString(R.string.cleardataToast))
                    dialog.cancel()
                }.setCancelable(true).show()
                true
            }
            "prefrateapp" -> {
                PreRate.rateToGP2(requireActivity())
                true
            }
            "prefbuyrestore" -> {
                // check runs the purchase restore path, whereas the pro entry below opens
                // MoneyActivity with start.
                MoneyActivity.check(requireActivity())
                true
            }
            "prefPro" -> {
                MoneyActivity.start(requireActivity())
                true
            }
            "prefUnits" -> {
                DialogUnits.init(requireActivity(), object : DialogUnits.DialogUnitsResult {
                    override fun result() {
                        val pref = findPreference<Preference>("prefUnits")
                                ?: return
                        pref.summary = Utils.UppercaseFirstLetter(getString(if (MParameters.getUnit(activity as Context)) R.string.ap_kgsm else R.string.ap_lbft) + '.')
                    }
                })
                true
            }
            "prefVoice" -> {
                PrefTtsActivity.start(requireActivity());
                true
            }
            "prefSounds" -> {
                PrefSoundsActivity.start(requireActivity());
                true
            }
            "prefConnect" -> {
                // Opens the review dialog with false and the questMess text as its message.
                DialogReview(requireContext(), false, getString(R.string.questMess))
                true
            }
            else -> super.onPreferenceTreeClick(preference)
        }
    }

}
