/*
 * The per-model answer states of the chat screen, fixed when the screen is built; a model that
 * was not given a state finds none.
 */
package sq

import chat.ModelType

class ModelAnswerStates(private val states: Map<ModelType, ModelAnswerState>) {
    operator fun get(model: ModelType): ModelAnswerState? = states[model]
}
