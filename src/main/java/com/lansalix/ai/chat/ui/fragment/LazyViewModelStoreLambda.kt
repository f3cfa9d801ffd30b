/*
 * Returns the view model store of the owner held by the lazy value, resolving that value on first
 * use.
 */
package com.lansalix.ai.chat.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class LazyViewModelStoreLambda(
    private val lazy: Lazy<*>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // A lazy value that is not a ViewModelStoreOwner throws ClassCastException here.
        return (lazy.value as ViewModelStoreOwner).viewModelStore
    }
}
