package app.chat.ui

import android.os.Bundle
import app.chat.support.logAnalyticsEvent
import app.chat.ui2.QuestionLimitDialog

/**
 * One listener class serves several views. The mode picks which casts apply to owner and item, and
 * a mismatched pairing throws ClassCastException on click.
 */
class ChatItemClickListener(
    private val mode: Int,
    private val owner: Any,
    private val item: Any,
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        if (mode != 0) {
            // Modes 1 and 2, another version's re-ask clicks, stand in ChatItemClickListenerOtherVersionKinds.kt, out of the build.
            // Any mode other than 0, 1 or 2 expects owner to be a String and item a
            // QuestionLimitDialog.
            owner as String
            item as QuestionLimitDialog
            if (owner == "from_question_limit") {
                logAnalyticsEvent(eventAction = "ac_chatai_inlim_click")
            } else {
                logAnalyticsEvent(eventAction = "ac_chatai_outlim_click")
            }
            return
        }
        // Mode 0, another version's remove-limit click, stands in ChatItemClickListenerOtherVersionKinds.kt, out of the build.
    }
}
