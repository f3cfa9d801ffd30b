/*
 * Keeps runner.create's local values across suspension points, so that create can pick up where it
 * paused when the coroutine resumes.
 */
package aid.resultchat

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatTaskRunner
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CreateTaskContinuation(
    private val runner: AidResultChatTaskRunner,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    lateinit var taskId: String
    lateinit var source: TaskExecution
    lateinit var block: Function2<*, *, *>
    lateinit var handle: AnswerTrackingSession
    var request: AidResultChatTaskRequest? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label, which marks the next create call as a resumption of this
        // continuation rather than a fresh call.
        this.label = this.label or Int.MIN_VALUE
        // The nulls are placeholders, because a resumed create reads its state back from this
        // object's fields.
        return runner.create(null, null, null, null, this)
    }
}
