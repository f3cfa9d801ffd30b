/*
 * Ties ModelPicker to TYPE_GROK with maxCount 1, and overrides isEnabled as a mutable flag that
 * starts false.
 */
package app.model.ai

import chat.ModelType
import app.model.ModelPicker

class GrokModel(selectable:  Boolean,  group: Int) : ModelPicker(selectable, group) {
    override val type: ModelType
        get() = ModelType.TYPE_GROK
    override val maxCount: Int
        get() = 1

    override var isEnabled: Boolean = false
}
