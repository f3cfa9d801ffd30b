/*
 * Maps a design function's key to the one settings config it loads on its own, or null for the
 * functions that load the space and garden configs together (JaltaRenViewModel). The space
 * designer takes the space config ("config/space_config.json", MMKV key
 * "key_settings_config_json") filtered to type 1, the outdoor and garden designers take the
 * outside config ("config/outside_config.json", "key_garden_settings_config") filtered to type 2:
 * the same files, keys and types the two-source load uses for its space and garden halves.
 */
package androidx.work

import app.jaltaren.DecorationConfigSource

object DecorationConfigSources {
    @JvmStatic
    fun forFunction(func: String?): DecorationConfigSource? = when (func) {
        "func_space_designer" ->
            DecorationConfigSource("key_settings_config_json", "config/space_config.json", 1)
        "func_outdoor_designer", "func_garden_designer" ->
            DecorationConfigSource("key_garden_settings_config", "config/outside_config.json", 2)
        else -> null
    }
}
