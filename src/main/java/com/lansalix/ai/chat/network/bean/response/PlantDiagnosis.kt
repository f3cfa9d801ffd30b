/*
 * Wraps the diagnosis object found under the response's DiagnosisData key.
 */
package com.lansalix.ai.chat.network.bean.response

import com.google.gson.annotations.SerializedName

data class PlantDiagnosis (
    @SerializedName("DiagnosisData")
    val diagnosis: PlantDiagnosisResult,
)
