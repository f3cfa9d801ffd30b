/*
 * Wraps a source that is itself a ModelType-to-ChatInput map; getInput returns null for absent
 * types.
 */
package app.chat.state

import app.chat.ui.ModelType
import chatinput.ChatInputSource

class ChatInputMap(
        source: ChatInputSource
) {
    val modelInputs: Map<ModelType, ChatInput> = source

    fun getInput(modelType: ModelType): ChatInput? = modelInputs[modelType]
}
