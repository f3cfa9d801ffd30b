/*
 * Loads Remote Config defaults from an XML resource whenever an instance is created: the
 * constructor parses key/value entries into a map, wraps it in a ConfigHolder and puts it into the
 * remote config's defaults cache. The companion's three checks read string parameters from the
 * same remote config and treat 1, or any value that does not parse as a Long, as supported.
 */
package app.remoteconfig

import android.content.Context
import android.util.Log
import androidx.annotation.Nullable
import com.google.android.gms.tasks.Tasks
import config.ConfigHolder
import executors.ImmediateExecutor
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import app.ui.RemoteConfigProvider
import java.io.IOException
import java.util.HashMap

class RemoteConfigDefaults {

    init {
        val remoteConfig = RemoteConfigProvider.getRemoteConfig()
        val context: Context = remoteConfig.context
        val defaultsMap = HashMap<String, String?>()
        // XML and IO errors are logged, not thrown; the map then keeps the entries read before the
        // error.
        try {
            val resources = context.resources
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.")
            } else {
                var xmlPullParser = resources.getXml(2132148232)
                var currentTag: String? = null
                var currentKey: String? = null
                var currentValue: String? = null
                // The numeric cases are the XmlPullParser START_TAG (2), END_TAG (3) and TEXT (4)
                // events, tracked through currentTag, currentKey and currentValue.
                var eventType = xmlPullParser.eventType
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    val tagName = xmlPullParser.name
                    when (eventType) {
                        2 -> currentTag = tagName
                        3 -> {
                            // A closing entry commits the pair only when both key and value were
                            // seen, then clears both so a half-filled entry cannot carry into the
                            // next. Example: an entry holding only a key logs a warning and adds
                            // nothing.
                            if ("entry" == xmlPullParser.name) {
                                if (currentKey != null && currentValue != null) {
                                    defaultsMap[currentKey] = currentValue
                                } else {
                                    Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.")
                                }
                                currentKey = null
                                currentValue = null
                            }
                            // Cleared on every end tag, so whitespace text between elements is not
                            // taken as a key or value.
                            currentTag = null
                        }
                        // A second key or value tag inside one entry overwrites the first, and a
                        // key repeated across entries overwrites the earlier map value, so the
                        // last one wins.
                        4 -> if (currentTag != null) {
                            when (currentTag) {
                                "key" -> currentKey = xmlPullParser.text
                                "value" -> currentValue = xmlPullParser.text
                                else -> Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.")
                            }
                        }
                    }
                    eventType = xmlPullParser.next()
                }
            }
        } catch (e: XmlPullParserException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        } catch (e: IOException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        }

        val config = try {
            // The parsed map becomes the configs JSON; every other field is an empty array or
            // object, zero, or ConfigHolder's default fetch time.
            ConfigHolder(JSONObject(defaultsMap), ConfigHolder.defaultFetchTime, JSONArray(), JSONObject(), 0L, JSONArray())
        } catch (e: JSONException) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
            null
        }

        // Nothing here waits for the cache write; the returned tasks are not kept.
        if (config == null) {
            Tasks.forResult<Void?>(null)
        } else {
            remoteConfig.defaultsCache.put(config).onSuccessTask(ImmediateExecutor.INSTANCE) { Tasks.forResult<Void?>(null) }
        }
    }

    companion object {
        @Nullable
        @JvmField
        var instance: RemoteConfigDefaults? = null

        @JvmStatic
        fun isDeepseekSupported(): Boolean {
            // Elvis binds tighter than ==, so a missing or non-numeric value falls back to 1 and
            // counts as supported. Example: "0" gives false, "abc" gives true.
            return RemoteConfigProvider.getRemoteConfig().getString("deepseek_spt_cnty").toLongOrNull()?.toLong() ?: 1L == 1L
        }

        @JvmStatic
        fun isGptSupported(): Boolean {
            // Same rule as above, for the GPT parameter.
            return RemoteConfigProvider.getRemoteConfig().getString("gpt_spt_cnty").toLongOrNull()?.toLong() ?: 1L == 1L
        }

        @JvmStatic
        fun isGrokSupported(): Boolean {
            // Same rule as above, for the Grok parameter.
            return RemoteConfigProvider.getRemoteConfig().getString("grok_spt_cnty").toLongOrNull()?.toLong() ?: 1L == 1L
        }
    }
}
