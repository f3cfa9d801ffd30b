/*
 * Delegates to provideGetAdCacheAssetLoader with the registry's Context, so the loader is built in
 * that top-level function rather than here.
 */
package com.unity3d.services.core.di

import android.content.Context

import com.unity3d.ads.adplayer.GetAdAssetLoader
import com.unity3d.ads.adplayer.provideGetAdCacheAssetLoader

internal class InitializeLambda174(private val registry: ServicesRegistry) : () -> GetAdAssetLoader {
    override fun invoke(): GetAdAssetLoader {
        return provideGetAdCacheAssetLoader(
            registry.resolveService(ServiceKey("", Context::class)) as Context
        )
    }
}
