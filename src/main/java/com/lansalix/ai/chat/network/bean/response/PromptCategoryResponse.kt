package com.lansalix.ai.chat.network.bean.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so any missing key parses as null.
 */
data class PromptCategoryResponse(
    @SerializedName("prompt")
    val prompt: List<PromptResponse>?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("weight")
    val weight: Int?,
    /** The category title in each language (JSON keyed by language code), like a prompt's title_lans. */
    @SerializedName("title_lans")
    val titleLans: String? = null,
)
