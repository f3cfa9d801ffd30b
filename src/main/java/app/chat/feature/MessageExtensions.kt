/*
 * Extension helpers on chat entities; isActionable blocks personalized-design messages whose
 * status is LOADING or RETRY_ONLY_GET. A library helper that the minifier had merged into this
 * facade stands in MessageExtensionsLibraryPieces.kt.
 */
@file:JvmName("MessageExtensions")

package app.chat.feature

import aid.resources.GenerateStatus
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import aid.resources.generationStatus
import chat.ModelType

fun ChatMessageEntity.isActionable(): Boolean {
    // Every model type other than personalized design is always actionable.
    return when (modelType) {
        ModelType.TYPE_PERSONALIZED_DESIGN -> {
            generationStatus() !in setOf(GenerateStatus.LOADING, GenerateStatus.RETRY_ONLY_GET)
        }
        else -> true
    }
}
