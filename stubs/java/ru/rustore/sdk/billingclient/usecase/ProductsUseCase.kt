// Stand-in for the RuStore billing client (not served by any registry): answers unpaid (no purchases, a purchase ends cancelled).
package ru.rustore.sdk.billingclient.usecase

import ru.rustore.sdk.billingclient.model.product.Product
import ru.rustore.sdk.core.tasks.Task

open class ProductsUseCase {
    /** One product per id asked; prices in kopecks: 299, 599, 899 ... roubles by position. */
    open fun getProducts(productIds: List<String>): Task<List<Product>> =
        Task(Result.success(productIds.mapIndexed { i, id ->
            val price = 29900 + 30000 * i
            Product(id, "${price / 100} ₽", price)
        }))
}
