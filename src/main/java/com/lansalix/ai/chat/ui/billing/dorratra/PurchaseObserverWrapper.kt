/*
 * Wraps a plain Kotlin function as a LiveData Observer, passing each changed value to it. Equality
 * and hash code follow the wrapped function, so two wrappers around the same function count as the
 * same observer.
 */
package com.lansalix.ai.chat.ui.billing.dorratra

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class PurchaseObserverWrapper(private val function: Function1<Any?, *>) :
    Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }


    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function.equals(other.getFunctionDelegate())
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
