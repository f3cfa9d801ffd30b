/*
 * Shares one tag string, computed once by n_2.f when the object loads.
 */
package app.constraints

import androidx.work.n_2

object ConstraintsTrackerLog {
    val TAG: String = n_2.f("WorkConstraintsTracker")
}
