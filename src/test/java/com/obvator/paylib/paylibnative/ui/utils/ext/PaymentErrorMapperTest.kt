/*
 * Checks the extension mappers that turn payment failures into error-screen content, action view
 * states and payment results. Each case builds a failure, calls a mapper and compares against a
 * whole ResourceError or MessageError. This way the trace id and code fields are checked along
 * with the text.
 */
package com.obvator.paylib.paylibnative.ui.utils.ext

import com.obvator.paylib.paylibdomain.api.entity.PaymentStatus
import com.obvator.paylib.paylibnative.ui.common.PaymentResult2
import com.obvator.paylib.paylibnative.ui.common.view.ActionViewState
import com.obvator.paylib.paylibnative.ui.screens.paymenterror.PaymentErrorView.MessageError
import com.obvator.paylib.paylibnative.ui.screens.paymenterror.PaymentErrorView.ResourceError
import com.obvator.paylib.paylibpayment.api.domain.entity.error.PayLibBackendFailure
import com.obvator.paylib.paylibpayment.api.domain.entity.error.PayLibServiceFailure.PaymentFailure
import com.obvator.paylib.paylibpayment.api.domain.entity.error.PaylibException
import com.obvator.paylib.paylibpayment.api.network.entity.purchases.PurchaseState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.rustore.sdk.billingclient.R

class PaymentErrorMapperTest {
    @Test
    fun traceIdOfTheThrowableWinsUnlessEmpty() {
        // The failure's own trace id "own" wins over the argument; when the failure's traceId is
        // the empty literal, the argument "arg" is used instead.
        assertEquals(ResourceError(R.string.paylib_native_payment_no_internet_error, "own", null),
            PayLibBackendFailure.NoInternetError(traceId = "own").mapThrowableToPaymentError("arg"))
        assertEquals(ResourceError(R.string.paylib_native_payment_no_internet_error, "arg", null),
            PayLibBackendFailure.NoInternetError(traceId = "").mapThrowableToPaymentError("arg"))
    }

    @Test
    fun emptyUserMessageBecomesTheUnknownErrorText() {
        // An empty user message turns into the unknown-error resource, with code 7 carried as the
        // string "7". A non-empty message such as "Нет" passes through as a MessageError with no
        // code.
        assertEquals(ResourceError(R.string.paylib_native_payment_unknown_error, "t", "7"),
            PayLibBackendFailure.ServerError("", 7, "t").mapThrowableToPaymentError())
        assertEquals(MessageError("Нет", "t", null),
            PayLibBackendFailure.ClientError("Нет", null, "t").mapThrowableToPaymentError())
    }

    @Test
    fun specificFailuresAreMatchedBeforeBroaderOnes() {
        // AlreadyPayedError and PaymentCheckingError each get their own result even though both
        // are PaymentFailures. A PaylibException is mapped by its cause. TimeoutError keeps its
        // own trace id "x" over "arg". A plain IllegalStateException falls back to the unknown
        // error with no trace id, ignoring the argument.
        assertEquals(ResourceError(R.string.paylib_native_payment_already_paid_error, null, "3"),
            PaymentFailure.AlreadyPayedError(code = 3).mapThrowableToPaymentError())
        assertEquals(MessageError("m", null, "4"),
            PaymentFailure.PaymentCheckingError("m", 4).mapThrowableToPaymentError())
        assertEquals(ResourceError(R.string.paylib_native_payment_cancelled_error, "c", null),
            PaylibException(cause = PaymentFailure.PaymentCancelledError(traceId = "c")).mapThrowableToPaymentError())
        assertEquals(ResourceError(R.string.paylib_native_payment_unknown_error, "x", null),
            PayLibBackendFailure.TimeoutError(null, null, "x").mapThrowableToPaymentError("arg"))
        assertEquals(ResourceError(R.string.paylib_native_payment_unknown_error, null, null),
            IllegalStateException().mapThrowableToPaymentError("arg"))
    }

    @Test
    fun failuresDecideTheActionAndResult() {
        // Insufficient funds closes the screen and a timeout offers retry. A null throwable
        // closes, unless the flag passed to the mapper asks for AddCard.
        assertEquals(ActionViewState.Close, PaymentFailure.InsufficientFundsError().mapThrowableToViewState())
        assertEquals(ActionViewState.Retry, PayLibBackendFailure.TimeoutError(null, null, null).mapThrowableToViewState())
        assertEquals(ActionViewState.Close, null.mapThrowableToViewState())
        assertEquals(ActionViewState.AddCard, null.mapThrowableToViewState(true))
        assertEquals(ActionViewState.Retry, PaymentStatus.SUCCESS.mapPaymentStatusToViewState())
        assertEquals(ActionViewState.Close, PurchaseState.CANCELLED.mapPurchaseStateToViewState())
        // The two RuntimeExceptions differ only in their cause: wrapping NoInternetError gives no
        // result, while a bare one is an unhandled form error.
        assertNull(RuntimeException(PayLibBackendFailure.NoInternetError()).mapThrowableToResult())
        assertEquals(PaymentResult2.UNHANDLED_FORM_ERROR, RuntimeException().mapThrowableToResult())
    }
}
