/*
 * Ties ModelPicker to TYPE_GEMINI_2_5_IMAGE with maxCount fixed at 1, while constructor arguments
 * pass straight through.
 */
package app.model.ai

import chat.ModelType
import app.model.ModelPicker

class GeminiImageModel(selectable: Boolean, group: Int) : ModelPicker(selectable, group) {
    override val type: ModelType
        get() = ModelType.TYPE_GEMINI_2_5_IMAGE

    override val maxCount: Int
        get() = 1
}
