/*
 * Receives the callbacks of the interstitial an AdSession loaded. Every method does nothing by
 * default, so a listener overrides only the events it needs.
 */
package db

abstract class AdSessionListener {
    open fun onAdLoaded() {}

    open fun onAdFailed() {}

    open fun onAdClicked() {}

    open fun onAdImpression() {}

    open fun onAdFullScreenContentShow() {}

    open fun onAdFullScreenContentClosed() {}

    open fun onAdDestroy() {}
}
