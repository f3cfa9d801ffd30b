/*
 * Saves animateItemToCenter's list state, index, result and label across a suspension, so that the
 * function can be entered again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.compose

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for animateItemToCenter.
 */
class AnimateItemToCenterContinuation(completion: Continuation<Any?>) : ContinuationImpl(completion) {
    var listState: LazyListState? = null
    var index: Int = 0
    var result: Result<Any?>? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label before calling again, and leaves the lower bits unchanged.
        this.label = this.label or Int.MIN_VALUE
        return (::animateItemToCenter as (LazyListState?, Int, Continuation<Any?>) -> Any?)(null, 0, this)
    }
}
