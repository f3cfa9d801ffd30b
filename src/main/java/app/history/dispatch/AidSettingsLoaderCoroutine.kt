/*
 * Builds an AidHistoryConfig from two cached setting files, each read under its own key.
 */
package app.history.dispatch

import aid.resources.AidHistoryConfig
import app.network.CachedConfig
import com.lansalix.ai.chat.network.bean.response.AidSettingResponseDto

internal suspend fun loadAidSettings(): AidHistoryConfig {
    // If one read throws, only that part becomes null, so a bad file never fails the whole load.
    val spaceConfig = runCatching {
        CachedConfig.loadCached(AidSettingResponseDto::class.java,
            "config/space_config.json", "key_settings_config_json") as AidSettingResponseDto?
    }.getOrNull()
    val designConfig = runCatching {
        CachedConfig.loadCached(AidSettingResponseDto::class.java,
            "config/outside_config.json", "key_garden_settings_config") as AidSettingResponseDto?
    }.getOrNull()
    return AidHistoryConfig(
        activation = spaceConfig,
        conversion = designConfig
    )
}
