/*
 * Holds one prompt entry as Gson builds it from a JSON response. Each property is bound to a
 * snake_case key by @SerializedName, so renaming a Kotlin property leaves parsing unchanged, but
 * editing an annotation string changes which key is read.
 */
package com.lansalix.ai.chat.network.bean.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, and a key missing from the JSON leaves its property null. Note that
 * the names do not always follow their keys: prompt_v2 fills pushPrompt, and content_title_lans
 * fills contentTitle1Lans.
 */
data class PromptResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("weight")
    val weight: Int?,
    @SerializedName("message_prompt")
    val messagePrompt: String?,
    @SerializedName("emoji_ios")
    val emojiIos: String?,
    @SerializedName("emoji_android")
    val emojiAndroid: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("prompt")
    val prompt: String?,
    @SerializedName("prompt_v2")
    val pushPrompt: String?,
    @SerializedName("rule")
    val rule: Int?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("background")
    val background: String?,
    @SerializedName("sys_prompt")
    val sysPrompt: String?,
    @SerializedName("content_title1")
    val contentTitle1: String?,
    @SerializedName("greeting")
    val greeting: String?,
    @SerializedName("title_lans")
    val titleLans: String?,
    @SerializedName("message_prompt_lans")
    val msgPromptLans: String?,
    @SerializedName("description_lans")
    val descriptionLans: String?,
    @SerializedName("greeting_lans")
    val greetingLans: String?,
    @SerializedName("content_title_lans")
    val contentTitle1Lans: String?,
    @SerializedName("content_title_v2_lans")
    val contentTitle2Lans: String?,
)
