/*
 * Adapts a Continuation2 into a scoped ContinuationBase that is also a stack frame. resumeWith
 * unwraps the result and passes it through Resumption to the intercepted wrapped continuation.
 * resumeCancellable resumes the wrapped continuation directly.
 */
package coroutines

import continuations.Continuation2
import continuations.CoroutineContinuation
import core.ContinuationBase
import core.Results
import frames.StackFrame
import intrinsics.Interception

open class ContinuationWrapper<T>(
    @JvmField val continuation: Continuation2<T>,
    context: CoroutineContinuation,
) : ContinuationBase<T>(context, true), StackFrame {
    override fun resumeWith(result: Any?) {
        val intercepted = Interception.intercepted(continuation)
        Resumption.resumeCancellableWith(Results.unwrap(result), intercepted)
    }

    override fun resumeCancellable(result: Any?) {
        continuation.resumeWith(Results.unwrap(result))
    }

    /**
     * The wrapped continuation is the caller frame only when it is itself a StackFrame; otherwise
     * this returns null.
     */
    final override fun getCallerFrame(): StackFrame? = continuation as? StackFrame

    final override val isScopedCoroutine: Boolean
        get() = true
}
