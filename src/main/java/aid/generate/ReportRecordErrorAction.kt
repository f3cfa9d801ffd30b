/*
 * Reports a config and a constants string as a RuntimeException through FirebaseCrashlytics.getInstance(), and swallows
 * any failure except cancellation.
 */
package aid.generate

import app.jaltaren.AidRequestConfig
import com.lansalix.ai.chat.ChatDefaults
import java.util.concurrent.CancellationException

class ReportRecordErrorAction(
    val config: AidRequestConfig,
    val constants: String
) {
   suspend operator fun invoke() {
        try {
            val recordException = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance()
            // The message is the config's toString, then --imageConstants--, then constants.
            recordException.recordException(RuntimeException("${config}--imageConstants--$constants"))
        } catch (exception: Throwable) {
            // Cancellation is rethrown so the calling coroutine still stops.
            if (exception is CancellationException) {
                throw exception
            }
            ChatDefaults.DEFAULT_VALUE
            exception.message
        }
    }
}
