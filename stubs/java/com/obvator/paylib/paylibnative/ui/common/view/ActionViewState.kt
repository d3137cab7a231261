// Stand-in for the paylib payment SDK (not served by any registry): the types PaymentErrorMapper.kt builds and matches.
package com.obvator.paylib.paylibnative.ui.common.view

sealed class ActionViewState {
    object AddCard : ActionViewState()

    data class Pay(val amount: String, val action: String) : ActionViewState()

    object Close : ActionViewState()

    object Retry : ActionViewState()
}
