/*
 * Creates AwaitInitialization as a CommonAwaitInitialization around the SessionRepository taken
 * from the registry; a registered value of another type fails the cast.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.CommonAwaitInitialization

internal class InitializeLambda167(private val registry: ServicesRegistry) : () -> AwaitInitialization {
    override fun invoke(): AwaitInitialization {
        return CommonAwaitInitialization(registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository)
    }
}
