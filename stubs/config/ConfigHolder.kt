/*
 * Stand-in for one set of values of Firebase Remote Config (its ConfigContainer), which no
 * registry here serves: it keeps the values as JSON. The fetch time and the server's experiment,
 * personalization and rollout data with the template version are taken as the app passes them and
 * not kept, as nothing reads them. Defaults set by the app carry the fetch time defaultFetchTime.
 */
package config

import org.json.JSONArray
import org.json.JSONObject
import java.util.Date

class ConfigHolder(
    val configs: JSONObject,
    @Suppress("UNUSED_PARAMETER") fetchTime: Date,
    @Suppress("UNUSED_PARAMETER") abtExperiments: JSONArray,
    @Suppress("UNUSED_PARAMETER") personalizationMetadata: JSONObject,
    @Suppress("UNUSED_PARAMETER") templateVersionNumber: Long,
    @Suppress("UNUSED_PARAMETER") rolloutMetadata: JSONArray,
) {
    companion object {
        @JvmField
        val defaultFetchTime = Date(0L)
    }
}
