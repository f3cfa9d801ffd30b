/*
 * Keeps runner.poll's state across suspension, so poll can continue where it paused. That state
 * includes the payload, the session, execution and answer ids, the attempt counter, the done flag,
 * the callback block and the tracking handle.
 */
package aid.resultchat

import com.google.gson.JsonObject
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatTaskRunner
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PollContinuation(
    private val runner: AidResultChatTaskRunner,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    /**
     * done and attempt are kept on this object, so their values last from one resume to the next
     * instead of resetting.
     */
    var done: Boolean = false
    var attempt: Int = 0
    lateinit var payload: JsonObject
    lateinit var sessionId: String
    lateinit var executionId: String
    lateinit var answerId: String
    lateinit var block: Function2<*, *, *>
    lateinit var handle: AnswerTrackingSession

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit in label tells poll that this call resumes this continuation rather than
        // starting a new poll.
        this.label = this.label or Int.MIN_VALUE
        // Every argument except the continuation is a placeholder, because the resumed poll reads
        // its saved state from this object's fields.
        return runner.poll(
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            this,
        )
    }
}
