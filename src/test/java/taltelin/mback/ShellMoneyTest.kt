/*
 * Checks the Pro purchase screen and the code behind it under Robolectric. It covers prices and
 * selection on the offer cards, the buy and restore buttons without a completed purchase, the look
 * for a user who already has Pro, the locks on workouts and the schedule that decides when the
 * offer appears. Views are reached through ActivityMoneyBinding bound to the inflated layout.
 * State is read back through Money, MoneyShower and the "myprefs" preferences.
 */
package taltelin.mback

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import taltelin.mback.classes.money.MRSCodes
import taltelin.mback.classes.money.Money
import taltelin.mback.classes.money.MoneyShower
import taltelin.mback.databinding.ActivityMoneyBinding

@RunWith(RobolectricTestRunner::class)
class ShellMoneyTest {
    private val ctx: Context = RuntimeEnvironment.getApplication()
    private fun prefs() = ctx.getSharedPreferences("myprefs", Context.MODE_PRIVATE)

    /**
     * Binds to the first child of the content frame, which is the root the activity set as its
     * content.
     */
    private fun binding(activity: MoneyActivity) =
        ActivityMoneyBinding.bind(activity.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) })

    @Test
    fun offerShowsProductsAndBuyAndRestoreEndUnpaid() {
        val activity = Robolectric.buildActivity(MoneyActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val b = binding(activity)
        assertEquals("299 ₽", b.am3L1P.text.toString())
        assertEquals("599 ₽", b.am3L2P.text.toString())
        assertEquals("899 ₽", b.am3L3P.text.toString())
        // the 12-month card is chosen at start; its monthly price is 59900 / 1200
        assertTrue(b.am3L2.isSelected)
        // 59900 / 1200 is 49.9, and the comment text starts with 49.
        assertTrue(b.am3PayComment.text.toString().startsWith("49 руб."))

        // With no purchase completed, subscribe leaves Pro off and the screen open.
        b.am3Subscribe.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(Money.isProEnabled(ctx))
        assertFalse(activity.isFinishing)

        // Restore shows a bottom sheet and still does not turn Pro on.
        b.am3Restore.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog() is BottomSheetDialog)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(Money.isProEnabled(ctx))
    }

    @Test
    fun cardTapSelectsItAndSettingsRestoreOpensRestoreSheet() {
        // The checkPurchases extra, as sent by the settings restore row, makes the screen open a
        // dialog at start. The dialog is dismissed so the cards can be tapped.
        val intent = Intent(ctx, MoneyActivity::class.java).putExtra("checkPurchases", true)
        val activity = Robolectric.buildActivity(MoneyActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        val b = binding(activity)
        // Tapping a card selects it alone and recomputes the monthly comment.
        b.am3L1.performClick()
        assertTrue(b.am3L1.isSelected)
        assertFalse(b.am3L2.isSelected)
        assertTrue(b.am3PayComment.text.toString().startsWith("99 руб."))
    }

    @Test
    fun proUserSeesActiveCardAndNoBuy() {
        // Pro enabled with the first SKU shows the active title, marks the first card as active
        // and disables subscribe.
        Money.setProEnabled(ctx, MRSCodes.SKUList[0])
        val activity = Robolectric.buildActivity(MoneyActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val b = binding(activity)
        assertEquals("Премиум версия активна!", b.amTitle.text.toString())
        assertEquals("Активно", b.am3L1PM.text.toString())
        assertFalse(b.am3Subscribe.isEnabled)
    }

    @Test
    fun proFlagIsSharedByBothMoneyClassesAndWorkoutLocks() {
        // Both Money classes use the same flag: setting it through one and clearing it through the
        // other is seen by both.
        assertFalse(taltelin.mback.classes.Money.isProEnabled(ctx))
        // Without Pro, workout 14 is open and 15 is locked. With Pro, 15 is open too.
        assertTrue(Money.isWorkoutLocked(false, 15))
        assertFalse(Money.isWorkoutLocked(false, 14))
        assertFalse(Money.isWorkoutLocked(true, 15))
        // Product ids map to small numbers: the lifetime id gives 3 and the second SKU gives 1.
        assertEquals(3, Money.getActiveProductIdId("taltelin.mback.lifetime1"))
        assertEquals(1, Money.getActiveProductIdId(MRSCodes.SKUList[1]))
        taltelin.mback.classes.Money.setProEnabled(ctx)
        assertTrue(Money.isProEnabled(ctx))
        Money.setProDisabled(ctx)
        assertFalse(taltelin.mback.classes.Money.isProEnabled(ctx))
    }

    @Test
    fun offerScheduleWaitsForTriggerThenForItsInterval() {
        val cm = ctx.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // The schedule is checked with a Wi-Fi transport on the active network, as in
        // ShellMainTest.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)

        assertFalse(MoneyShower(ctx).willShow())
        MoneyShower(ctx).conditionToShowCompleted()
        assertTrue(MoneyShower(ctx).willShow())
        // showed() stores the next state "H1". A new trigger then does not show the offer again
        // until the stored needToShowBuyPro time has passed, which the past date below forces.
        MoneyShower(ctx).showed()
        assertEquals("H1", prefs().getString("getNextShowState", ""))
        MoneyShower(ctx).conditionToShowCompleted()
        assertFalse(MoneyShower(ctx).willShow())
        prefs().edit().putString("needToShowBuyPro", "2020-01-01 10:00").apply()
        assertTrue(MoneyShower(ctx).willShow())
        // Pro turns the offer off whatever the schedule says.
        Money.setProEnabled(ctx, "x")
        assertFalse(MoneyShower(ctx).willShow())
    }
}
