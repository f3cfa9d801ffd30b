package startup

import android.os.Bundle

/**
 * Receives the install-attribution events of the start-up checks: the event's parameters (null
 * when it has none) and the event name.
 */
interface AttributionListener {
    fun onEvent(fireBaseAttributionMap: Bundle?, failureReason: String)
}
