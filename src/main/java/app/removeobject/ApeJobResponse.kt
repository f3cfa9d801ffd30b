/*
 * Gson reply of api/v1/createApeJobByAiMavl to the one-image (remove object) form; the endpoint is
 * the one whose two-image form is read as ImageEnhanceResponse, so the fields are the same: the
 * job's request id, with nullable sensitive word list, model id and error code.
 */
package app.removeobject

import com.google.gson.annotations.SerializedName

data class ApeJobResponse(
    @SerializedName("uid")
    val uid: String,
    @SerializedName("request_id")
    val requestId: String,
    @SerializedName("time")
    val time: Int,
    @SerializedName("sensitive")
    val sensitiveWordList: List<String>? = null,
    @SerializedName(value = "model_id", alternate = ["actual_model_id"])
    val modelId: String? = null,
    @SerializedName(value = "error_code", alternate = ["code", "err_code"])
    val errorCode: String? = null,
)
