/*
 * Holds a shared constant and a mutable, process-wide string map.
 */
package com.lansalix.ai.chat

object ChatDefaults {
    const val DEFAULT_VALUE = 0
    val IMAGE_RANDOM_TEXT_MAP = HashMap<String, String>()
}
