/*
 * Shares one tag string, computed once by Logger.tagWithPrefix when the object loads.
 */
package app.constraints

import androidx.work.Logger

object ConstraintsTrackerLog {
    val TAG: String = Logger.tagWithPrefix("WorkConstraintsTracker")
}
