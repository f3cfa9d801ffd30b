/*
 * Keeps the suspended state of the coordinator's runPreparedExecution between suspension points.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package aid.resultchat

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatTaskCoordinator
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes runPreparedExecution with the result and the resume flag set on the label.
final class RunPreparedExecutionContinuation(val coordinator: AidResultChatTaskCoordinator, continuation: ContinuationImpl) : ContinuationImpl(continuation) {
     /**
      * chatId, requestId and task hold values across suspension. The resumed call passes null for
      * all three arguments, so this object is where those values are kept.
      */
     var chatId: String? = null
     var requestId: String? = null
     var task: TaskExecution? = null
     var result: Any? = null
     var label: Int = 0

     override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return coordinator.runPreparedExecution(null, null, null, this)
    }
}
