/*
 * Turns raw stream text into AgentStreamEvent values. parsePayload accepts either an SSE "data:"
 * line or bare JSON. parseJson unwraps a nested "data" object or JSON string, copies top-level
 * status fields into it when they are missing, and maps the result through RawAgentStreamEvent.
 * Any parse failure gives null, and parseLines drops those nulls.
 */
package com.lansalix.ai.chat.network.bean.response

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser

// Parses agent SSE lines into typed events.
object AgentStreamParser {
    private val gson = Gson()
    private const val DATA_PREFIX = "data:"

    /**
     * Any exception gives null, including JSON that is not an object.
     */
    private fun parseJson(payload: String): AgentStreamEvent? = runCatching {
        val source = JsonParser.parseString(payload).asJsonObject
        val normalized = unwrapPayload(source).apply {
            // Top-level fields only fill gaps, so values already inside the unwrapped data win.
            copyIfAbsent(source, "code")
            copyIfAbsent(source, "status")
            copyIfAbsent(source, "msg")
            copyIfAbsent(source, "message")
            // A top-level ret is stored as code only when code is still absent, and it then
            // becomes AgentStreamEvent.ret.
            copyIfAbsent(source, "ret", "code")
        }

        val raw = gson.fromJson(normalized, RawAgentStreamEvent::class.java)
        AgentStreamEvent(
            uid = raw.uid.orEmpty(),
            conversationId = raw.conversationId.orEmpty(),
            requestId = raw.requestId.orEmpty(),
            ret = raw.code ?: 0,
            type = AgentStreamEventType.from(raw.type),
            content = raw.content.orEmpty(),
            msg = raw.msg.orEmpty(),
            message = raw.message.orEmpty(),
            status = raw.status ?: 0,
            url = raw.url.orEmpty(),
            operation = raw.operation,
        )
    }.getOrNull()

    private fun unwrapPayload(source: JsonObject): JsonObject {
        // Works on a copy so that later additions never change source.
        val data = source.get("data") ?: return source.copyJsonObject()
        return when {
            data.isJsonObject -> data.asJsonObject.copyJsonObject()
            data.isJsonPrimitive && data.asJsonPrimitive.isString -> {
                // A data string that holds JSON is parsed; any other text becomes the content, so
                // data "hi" gives {"content":"hi"}.
                runCatching { JsonParser.parseString(data.asString).asJsonObject }
                    .getOrElse {
                        JsonObject().apply {
                            addProperty("content", data.asString)
                        }
                    }
            }

            else -> source.copyJsonObject()
        }
    }

    private fun JsonObject.copyIfAbsent(source: JsonObject, key: String, targetKey: String = key) {
        if (!has(targetKey) && source.has(key)) {
            val value = source.get(key)
            add(targetKey, value.copyJsonElement())
        }
    }

    fun parseLine(line: String): AgentStreamEvent? {
        val trimmed = line.trim()
        // Lines without the prefix, such as event: or comment lines, give null.
        if (!trimmed.startsWith(DATA_PREFIX)) return null
        val body = trimmed.drop(DATA_PREFIX.length).trim()
        if (body.isEmpty()) return null
        return parseJson(body)
    }

    fun parseLines(lines: Sequence<String>): Sequence<AgentStreamEvent> {
        return lines.map { parsePayload(it) }.filterNotNull()
    }

    fun parsePayload(payload: String): AgentStreamEvent? {
        val trimmed = payload.trim()
        if (trimmed.isEmpty()) return null
        // Falls back to bare JSON when the text is not a data: line or its body fails to parse.
        return parseLine(trimmed) ?: parseJson(trimmed)
    }
}
