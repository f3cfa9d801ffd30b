/*
 * The two assistant facts the history screen (HistoryActivity.initHistory) reads from a stored
 * message's assistant, under the names it reads them by.
 */
package com.lansalix.ai.chat.ui.activity

import app.adapter.Assistant
import com.lansalix.ai.chat.ui.adapter.ChatAssistant

/**
 * The assistant's prompt type (PromptReplaceType code): 0 NONE and 5 MATH are chat assistants,
 * 1 to 4 the text-replacement prompts.
 */
internal val Assistant.type: Int?
    get() = promptType

/**
 * True for a built-in assistant stored with its flag set (ChatAssistant.enabled, the short key
 * "j" of the stored item): such an assistant does not reopen as a plain chat, since the history
 * screen's own result handler (ActivityResultHandler kind 0) sends it to the prompt-replace
 * screen instead, so the history screen hides share and new chat for it as it does for the
 * text-replacement types.
 */
internal val Assistant.isDisabled: Boolean
    get() = (this as? ChatAssistant)?.enabled == true
