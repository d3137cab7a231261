// Stand-in for the paylib payment SDK (not served by any registry): the types PaymentErrorMapper.kt builds and matches.
package com.obvator.paylib.paylibnative.ui.screens.invoice.viewobjects

import com.obvator.paylib.paylibpayment.api.domain.entity.Invoice
import com.obvator.paylib.paylibpayment.api.domain.entity.PaymentWay

data class InvoiceViewObject(
    val invoiceId: String,
    val icon: String?,
    val title: String?,
    val visibleAmount: String?,
    val hasCards: Boolean,
    val paymentWays: List<PaymentWay>,
    val actionTitle: String,
    val loyaltyInfoState: Invoice.LoyaltyInfoState,
)
