/*
 * The subscribe deep links PaywallTracker has received: their plan types in arrival order, the type
 * the paywall has already consumed, and the wakeup report sent when a new type arrives (onPending;
 * PaywallTracker gives it DeeplinkWakeupTracker, the ddl_wakeup event). PaywallTracker reads and
 * changes it only while holding its lock.
 */
package app.chat.support

class DeepLinkQueue(private val wakeup: () -> Any?) {
    var consumedType: String? = null
    val pendingTypes = ArrayList<String>()

    fun onPending() {
        wakeup()
    }
}
