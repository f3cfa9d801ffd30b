/*
 * Builds one custom analytics event as JSON for sending. The settable fields are read once when
 * toJson is called. The name, value and properties are passed through EventParams and the event
 * writers to produce the properties object. That object is then wrapped in a Data envelope with a
 * PartitionKey.
 */
package app.metrics2

import analytics.AdAnalytics
import events.EventJsonWriter
import events.EventObjectWriter
import events.EventParams
import events.EventParamsWrapper
import org.json.JSONObject

class CustomMetricsEvent {
    var eventCategory: String = "custom"
    var eventName: String? = null
    var eventValue: String? = null
    var  eventProperties: JSONObject? = null


    fun toJson(): JSONObject? {

        try {

             // The fields are copied to locals so the null check below smart-casts and later steps
             // see consistent values.
             val eventName = eventName
             val eventCategory = eventCategory
             val eventValue = eventValue
             var eventProperties: JSONObject? = eventProperties

            if(null != eventName) {


                val obj = EventObjectWriter(EventParamsWrapper(EventParams(eventName, eventValue, eventProperties)))

                // The caller's properties object is replaced by the writer's output, which already
                // carries the name and value.
                eventProperties = obj.let { EventJsonWriter(it).toJson() }


                val eventJsonObject = JSONObject()

                val dataJson = JSONObject()
                dataJson.put("eventSource", "aps_android_sdk")
                dataJson.put("eventTime", System.currentTimeMillis())
                dataJson.put("eventName", eventName)
                dataJson.put("eventCategory", eventCategory)
                dataJson.put("eventProperties", eventProperties);

                eventJsonObject.put("Data", dataJson)

                // This is a second clock read, so PartitionKey can differ from eventTime by a few
                // milliseconds.
                eventJsonObject.put("PartitionKey",System.currentTimeMillis())

                return eventJsonObject
            }

        } catch (e: RuntimeException) {
            AdAnalytics.logEvent(1, 1, "Error builing the custom " +
                    "metrics object from builder", e)
        }
        // Returns null when eventName was never set, or when building threw a RuntimeException,
        // which is logged.
        return null
    }
}
