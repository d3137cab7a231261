// Stand-in for the RuStore billing client (not served by any registry): answers unpaid (no purchases, a purchase ends cancelled).
package ru.rustore.sdk.billingclient.utils.pub

import android.content.Context
import ru.rustore.sdk.billingclient.RuStoreBillingClient
import ru.rustore.sdk.core.feature.model.FeatureAvailabilityResult
import ru.rustore.sdk.core.tasks.Task

fun RuStoreBillingClient.Companion.checkPurchasesAvailability(context: Context): Task<FeatureAvailabilityResult> =
    Task(Result.success(FeatureAvailabilityResult.Available))
