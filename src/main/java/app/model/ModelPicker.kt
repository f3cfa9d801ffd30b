/*
 * What the chat input offers while one model is selected: the model type, how many photos it
 * takes at once (maxCount), the input type the chat switches to (group, read through inputType)
 * and whether its optional feature starts switched on (isEnabled). Each model of app.model.ai
 * fixes type and maxCount; the model chooser builds one for the selected model.
 */
package app.model

import chat.ModelType

abstract class ModelPicker(val selectable: Boolean, val group: Int) {

    abstract val type: ModelType

    abstract val maxCount: Int

    /** Starts as the constructor's selectable flag; models that keep their own flag override it. */
    open var isEnabled: Boolean = selectable

    /** The input type the chat input switches to for this model. */
    fun inputType(): Int = group

    /** The chat screen's web-search switch for this model (ChatFragment.setWebSearchEnabled). */
    var isWebSearchEnabled: Boolean = false

    /** The selected model's type, as ChatModelSelectTask reads it. */
    fun getSelectedModel(): ModelType = type

    /** The chat screen reaches its model store through the companion (ChatFragmentModelCalls.kt: getInstance). */
    companion object
}
