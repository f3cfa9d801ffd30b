/*
 * Supplies creation extras from the owner held by the lazy value. It uses the owner's default
 * extras when the owner has a default factory, and CreationExtras.Empty otherwise.
 */
package com.lansalix.ai.chat.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class DefaultCreationExtrasLambda(
    private val lazy: Lazy<*>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = lazy.value as ViewModelStoreOwner
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
