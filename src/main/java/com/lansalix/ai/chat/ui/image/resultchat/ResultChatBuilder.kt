/*
 * Collects result fields, such as text appended to buffer, into mutable properties. build() then
 * copies them into a ResultEvent.Event. fallbackText is used only when nothing was appended to
 * buffer.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import com.google.gson.JsonObject

class ResultChatBuilder {
    val buffer = StringBuilder()
    var fallbackText: String = ""
    var done: Boolean = false
    var code: Int? = null
    var width: Int = 0
    var height: Int = 0
    var model: String = ""
    var extras: JsonObject? = null
    var url: String? = null

    fun build(): ResultEvent.Event =
        ResultEvent.Event(buffer.toString().ifEmpty { fallbackText }, code, width, height, model, url, extras, done)
}
