/*
 * Opens the logo result screen for a push-triggered message. The chat item is loaded by id on the
 * IO dispatcher, then the activity is started on Main with the item, the id and a push entry
 * source.
 */
package app.ui.callbacks2

import android.content.Intent
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 线程读取推送对应的消息，再在主线程打开 Logo 结果页。
 */
class HandleFcmTask(
    private val msgId: Long,
    private val activity: MainActivity
) {
    suspend fun run() {
        // The lookup stays off the main thread, and only its result crosses into the Main block
        // below.
        val chatItem = withContext(Dispatchers.IO) {
            ChatMessageEntity.getChatItemById(msgId)
        }
        withContext(Dispatchers.Main) {
            activity.startActivity(
                Intent(activity.selfActivity, LogoResultActivity::class.java)
                    .putExtra("thinking_analytics_entry_source", "push")
                    .putExtra("data", chatItem)
                    .putExtra("key_msg_id", msgId)
            )
        }
    }
}
