// Stand-in for the paylib payment SDK (not served by any registry): the types PaymentErrorMapper.kt builds and matches.
package com.obvator.paylib.paylibdomain.api.entity

enum class PaymentStatus { SUCCESS, ERROR, CANCELLED, TIMEOUT }
