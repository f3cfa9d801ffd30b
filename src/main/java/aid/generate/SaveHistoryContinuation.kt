/*
 * Holds the saved state of a suspended saveHistory call on an AidGenerateTask, and on resume
 * records the result and re-enters saveHistory with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package aid.generate

import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.ui.image.designer.aid.AidGenerateTask
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SaveHistoryContinuation(
    val owner: AidGenerateTask,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * requestId, response and timestamp are slots for that call's values and stay null until
     * something sets them.
     */
    var requestId: String? = null

    var response: GetAnswerResponse? = null

    var timestamp: Long? = null

    var result: Result<Any?> = Result.success(null)

    var stateBits: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks this call as a resume of the suspended function.
        stateBits = stateBits or Int.MIN_VALUE
        // All three data arguments are passed as null, and the call's value is returned unchanged.
        return owner.saveHistory(null, null, null, this)
    }
}
