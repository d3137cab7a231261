package taltelin.mback.classes.money

import android.app.Activity
import android.content.Context
import taltelin.mback.MoneyActivity

class Money {
    companion object {
        private const val PREFS = "myprefs"
        private const val PRO_KEY = "isProEnabled"
        private const val PRODUCT_KEY = "proProductId"
        // product id the promo code enables; it has no card on the paywall
        private const val PROMO_ID = "taltelin.mback.lifetime1"

        fun isProEnabled(context: Context): Boolean =
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(PRO_KEY, false)

        fun setProEnabled(context: Context, productId: String) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(PRO_KEY, true).putString(PRODUCT_KEY, productId).apply()
        }

        fun setProDisabled(context: Context) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(PRO_KEY, false).remove(PRODUCT_KEY).apply()
        }

        fun getProductId(context: Context): String =
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(PRODUCT_KEY, "") ?: ""

        fun getPaywallName(isPro: Boolean, productId: String): String =
            if (isPro) "pro_$productId" else "paywall"

        /** Index of the product's card (MRSCodes.SKUList), 3 for the promo product, -1 for others. */
        fun getActiveProductIdId(productId: String): Int =
            if (productId == PROMO_ID) 3 else MRSCodes.SKUList.indexOf(productId)

        fun showProDialogue(activity: Activity) {
            MoneyActivity.start(activity)
        }

        /** Workouts of the built-in programs that are free (see PDBHelper: payed = 0). */
        fun getFreeWorkoutsCount(hasPro: Boolean, programId: Int): Int = when (programId) {
            1 -> if (hasPro) 28 else 14
            2 -> if (hasPro) 14 else 7
            3 -> if (hasPro) 21 else 0
            else -> 0
        }

        /** tcomplextrain ids seeded with payed = 1: program 1 days 15..28, program 2 days 36..42, program 3. */
        fun isWorkoutLocked(hasPro: Boolean, workoutId: Int): Boolean =
            !hasPro && (workoutId in 15..28 || workoutId in 36..63)
    }
}
