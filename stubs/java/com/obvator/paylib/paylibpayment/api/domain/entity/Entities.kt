// Stand-in for the paylib payment SDK (not served by any registry): the types PaymentErrorMapper.kt builds and matches.
package com.obvator.paylib.paylibpayment.api.domain.entity

class CardWithLoyalty(val id: String, val info: String?, val image: String?, val bankName: String?)

class Invoice(
    val invoiceId: String,
    val icon: String?,
    val title: String?,
    val visibleAmount: String?,
    val cards: List<CardWithLoyalty>,
    val paymentWays: List<PaymentWay>,
    val loyaltyInfoState: LoyaltyInfoState,
) {
    enum class LoyaltyInfoState { NONE }
}

class PaymentWay(val type: Type, val actionTitle: String?) {
    enum class Type { CARD, MOBILE, NEW, TINKOFFPAY, SBOLPAY, SBP }
}
