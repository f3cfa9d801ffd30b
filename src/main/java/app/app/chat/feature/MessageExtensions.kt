/*
 * Extension helpers on chat entities; isActionable blocks personalized-design messages whose
 * status is LOADING or RETRY_ONLY_GET.
 */
@file:JvmName("MessageExtensions")

package app.chat.feature

import aid.resources.GenerateStatus
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import aid.resources.generationStatus
import chat.ModelType

fun uu.b_2.encodeValue(provider: wu.v_2, value: Any): qu.a_2 {
    provider.u().d(null, value)
    // The call above never completes normally.
    throw NullPointerException()
}

fun ChatMessageEntity.isActionable(): Boolean {
    // Every model type other than personalized design is always actionable.
    return when (modelType) {
        ModelType.TYPE_PERSONALIZED_DESIGN -> {
            generationStatus() !in setOf(GenerateStatus.LOADING, GenerateStatus.RETRY_ONLY_GET)
        }
        else -> true
    }
}
