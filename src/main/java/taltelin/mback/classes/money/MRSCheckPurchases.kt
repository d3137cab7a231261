/*
 * Syncs the pro flag kept by Money with the RuStore purchase list, asynchronously, as soon as an
 * instance is built. It first asks the SDK whether purchases are available, and only then fetches
 * them. An unavailable result, or a failure at either step, leaves the stored flag untouched.
 */
package taltelin.mback.classes.money

import android.content.Context
import android.util.Log

import ru.rustore.sdk.billingclient.RuStoreBillingClient
import ru.rustore.sdk.billingclient.model.purchase.Purchase
import ru.rustore.sdk.billingclient.model.purchase.PurchaseState
import ru.rustore.sdk.billingclient.utils.pub.checkPurchasesAvailability
import ru.rustore.sdk.core.feature.model.FeatureAvailabilityResult

class MRSCheckPurchases(val context: Context) {

    init {
        RuStoreBillingClient.checkPurchasesAvailability(context)
            .addOnSuccessListener { result ->
                when (result) {
                    is FeatureAvailabilityResult.Available -> {
                        MSRPaymentsModule.provideRuStoreBillingClient().purchases.getPurchases()
                            .addOnSuccessListener { purchases: List<Purchase> ->
                                handlePurchases(purchases)
                            }
                            .addOnFailureListener { throwable: Throwable ->
                                handlePurchasesError(
                                    throwable
                                )
                            }
                    }

                    is FeatureAvailabilityResult.Unavailable -> {
                    }
                }
            }.addOnFailureListener { _ ->
            }
    }

    private fun handlePurchases(purchases: List<Purchase>) {
        Log.d("sosme7", "check pro main")
        Log.d("sosme7", ">>${purchases.map { it.purchaseState?.toString()}}")
        Log.d("sosme7", ">>${purchases.map { it.productId}}")
        // Only CONFIRMED purchases count; if several are confirmed, the productId of the first is
        // passed to setProEnabled.
        val enabledPurchases = purchases.filter { it.purchaseState == PurchaseState.CONFIRMED }
        // Runs only while pro is off. So this check can switch pro on, or record it as off again,
        // but never clears a flag that is already set.
        if(!Money.isProEnabled(context)) {
            if (enabledPurchases.isNotEmpty()) {
                Log.d("sosme7", "check pro main ok")
                Money.setProEnabled(context, enabledPurchases[0].productId)
            } else {
                Money.setProDisabled(context)
            }
        }
    }

    private fun handlePurchasesError(throwable: Throwable) {
        Log.d("sosme7", "check pro main error")
    }
}
