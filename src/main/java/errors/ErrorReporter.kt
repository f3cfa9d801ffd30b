/*
 * The crash shield around SDK and app callbacks: a class or object whose code has thrown is
 * marked as crashing, callers skip it from then on, and each caught throwable is handed over
 * once. It forwards to the Facebook SDK's CrashShieldHandler, which keeps that record. The
 * callers ask under several names (isDisabled, isCrashing, isBlocked, invalidValue) and report
 * under several others (report, handle, handleThrowable, reportException, print), always with
 * the object first and the throwable second. A state that should not occur is reported by its
 * message alone: it goes to Crashlytics as a non-fatal IllegalStateException and is not thrown.
 */
package errors

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.firebase.crashlytics.FirebaseCrashlytics

object ErrorReporter {
    @JvmStatic
    fun isDisabled(o: Any?): Boolean = o != null && CrashShieldHandler.isObjectCrashing(o)

    @JvmStatic
    fun isCrashing(o: Any?): Boolean = isDisabled(o)

    @JvmStatic
    fun isBlocked(o: Any?): Boolean = isDisabled(o)

    @JvmStatic
    fun invalidValue(o: Any?): Boolean = isDisabled(o)

    @JvmStatic
    fun report(o: Any?, t: Throwable?) {
        CrashShieldHandler.handleThrowable(t, o ?: return)
    }

    @JvmStatic
    fun handle(o: Any?, t: Throwable?) = report(o, t)

    @JvmStatic
    fun handleThrowable(o: Any?, t: Throwable?) = report(o, t)

    @JvmStatic
    fun reportException(o: Any?, t: Throwable?) = report(o, t)

    @JvmStatic
    fun print(o: Any?, t: Throwable?) = report(o, t)

    @JvmStatic
    fun reportException(message: String) {
        FirebaseCrashlytics.getInstance().recordException(IllegalStateException(message))
    }
}
