/*
 * Saves the collector's image paths as one JSON list in the default MMKV store and silently
 * ignores any failure.
 */
package com.lansalix.ai.chat.local.entity

import app.adapter.ImagePathCollector
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

suspend fun saveTempPic(picProvider: ImagePathCollector) {
    try {
        MMKV.defaultMMKV().encode("key_temp_pic_list", Gson().toJson(picProvider.collectImagePaths()))
    } catch (e: Exception) {
    }
}

/** The image paths of the chat the collector was made for. */
private fun ImagePathCollector.collectImagePaths(): Any? = invoke()
