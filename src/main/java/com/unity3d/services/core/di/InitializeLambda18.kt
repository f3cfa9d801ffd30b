/*
 * Turns the DataStore registered as "privacy_fsm.pb" into a ByteStringDataSource through the
 * module's one-argument privacyFsmDataStore. Generics are erased, so the cast checks only the raw
 * DataStore type.
 */
package com.unity3d.services.core.di

import androidx.datastore.core.DataStore

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.datastore.ByteStringStoreOuterClass

internal class InitializeLambda18(private val module: UnityAdsModule, private val registry: ServicesRegistry) : () -> ByteStringDataSource {
    override fun invoke(): ByteStringDataSource {
        return module.privacyFsmDataStore(
            registry.resolveService(ServiceKey("privacy_fsm.pb", DataStore::class)) as DataStore<ByteStringStoreOuterClass.ByteStringStore>
        )
    }
}
