/*
 * Ties ModelPicker to TYPE_GPT_3 with maxCount 1. It is always built with selectable false and
 * group 2, and isEnabled starts false.
 */
package app.model.ai

import chat.ModelType
import app.model.ModelPicker

class Gpt3Model : ModelPicker(selectable= false, group= 2) {
    override val type: ModelType
        get() = ModelType.TYPE_GPT_3

    override val maxCount: Int
        get() = 1

    override var isEnabled: Boolean= false
}
