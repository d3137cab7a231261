/*
 * Robolectric tests for app-shell helpers, each run on a plain AppCompatActivity with dialogs
 * inspected through ShadowDialog. DialogExit shows its dialog as soon as it is constructed and
 * reports the user's choice to a callback. ShareApp opens a share chooser holding the store link.
 * MPermissions shows a one-time explanation sheet before requesting notification permission, and
 * only while notifications are off.
 */
package taltelin.mback

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import taltelin.mback.classes.ads.DialogExit
import taltelin.mback.helpers.MPermissions
import taltelin.mback.helpers.ShareApp

@RunWith(RobolectricTestRunner::class)
class ShellDialogsTest {
    private val ctx: Context = RuntimeEnvironment.getApplication()

    @Test
    fun exitAsksFirstAndOnlyYesLeaves() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val answers = mutableListOf<Boolean>()
        // Building DialogExit shows the dialog at once. The callback runs only on a button tap,
        // with false for No and true for Yes.
        DialogExit(activity) { answers.add(it) }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(answers.isEmpty())
        dialog.findViewById<TextView>(R.id.deaNo).performClick()
        assertEquals(listOf(false), answers)
        DialogExit(activity) { answers.add(it) }
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.deaYes).performClick()
        assertEquals(listOf(false, true), answers)
    }

    @Test
    fun shareSendsTheStoreLink() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ShareApp.init(activity)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the actual send intent inside EXTRA_INTENT, and its text holds both
        // the share message and the store link.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains(ctx.getString(R.string.ShareAppText)))
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://www.rustore.ru/catalog/app/taltelin.mback"))
    }

    @Test
    fun notificationPermissionSheetShownOnceWhileNotificationsOff() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var requested = 0
        // Notifications are enabled by default, so this call shows no sheet and does not run the
        // callback.
        MPermissions.isNeedRequestNotifPermission(activity) { requested++ }
        assertNull(ShadowDialog.getLatestDialog())

        // With notifications turned off, the next call shows the sheet. Its OK button runs the
        // callback once and closes the sheet.
        shadowOf(ctx.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        MPermissions.isNeedRequestNotifPermission(activity) { requested++ }
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals(ctx.getString(R.string.permission_notif), sheet.findViewById<TextView>(R.id.drpText).text.toString())
        sheet.findViewById<View>(R.id.drpOk).performClick()
        assertEquals(1, requested)
        assertFalse(sheet.isShowing)

        // A third call shows no new sheet: the latest dialog is still the one already dismissed.
        MPermissions.isNeedRequestNotifPermission(activity) { requested++ }
        assertEquals(sheet, ShadowDialog.getLatestDialog())
    }
}
