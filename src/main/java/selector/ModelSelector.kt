/*
 * The chat screen's view of the model the user picked: switchModel stores each choice in the
 * attachment view model's selectedModel, and the model button reads it back from here.
 */
package selector

import chat.ModelType
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class ModelSelector(private val fragment: ChatFragment) {
    fun selectedModel(): ModelType = fragment.getAttachmentViewModel().selectedModel.value
}
