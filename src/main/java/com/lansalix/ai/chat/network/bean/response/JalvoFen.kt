/*
 * Gson maps a response into a request id, an optional plant-match list and optional diagnosis
 * data.
 */
package com.lansalix.ai.chat.network.bean.response

import com.google.gson.annotations.SerializedName

data class JalvoFen(
    @SerializedName("request_id")
    val requestId: String,
    @SerializedName("nameData")
    val plantMatchList: List<PlantMatch>?,
    @SerializedName("DiagnosisData")
    val diagnosis: PlantDiagnosisData?
)
