package ai.filter.generate

import chat.MessageType
import chat.ModelType

/**
 * Pairs a MessageType and a ModelType with an Int titleRes; equality and copy come from the data
 * class.
 */
data class HistoryMeta(
    val chatType: MessageType,
    val modelType: ModelType,
    val titleRes: Int,
)
