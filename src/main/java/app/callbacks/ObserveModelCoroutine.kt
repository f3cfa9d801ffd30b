/*
 * Keeps a ChatFragment's input in step with the selected model type. run seeds a shared holder
 * with the current type and collects the type flow into ModelTypeCollector. On each emission the
 * collector first resets the chat's input and attachments if the type is leaving agent-auto or
 * AAG. It then records the new type, picks an input configuration by the type's ordinal, applies
 * its input mode together with the AAG state, and clears the model tip and thinking UI.
 */
package app.callbacks

import android.view.View
import chat.ModelType
import app.model.ai.AagModel
import app.model.ai.BardModel
import app.model.ai.Claude37Model
import app.model.ai.Claude4Model
import app.model.ai.DeepSeekModel
import app.model.ai.Gemini25Model
import app.model.ai.GeminiImageModel
import app.model.ai.Gpt3Model
import app.model.ai.Gpt41MiniModel
import app.model.ai.Gpt41Model
import app.model.ai.Gpt41NanoModel
import app.model.ai.Gpt4oModel
import app.model.ai.Grok3Model
import app.model.ai.GrokModel
import app.model.ai.Llama33Model
import app.chat.provider.DefaultModelPicker
import com.lansalix.ai.chat.ui.fragment.ChatFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Observes the selected model type and updates the chat input for it.
 */
object ObserveModelCoroutine {

    /**
     * holder keeps the previous type between emissions; because run seeds it first, an emission
     * equal to the starting type triggers no reset.
     */
    class ModelTypeCollector(
        private val fragment: ChatFragment,
        private val holder: Ref.ObjectRef<ModelType>
    ) : FlowCollector<ModelType> {

        override suspend fun emit(
            value: ModelType
        ) {
            val previousModelType =
                holder.element

            // The reset runs only when the previous type was agent-auto or AAG and the new one
            // differs. Example: AAG followed by another type bumps chatCount and clears the AAG
            // file list and input bar, while AAG followed by AAG changes nothing here.
            if (
                previousModelType ==
                ModelType.TYPE_AGENT_AUTO ||
                previousModelType ==
                ModelType.TYPE_AAG
            ) {
                if (
                    value !=
                    holder.element
                ) {
                    ++fragment.chatCount

                    // The prompt and attachments are cleared only when messages exist; the
                    // input-state reset and the AAG input cleanup happen either way.
                    if (
                        fragment.chatViewModel.messageStore
                            .messages
                            .value
                            .isNotEmpty()
                    ) {
                        fragment.currentPrompt =
                            null

                        fragment.chatViewModel
                            .attachments
                            .value = emptyList()
                    }

                    fragment.updateInputState(
                        ChatInputResetLambda()
                    )

                    fragment.getBinding()
                        .aagInputLayout
                        .apply {

                            fileListAdapter.submitItems(
                                emptyList()
                            )

                            binding.inputBar.reset()
                        }
                }
            }

            // Stored before the configuration is chosen, so the next emission compares against
            // this type.
            holder.element = value

            // Input configuration for the selected model, keyed by the model type's ordinal.
            fragment.modelProvider =
                when (value.ordinal) {

                    // Keys are enum ordinals, so reordering ModelType constants changes which
                    // configuration each type gets; any ordinal not listed falls through to
                    // DefaultModelPicker, which is built from the type itself.
                    0 ->
                        Gpt3Model()

                    5 ->
                        Gpt4oModel(
                            false,
                            2
                        ).apply {
                            // Several configurations, here and below, are switched to enabled
                            // false right after construction; the rest keep whatever their
                            // constructor sets.
                            enabled = false
                        }

                    13 ->
                        Gpt41Model(
                            false,
                            2
                        ).apply {
                            enabled = false
                        }

                    14 ->
                        Gpt41MiniModel(
                            false,
                            2
                        ).apply {
                            enabled = false
                        }

                    19 ->
                        Gpt41NanoModel(
                            false,
                            2
                        ).apply {
                            enabled = false
                        }

                    3 ->
                        BardModel(
                            false,
                            3
                        )

                    4 ->
                        Gemini25Model(
                            false,
                            3
                        )

                    16 ->
                        Claude37Model(
                            false,
                            3
                        )

                    40 ->
                        Claude4Model(
                            false,
                            3
                        ).apply {
                            enabled = false
                        }

                    18 ->
                        Llama33Model(
                            false,
                            3
                        )

                    23 ->
                        Grok3Model(
                            false,
                            2
                        ).apply {
                            enabled = false
                        }

                    24 ->
                        GrokModel(
                            false,
                            2
                        ).apply {
                            enabled = false
                        }

                    36 ->
                        AagModel(
                            false,
                            3
                        )

                    25 ->
                        DeepSeekModel(
                            false,
                            2
                        ).apply {
                            enabled = false
                        }

                    41 ->
                        GeminiImageModel(
                            false,
                            3
                        )

                    else ->
                        DefaultModelPicker(
                            value
                        )
                }

            // Input type 1 becomes 3 while currentPrompt is set, and any other type passes through
            // unchanged. Example: a set prompt with inputType 1 gives 3, and a null prompt gives
            // 1. Because the reset above nulls currentPrompt when messages exist, leaving
            // agent-auto or AAG with messages present always takes the model's own type.
            fragment.setInputMode(
                inputType =
                    if (
                        fragment.currentPrompt !=
                        null &&
                        fragment.modelProvider
                            .inputType() == 1
                    ) {
                        3
                    } else {
                        fragment.modelProvider
                            .inputType()
                    },
                isAAGState =
                    fragment.aagController
                        .isAagState()
            )

            // The tip is hidden and thinking is cleared on every emission, even one that repeats
            // the current type.
            fragment.getBinding()
                .modelTipLayout
                .root
                .visibility = View.GONE

            fragment.refreshThinkingUi(
                isThinking = false
            )
        }
    }

    suspend fun run(
        fragment: ChatFragment
    ) {
        // A Ref.ObjectRef gives run and the collector one mutable slot to share.
        val modelTypeHolder =
            Ref.ObjectRef<ModelType>()

        modelTypeHolder.element =
            fragment.chatViewModel
                .modelType
                .value

        // collect keeps run suspended until the flow completes or the coroutine is cancelled.
        fragment.chatViewModel
            .modelType
            .collect(

                ModelTypeCollector(
                    fragment = fragment,
                    holder = modelTypeHolder
                )
            )
    }
}
