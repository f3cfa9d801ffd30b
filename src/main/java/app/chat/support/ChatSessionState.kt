/*
 * Holds per-session navigation state with a random session id. update applies a navigation change
 * at most once per resume cycle, while setState overrides it directly. Both write under the lock,
 * and current is volatile for lock-free reads.
 */
package app.chat.support

import java.util.UUID

class ChatSessionState {
    val sessionId: String = UUID.randomUUID().toString()

    @Volatile
    var current: NavigationState = NavigationState()

    var applied = false
    var resetPending = false

    /** The launch source, under the name DDL writes it (the same value as [current]). */
    var source: NavigationState
        get() = current
        set(value) {
            current = value
        }

    /** Whether the current launch source has been applied by [update] ([applied]). */
    var handled: Boolean
        get() = applied
        set(value) {
            applied = value
        }

    @Synchronized
    fun update(
        state: NavigationState?,
        isFirstResume: Boolean,
    ) {
        // Once a state is applied, a repeated first-resume call changes nothing.
        if (applied && isFirstResume) return
        // A deeplink source is kept on the first update unless an icon launch replaces it
        if (!applied && current.source == "deeplink" && (state == null || state.source == "icon")) {
            applied = true
            resetPending = false
            return
        }
        if (state != null) {
            current = state
        } else if (resetPending) {
            current = NavigationState()
        }
        applied = true
        resetPending = false
    }

    /**
     * Unlike update, this ignores applied, so it can replace the state at any time.
     */
    @Synchronized
    fun setState(state: NavigationState?) {
        if (state != null) {
            current = state
        } else if (resetPending) {
            current = NavigationState()
        }
        resetPending = false
    }

    /**
     * is_login is always reported as false here.
     */
    fun channelParams(channel: String): Map<String, Any> =
        mapOf(
            "channel" to channel,
            "session_id" to sessionId,
            "is_login" to false,
        )
}
