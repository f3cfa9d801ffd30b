/*
 * Reacts to each new list of attachment paths by updating the prompt, the input state, the AAG
 * photo strip and, for agent and AAG models, the input mode and scene list.
 */
package app.callbacks

import android.view.View
import app.ui.binding.ChatFragmentBinding
import chat.ModelType
import com.lansalix.ai.chat.ui.fragment.ChatFragment
import kotlinx.coroutines.flow.FlowCollector

class PathsCollector(val fragment: ChatFragment) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        val paths = value
        val type = fragment.modelType()
        if (type == ModelType.TYPE_AGENT_AUTO || type == ModelType.TYPE_AAG) {
            // Only agent-auto and AAG models derive the current prompt from the paths.
            fragment.currentPrompt = paths.firstOrNull() as String?
        }
        fragment.updateInputState(PopularListBuilder(fragment, paths))
        (fragment.binding as ChatFragmentBinding).aagInputLayout.photoSection.setPaths(
            if (fragment.modelType() == ModelType.TYPE_AAG) paths else emptyList()
        )
        (fragment.binding as ChatFragmentBinding).aagInputLayout.binding.inputView.refresh()

        // The model type is read again after the updates rather than reusing the earlier value.
        val currentType = fragment.modelType()
        if (currentType == ModelType.TYPE_AGENT_AUTO || currentType == ModelType.TYPE_AAG) {
            // Mode 4 is chosen while the options layout is visible, otherwise mode 1.
            fragment.setInputMode(
                if ((fragment.binding as ChatFragmentBinding).optionsLayout.root.visibility == View.VISIBLE) 4 else 1,
                false
            )
            fragment.updateFeatureButtonVisibility()
            fragment.updateSceneList(fragment.inputMode().scenes())
        }
    }
}
