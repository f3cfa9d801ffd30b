/*
 * Outcomes of restoring a config: an unsupported tool with its integer value, no restore found, an
 * invalid restore, or the restored AidRequestConfig, each with a short toString label.
 */
package com.lansalix.ai.chat.ui.image.designer.aid

import app.jaltaren.AidRequestConfig

sealed interface RestoreState {
    data class UnsupportedTool(val value: Int) : RestoreState
    data object MissingRestore : RestoreState {
        override fun toString(): String = "Missing"
    }
    data object InvalidRestore : RestoreState {
        override fun toString(): String = "Invalid"
    }
    data class RestoredConfig(val config: AidRequestConfig) : RestoreState {
        override fun toString(): String = "Restored(config=$config)"
    }
}
