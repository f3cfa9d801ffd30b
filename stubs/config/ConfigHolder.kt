/*
 * Stand-in for one set of values of Firebase Remote Config (its ConfigContainer), which no
 * registry here serves: the values as JSON, when they were fetched, and the server's experiment,
 * personalization and rollout data with the template version. Defaults set by the app carry the
 * fetch time defaultFetchTime, as they were never fetched.
 */
package config

import org.json.JSONArray
import org.json.JSONObject
import java.util.Date

class ConfigHolder(
    val configs: JSONObject,
    val fetchTime: Date,
    val abtExperiments: JSONArray,
    val personalizationMetadata: JSONObject,
    val templateVersionNumber: Long,
    val rolloutMetadata: JSONArray,
) {
    companion object {
        @JvmField
        val defaultFetchTime = Date(0L)
    }
}
