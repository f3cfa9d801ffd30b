/*
 * Holds per-event parameter rules parsed from an app settings JSON string and answers which rule
 * type applies to an event parameter. loadRules replaces the contents of the shared rules list and
 * processEventNames set, and getMatchedRuleType reads a copy of the list. Both return at once when
 * CrashReporter.isReported(this) is true, and both forward non-Exception throwables to
 * CrashReporter.
 */
package eventrules

import android.util.Log
import com.facebook.FacebookSdk
import app.crash.CrashReporter
import java.util.concurrent.CopyOnWriteArraySet
import org.json.JSONObject

object EventRuleMatcher {
    private val TAG: String = EventRuleMatcher::class.java.canonicalName

    var initialized = false
    /**
     * Keys of events whose JSON contains process_event_name, recorded whether or not the event has
     * restrictive params.
     */
    private val processEventNames = CopyOnWriteArraySet<String>()
    private val rules: ArrayList<RuleEntry?> = ArrayList()

    /**
     * Returns the params value of the first rule whose event name equals eventName and that has
     * paramName as a key. For example, a purchase rule with params {email: x} gives x for
     * (purchase, email). Returns null when nothing matches or the lookup fails.
     */
    fun getMatchedRuleType(eventName: String?, paramName: String?): String? {
        if (CrashReporter.isReported(this)) {
            return null
        }
        try {
            // Iterating a copy keeps the loop apart from changes that loadRules makes to rules in
            // the meantime.
            val rulesCopy = synchronized(rules) { ArrayList(rules) }
            for (rule in rulesCopy) {
                if (rule == null) {
                    continue
                }

                if (eventName != rule.eventName) {
                    continue
                }

                val params = rule.params
                for (name in params.keys) {
                    if (paramName == name) {
                        return rule.params[name]
                    }
                }
            }
        } catch (e: Exception) {
            Log.w(TAG, "getMatchedRuleType failed", e)
        } catch (e: Throwable) {
            CrashReporter.reportException(this, e)
        }
        return null
    }

    fun loadRules() {
        val eventNames = processEventNames
        val ruleEntries = rules
        if (CrashReporter.isReported(this)) {
            return
        }
        try {
            val appID = FacebookSdk.getApplicationId()
            val appSettings = com.facebook.internal.FetchedAppSettingsManager.queryAppSettings(appID, false)
            if (appSettings != null) {
                val rawSettings: String? = appSettings.restrictiveDataSetting
                if (rawSettings != null && !rawSettings.isEmpty()) {
                    // Parsing happens before the clear calls, so malformed JSON throws here, the
                    // earlier rules stay in place, and the catch below swallows the error.
                    val rulesFromJSON = JSONObject(rawSettings)
                    synchronized(ruleEntries) {
                    ruleEntries.clear()
                    eventNames.clear()
                    val keys = rulesFromJSON.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        // getJSONObject throws when a value is not an object, which ends the loop
                        // with only the entries added so far.
                        val json = rulesFromJSON.getJSONObject(key)
                        if (json != null) {
                            val restrictiveParams =
                                json.optJSONObject("restrictive_param")

                            val entry = RuleEntry()
                            entry.eventName = key
                            entry.params = HashMap()
                            // Only events that have a restrictive_param object are added to rules.
                            if (restrictiveParams != null) {
                                entry.params=
                                    com.facebook.internal.Utility.convertJSONObjectToStringMap(restrictiveParams) as HashMap<String, String>

                                ruleEntries.add(entry)
                            }

                            if (json.has("process_event_name")) {
                                eventNames.add(key)
                            }
                        }
                    }
                    }
                }
            }
        } catch (e: Exception) {
        } catch (e: Throwable) {
            CrashReporter.reportException(this, e)
        }
    }

    class RuleEntry
    {
        var eventName: String? =""
        var params: HashMap<String, String> = HashMap()
    }
}
