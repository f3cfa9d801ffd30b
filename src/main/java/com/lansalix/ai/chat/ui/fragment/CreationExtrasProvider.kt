/*
 * Supplies CreationExtras for creating a view model. It resolves the lazy owner on each call and
 * returns that owner's default extras when it has a default factory, otherwise
 * CreationExtras.Empty.
 */
package com.lansalix.ai.chat.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasProvider(private val owner: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), kotlin.jvm.functions.Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val storeOwner = owner.value
        val hasExt = storeOwner as? HasDefaultViewModelProviderFactory
        return hasExt?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
