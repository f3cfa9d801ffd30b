/*
 * Turns a stored string back into a ModelType by its enum name, and a JSON array string into a
 * list of strings; null or empty input gives null.
 */
package com.lansalix.ai.chat.local.entity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import chat.ModelType

class ModelTypeConverter {

    @JvmField
    val gson = Gson()

    fun toModelType(value: String?): ModelType? {
        return value?.let { v -> ModelType.values().firstOrNull { it.name == v } }
    }

    fun toStringList(value: String?): List<String>? {
        if (value.isNullOrEmpty()) return null
        return gson.fromJson(value, object : TypeToken<List<String>>() {}.type)
    }
}
