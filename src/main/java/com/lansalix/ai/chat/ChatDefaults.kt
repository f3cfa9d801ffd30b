/*
 * Holds a shared constant and a mutable, process-wide string map.
 */
package com.lansalix.ai.chat

object ChatDefaults {
    const val DEFAULT_VALUE = 0
    // The log level that the remaining log calls read; nothing is logged with it.
    val logLevel: Int = DEFAULT_VALUE
    val IMAGE_RANDOM_TEXT_MAP = HashMap<String, String>()
}
