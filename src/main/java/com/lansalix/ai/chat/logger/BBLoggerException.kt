/*
 * Puts a LoggerData snapshot's toString text into an exception with no cause and records it with
 * the crash reporter, swallowing reporting errors.
 */
package com.lansalix.ai.chat.logger

import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter

data class BBLoggerException(val msg: String, val throwable: Throwable? = null) : Exception(msg, throwable) {
    companion object {
        fun log(data: LoggerData) {
            try {
                CrashReporter.getInstance().recordException(BBLoggerException(data.toString()))
            } catch (e: Exception) {
            }
        }
    }
}
