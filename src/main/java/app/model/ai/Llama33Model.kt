/*
 * Ties ModelPicker to TYPE_LLAMA_3_3 with maxCount fixed at 2, while constructor arguments pass
 * straight through.
 */
package app.model.ai

import chat.ModelType
import app.model.ModelPicker

class Llama33Model(selectable:  Boolean,  group: Int) : ModelPicker(selectable, group) {
    override val type: ModelType
        get() = ModelType.TYPE_LLAMA_3_3

    override val maxCount: Int
        get() = 2
}
