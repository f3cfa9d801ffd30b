/*
 * Holds the saved state of a suspended getDownloadFile call on an AidGenerateTask, and on resume
 * records the result and re-enters that function with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package aid.generate

import com.lansalix.ai.chat.ui.image.designer.aid.AidGenerateTask
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DownloadFileContinuation(
    val owner: AidGenerateTask,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var downloadUrl: String? = null

    var result: Result<Any?> = Result.success(null)

    var stateBits: Int = 0

    /**
     * Returns whatever getDownloadFile returns, so either a further suspension or the final value
     * passes straight to the caller.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks this call as a resume of the suspended function.
        stateBits = stateBits or Int.MIN_VALUE
        return owner.getDownloadFile(null, this)
    }
}
