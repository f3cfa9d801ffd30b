/*
 * Continuation for LogoGenerateTask.handleCreateError: invokeSuspend stores the incoming result,
 * sets the sign bit of resumeFlags, and calls handleCreateError again with itself, passing zeros
 * and nulls as the other arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.logo.generate

import app.chat.support.ChatStreamHandler
import kotlin.coroutines.jvm.internal.ContinuationImpl

class HandleCreateErrorContinuation(
    val owner: LogoGenerateTask,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var state = 0
    var pendingResult: Any? = null
    var resumeFlags = 0
    var generationState: ChatStreamHandler? = null
    var startTime: Long = 0L

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        pendingResult = result
        resumeFlags = resumeFlags or Int.MIN_VALUE
        return LogoGenerateTask.handleCreateError(owner, 0, 0L, null, null, this)
    }

}
