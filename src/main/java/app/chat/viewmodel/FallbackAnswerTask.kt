/*
 * The answer to a request that hit the question limit (code 10212), for the request that is still
 * current. Without the locked flag a limits card for the model is posted; with it only the error
 * text for the code is shown.
 */
package app.chat.viewmodel

import android.content.Context
import chat.ChatItem
import chat.MessageType
import chat.ModelType
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import kotlinx.coroutines.CoroutineScope

internal class FallbackAnswerTask(
    private val viewModel: ChatViewModel,
    private val version: Long,
    private val isLocked: Boolean,
    private val modelType: ModelType,
    private val context: Context,
    private val code: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!viewModel.requestVersion.isCurrent(version)) return
        if (!isLocked) {
            viewModel.messageEvent.value = ChatItem(
                content = GetAnswerResponse(answer = ""),
                type = MessageType.TYPE_LIMITS,
                modelType = modelType,
            )
            return
        }
        viewModel.showErrorCode(context, code)
    }
}
