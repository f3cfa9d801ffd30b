/*
 * Models one agent stream event as Gson parses it from JSON, with each property bound to its
 * snake_case key.
 */
package com.lansalix.ai.chat.network.bean.response

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so an event missing a key still parses. Operation stays a raw
 * JsonObject, which leaves its nested fields unparsed. Being internal, the class is visible only
 * within this module (AgentStreamParser reads it).
 */
internal data class RawAgentStreamEvent(
    @SerializedName("uid")
    val uid: String? = null,
    @SerializedName("conversation_id")
    val conversationId: String? = null,
    @SerializedName("request_id")
    val requestId: String? = null,
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("operation")
    val operation: JsonObject? = null,
)
