/*
 * Holds gate keepers in a concurrent two-level map keyed by strings.
 */
package app.gatekeeper

import java.util.concurrent.ConcurrentHashMap

class GateKeeperRegistry {
    val gateKeepers = ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()
}
