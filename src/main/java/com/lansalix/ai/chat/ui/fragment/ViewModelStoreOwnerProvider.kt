/*
 * Calls the wrapped FragmentProvider and casts the fragment it returns to ViewModelStoreOwner, the
 * owner that holds the view models.
 */
package com.lansalix.ai.chat.ui.fragment

import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerProvider(private val provider: FragmentProvider) : Lambda<androidx.lifecycle.ViewModelStoreOwner>(0), kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStoreOwner> {
    override fun invoke(): androidx.lifecycle.ViewModelStoreOwner = provider.invoke() as androidx.lifecycle.ViewModelStoreOwner
}
