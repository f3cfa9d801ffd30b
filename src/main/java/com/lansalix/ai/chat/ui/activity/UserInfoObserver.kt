/*
 * Wraps a UserInfoHandler as a lifecycle Observer and passes every change to it. Equality and
 * hashing use the wrapped handler, so two observers around the same handler compare equal.
 */
package com.lansalix.ai.chat.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class UserInfoObserver(private val handler: UserInfoHandler) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        handler.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return handler
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && handler == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return handler.hashCode()
    }
}
