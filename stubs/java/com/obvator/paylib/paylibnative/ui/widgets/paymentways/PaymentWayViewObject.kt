// Stand-in for the paylib payment SDK (not served by any registry): the types PaymentErrorMapper.kt builds and matches.
package com.obvator.paylib.paylibnative.ui.widgets.paymentways

class PaymentWayViewObject {
    enum class PaymentWayKind { CARD, MOBILE, WEBPAY, TINKOFF, SBOLPAY, BISTRO }
}
