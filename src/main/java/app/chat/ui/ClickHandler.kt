package app.chat.ui

import android.view.View
import app.binding.ChatAnswerBinding
import app.chat.support.logAnalyticsEvent
import com.lansalix.ai.chat.local.entity.ChatMessageEntity

/**
 * kind decides how target and extra are cast. 0 is a history long-click with a ChatMessageEntity,
 * and 1 is a more-button callback with an AnswerItem; mismatched types fail at the cast. Other
 * values do nothing here (ClickHandlerOtherVersionKinds.kt).
 */
class ClickHandler(private val kind:Int, private val target:Any?, private val extra:Any?):View.OnClickListener {
    override fun onClick(v: View) {
        when(kind) {
            0 -> {
                val target = target as ChatHistoryAdapter
                val extra = extra as ChatMessageEntity
                target.onItemLongClick?.invoke(extra)
            }
            1 -> {
                val target = target as (AnswerItem)->Unit
                val extra = extra as AnswerItem
                logAnalyticsEvent(null, "ac_chatai_more_click")
                target(extra)
            }
            // The other kinds, another version's floating chat, stand in ClickHandlerOtherVersionKinds.kt, out of the build.
        }
    }
}
