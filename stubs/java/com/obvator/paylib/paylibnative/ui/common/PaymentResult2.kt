// Stand-in for the paylib payment SDK (not served by any registry): the types PaymentErrorMapper.kt builds and matches.
package com.obvator.paylib.paylibnative.ui.common

enum class PaymentResult2 { SUCCESSFUL_PAYMENT, CLOSED_BY_USER, UNHANDLED_FORM_ERROR, PAYMENT_TIMEOUT }
