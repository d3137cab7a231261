// Stand-in for the paylib payment SDK (not served by any registry): the types PaymentErrorMapper.kt builds and matches.
package com.obvator.paylib.paylibnative.ui.screens.paymenterror

sealed class PaymentErrorView {
    data class ResourceError(val resId: Int, val traceId: String?, val code: String?) : PaymentErrorView()

    data class MessageError(val message: String, val traceId: String?, val code: String?) : PaymentErrorView()
}
