/*
 * Asks the on-device model's integrity task to classify a token and answers whether the label
 * differs from "none", reporting caught throwables to ErrorReporter and answering false when they
 * occur.
 */
package app.integrity

import errors.ErrorReporter
import model.ModelRunner

object IntegrityChecker {
    @JvmField
    var isInitialized = false

    @JvmField
    var isLoggingEnabled = false

    /** Runs the integrity model on [token]; true unless it predicts "none". */
    fun hasIntegrityIssue(token: String): Boolean {
        // The disabled check runs twice: once outside any try, then again inside one so that a
        // throw from it is reported and yields false.
        if (ErrorReporter.isDisabled(this)) return false

        val disabled: Boolean
        try {
            disabled = ErrorReporter.isDisabled(this)
        } catch (t: Throwable) {
            ErrorReporter.handleThrowable(this, t)
            return false
        }

        var s: String? = null
        if (!disabled) {
            try {
                // The model gets thirty zero floats as its dense input; only the token varies
                // between calls.
                val arrayOfFloat = FloatArray(30) { 0.0f }
                val strArr = ModelRunner.predict(ModelRunner.ModelTask.MTML_INTEGRITY_DETECT, arrayOf(arrayOfFloat), arrayOf(token))
                s = if (strArr != null) {
                    strArr[0] ?: "none"
                } else {
                    "none"
                }
            } catch (t: Throwable) {
                // If reporting the prediction failure also throws, that second throwable is
                // reported and the method gives up with false.
                try {
                    ErrorReporter.handleThrowable(this, t)
                } catch (t2: Throwable) {
                    ErrorReporter.handleThrowable(this, t2)
                    return false
                }
            }
        }

        return try {
            "none" != s
        } catch (t: Throwable) {
            ErrorReporter.handleThrowable(this, t)
            false
        }
    }
}
