/*
 * Creates InitializeStateNetworkError with the registry's ISDKDispatchers as its only dependency;
 * a registered value of another type fails the cast.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateNetworkError

internal class InitializeLambda173(private val registry: ServicesRegistry) : () -> InitializeStateNetworkError {
    override fun invoke(): InitializeStateNetworkError {
        return InitializeStateNetworkError(
            registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers
        )
    }
}
