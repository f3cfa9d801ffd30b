/*
 * Returns the dispatcher that the module's mainDispatcher supplies; this factory needs only the
 * module, not the registry.
 */
package com.unity3d.services.core.di

import kotlinx.coroutines.CoroutineDispatcher

internal class InitializeLambda2(private val module: UnityAdsModule) : () -> CoroutineDispatcher {
    override fun invoke(): CoroutineDispatcher {
        return module.mainDispatcher()
    }
}
