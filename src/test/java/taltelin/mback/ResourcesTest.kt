/*
 * Robolectric checks that parallel resource arrays keep matching sizes and forms. Each
 * per-exercise string, int and typed array holds 90 items, and each photo entry is a raw or a
 * drawable resource as eVideoOrImg says. Breathing entries may refer only to existing breath
 * types. Other tests check the achievement, advice, question and feature lists against one
 * another, and that the settings defaults can be read.
 */
package taltelin.mback

import android.app.Activity
import androidx.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    /**
     * Built without setup, the activity serves only as a source of Resources.
     */
    private val res = Robolectric.buildActivity(Activity::class.java).get().resources

    @Test
    fun everyPerExerciseArrayHoldsNinetyItems() {
        for (id in listOf(R.array.exercisesNames, R.array.exercisesDescriptions, R.array.exercisesComments, R.array.eBreathe, R.array.eLink))
            assertEquals(90, res.getStringArray(id).size)
        for (id in listOf(R.array.eSides, R.array.eHard, R.array.eVideoOrImg)) assertEquals(90, res.getIntArray(id).size)
        val flags = res.getIntArray(R.array.eVideoOrImg)
        val photos = res.obtainTypedArray(R.array.ePhotos)
        // A flag of 0 requires a raw resource at the same index, and any other flag requires a
        // drawable.
        for (i in 0 until 90) {
            val type = res.getResourceTypeName(photos.getResourceId(i, 0))
            assertEquals(if (flags[i] == 0) "raw" else "drawable", type)
        }
        for (id in listOf(R.array.eIcons, R.array.ePhotosOther)) assertEquals(90, res.obtainTypedArray(id).length())
        val breathTypes = res.getStringArray(R.array.eBreathType).size
        // Each eBreathe entry is a space-separated list of 1-based indexes into eBreathType. Empty
        // tokens pass, so an empty entry is accepted.
        assertTrue(res.getStringArray(R.array.eBreathe).all { s -> s.split(" ").all { it.isEmpty() || it.toInt() in 1..breathTypes } })
    }

    @Test
    fun achievementsAdviceAndPairedListsHaveTheirSizes() {
        assertEquals(38, res.getStringArray(R.array.acvNames).size)
        assertEquals(38, res.getStringArray(R.array.acvText).size)
        assertEquals(38, res.obtainTypedArray(R.array.achIcons).length())
        assertEquals(6, res.getStringArray(R.array.acvCategory).size)
        assertEquals(30, res.getStringArray(R.array.sName).size)
        assertEquals(30, res.getStringArray(R.array.sDescription).size)
        assertEquals(res.getStringArray(R.array.questionTitle).size, res.getStringArray(R.array.questionText).size)
        assertEquals(res.getStringArray(R.array.newFeaturesDate).size, res.getStringArray(R.array.newFeaturesInfo).size)
        // Only a lower bound of 12, so more background tracks can be added without touching this
        // check.
        assertTrue(res.getStringArray(R.array.musicBgNames).size >= 12)
    }

    @Test
    fun settingsDefaultsAreReadable() {
        val context = Robolectric.buildActivity(Activity::class.java).get()
        // readAgain true applies the XML defaults even if they were applied before, after which
        // prefLanguages must read "1".
        PreferenceManager.setDefaultValues(context, R.xml.settings, true)
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        assertEquals("1", prefs.getString("prefLanguages", null))
    }
}
