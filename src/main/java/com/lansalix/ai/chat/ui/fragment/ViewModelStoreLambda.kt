/*
 * Adapts the fragment getter into a function that returns its store owner on each call.
 */
package com.lansalix.ai.chat.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreLambda(
    private val fragmentGetter: FragmentGetter,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return fragmentGetter()
    }
}
