/*
 * Exposes AidResultChatTaskRunner.run as a suspend function value, forwarding its three arguments
 * unchanged and returning whatever run returns.
 */
package aid.resultchat

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatTaskRunner
import com.lansalix.ai.chat.ui.image.resultchat.ResultChatState2
import kotlinx.coroutines.CoroutineScope

internal class ResultChatFunctionReference(private val receiver: AidResultChatTaskRunner) :
    suspend (String, TaskExecution, suspend (ResultChatState2) -> Unit) -> Any? {

    override suspend operator fun invoke(p1: String, p2: TaskExecution, p3: suspend (ResultChatState2) -> Unit): Any? {
      return receiver.run(p1, p2, p3)
    }
}
