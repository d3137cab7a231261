// Stand-in for the RuStore billing client (not served by any registry): answers unpaid (no purchases, a purchase ends cancelled).
package ru.rustore.sdk.billingclient

import android.content.Intent
import ru.rustore.sdk.billingclient.usecase.ProductsUseCase
import ru.rustore.sdk.billingclient.usecase.PurchasesUseCase

open class RuStoreBillingClient {
    open val purchases: PurchasesUseCase = PurchasesUseCase()
    open val products: ProductsUseCase = ProductsUseCase()

    open fun onNewIntent(intent: Intent?) {}

    companion object
}
