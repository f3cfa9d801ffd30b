/*
 * Deep-copies Gson trees by serializing to a string and parsing it back, so a copy shares no nodes
 * with the original.
 */
@file:JvmName("AgentStreamParserKt")

package com.lansalix.ai.chat.network.bean.response

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

internal fun JsonObject.copyJsonObject(): JsonObject = JsonParser.parseString(toString()).asJsonObject

/**
 * Unlike copyJsonObject, this works on any element kind, such as arrays or primitives.
 */
internal fun JsonElement.copyJsonElement(): JsonElement = JsonParser.parseString(toString())
