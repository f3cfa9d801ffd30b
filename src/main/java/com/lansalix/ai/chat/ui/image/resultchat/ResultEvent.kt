/*
 * Results of one poll request: Event carries the parsed payload and its status fields, while
 * Failure carries only a transport error's message and HTTP code.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import com.google.gson.JsonObject
import app.network.ApiStatus

sealed interface ResultEvent {
    data class Event(
        val content: String,
        val statusCode: Int?,
        val ret: Int,
        override val status: Int,
        val imageUrl: String,
        val message: String?,
        val operation: JsonObject?,
        val isError: Boolean
    ): ResultEvent, ApiStatus
    data class Failure(val message: String?, val statusCode: Int?): ResultEvent
}
