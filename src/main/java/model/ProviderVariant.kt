/*
 * One entry of the ad_events list in the deferred deep link reply; the install's fetch reads only
 * its event name (e.g. "uac_logo" or "uac_aid").
 */
package model

import com.google.gson.annotations.SerializedName

class ProviderVariant(
    @SerializedName(value = "event_name", alternate = ["eventName"])
    val eventName: String? = null
)
