/*
 * Members of the model configuration and the chat defaults under the names the chat fragment calls
 * them by. The fragment's model pickers (modelProvider, fileViewerEntryPicker, modelPicker) are
 * app.model.ModelPicker: the selected model's type, its own input option (isEnabled: the thinking
 * option, which ChatModelSelectTask toggles for the models that support thinking) and its web-search
 * switch.
 */
package com.lansalix.ai.chat.ui.fragment

import app.model.ModelPicker
import chat.ModelType
import com.lansalix.ai.chat.ChatDefaults
import models.ModelConfig

/** The selected model's type. */
fun ModelPicker.currentModel(): ModelType = type

/** The model the picker answers by default: the selected model's type. */
fun ModelPicker.defaultModel(): ModelType = type

/** The thinking option of the selected model (its isEnabled flag). */
fun ModelPicker.setThinkingEnabled(enabled: Boolean) {
    isEnabled = enabled
}

/** Whether the selected model's own input option (thinking) is on: the hint below the input shows only then. */
fun ModelPicker.isReady(): Boolean = isEnabled

/** The chat model store whose current model a new chat saves under key_chat_model. */
fun ModelPicker.Companion.getInstance(): ModelConfig = ModelConfig.getInstance()

/** The stored chat model's name (ModelConfig.currentModel), read through the store's instance. */
fun ModelConfig.currentModel(): String = ModelConfig.currentModel()

/** The log level of the chat defaults (LogConfig.level). */
val ChatDefaults.level: Int
    get() = logLevel
