/*
 * Holds the suspended state of recoverRequest on AidResultChatTaskCoordinator: the resume label
 * and the request, taskRequest and error values kept across suspension points.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package aid.resultchat

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatTaskCoordinator
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    c = "com.lansalix.ai.chat.ui.image.resultchat.AidResultChatTaskCoordinator",
    f = "AidResultChatTaskCoordinator.kt",
    l = [521, 526, 528, 541, 539, 541, 541],
    m = "recoverRequest"
)
internal final class RecoverRequestContinuation(
    private val coordinator: AidResultChatTaskCoordinator,
    completion: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var result: Any? = null

    var label: Int = 0

    var request: Any? = null

    var taskRequest: Any? = null

    var error: Throwable? = null

    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        // Setting the sign bit of label marks this call as a resumption. recoverRequest then
        // continues from its saved label instead of starting over.
        this.label = this.label or Int.MIN_VALUE
        return coordinator.recoverRequest(null, this)
    }

}
