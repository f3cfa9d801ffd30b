/*
 * Ties ModelPicker to TYPE_GPT_4_1_NANO with maxCount 1, and overrides isEnabled as a mutable flag
 * that starts false.
 */
package app.model.ai

import chat.ModelType
import app.model.ModelPicker

class Gpt41NanoModel(selectable:  Boolean,  group: Int) : ModelPicker(selectable, group) {
    override val type: ModelType
        get() = ModelType.TYPE_GPT_4_1_NANO
    override val maxCount: Int
        get() = 1

    override var isEnabled: Boolean = false
}
