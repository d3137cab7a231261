// Stand-in for the paylib payment SDK (not served by any registry): the types PaymentErrorMapper.kt builds and matches.
package com.obvator.paylib.paylibnative.ui.widgets.card.viewobjects

data class CardViewObject(val id: String, val info: String?, val image: String?, val bankName: String?)
