/*
 * Gson envelope for server replies that wraps the typed data payload with ret, msg and error
 * details.
 */
package com.lansalix.ai.chat.network.bean

import com.google.gson.annotations.SerializedName

class ApiResponse<T> {
    @SerializedName("ret")
    var ret: Int = 0
    @SerializedName("msg")
    var msg: String? = null
    @SerializedName("data")
    var data: T? = null
    /**
     * Filled from error_code, code or err_code, whichever key the reply uses.
     */
    @SerializedName(value = "error_code", alternate = ["code", "err_code"])
    var errorCode: String? = null
    @SerializedName(value = "model_id", alternate = ["actual_model_id"])
    var modelId: String? = null
}
