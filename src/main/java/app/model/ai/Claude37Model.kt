/*
 * Ties ModelPicker to TYPE_CLAUDE_3_7 with maxCount fixed at 1, while constructor arguments pass
 * straight through.
 */
package app.model.ai

import chat.ModelType
import app.model.ModelPicker

class Claude37Model(selectable:  Boolean,  group: Int) : ModelPicker(selectable, group) {
    override val type: ModelType
        get() = ModelType.TYPE_CLAUDE_3_7

    override val maxCount: Int
        get() = 1
}
