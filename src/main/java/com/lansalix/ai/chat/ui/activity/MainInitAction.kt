/*
 * Clears SplashActivity's stored interstitial ad, then posts a Dispatcher task asking
 * mPersonCenterFragment to preload an interstitial ad.
 */
package com.lansalix.ai.chat.ui.activity

import dispatch.Dispatcher

class MainInitAction(private val activity: MainActivity) : Function0<Unit> {
    override fun invoke() {
        SplashActivity.interstitialAd = null
        Dispatcher.getInstance().post(activity, Runnable {
            activity.mPersonCenterFragment.preloadInterstitialAd()
        })
    }
}
