/*
 * Turns each received rollout into an assignment value with its parameter value capped, then
 * updates the controller's shared assignment store under its lock. It dispatches the store's
 * current assignments only when the update reports a change.
 */
package app.crashlytics

import android.util.Log
import analytics.event.RolloutAssignment
import analytics.event.RolloutAssignmentValue
import analytics.event.RolloutsController
import analytics.event.RolloutsUpdate
import app.crashlytics.rollouts.RolloutsState
import app.crashlytics.rollouts.RolloutsStateSubscriber

/**
 * CrashlyticsRolloutListener — rollout state subscriber.
 *
 * Copies every received rollout assignment into [controller]'s assignment
 * store, with parameter values truncated to [MAX_LENGTH] characters. When the
 * store reports a change, the current assignments are handed to the
 * controller's dispatcher.
 */
class CrashlyticsRolloutListener(
    val controller: RolloutsController,
) : RolloutsStateSubscriber {

    override fun onRolloutsStateChanged(rolloutsState: RolloutsState) {
        // Example: a 300-character value keeps its first 256 characters, and a value of exactly
        // 256 is kept whole.
        val assignments: List<RolloutAssignment> = rolloutsState.rolloutAssignments.map { r ->
            RolloutAssignmentValue(
                r.rolloutId,
                r.parameterKey,
                // Truncate at MAX_LENGTH chars, never reject.
                if (r.parameterValue.length > MAX_LENGTH)
                    r.parameterValue.substring(0, MAX_LENGTH)
                else
                    r.parameterValue,
                r.variantId,
                r.templateVersion,
            )
        }
        // Holding the store's lock across update and current() means that, among callers that also
        // lock on it, the dispatched snapshot is the one this update produced.
        synchronized(controller.assignmentStore) {
            if (controller.assignmentStore.update(assignments)) {
                val current = controller.assignmentStore.current()
                controller.workers.dispatcher.dispatch(RolloutsUpdate(controller, current))
            }
        }
        // This is logged after every received state, whether or not the store changed.
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "Updated Crashlytics Rollout State", null)
        }
    }

    private companion object {
        const val TAG = "FirebaseCrashlytics"

        /** Maximum length of a stored parameter value. */
        const val MAX_LENGTH = 256
    }
}
