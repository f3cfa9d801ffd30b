/*
 * Holds one preloaded ad container with its placement, a state that starts at LOADING and its
 * creation time.
 */
package actions

import android.os.SystemClock
import eb.AdContainer

class CachedAd(
    val ad: AdContainer?,
    var adPlacement: String
) {
    var state: ActionSignal = ActionSignal.LOADING
    val loadedAt: Long = SystemClock.elapsedRealtime()
}
