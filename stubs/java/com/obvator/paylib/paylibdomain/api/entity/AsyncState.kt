// Stand-in for the paylib payment SDK (not served by any registry): the types PaymentErrorMapper.kt builds and matches.
package com.obvator.paylib.paylibdomain.api.entity

sealed class AsyncState<out T> {
    object None : AsyncState<Nothing>()

    object Loading : AsyncState<Nothing>()

    class Content<out T>(val value: T) : AsyncState<T>()

    class Error(val error: Throwable?) : AsyncState<Nothing>()
}
