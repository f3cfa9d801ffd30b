/*
 * Stand-in for AppLovin MAX's adapter interface (com.applovin:applovin-sdk, not served here): the
 * initialization callback types that the app's merged callbacks implement. No adapter ever
 * initializes here, so the callback is never called.
 */
package com.applovin.mediation.adapter

interface MaxAdapter {
    enum class InitializationStatus

    interface OnCompletionListener {
        fun onCompletion(initializationStatus: InitializationStatus?, errorMessage: String?)
    }
}
