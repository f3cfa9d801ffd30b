/*
 * What an ad holder keeps for the screen that shows its interstitial: the screen and which kind of
 * screen it is (1 for MainActivity). clear drops the screen once the ad is closed or destroyed, so
 * a finished ad keeps no activity alive.
 */
package app.ui.callbacks

class ActionButtonsState(host: Any?, @JvmField val kind: Int) {
    @JvmField
    var host: Any? = host

    fun clear() {
        host = null
    }
}
