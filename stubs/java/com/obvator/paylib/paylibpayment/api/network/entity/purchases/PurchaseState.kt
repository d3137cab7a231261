// Stand-in for the paylib payment SDK (not served by any registry): the types PaymentErrorMapper.kt builds and matches.
package com.obvator.paylib.paylibpayment.api.network.entity.purchases

enum class PurchaseState { CONFIRMED, CONSUMED, PAID, CLOSED, CANCELLED }
