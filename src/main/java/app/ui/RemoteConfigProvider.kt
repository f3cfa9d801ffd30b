/*
 * Returns whatever RemoteConfig.getInstance gives, fetched on each call.
 */
package app.ui

import remoteconfig.RemoteConfig

object RemoteConfigProvider {
    fun getRemoteConfig(): RemoteConfig = RemoteConfig.getInstance()
}
