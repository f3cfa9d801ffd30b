/*
 * Gson subscription body; every field is required, and only packageName is renamed, to
 * package_name.
 */
package com.lansalix.ai.chat.network.bean.request

import com.google.gson.annotations.SerializedName

data class SubscribeRequest(
    val uid: String,
    val product: String,
    @SerializedName("package_name")
    val packageName: String,
    val order: String,
    val token: String,
    val md5: String,
) {

    /**
     * The names the subscription view model passes a purchase under; a missing product, order or
     * token is sent as an empty string.
     */
    companion object {
    // A factory rather than a second constructor: its JVM signature would clash with the primary one.
    operator fun invoke(
        device_id: String,
        product_id: String?,
        package_name: String,
        order_id: String?,
        purchase_token: String?,
        sign: String,
    ) = SubscribeRequest(device_id, product_id ?: "", package_name, order_id ?: "", purchase_token ?: "", sign)
    }
}
