/*
 * Ties ModelPicker to TYPE_AAG with maxCount fixed at 2, while selectable and group pass through
 * unchanged.
 */
package app.model.ai

import chat.ModelType
import app.model.ModelPicker

class AagModel(selectable:  Boolean,  group: Int) : ModelPicker(selectable, group) {
    override val type: ModelType
        get() = ModelType.TYPE_AAG
    override val maxCount: Int
        get() = 2

}
