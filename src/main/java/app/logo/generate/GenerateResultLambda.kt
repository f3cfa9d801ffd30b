/*
 * Saves a synthetic final answer for a request: a GetAnswerResponse carrying only the request id
 * and isEnd "2" goes to the task with the model type and any recorded timing.
 */
package app.logo.generate

import chat.ModelType
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import kotlinx.coroutines.CoroutineScope

internal class GenerateResultLambda(private val requestId: String, private val task: LogoGenerateTask, private val request: ModelType) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val fakeAnswer =
            GetAnswerResponse(
                requestId = requestId,
                isEnd = "2"
            )
        val timeInfo = TimingRegistry.timings[requestId]
        this.task.saveAnswer(fakeAnswer, request, timeInfo)
    }
}
