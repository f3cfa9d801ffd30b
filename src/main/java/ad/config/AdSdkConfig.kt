/*
 * Holds the ad SDK configuration as process-wide state, filled by parseConfig from the decrypted
 * JSON. Parsing checks the package name and the AppLovin and AdMob ids against manifest metadata,
 * then reads mediation, optional APS ids, extra settings and discovery data, and lastly the ad
 * units, whose ids are appended to the shared maxIds and admobIds lists. context must be assigned
 * before parsing, and a second parse appends ids again.
 */
package ad.config

import ad.config.AdNetwork.ADMOB
import ad.config.AdNetwork.MAX
import android.content.Context
import android.util.Log
import app.ads.AdUnit
import app.ads.ApsIds
import app.ads.SystemInfoHelper
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject

object AdSdkConfig {
    var applovinSdkKey: String? = null
    var admobAppId: String? = null
    var mediation: AdNetwork = AdNetwork.MAX

    /**
     * Gets every max id of every ad unit plus the cache_disabled_ids entries, in parse order and
     * with duplicates kept.
     */
    val maxIds = CopyOnWriteArrayList<String>()
    val admobIds = CopyOnWriteArrayList<String>()
    val adjustTokens = ConcurrentHashMap<String, String>()
    val remoteConfigDefaults = ConcurrentHashMap<String, Any>()
    /**
     * Keyed by unit name, so a later ad unit with the same name replaces the earlier one.
     */
    val adUnits = ConcurrentHashMap<String, AdUnit>()
    val apsIds = ConcurrentHashMap<AdNetwork, ApsIds>()

    fun getMaxApsAppId() = apsIds[MAX]?.appId

    /**
     * Returns the interstitial id rather than the app id; null when the network has no entry,
     * empty when inter_id was absent.
     */
    fun getApsIdFor(mediation: AdNetwork): String? {
        return apsIds[mediation]?.interId
    }

    lateinit var context: Context

    /**
     *  raw cache_disabled_ids value from max_pro_settings,
     *  its ids are also added to [maxIds]
     */
    var cacheDisabledIds: String? = null

    fun logConfig() {
        // builds a summary of the parsed configuration
        """
            ApplovinSdkKey:$applovinSdkKey
            AdmobAppId:$admobAppId
            Mediation:${mediation.name}
            AdUnits:$adUnits
            ApsIds:$apsIds
            AdjustTokens:$adjustTokens
            RemoteConfigDefaults:$remoteConfigDefaults
            CacheDisabledIds:$cacheDisabledIds
        """.trimIndent()
    }

    /**
     * Missing string fields become empty strings and a missing inter_type becomes -1, so an object
     * with only inter_id set fails the check below; otherwise the entry replaces any earlier one
     * for the network.
     */
    private fun parseApsIds(type: AdNetwork, jsonObject: JSONObject?) {
        if (jsonObject == null) return
        val appId = jsonObject.optString("app_id")
        val bannerId = jsonObject.optString("banner_id")
        val mRecId = jsonObject.optString("m_rec_id")
        val interId = jsonObject.optString("inter_id")
        val interType = jsonObject.optInt("inter_type", -1)
        val rewardedId = jsonObject.optString("rewarded_id")

        check(interId.isNullOrEmpty() || interType == 1 || interType == 2) {
            "inter_type in ad_sdk_config is requires and must be value of 1 or 2"
        }
        apsIds[type] = ApsIds(appId, bannerId, mRecId, interId, interType, rewardedId)
    }

    /**
     * Falls back to a new AdUnit with null mediation and ids when the name is unknown; that
     * fallback is not stored in adUnits.
     */
    internal fun obtainAdUnit(name: String, format: AdFormat) =
        adUnits[name]?.also {
            // a differing format is tolerated, the stored unit is returned as is
            if (it.format != format) {
                it.format.name
                format.name
            }
        } ?: AdUnit(name, format, null, null, null)

    /**
     * Throws JSONException for missing required keys and IllegalStateException for failed checks.
     * Fields are assigned as parsing proceeds, so a failure part-way leaves earlier values set,
     * for example applovinSdkKey keeps a value that failed the manifest comparison.
     */
    fun parseConfig(res: String) {
        val json = JSONObject(res)
        val packageN = json.getString("package_name")

        check(context.packageName == packageN) { "$packageN is provider in your ad_sdk_config which isn't equal to your package name" }
        Log.i("OxAdSdk", "Configuration Version:" + json.getString("version"))

        // optString yields an empty string for a missing key, which the following check rejects
        // like an absent one.
        applovinSdkKey = json.optString("applovin_sdk_key")
        check(!applovinSdkKey.isNullOrEmpty()) { "applovin_sdk_key in ad_sdk_config is required" }
        // This local shadows the property, so the comparison below uses this.applovinSdkKey for
        // the config value.
        val applovinSdkKey = SystemInfoHelper.getMetaData(context, "applovin.sdk.key") as? String
        check(!applovinSdkKey.isNullOrEmpty()) { "applovin.sdk.key in AndroidManifest#metadata is required" }
        check(applovinSdkKey == this.applovinSdkKey) { "applovin_sdk_key in ad_sdk_config is not equals to applovin.sdk.key in AndroidManifest#metadata" }

        admobAppId = json.optString("admob_app_id")
        check(!admobAppId.isNullOrEmpty()) { "admob_app_id in ad_sdk_config is required" }
        val admobAppIdFromAndroidManifest =
            SystemInfoHelper.getMetaData(context, "com.google.android.gms.ads.APPLICATION_ID") as? String
        check(!admobAppIdFromAndroidManifest.isNullOrEmpty()) { "com.google.android.gms.ads.APPLICATION_ID in AndroidManifest#metadata is required" }
        check(admobAppIdFromAndroidManifest == admobAppId) { "admob_app_id in ad_sdk_config is not equals to com.google.android.gms.ads.APPLICATION_ID in AndroidManifest#metadata" }

        // The cast gives null when the metadata is absent or not a boolean, and both cases fail
        // the check.
        val isAvailableForAdManager = SystemInfoHelper.getMetaData(context, "com.google.android.gms.ads.AD_MANAGER_APP") as? Boolean
        check(isAvailableForAdManager == true) { "com.google.android.gms.ads.AD_MANAGER_APP in AndroidManifest#metadata is required and must be set to true" }

        val mediationNum = json.optInt("mediation", -1)

        // The first AdNetwork whose id equals the number wins; a missing key reads as -1.
        mediation = AdNetwork.values().firstOrNull { it.id == mediationNum }
            ?: throw IllegalStateException(
                "mediation in ad_sdk_config is required and must be in ${
                    AdNetwork.values().toList()
                }"
            )

        json.optJSONObject("aps_ids")?.also {
            parseApsIds(AdNetwork.MAX, it.optJSONObject("max"))
            parseApsIds(AdNetwork.ADMOB, it.optJSONObject("admob"))
        }
        // not required
        json.optJSONObject("extra_settings")?.also {
            val maxProSettings = it.optJSONObject("max_pro_settings")
            // Null when max_pro_settings is absent and empty when cache_disabled_ids is, and both
            // pass the checks below.
            val cacheDisabledIds1 = maxProSettings?.optString("cache_disabled_ids")

            // Ids must be separated by plain commas only: "a,b" passes while "a, b" or a
            // full-width comma throws.
            check(cacheDisabledIds1?.contains(' ') != true) { "Space is not allowed in cache_disabled_ids of ad_sdk_config" }
            check(cacheDisabledIds1?.contains('，') != true) { "'，' is not allowed in cache_disabled_ids of ad_sdk_config" }

            if (!cacheDisabledIds1.isNullOrEmpty()) {
                cacheDisabledIds = cacheDisabledIds1
                // Each comma-separated piece is appended, so "a,,b" also adds an empty string.
                maxIds += cacheDisabledIds1.split(',')
            }
        }
        // not required
        json.optJSONObject("discovery")?.also {
            // Each entry needs event_name and token, since getString throws otherwise; a repeated
            // event_name keeps the last token.
            it.optJSONArray("adjust_tokens")?.also {
                for (i in 0 until it.length()) {
                    it.getJSONObject(i).apply {
                        adjustTokens[getString("event_name")] = getString("token")
                    }
                }
            }

            it.optJSONArray("remote_config_defaults")?.also {
                for (i in 0 until it.length()) {
                    it.getJSONObject(i).apply {
                        // get keeps the JSON type of value, so defaults may be strings, numbers,
                        // booleans or nested JSON; a repeated key keeps the last value.
                        remoteConfigDefaults[getString("key")] = get("value")
                    }
                }
            }
        }

        json.optJSONArray("ad_units")?.also {
            for (i in 0 until it.length()) {
                it.getJSONObject(i).apply {
                    val name = optString("name")
                    check(name.isNotEmpty()) { "name in placement obj is required" }

                    // null if it's not set
                    val mediationName = optInt("mediation", DEF_ERR_INT)
                    // A present mediation that matches no AdNetwork id throws instead of falling
                    // back to null.
                    val mediation =
                        if (DEF_ERR_INT != mediationName) AdNetwork.values().firstOrNull { it.id == mediationName }
                            ?: throw IllegalStateException(
                                "mediation of $name must be in ${
                                    AdNetwork.values().toList()
                                }"
                            ) else null

                    val formatNum = optInt("format", DEF_ERR_INT)
                    check(formatNum != DEF_ERR_INT) { "format in placement obj is required" }

                    val format =
                        AdFormat.values().firstOrNull { it.id == formatNum } ?: throw IllegalStateException(
                            "format of $name must be set and in ${
                                AdFormat.values().toList()
                            }"
                        )

                    // ids is required: getJSONObject throws when the unit has no ids object.
                    with(getJSONObject("ids")) {
                        // Sizes before this unit's ids are appended, used below to tell whether it
                        // added any: with 3 max ids stored and "max": ["a","b"], the size grows to
                        // 5 and maxId becomes "b".
                        val maxStart = maxIds.size
                        val admobStart = admobIds.size
                        parseIdList(this, mediation, maxIds, "max")
                        parseIdList(this, mediation, admobIds, "admob")
                        // These checks test the whole shared lists, so ids added by earlier units
                        // or by cache_disabled_ids satisfy them too.
                        check(mediation != MAX || maxIds.isNotEmpty()) { "mediation of $name is set to ${MAX} but max is empty" }
                        check(mediation != ADMOB || admobIds.isNotEmpty()) { "mediation of $name is set to ${ADMOB} but admob is empty" }

                        // each id is the last one this unit added to its list, or null if it added none
                        val maxId = if (maxIds.size > maxStart) maxIds[maxIds.lastIndex] else null
                        val admobId = if (admobIds.size > admobStart) admobIds[admobIds.lastIndex] else null

                        adUnits.put(
                            name,
                            AdUnit(
                                name,
                                format,
                                mediation,
                                maxId,
                                admobId
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Appends every entry of the array under type to list in order; a missing or empty array adds
     * nothing, and mediation does not decide which ids are added.
     */
    private fun parseIdList(
        jsonObject: JSONObject,
        mediation: AdNetwork?,
        list: CopyOnWriteArrayList<String>,
        type: String
    ) {
        jsonObject.optJSONArray(type)?.also {
            if (it.length() > 0) {
                val length = it.length()
                for (i in 0 until length) {
                    list += it.optString(i)
                }

                if (list.size > 1) {
                    admobIds.size
                    Objects.toString(mediation)
                }
            }
        }
    }
}
