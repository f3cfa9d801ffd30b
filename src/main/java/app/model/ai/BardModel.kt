/*
 * Ties ModelPicker to TYPE_BARD with maxCount fixed at 1, while constructor arguments pass
 * straight through.
 */
package app.model.ai

import chat.ModelType
import app.model.ModelPicker

class BardModel(selectable:  Boolean,  group: Int) : ModelPicker(selectable, group) {
    override val type: ModelType
        get() = ModelType.TYPE_BARD

    override val maxCount: Int
        get() = 1
}
