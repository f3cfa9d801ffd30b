package logging

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Reports caught errors: each one goes to the system log and to Crashlytics as a non-fatal.
 */
object ErrorLogger {

    private const val TAG = "ErrorLogger"

    @JvmStatic
    fun log(e: Throwable) {
        Log.e(TAG, e.message, e)
        try {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (ignored: Throwable) {
        }
    }
}
