/*
 * Keeps the suspended state of FloatWindowBlockView.getPhoto so it can resume: the spilled fields
 * hold its locals across suspension, and invokeSuspend stores the result and calls getPhoto again
 * with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.floatwindow

import app.chat.support.ChatStreamHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation holding the suspended state of FloatWindowBlockView.getPhoto.
 */
class FloatWindowPhotoContinuation(
    val owner: FloatWindowBlockView,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label = 0

    var result: Any? = null

    var spilledString: String? = null

    var spilledHandler: ChatStreamHandler? = null

    var spilledInt: Int = 0

    var spilledLong: Long = 0L


    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit on label before calling getPhoto again, passing placeholder arguments
        // rather than real inputs.
        label = label or Int.MIN_VALUE
        return owner.getPhoto( path = null,  content = null,  source = 0, this)
    }

}
