/*
 * Turns the shared PerfCounters instance into a funnel-category event JSON. Callers update
 * metrics, or call setStage, before toJson serialises the counters' current contents.
 */
package app.metrics2

import analytics.AdAnalytics
import events.EventJsonWriter
import events.EventObjectWriter
import events.PerfCounters
import org.json.JSONObject

class PerfMetrics {
    val metrics: PerfCounters =
        PerfCounters()

    fun toJson(): JSONObject? {

        val perfCounters = metrics

        try {
            val eventProperties = perfCounters.let { EventJsonWriter(EventObjectWriter(it)).toJson() }
            // The first non-null event wins, in the order fe, ae, ce, be, ie, vce. For example, if
            // both aeEvent and ceEvent are set, the name is "ae". If none is set, the name is an
            // empty string.
            val eventName = if(null != perfCounters.feEvent) "fe" else if(null != perfCounters.aeEvent) "ae" else if(null != perfCounters.ceEvent) "ce" else if(null != perfCounters.beEvent) "be" else if(null != perfCounters.ieEvent) "ie" else if(null != perfCounters.vceEvent) "vce" else ""

            val eventJsonObject = JSONObject()

            val dataJson = JSONObject()
            dataJson.put("eventSource", "aps_android_sdk")
            dataJson.put("eventTime", System.currentTimeMillis())
            dataJson.put("eventName", eventName)
            dataJson.put("eventCategory", "funnel")
            dataJson.put("eventProperties", eventProperties)

            eventJsonObject.put("Data", dataJson)

            eventJsonObject.put("PartitionKey",System.currentTimeMillis())

            return eventJsonObject

        } catch (e: RuntimeException) {
            // On a RuntimeException the error is logged and null is returned, so callers must
            // handle a missing event.
            AdAnalytics.logEvent(1, 1,
                "Error building the perf metrics object from builder", e)
            return null
        }
    }

    fun setStage(stageName: String?) {
        // A null stage is ignored, so the previously set stage stays.
        stageName ?: return

        metrics.stage = stageName
    }
}
