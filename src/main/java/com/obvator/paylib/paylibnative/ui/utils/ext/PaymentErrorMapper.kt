/*
 * Extension functions that turn payment-domain values (throwables, invoices, payment ways, cards,
 * purchase and payment statuses, async states) into UI view objects, error screens, action-button
 * states and final results. Errors follow two paths. mapThrowableToPaymentError picks the message
 * and trace id for the error screen, and mapThrowableToViewState decides whether the button
 * closes, retries or adds a card. Purchase and payment statuses reach a button state by first
 * becoming a throwable through purchaseStateToFailure or paymentStatusToFailure, then going
 * through mapThrowableToViewState. No state is shared; each function depends only on its receiver
 * and arguments.
 */
package com.obvator.paylib.paylibnative.ui.utils.ext

import com.obvator.paylib.paylibdomain.api.entity.AsyncState
import com.obvator.paylib.paylibdomain.api.entity.PaymentStatus
import com.obvator.paylib.paylibnative.ui.common.PaymentResult2
import com.obvator.paylib.paylibnative.ui.common.view.ActionViewState
import com.obvator.paylib.paylibnative.ui.core.interactors.sbp.entity.BankOpenUnavailableException
import com.obvator.paylib.paylibnative.ui.core.sbolpay.SbolPayDeeplinkResolver
import com.obvator.paylib.paylibnative.ui.domain.error.DefaultPaymentException
import com.obvator.paylib.paylibnative.ui.domain.error.PaylibIllegalStateException
import com.obvator.paylib.paylibnative.ui.screens.invoice.viewobjects.InvoiceViewObject
import com.obvator.paylib.paylibnative.ui.screens.loading.LoadingViewModel
import com.obvator.paylib.paylibnative.ui.screens.paymenterror.PaymentErrorView
import com.obvator.paylib.paylibnative.ui.widgets.card.viewobjects.CardViewObject
import com.obvator.paylib.paylibnative.ui.widgets.paymentways.PaymentWayViewObject
import com.obvator.paylib.paylibpayment.api.domain.entity.CardWithLoyalty
import com.obvator.paylib.paylibpayment.api.domain.entity.Invoice
import com.obvator.paylib.paylibpayment.api.domain.entity.PaymentWay
import com.obvator.paylib.paylibpayment.api.domain.entity.error.PayLibBackendFailure
import com.obvator.paylib.paylibpayment.api.domain.entity.error.PayLibServiceFailure
import com.obvator.paylib.paylibpayment.api.domain.entity.error.PaylibException
import com.obvator.paylib.paylibpayment.api.domain.entity.error.fetchTraceId
import com.obvator.paylib.paylibpayment.api.network.entity.purchases.PurchaseState

import ru.rustore.sdk.billingclient.R

/**
 * A null or empty backend message falls back to the generic unknown-error resource, but the trace
 * id and code are still kept. The code is passed as text or null, so code 409 becomes "409".
 */
private fun buildMessageError(userMessage: String?, traceId: String?, code: Int?): PaymentErrorView =
    if (userMessage.isNullOrEmpty()) {
        PaymentErrorView.ResourceError(
            R.string.paylib_native_payment_unknown_error,
            traceId,
            code?.toString()
        )
    } else {
        PaymentErrorView.MessageError(userMessage, traceId, code?.toString())
    }

/**
 * No code is attached, and the trace id comes only from the throwable itself, never from a
 * caller-supplied fallback.
 */
private fun buildUnknownError(throwable: Throwable?): PaymentErrorView =
    PaymentErrorView.ResourceError(
        R.string.paylib_native_payment_unknown_error,
        throwable?.fetchTraceId(),
        null
    )

/**
 * The optional traceId is used only when the throwable has no non-empty trace id of its own.
 */
fun Throwable?.mapThrowableToPaymentError(traceId: String? = null): PaymentErrorView {
    // Example: if fetchTraceId() returns "" or null and traceId is "abc", then newTraceId is
    // "abc". If fetchTraceId() returns "xyz", then "xyz" wins.
    val newTraceId = if (this?.fetchTraceId()?.isNotEmpty() == true) this?.fetchTraceId() else traceId
    // Kotlin's when takes the first matching branch, so moving a broader type such as
    // PayLibServiceFailure or PaylibException above narrower ones can shadow them. The
    // DefaultPaymentException, UnknownPayment and BankOpenUnavailableException branches read
    // fetchTraceId() directly and ignore newTraceId. A PaylibException is mapped by recursing into
    // its cause without passing the trace id on. The unknown error is used only when the cause is
    // null.
    return when (this) {
        is PayLibBackendFailure.NoInternetError -> PaymentErrorView.ResourceError(
            R.string.paylib_native_payment_no_internet_error,
            newTraceId,
            null
        )

        is PayLibBackendFailure.ServerError -> buildMessageError(userMessage, newTraceId, code)

        is PayLibServiceFailure.PaymentFailure.AlreadyPayedError -> PaymentErrorView.ResourceError(
            R.string.paylib_native_payment_already_paid_error,
            newTraceId,
            code?.toString()
        )

        is PayLibServiceFailure.PaymentFailure.PaymentCancelledError -> PaymentErrorView.ResourceError(
            R.string.paylib_native_payment_cancelled_error,
            newTraceId,
            code?.toString()
        )

        is PayLibServiceFailure.PaymentFailure.InsufficientFundsError -> PaymentErrorView.ResourceError(
            R.string.paylib_native_payment_insufficient_funds_error,
            newTraceId,
            code?.toString()
        )

        is PayLibServiceFailure.PaymentFailure.InvoiceIsInProgressError -> buildMessageError(
            userMessage,
            newTraceId,
            code
        )

        is PayLibServiceFailure -> buildMessageError(userMessage, newTraceId, code)

        is PayLibBackendFailure.TimeoutError -> buildUnknownError(this)

        is DefaultPaymentException -> PaymentErrorView.ResourceError(
            R.string.paylib_native_payment_purchase_error,
            fetchTraceId(),
            null
        )

        is PayLibBackendFailure.ClientError -> buildMessageError(userMessage, newTraceId, code)

        is LoadingViewModel.UnknownPayment -> PaymentErrorView.ResourceError(
            R.string.paylib_native_payment_no_payment_ways_error,
            fetchTraceId(),
            null
        )

        is BankOpenUnavailableException -> PaymentErrorView.ResourceError(
            R.string.paylib_native_payment_bank_is_not_supported,
            fetchTraceId(),
            null
        )

        is PaylibIllegalStateException -> buildUnknownError(this)

        is PaylibException -> cause?.mapThrowableToPaymentError()
            ?: buildUnknownError(this)

        else -> buildUnknownError(this)
    }
}

/**
 * hasCards is true when the invoice has at least one card. The card action title comes from the
 * first CARD payment way, or "" if there is none. The order of the constructor arguments must
 * match InvoiceViewObject's parameters.
 */
fun Invoice.mapInvoiceToViewObject(loyaltyInfoEnabled: Boolean) =
    InvoiceViewObject(
        invoiceId,
        icon,
        title,
        visibleAmount,
        cards.isNotEmpty(),
        paymentWays,
        paymentWays.firstOrNull { it.type == PaymentWay.Type.CARD }?.actionTitle.orEmpty(),
        if (loyaltyInfoEnabled) {
            loyaltyInfoState
        } else {
            // With loyalty info disabled, the invoice's own loyalty state is hidden by forcing
            // NONE.
            Invoice.LoyaltyInfoState.NONE
        }
    )

/**
 * NEW is shown as WEBPAY and SBP as BISTRO. Any other type returns null, so callers must handle
 * ways that have no UI kind.
 */
fun PaymentWay.mapPaymentWayToViewObject(): PaymentWayViewObject.PaymentWayKind? {
    return when (type) {
        PaymentWay.Type.CARD -> PaymentWayViewObject.PaymentWayKind.CARD
        PaymentWay.Type.MOBILE -> PaymentWayViewObject.PaymentWayKind.MOBILE
        PaymentWay.Type.NEW -> PaymentWayViewObject.PaymentWayKind.WEBPAY
        PaymentWay.Type.TINKOFFPAY -> PaymentWayViewObject.PaymentWayKind.TINKOFF
        PaymentWay.Type.SBOLPAY -> PaymentWayViewObject.PaymentWayKind.SBOLPAY
        PaymentWay.Type.SBP -> PaymentWayViewObject.PaymentWayKind.BISTRO
        else -> null
    }
}

fun CardWithLoyalty.mapCardToViewObject(): CardViewObject = CardViewObject(
    id,
    info,
    image,
    bankName
)

/**
 * Converts PurchaseState to a Throwable.
 * Used by mapPurchaseStateToViewState.
 *
 * CANCELLED/CLOSED = purchase checking error, anything else = plain Throwable
 */
fun PurchaseState.purchaseStateToFailure(): Throwable {
    // CLOSED and CANCELLED both become a PurchaseCheckingError with every field null. Any other
    // state becomes a bare Throwable, which mapThrowableToViewState sends to Retry through its
    // else branch.
    return when (this) {
        PurchaseState.CLOSED ->
            PayLibServiceFailure.PaymentFailure.PurchaseCheckingError(null, null, null, null)
        PurchaseState.CANCELLED ->
            PayLibServiceFailure.PaymentFailure.PurchaseCheckingError(null, null, null, null)
        else -> Throwable()
    }
}

/**
 * Converts PaymentStatus to a Throwable.
 * Used by mapPaymentStatusToViewState.
 *
 * ERROR/CANCELLED/TIMEOUT = matching error, SUCCESS = plain Throwable
 */
fun PaymentStatus.paymentStatusToFailure(): Throwable {
    // SUCCESS also becomes a bare Throwable, so mapPaymentStatusToViewState gives Retry for it.
    // TIMEOUT becomes a TimeoutError, which also maps to Retry. The when covers every
    // PaymentStatus value and has no else branch, so adding a status will not compile until it is
    // handled here.
    return when (this) {
        PaymentStatus.SUCCESS -> Throwable()
        PaymentStatus.ERROR ->
            PayLibServiceFailure.PaymentFailure.PaymentCheckingError(null, null, null, null)
        PaymentStatus.CANCELLED ->
            PayLibServiceFailure.PaymentFailure.PaymentCancelledError(null, null, null, null)
        PaymentStatus.TIMEOUT ->
            PayLibBackendFailure.TimeoutError(null, null, null)
    }
}

fun <T> AsyncState<T>.mapAsyncStateToViewState(
    paymentAmount: String?,
    paymentAction: String?,
    mapAddCardAction: Boolean
): ActionViewState {
    // The add-card flag wins over every async state, including errors.
    if (mapAddCardAction) {
        return ActionViewState.AddCard
    }
    // None, Loading and Content all show the Pay button, with a null amount or action replaced by
    // "". Only Error changes the button, and it goes through mapThrowableToViewState with the
    // add-card flag left false.
    return when (this) {
        is AsyncState.None,
        is AsyncState.Loading -> ActionViewState.Pay(paymentAmount ?: "", paymentAction ?: "")

        is AsyncState.Content -> ActionViewState.Pay(paymentAmount ?: "", paymentAction ?: "")

        is AsyncState.Error -> error.mapThrowableToViewState()
    }
}

/**
 * This mapping is exhaustive over PaymentStatus, so a new status forces a new result here.
 */
fun PaymentStatus.mapPaymentStatusToResult(): PaymentResult2 = when (this) {
    PaymentStatus.SUCCESS -> PaymentResult2.SUCCESSFUL_PAYMENT
    PaymentStatus.CANCELLED -> PaymentResult2.CLOSED_BY_USER
    PaymentStatus.ERROR -> PaymentResult2.UNHANDLED_FORM_ERROR
    PaymentStatus.TIMEOUT -> PaymentResult2.PAYMENT_TIMEOUT
}

/**
 * Returns null when the error (or any of its causes) is a missing internet connection.
 */
fun Throwable?.mapThrowableToResult(): PaymentResult2? =
    if (isNoInternetError()) null else PaymentResult2.UNHANDLED_FORM_ERROR

/**
 * The add-card flag is checked before the throwable. The when tests types in order: the listed
 * failure types and a null throwable give Close, TimeoutError gives Retry, and any unlisted
 * throwable (including a bare Throwable) also gives Retry.
 */
fun Throwable?.mapThrowableToViewState(mapAddCardAction: Boolean = false): ActionViewState {
    if (mapAddCardAction) {
        return ActionViewState.AddCard
    }
    return when (this) {
        is PayLibServiceFailure.PaymentFailure.InsufficientFundsError,
        is PayLibServiceFailure.PaymentFailure.InvoiceIsInProgressError,
        is PayLibServiceFailure.PaymentFailure.PurchaseCheckingError,
        is PayLibServiceFailure.PaymentFailure,
        is PayLibBackendFailure.ClientError -> ActionViewState.Close

        is PayLibBackendFailure.TimeoutError -> ActionViewState.Retry

        is SbolPayDeeplinkResolver.SbolPayDeeplinkError,
        is LoadingViewModel.UnknownPayment,
        is DefaultPaymentException,
        is PaylibIllegalStateException,
        is BankOpenUnavailableException,
        null -> ActionViewState.Close

        else -> ActionViewState.Retry
    }
}

/**
 * Only CONFIRMED, CONSUMED and PAID count as success. Every other state, including any added
 * later, becomes UNHANDLED_FORM_ERROR.
 */
fun PurchaseState.mapPurchaseStateToResult(): PaymentResult2 = when (this) {
    PurchaseState.CONFIRMED,
    PurchaseState.CONSUMED,
    PurchaseState.PAID -> PaymentResult2.SUCCESSFUL_PAYMENT
    else -> PaymentResult2.UNHANDLED_FORM_ERROR
}

/**
 * Two steps: the status becomes a synthetic failure, then that failure becomes a button state. For
 * example, TIMEOUT becomes TimeoutError, which becomes Retry.
 */
fun PaymentStatus.mapPaymentStatusToViewState(): ActionViewState =
    paymentStatusToFailure().mapThrowableToViewState()

// Walks the cause chain looking for a missing internet connection.
private fun Throwable?.isNoInternetError(): Boolean =
    this is PayLibBackendFailure.NoInternetError || this?.cause?.isNoInternetError() == true

/**
 * Same two-step route for purchases: CLOSED becomes PurchaseCheckingError, which becomes a button
 * state, while unmatched states become a bare Throwable and then Retry.
 */
fun PurchaseState.mapPurchaseStateToViewState(): ActionViewState =
    purchaseStateToFailure().mapThrowableToViewState()
