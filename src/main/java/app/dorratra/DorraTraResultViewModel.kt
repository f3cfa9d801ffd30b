/*
 * Keeps the current logo source and, on request, writes it into a stored chat message on the IO
 * dispatcher.
 */
package app.dorratra

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.chat.support.GsonUtils

class DorraTraResultViewModel : ViewModel() {

    val logoSource = MutableStateFlow<String?>(null)

    /**
     * Exposed for observers; nothing in this class emits to it or changes isUpdating.
     */
    val updates = MutableSharedFlow<Long>()
    val isUpdating = MutableStateFlow(false)

    fun updateMessage(msgId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // -1 means there is no message to update, so nothing is written.
            if (msgId == -1L) return@launch
            // A null source gives an empty JSON array rather than a null entry.
            val url = GsonUtils.toJson(listOfNotNull(logoSource.value))
            ChatMessageEntity.create(
                AiChatApplication.instance.getString(R.string.ai_logo_maker),
                url
            ).also {
                // Reuses the caller's row id so the stored entry carries the existing message's
                // id.
                it.rowId = msgId
                ChatMessageEntity.insertToDB(it)
            }
        }
    }
}
