/*
 * Gson-mapped prompt record; id and prompt are nullable, and sysPrompt defaults to null.
 */
package com.lansalix.ai.chat.network.bean.response

import com.google.gson.annotations.SerializedName

data class KeyboardPromptResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("prompt")
    val prompt: String?,
    @SerializedName("sys_prompt")
    val sysPrompt: String? = null,
)
