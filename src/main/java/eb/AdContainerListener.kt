/*
 * Receives the load result and the display callbacks of the native ad an AdContainer loads. Every
 * method does nothing by default.
 */
package eb

abstract class AdContainerListener {
    open fun onAdLoaded() {}

    open fun onAdFailed() {}

    open fun onAdClicked() {}

    open fun onAdImpression() {}

    open fun onAdClosed() {}
}
