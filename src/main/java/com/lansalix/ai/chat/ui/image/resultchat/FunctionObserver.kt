/*
 * Wraps a plain (Any?) -> Unit lambda as a LiveData Observer. Equality and hashCode are based on
 * the wrapped lambda, so two wrappers around the same lambda compare equal.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    private val handler: (Any?) -> Unit,
) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        handler.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = handler

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return handler == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = handler.hashCode()
}
