/*
 * Builds the chat fragment's model selector on first use (the initializer of its lazy
 * modelSelector, kind 0).
 */
package app.callbacks

import com.lansalix.ai.chat.ui.fragment.ChatFragment
import selector.ModelSelector

class ModelSelectorFactory(val fragment: ChatFragment, val kind: Int) : () -> ModelSelector {
    override fun invoke(): ModelSelector = ModelSelector(fragment)
}
