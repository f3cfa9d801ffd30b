/*
 * Creates a ByteStringStore DataStore by passing the registry's Context and the "io_dispatcher"
 * dispatcher to the module's two-argument privacyFsmDataStore, so the module decides how the store
 * is built.
 */
package com.unity3d.services.core.di

import android.content.Context

import androidx.datastore.core.DataStore

import com.unity3d.ads.datastore.ByteStringStoreOuterClass

import kotlinx.coroutines.CoroutineDispatcher

internal class InitializeLambda17(private val module: UnityAdsModule, private val registry: ServicesRegistry) : () -> DataStore<ByteStringStoreOuterClass.ByteStringStore> {
    override fun invoke(): DataStore<ByteStringStoreOuterClass.ByteStringStore> {
        return module.privacyFsmDataStore(
            registry.resolveService(ServiceKey("", Context::class)) as Context,
            registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
        )
    }
}
