/*
 * Ties ModelPicker to TYPE_GPT_4_1_MINI with maxCount 1, and overrides isEnabled as a mutable flag
 * that starts false.
 */
package app.model.ai

import chat.ModelType
import app.model.ModelPicker

class Gpt41MiniModel(selectable:  Boolean,  group: Int) : ModelPicker(selectable, group) {
    override val type: ModelType
        get() = ModelType.TYPE_GPT_4_1_MINI
    override val maxCount: Int
        get() = 1

    override var isEnabled: Boolean = false
}
