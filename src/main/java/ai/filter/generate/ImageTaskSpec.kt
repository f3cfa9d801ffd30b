/*
 * What an AI filter task stores its results as: the chat message type, the model type of the
 * saved chat item, and the string resource of the result's title. A task holds one spec for still
 * filter results and one for animated ones.
 */
package ai.filter.generate

import androidx.annotation.StringRes
import chat.MessageType
import chat.ModelType

data class ImageTaskSpec(
    val messageType: MessageType,
    val modelType: ModelType,
    @StringRes val titleRes: Int,
)
