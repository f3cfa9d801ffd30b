/*
 * The chat model a chat starts with when none is stored under key_chat_model. load works it out
 * again: GPT-3, unless the region rules hide it, and then the model grid's own fallback (the first
 * visible model other than "aag"). currentModel, defaultModel and getDefaultModel all answer the
 * name from the last load, and "GPT-3" before any load.
 */
package models

import chat.ModelType
import com.lansalix.ai.chat.ui.dialog.bottom.SelectModelBottomDialog

class ModelConfig private constructor() {
    @Volatile
    private var model: String = DEFAULT_MODEL

    fun load() {
        val resolved = SelectModelBottomDialog.ModelUtils.resolveModelType(ModelType.TYPE_GPT_3, false)
        model = SelectModelBottomDialog.ModelUtils.toDisplayName(resolved) ?: DEFAULT_MODEL
    }

    companion object {
        private const val DEFAULT_MODEL = "GPT-3"

        @JvmField
        val instance = ModelConfig()

        @JvmStatic
        fun getInstance(): ModelConfig = instance

        @JvmStatic
        fun currentModel(): String = instance.model

        @JvmStatic
        fun defaultModel(): String = currentModel()

        @JvmStatic
        fun getDefaultModel(): String = currentModel()
    }
}
