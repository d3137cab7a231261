// Stand-in for the RuStore billing client (not served by any registry): answers unpaid (no purchases, a purchase ends cancelled).
package ru.rustore.sdk.billingclient.usecase

import ru.rustore.sdk.billingclient.model.purchase.PaymentResult
import ru.rustore.sdk.billingclient.model.purchase.Purchase
import ru.rustore.sdk.core.tasks.Task

open class PurchasesUseCase {
    open fun getPurchases(): Task<List<Purchase>> = Task(Result.success(emptyList()))

    open fun purchaseProduct(
        productId: String,
        orderId: String?,
        quantity: Int?,
        developerPayload: String?,
    ): Task<PaymentResult> = Task(Result.success(PaymentResult.Cancelled))
}
