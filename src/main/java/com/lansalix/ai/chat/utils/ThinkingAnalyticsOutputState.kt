/*
 * Holds the analytics state of one thinking output for a conversation turn, as an immutable value.
 */
package com.lansalix.ai.chat.utils

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only turn, scene, model info, start times and clockId must be given; flags default to false,
 * other fields to null, and legacyInputModality maps to the JSON key inputModality.
 */
@Keep
data class ThinkingAnalyticsOutputState(
    val turn: ThinkingAnalyticsTurn,
    val scene: String,
    val modelName: String?,
    val selectedModelId: String?,
    val featureName: String?,
    val startedAt: Long,
    val startedElapsed: Long,
    val clockId: String,
    val firstLatency: Long? = null,
    val failed: Boolean = false,
    val cancelled: Boolean = false,
    val completed: Boolean = false,
    val interrupted: Boolean = false,
    val serverErrorCode: String? = null,
    val inputModalityList: List<String>? = null,
    @SerializedName("inputModality")
    val legacyInputModality: String? = null,
    val serverReturnedError: Boolean = false,
    val modelChannel: String? = null,
    val capabilityId: String? = null,
    /** Set once the answer shows its thinking part, and once it starts answering (ChatStreamHandler). */
    val isThinking: Boolean = false,
    val isAnswering: Boolean = false
)
