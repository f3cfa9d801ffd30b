/*
 * Keeps createFlux's request and flow reference across suspension, so createFlux can continue from
 * where it paused.
 */
package aid.resultchat

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatTaskRunner
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class CreateFluxContinuation(
    private val runner: AidResultChatTaskRunner,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    lateinit var request: AidResultChatTaskRequest
    lateinit var flowRef: Ref.ObjectRef<*>

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit in label tells createFlux that this call resumes this continuation.
        this.label = this.label or Int.MIN_VALUE
        // The nulls are placeholders, because the resumed call reads its state from this object.
        return runner.createFlux(null, null, null, this)
    }
}
