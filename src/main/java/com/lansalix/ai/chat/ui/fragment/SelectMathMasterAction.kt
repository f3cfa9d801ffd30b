/*
 * Switches to TYPE_MATH_MASTER with the MathMaster assistant, applying the model with true only
 * when there is input.
 */
package com.lansalix.ai.chat.ui.fragment

import app.chat.ui.ModelType
import com.lansalix.ai.chat.ui.adapter.ChatAssistant

class SelectMathMasterAction(private val fragment: ChatFragment): Function0<Unit> {
    override fun invoke() {
        fragment.setCurrentModel(ModelType.TYPE_MATH_MASTER)
        fragment.assistant = ChatAssistant.MathMaster
        if (fragment.inputState.hasInput) {
            fragment.applyModel(fragment.chatType, true)
        }
    }
}
