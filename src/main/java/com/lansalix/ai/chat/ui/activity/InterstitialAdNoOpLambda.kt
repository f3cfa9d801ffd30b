package com.lansalix.ai.chat.ui.activity

import actions.NativeAdLoader as AdLoader2

/**
 * A single stateless instance where a listener setup callback is required.
 */
object InterstitialAdNoOpLambda : Function1<AdLoader2.ListenerHolder2, Unit> {
    // Nothing to configure when loading the interstitial ad.
    override fun invoke(listener: AdLoader2.ListenerHolder2) {
    }
}
