/*
 * The question job that ChatViewModel.sendQuestion launches: it hands the question and its options
 * to requestAgentV4, which creates the agent task, polls for its answer and posts it. The request
 * number doubles as the question's start marker, so answers of a superseded question are dropped.
 */
package app.chat.viewmodel

import android.content.Context
import app.chat.support.ChatStreamHandler
import chat.ModelType
import java.io.File
import kotlinx.coroutines.CoroutineScope

internal class SendQuestionTask(
    private val isAagTask: Boolean,
    private val isGeminiImage: Boolean,
    private val randomId: String?,
    private val viewModel: ChatViewModel,
    private val modelType: ModelType?,
    private val isReasoning: Boolean,
    private val images: List<*>,
    private val tone: String?,
    private val chatType: String?,
    private val conversationId: String?,
    private val isAgent: Boolean,
    private val link: ChatViewModel.TitledLink?,
    private val tracker: ChatStreamHandler,
    private val isHistory: Boolean,
    private val length: String?,
    private val traceId: String?,
    private val errorCode: Int?,
    private val requestId: Long,
    private val context: Context,
    private val limitMessage: String?,
    private val isWebSearch: Boolean,
    private val question: String?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        requestAgentV4(
            viewModel,
            isGeminiImage,
            isAagTask,
            chatType,
            modelType ?: ModelType.TYPE_GPT_3,
            isReasoning,
            images.filterIsInstance<File>(),
            tone,
            randomId,
            conversationId,
            isAgent,
            link,
            tracker,
            isHistory,
            length,
            traceId,
            errorCode,
            requestId,
            context,
            limitMessage ?: "",
            isWebSearch,
            question ?: "",
        )
    }
}
