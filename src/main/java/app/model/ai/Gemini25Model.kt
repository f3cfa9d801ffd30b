/*
 * Ties ModelPicker to TYPE_GEMINI_2_5 with maxCount fixed at 1, while constructor arguments pass
 * straight through.
 */
package app.model.ai

import chat.ModelType
import app.model.ModelPicker

class Gemini25Model(selectable: Boolean, group: Int) : ModelPicker(selectable, group) {
    override val type: ModelType
        get() = ModelType.TYPE_GEMINI_2_5

    override val maxCount: Int
        get() = 1
}
