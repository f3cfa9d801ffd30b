/*
 * Records objects whose failures are reported while enabled, holding them in a weak set so they
 * can still be garbage collected. In debug builds, each throwable is also logged and sent as a
 * crash-shield report.
 */
package app.crash

import app.base.BaseShield
import app.base.DebugBuild
import app.errors.ErrorLog
import app.reporting.ReportingSdk
import java.util.Collections
import java.util.WeakHashMap

object CrashReporter {
    @JvmField
    var enabled: Boolean = false

    @JvmField
    val reportedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    @JvmStatic
    fun reportException(o: Any, throwable: Throwable?) {
        if (enabled) {
            // An object is recorded even in release builds; only logging and sending depend on the
            // debug check.
            reportedObjects.add(o)
            // Loads BaseShield before the check.
            BaseShield
            if (DebugBuild.isDebug()) {
                ErrorLog.log(throwable)
                ReportingSdk.Reporter.report(throwable, ReportingSdk.Type.CrashShield)
                    .send()
            }
        }
    }

    @JvmStatic
    fun isReported(o: Any): Boolean {
        // This is false if the object failed while reporting was disabled, and false again once
        // the object has been collected.
        return reportedObjects.contains(o)
    }
}
