/*
 * Returns the fragment captured at construction. ParentViewModelStoreOwnerProvider casts this
 * result to ViewModelStoreOwner.
 */
package com.lansalix.ai.chat.ui.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ParentFragmentProvider(private val fragment: Fragment) : Lambda<Any?>(0), kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? = fragment
}
