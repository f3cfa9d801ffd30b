/*
 * Ties ModelPicker to TYPE_DEEP_SEEK with maxCount 2, and overrides isEnabled as a mutable flag
 * that starts false.
 */
package app.model.ai

import chat.ModelType
import app.model.ModelPicker

class DeepSeekModel(selectable: Boolean, group: Int) : ModelPicker(selectable, group) {
    override val type: ModelType
        get() = ModelType.TYPE_DEEP_SEEK
    override val maxCount: Int
        get() = 2
    override var isEnabled: Boolean = false
}
