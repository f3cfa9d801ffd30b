/*
 * The producer ViewModelStoreLambda wraps: called on each use, it gives the fragment whose view-model
 * store a by-viewModels delegate uses.
 */
package com.lansalix.ai.chat.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

typealias FragmentGetter = () -> ViewModelStoreOwner
