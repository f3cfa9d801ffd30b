/*
 * Ties ModelPicker to TYPE_GROK_3 with maxCount 1, and overrides isEnabled as a mutable flag that
 * starts false.
 */
package app.model.ai

import chat.ModelType
import app.model.ModelPicker

class Grok3Model(selectable:  Boolean,  group: Int) : ModelPicker(selectable, group) {
    override val type: ModelType
        get() = ModelType.TYPE_GROK_3
    override val maxCount: Int
        get() = 1

    override var isEnabled: Boolean = false
}
