/*
 * Identifies one conversation turn by session id, turn id and numeric index.
 */
package com.lansalix.ai.chat.utils

import androidx.annotation.Keep

@Keep
data class ThinkingAnalyticsTurn(
    val sessionId: String,
    val turnId: String,
    val index: Long
)
