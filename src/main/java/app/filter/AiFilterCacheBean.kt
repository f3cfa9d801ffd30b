/*
 * Holds one cached filter-list payload with its hashcode; Gson reads and writes it under the names
 * given in @SerializedName.
 */
package app.filter

import app.chat.support.DeviceInfo
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a field missing from the JSON keeps its default value, and uid
 * takes DeviceInfo.getDeviceId() whenever an instance is built without one.
 */
data class FilterCacheBean(
    @SerializedName("key") private val key: String = "",
    @SerializedName("hashcode") val hashcode: String = "",
    @SerializedName("json") val json: String = "",
    @SerializedName("uid")
    private val uid: String = DeviceInfo.getDeviceId(),
    @SerializedName("temp1_string") private val temp1_string: String? = "",
    @SerializedName("temp2_string") private val temp2_string: String? = "",
    @SerializedName("temp1_integer") private val temp1_integer: Int? = 0,
    @SerializedName("temp2_integer") private val temp2_integer: Int? = 0,
) {
    // Entries built from fetched data are keyed by the filter list endpoint.
    constructor(hashcode: String, json: String) :
        this("https://filters.example/api/v2/getFilterList", hashcode, json)
}
