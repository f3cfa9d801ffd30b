/*
 * Calls the wrapped ParentFragmentProvider and casts its result to ViewModelStoreOwner. The cast
 * holds because the provider returns a Fragment.
 */
package com.lansalix.ai.chat.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ParentViewModelStoreOwnerProvider(private val provider: ParentFragmentProvider) : Lambda<ViewModelStoreOwner>(0), kotlin.jvm.functions.Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
}
