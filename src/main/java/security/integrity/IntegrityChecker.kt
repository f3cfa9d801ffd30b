/*
 * Passes a Base64 signature to the native bridge and reports tampering when the result is anything
 * other than "none". Each thrown error is handed to the crash reporter, and most failure paths
 * answer false.
 */
package security.integrity

import app.crash.CrashReporter
import me.NativeBridge

object IntegrityChecker {
    var initialized = false
    var disabled = false
    fun detectTampering(signatureBase64: String): Boolean {
        // Returns false at once if the crash reporter already holds a report for this object.
        if (CrashReporter.isReported(this)) return false
        val crashing: Boolean
        try {
            crashing = CrashReporter.isReported(this)
        } catch (t: Throwable) {
            CrashReporter.reportException(this, t)
            return false
        }
        var state: String? = null
        if (!crashing) {
            try {
                // Only the text input is scored; the dense features are all zero
                val zeros = FloatArray(30) { 0f }
                val out = NativeBridge.call(NativeBridge.Feature.MTML_INTEGRITY_DETECT, arrayOf(zeros), arrayOf(signatureBase64))
                // A null result or a null first element becomes "none", which counts as
                // untampered.
                state = out?.get(0) ?: "none"
            } catch (t: Throwable) {
                try {
                    CrashReporter.reportException(this, t)
                } catch (t2: Throwable) {
                    CrashReporter.reportException(this, t2)
                    return false
                }
            }
        }
        return try {
            "none" != state
        } catch (t: Throwable) {
            CrashReporter.reportException(this, t)
            false
        }
    }
}
