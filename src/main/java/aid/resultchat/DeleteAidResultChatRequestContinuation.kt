/*
 * Keeps the suspended state of AidResultChatApi.deleteAidResultChatRequest. On resume it stores
 * the outcome in result, marks label and calls that function again with null and itself, so the
 * function can continue from the saved label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package aid.resultchat

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes deleteAidResultChatRequest with the result and the resume flag set on the label.
final class DeleteAidResultChatRequestContinuation(continuation: Continuation<Any?>) : ContinuationImpl(continuation) {
     var result: Any? = null
     var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return AidResultChatApi.deleteAidResultChatRequest(null, this)
    }
}
