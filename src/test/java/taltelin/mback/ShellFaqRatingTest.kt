/*
 * Robolectric tests for the FAQ screen, the promo-code sheet, the rating dialogs and the in-app
 * review prompt. faq() opens FaqActivity in a given QMODE and lays its list out by hand so rows
 * can be reached by index. Rating tests walk from the ask dialog to the star dialog: high stars
 * open the store page and mark the app rated, low stars open a feedback sheet that mails through a
 * chooser. Rating and review state lives in the "myprefs" preferences and TimeSettings, which the
 * tests read or set directly.
 */
package taltelin.mback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import taltelin.mback.classes.money.Money
import taltelin.mback.classes.rating.PreRate
import taltelin.mback.classes.rating.ReviewAction
import taltelin.mback.classes.rating.TimeSettings

@RunWith(RobolectricTestRunner::class)
class ShellFaqRatingTest {
    private val ctx: Context = RuntimeEnvironment.getApplication()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun faq(mode: Int): Pair<FaqActivity, RecyclerView> {
        val intent = Intent(ctx, FaqActivity::class.java).putExtra(FaqActivity.QMODE, mode)
        val activity = Robolectric.buildActivity(FaqActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.afqList)
        // A manual measure and layout makes the RecyclerView create child views without a window,
        // so getChildAt can address rows by position. The tests rely on 4000 px fitting every row
        // they touch.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return activity to list
    }

    @Test
    fun faqAnswersOpenAndCloseAndLastRowIsContact() {
        val (_, list) = faq(0)
        val titles = ctx.resources.getStringArray(R.array.questionTitle)
        assertEquals(titles.size, list.adapter!!.itemCount)
        val row = list.getChildAt(0)
        val answer = row.findViewById<TextView>(R.id.flText)
        assertEquals(View.GONE, answer.visibility)
        // Each tap on a row's flParent toggles its answer between GONE and VISIBLE.
        row.findViewById<View>(R.id.flParent).performClick()
        assertEquals(View.VISIBLE, answer.visibility)
        row.findViewById<View>(R.id.flParent).performClick()
        assertEquals(View.GONE, answer.visibility)

        // The last row opens the contact sheet titled questMess instead of expanding an answer.
        list.getChildAt(titles.size - 1).findViewById<View>(R.id.flParent).performClick()
        idle()
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        assertEquals(ctx.getString(R.string.questMess), sheet.findViewById<TextView>(R.id.drvTitle).text.toString())
    }

    @Test
    fun proFaqRowWithoutAnswerOpensStorePage() {
        // Mode 1 lists the pro questions. The row whose proQuestionTexts entry is empty has no
        // answer and opens the store page with a view intent.
        val (activity, list) = faq(1)
        val texts = ctx.resources.getStringArray(R.array.proQuestionTexts)
        // If no entry were empty, indexOf would give -1 and getChildAt would return null, failing
        // the test at the click.
        val empty = texts.indexOf("")
        list.getChildAt(empty).findViewById<View>(R.id.flParent).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertTrue(started.dataString!!.startsWith("https://www.rustore.ru/"))
    }

    @Test
    fun wrongPromoCodeKeepsProOff() {
        val (activity, _) = faq(0)
        // clickMenuItem returns true only when the menu item was found and handled.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_faq_promo))
        idle()
        val sheet = ShadowDialog.getLatestDialog()
        val code = sheet.findViewById<EditText>(R.id.dpCode)
        code.setText("MBA0000")
        // The code is submitted twice, by the continue button and by the keyboard Done action.
        // After both, the sheet stays open, pro stays off and nothing is started.
        sheet.findViewById<Button>(R.id.dpContinue).performClick()
        code.onEditorAction(EditorInfo.IME_ACTION_DONE)
        idle()
        assertTrue(sheet.isShowing)
        assertFalse(Money.isProEnabled(ctx))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun ratingAskThenStarsDecideStoreOrFeedback() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Once the ask dialog is shown, needShowPreRateDialog turns false.
        PreRate.showRateDialogIfNeed(activity)
        val ask = ShadowDialog.getLatestDialog()
        assertTrue(ask.isShowing)
        assertFalse(TimeSettings.needShowPreRateDialog(ctx))
        ask.findViewById<View>(R.id.drRate).performClick()
        val stars = ShadowDialog.getLatestDialog()
        // Five stars switch the label to rate_5t in upper case, and confirming opens the store
        // page and marks the app rated.
        stars.findViewById<RatingBar>(R.id.dr2Rating).rating = 5f
        assertEquals(ctx.getString(R.string.rate_5t).uppercase(), stars.findViewById<TextView>(R.id.dr2T1).text.toString())
        stars.findViewById<View>(R.id.dr2Rate).performClick()
        assertEquals("https://www.rustore.ru/catalog/app/taltelin.mback", shadowOf(activity).nextStartedActivity.dataString)
        assertTrue(TimeSettings.isRatedBefore(ctx))

        // rateToGP2 starts a view intent directly, with no dialog.
        PreRate.rateToGP2(activity)
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun lowStarsOpenFeedbackAndNeverStopsAsking() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        PreRate.showRateDialogIfNeed(activity)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.drRate).performClick()
        val stars = ShadowDialog.getLatestDialog()
        // Two stars lead to the feedback sheet with its checkboxes shown. Ticking drvV1 and
        // sending yields a mail chooser whose text ends in " (1000)".
        stars.findViewById<RatingBar>(R.id.dr2Rating).rating = 2f
        stars.findViewById<View>(R.id.dr2Rate).performClick()
        idle()
        val feedback = ShadowDialog.getLatestDialog()
        assertTrue(feedback.isShowing)
        assertEquals(View.VISIBLE, feedback.findViewById<View>(R.id.drvCheckBoxes).visibility)
        feedback.findViewById<View>(R.id.drvV1).performClick()
        feedback.findViewById<View>(R.id.drvSend).performClick()
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, mail.action)
        val send = mail.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(" (1000)"))

        // setShowMode with 0 makes the ask dialog show again, and tapping drNever there also
        // counts as rated.
        TimeSettings.setShowMode(ctx, 0)
        PreRate.showRateDialogIfNeed(activity)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.drNever).performClick()
        assertTrue(TimeSettings.isRatedBefore(ctx))
    }

    @Test
    fun reviewIsOfferedOnlyRightAfterEnoughActivity() {
        // The active network is given Wi-Fi capabilities before any review check runs.
        val cm = ctx.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Three completed workouts are not enough, and doReview shows nothing.
        repeat(3) { ReviewAction.activityHappenned(ctx, ReviewAction.ActivityType.WORKOUT_COMPLETED) }
        ReviewAction.doReview(activity)
        assertNull(ShadowDialog.getLatestDialog())
        ReviewAction.activityHappenned(ctx, ReviewAction.ActivityType.WORKOUT_COMPLETED)
        // A fourth workout still shows nothing once its stored time is moved 200 s into the past.
        // A fifth activity recorded just now finally brings up the dialog with drNever.
        ctx.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putLong("activityHappennedTimeX", System.currentTimeMillis() - 200_000).apply()
        ReviewAction.doReview(activity)
        assertNull(ShadowDialog.getLatestDialog())
        ReviewAction.activityHappenned(ctx, ReviewAction.ActivityType.NEW_MEASUREMENT)
        ReviewAction.doReview(activity)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.drNever) != null)
    }
}
