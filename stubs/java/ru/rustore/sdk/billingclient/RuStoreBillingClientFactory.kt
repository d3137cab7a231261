// Stand-in for the RuStore billing client (not served by any registry): answers unpaid (no purchases, a purchase ends cancelled).
package ru.rustore.sdk.billingclient

import android.content.Context

object RuStoreBillingClientFactory {
    @JvmStatic
    fun create(context: Context, consoleApplicationId: String, deeplinkScheme: String): RuStoreBillingClient =
        RuStoreBillingClient()
}
