/*
 * Holds an image result as loading, as content with a result, or as unavailable with a reason.
 */
package com.lansalix.ai.chat.ui.image.result

import app.ui.callbacks.AidResultContent
import aidresult.UnavailableReason

/**
 * Being sealed lets a when expression cover every case without an else branch.
 */
sealed interface ImageResultState {
    data object Loading : ImageResultState
    data class Content(
        @JvmField
        val result: AidResultContent
    ) : ImageResultState
    data class Unavailable(val reason: UnavailableReason) : ImageResultState
}
