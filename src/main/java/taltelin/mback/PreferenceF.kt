/*
 * Shows the app's settings screen, built from R.xml.settings. It fills row summaries from stored
 * values when the screen is created and routes row clicks by preference key to activities,
 * dialogs, purchase flows and store links. Summaries are written in onCreatePreferences and then
 * rewritten inside each dialog's result callback, so an editable row needs matching code in both
 * places. Pro status changes both the purchase row and whether the ads row is visible.
 */
package taltelin.mback

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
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
import java.util.Locale

class PreferenceF : PreferenceFragmentCompat() {
    /**
     * Removing the dividers here runs after the view exists, so the null divider applies to the
     * list that was already built.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setDivider(null)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.settings, rootKey)
        // The ads row is shown only when ads are personal and the user is not Pro; Pro overrides
        // the flag below.
        var concentRequered = MConcent.isAdsPersonal(requireContext())
        if (Money.isProEnabled(requireContext())) {
            findPreference<Preference>("prefPro")?.title = getString(R.string.money2HasPro)
            findPreference<Preference>("prefPro")?.summary = ""
            findPreference<Preference>("prefPro")?.setIcon(R.drawable.ic_icheck)
            // Pro users don't get the ads consent option
            concentRequered = false
        }
        // The double-bang means R.xml.settings must contain a row keyed pref_ads, otherwise
        // building the screen throws a NullPointerException.
        findPreference<Preference>("pref_ads")!!.isVisible = concentRequered
        // The summary is recomputed from MConcent rather than taken from the local flag, so it
        // reflects the consent state even for Pro users whose row is hidden.
        findPreference<Preference>("pref_ads")!!.summary = getString(if (MConcent.isAdsPersonal(requireContext())) R.string.pref_ads_on else R.string.pref_ads_off)
        // Locale.US keeps the number in ASCII digits. The replace step removes a doubled period:
        // if R.string.sec were "sec.", the text "30 sec.." would become "30 sec.", while "s" would
        // give "30 s.".
        findPreference<Preference>("getCustomWorkTime")?.summary =
            String.format(Locale.US, "%d %s.", MSettings.getCustomWorkTime(activity), getString(R.string.sec)).replace("..", ".")
        findPreference<Preference>("getCustomRestTime")?.summary =
            String.format(Locale.US, "%d %s.", MSettings.getCustomRestTime(activity), getString(R.string.sec)).replace("..", ".")
        findPreference<Preference>("getCustomReadyTime")?.summary =
            String.format(Locale.US, "%d %s.", MSettings.getCustomReadyTime(activity), getString(R.string.sec)).replace("..", ".")
        // A true result from MParameters.getUnit selects R.string.ap_kgsm and false selects
        // R.string.ap_lbft. A period is appended and the first letter is capitalised.
        findPreference<Preference>("prefUnits")?.summary =
            Utils.UppercaseFirstLetter(getString(if (MParameters.getUnit(activity)) R.string.ap_kgsm else R.string.ap_lbft) + ".")
        // The gender summary follows the same pattern: a true result from MParameters.getSex
        // selects the male string, and false selects the female string.
        findPreference<Preference>("prefGender")?.summary = Utils.UppercaseFirstLetter(
            getString(
                if (MParameters.getSex(
                        activity
                    )
                ) R.string.fs1_male else R.string.fs1_female
            ) + "."
        )
    }

    /**
     * Returning true marks the click as consumed. Unknown keys and rows without a key fall through
     * to the superclass, which handles fragment and intent preferences declared in XML.
     */
    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        if (preference.key != null) {
            when (preference.key) {
                "prefSounds" -> {
                    PrefSoundsActivity.start(requireActivity())
                    return true
                }
                "prefVoice" -> {
                    PrefTtsActivity.start(requireActivity())
                    return true
                }
                "getCustomWorkTime" -> {
                    // DialogSetTime reports the chosen seconds through the callback. Nothing is
                    // saved if the dialog is closed without a result.
                    DialogSetTime(requireActivity(), DialogSetTime.TimeType.WORK, object : DialogSetTime.DialogSetTimeResult {
                        override fun result(time: Int) {
                            val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(
                                requireActivity()
                            )
                            // The value is stored as a String under the same key as the preference
                            // row, using apply(), which writes asynchronously.
                            defaultSharedPreferences.edit().putString("getCustomWorkTime", time.toString()).apply()
                            // The summary is patched by hand because onCreatePreferences does not
                            // run again while the screen stays open.
                            findPreference<Preference>("getCustomWorkTime")?.summary =
                                java.lang.String.format(Locale.US, "%d %s.", time, getString(R.string.sec)).replace("..", ".")
                        }
                    })
                    return true
                }
                "getCustomRestTime" -> {
                    DialogSetTime(requireActivity(), DialogSetTime.TimeType.REST, object : DialogSetTime.DialogSetTimeResult {
                        override fun result(time: Int) {
                            val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(
                                requireActivity()
                            )
                            // This branch works the same way as the work time branch, but it
                            // stores and displays the rest interval.
                            defaultSharedPreferences.edit().putString("getCustomRestTime", time.toString()).apply()
                            findPreference<Preference>("getCustomRestTime")?.summary =
                                java.lang.String.format(Locale.US, "%d %s.", time, getString(R.string.sec)).replace("..", ".")
                        }
                    })
                    return true
                }
                "getCustomReadyTime" -> {
                    DialogSetTime(requireActivity(), DialogSetTime.TimeType.READY, object : DialogSetTime.DialogSetTimeResult {
                        override fun result(time: Int) {
                            val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(
                                requireActivity()
                            )
                            // This branch works the same way as the work time branch, but it
                            // stores and displays the ready countdown.
                            defaultSharedPreferences.edit().putString("getCustomReadyTime", time.toString()).apply()
                            findPreference<Preference>("getCustomReadyTime")?.summary =
                                java.lang.String.format(Locale.US, "%d %s.", time, getString(R.string.sec)).replace("..", ".")
                        }
                    })
                    return true
                }
                "cleardata" -> {
                    val builder = MaterialAlertDialogBuilder(requireContext())
                    // The destructive action is bound to the negative button labelled delete, and
                    // the positive button only cancels. Tapping outside the dialog also cancels
                    // it, because setCancelable is true.
                    builder.setTitle(R.string.pref_clear_summary).setMessage(R.string.pref_clear_summary2)
                        .setPositiveButton(getString(R.string.cancel)) { dialog, _ -> dialog.cancel() }
                        .setNegativeButton(getString(R.string.delete)) { dialog, _ ->
                            Complex.clearData(requireActivity())
                            Measure.clearData(requireActivity())
                            // After the wipe, the active program is reset to 1 and its active
                            // training to 1, 1, so later screens have a valid selection to load.
                            Complex.setActiveComplex(requireActivity(), 1)
                            Complex.setComplexActiveTrain(requireActivity(), 1, 1)
                            // Progress is cleared before the achievements are cleared. The toast
                            // appears only after all the clearing calls have returned.
                            Ach.clearAllProgress(requireActivity())
                            Ach.clearAchievements(requireActivity())
                            Utils.toast(requireActivity(), getString(R.string.cleardataToast))
                            dialog.cancel()
                        }.setCancelable(true).show()
                    return true
                }
                "prefGender" -> {
                    // DialogGender saves the choice itself; the callback only re-reads
                    // MParameters.getSex to refresh the summary.
                    DialogGender.init(requireActivity(), object : DialogGender.DialogGenderResult {
                        override fun result() {
                            findPreference<Preference>("prefGender")?.summary = Utils.UppercaseFirstLetter(
                                getString(
                                    if (MParameters.getSex(
                                            activity
                                        )
                                    ) R.string.fs1_male else R.string.fs1_female
                                ) + "."
                            )
                        }

                    })
                    return true
                }
                "prefUnits" -> {
                    // DialogUnits saves the unit choice itself; the callback only re-reads
                    // MParameters.getUnit to refresh the summary.
                    DialogUnits.init(requireActivity(), object : DialogUnits.DialogUnitsResult {
                        override fun result() {
                            findPreference<Preference>("prefUnits")?.summary = Utils.UppercaseFirstLetter(
                                getString(
                                    if (MParameters.getUnit(
                                            activity
                                        )
                                    ) R.string.ap_kgsm else R.string.ap_lbft
                                ) + "."
                            )
                        }
                    })
                    return true
                }
                "prefConnect" -> {
                    // The false flag and the question message are passed to DialogReview, which is
                    // shown from its constructor.
                    DialogReview(requireContext(), false, getString(R.string.questMess))
                    return true
                }
                "prefshare" -> {
                    ShareApp.init(requireActivity())
                    return true
                }
                "prefbuyrestore" -> {
                    // This row runs Money2.Check, while the prefPro row runs Money2.Start.
                    Money2.Check(requireActivity())
                    return true
                }
                "prefotherapps" -> {
                    try {
                        // The market scheme opens the store app directly. If no app handles it,
                        // ActivityNotFoundException is caught and the https store page is opened
                        // in a browser instead.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=Sample+Developer")))
                    } catch (e: ActivityNotFoundException) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer")))
                    }
                    return true
                }
                "prefPro" -> {
                    Money2.Start(requireActivity())
                    return true
                }
                "prefrateapp" -> {
                    // Rating is delegated entirely to PreRate.rateToGP2.
                    PreRate.rateToGP2(requireActivity())
                    return true
                }
                "pref_ads" -> {
                    // The current MConcent has no consent form to reopen (nothing stores a
                    // consent, so this row stays hidden).
                    MConcent()
                    return true
                }
                else -> return super.onPreferenceTreeClick(preference)
            }
        }

        // This call is reached only when the preference has no key.
        return super.onPreferenceTreeClick(preference)
    }
}
