/*
 * The log level under the name the Java failure paths read it (com.lansalix.ai.chat.Logging.level, in
 * PaywallTracker's pre-draw listener and DispatchRunnable): the same value as ChatDefaults.logLevel,
 * which the Kotlin failure paths read. Nothing is logged with it.
 */
package com.lansalix.ai.chat

object Logging {
    @JvmField
    val level: Int = ChatDefaults.logLevel
}
