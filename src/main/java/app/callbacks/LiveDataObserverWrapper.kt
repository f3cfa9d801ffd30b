/*
 * Adapts a callback to a LiveData Observer and passes each emitted value straight to it. Equality
 * and hash code come from the wrapped callback, so two wrappers around the same callback compare
 * equal wherever observers are matched by equals.
 */
package app.callbacks

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards every emitted value to [callback].
 */
class LiveDataObserverWrapper(
    private val callback: ExploreCallbacks
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }

    /**
     * Return the underlying callback so equality works correctly.
     */
    override fun getFunctionDelegate(): Function<*> = callback

    /**
     * Two observer adapters are equal if they wrap the same underlying function object.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return callback == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = callback.hashCode()
}
