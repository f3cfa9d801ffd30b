/*
 * Switches to real-time AI search with no assistant, applying the model with false only when there
 * is input.
 */
package com.lansalix.ai.chat.ui.fragment

import app.chat.ui.ModelType

class SelectRealTimeSearchAction(private val fragment: ChatFragment): Function0<Unit> {
    override fun invoke() {
        fragment.setCurrentModel(ModelType.TYPE_REAL_TIME_AI_SEARCH)
        fragment.assistant = null
        if (fragment.inputState.hasInput) {
            fragment.applyModel(fragment.chatType, false)
        }
    }
}
