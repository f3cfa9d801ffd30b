/*
 * Unlike the other logger exceptions, this one records a caller-supplied string rather than
 * LoggerData, and it swallows any reporting error.
 */
package com.lansalix.ai.chat.logger

import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter

data class FFLoggerException(val msg: String, val throwable: Throwable? = null) : Exception(msg, throwable) {
    companion object {
        fun log(logStr: String) {
            try {
                CrashReporter.getInstance().recordException(FFLoggerException(logStr))
            } catch (e: Exception) {
            }
        }
    }
}
