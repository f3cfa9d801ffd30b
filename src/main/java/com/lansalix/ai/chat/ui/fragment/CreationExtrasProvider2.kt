/*
 * When invoked, resolves the lazily held store owner and returns its default view model creation
 * extras. It falls back to CreationExtras.Empty when the owner does not implement
 * HasDefaultViewModelProviderFactory.
 */
package com.lansalix.ai.chat.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasProvider2(private val owner: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), kotlin.jvm.functions.Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val storeOwner = owner.value
        val hasExt = storeOwner as? HasDefaultViewModelProviderFactory
        return hasExt?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
