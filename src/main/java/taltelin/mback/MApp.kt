/*
 * Creates the RuStore billing client once, when the app process starts.
 */
package taltelin.mback

import android.app.Application

import taltelin.mback.classes.money.MSRPaymentsModule

class MApp : Application() {
    override fun onCreate() {
        super.onCreate()
        MSRPaymentsModule.install(this)
    }
}
