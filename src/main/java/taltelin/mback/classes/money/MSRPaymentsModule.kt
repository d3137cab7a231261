package taltelin.mback.classes.money

import android.app.Application

import ru.rustore.sdk.billingclient.RuStoreBillingClient
import ru.rustore.sdk.billingclient.RuStoreBillingClientFactory

/**
 * Holds the one RuStore billing client. install() runs once from the Application (MApp), before
 * any screen asks for the client.
 */
object MSRPaymentsModule {
    // payment returns come back to MoneyActivity through this scheme (manifest intent-filter)
    const val DEEPLINK_SCHEME = "taltelinmback"
    private const val CONSOLE_APPLICATION_ID = "taltelin.mback"

    private lateinit var billingClient: RuStoreBillingClient

    fun install(app: Application) {
        billingClient = RuStoreBillingClientFactory.create(app, CONSOLE_APPLICATION_ID, DEEPLINK_SCHEME)
    }

    fun provideRuStoreBillingClient(): RuStoreBillingClient = billingClient
}
