/*
 * Result of checking a request: ValidState carries nothing, while InvalidState keeps the checked
 * config together with its missingFields value.
 */
package com.lansalix.ai.chat.ui.image.designer.aid

import app.jaltaren.AidRequestConfig

sealed interface ValidationState {
    object ValidState : ValidationState
    data class InvalidState(
        val config: AidRequestConfig,
        val missingFields: List<*>
    ) : ValidationState {
        override fun toString(): String = "Invalid(config=$config, missingFields=$missingFields)"
    }
}
