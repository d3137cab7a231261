// Stand-in for the paylib payment SDK (not served by any registry): the types PaymentErrorMapper.kt builds and matches.
package com.obvator.paylib.paylibpayment.api.domain.entity.error

open class PaylibException(message: String? = null, cause: Throwable? = null, val traceId: String? = null) :
    Throwable(message, cause)

/** The trace id a paylib failure carries; null for any other throwable. */
fun Throwable.fetchTraceId(): String? = (this as? PaylibException)?.traceId

open class PayLibBackendFailure(message: String?, cause: Throwable?, traceId: String?) :
    PaylibException(message, cause, traceId) {
    class NoInternetError(cause: Throwable? = null, traceId: String? = null) :
        PayLibBackendFailure(null, cause, traceId)

    class ServerError(val userMessage: String?, val code: Int?, traceId: String? = null) :
        PayLibBackendFailure(userMessage, null, traceId)

    class TimeoutError(message: String?, cause: Throwable?, traceId: String?) :
        PayLibBackendFailure(message, cause, traceId)

    class ClientError(val userMessage: String?, val code: Int?, traceId: String? = null) :
        PayLibBackendFailure(userMessage, null, traceId)
}

open class PayLibServiceFailure(
    val userMessage: String? = null,
    val code: Int? = null,
    traceId: String? = null,
    cause: Throwable? = null,
) : PaylibException(userMessage, cause, traceId) {
    open class PaymentFailure(userMessage: String? = null, code: Int? = null, traceId: String? = null, cause: Throwable? = null) :
        PayLibServiceFailure(userMessage, code, traceId, cause) {
        class AlreadyPayedError(userMessage: String? = null, code: Int? = null, traceId: String? = null, cause: Throwable? = null) :
            PaymentFailure(userMessage, code, traceId, cause)

        class PaymentCancelledError(userMessage: String? = null, code: Int? = null, traceId: String? = null, cause: Throwable? = null) :
            PaymentFailure(userMessage, code, traceId, cause)

        class InsufficientFundsError(userMessage: String? = null, code: Int? = null, traceId: String? = null, cause: Throwable? = null) :
            PaymentFailure(userMessage, code, traceId, cause)

        class InvoiceIsInProgressError(userMessage: String? = null, code: Int? = null, traceId: String? = null, cause: Throwable? = null) :
            PaymentFailure(userMessage, code, traceId, cause)

        class PurchaseCheckingError(userMessage: String? = null, code: Int? = null, traceId: String? = null, cause: Throwable? = null) :
            PaymentFailure(userMessage, code, traceId, cause)

        class PaymentCheckingError(userMessage: String? = null, code: Int? = null, traceId: String? = null, cause: Throwable? = null) :
            PaymentFailure(userMessage, code, traceId, cause)
    }
}
