/*
 * Install-attribution helpers over an InstallEventReporter: an install type is logged as an event
 * (with the package name as its one parameter when given), a referrer lookup status is logged as an
 * event name with no parameters (as AfterRegisterUserJob logs "startConnection_error"), and a
 * Play install referrer becomes the parameter bundle handed to InstallEventReporter.reportGclid
 * (one entry per key of the referrer, plus the raw referrer and its click time, as
 * startup.ReferrerTracker builds it).
 */
package app.ui

import android.os.Bundle
import app.chat.tasks.InstallEventReporter
import startup.ReferrerTracker

object ReferrerUtil {
    fun logInstallEvent(reporter: InstallEventReporter, installType: String, packageName: String?) {
        val params = packageName?.let { Bundle().apply { putString("package_name", it) } }
        reporter.logEvent(params, installType)
    }

    fun reportStatus(reporter: InstallEventReporter, status: String) {
        reporter.logEvent(null, status)
    }

    /** The bundle for [reporter]'s reportGclid; gclid and uid come from the referrer's keys. */
    @Suppress("UNUSED_PARAMETER")
    fun buildBundle(reporter: InstallEventReporter, referrer: String, clickTimeSeconds: Long): Bundle =
        ReferrerTracker.buildReferrerParams(referrer, clickTimeSeconds)
}
