/*
 * Drops every cached selection whose path equals key and passes the remaining list as Gson JSON to
 * MMKV under a token-specific key.
 */
package com.lansalix.ai.chat.ui.selectphoto

import com.tencent.mmkv.MMKV
import app.chat.support.GsonUtils

internal suspend fun deleteUserCustomPhotoContinuation(
    key: String?,
    token: String,
): Any {
    // An empty key changes nothing and returns false instead of Unit.
    if (key.isNullOrEmpty()) {
        return false
    }

    val formFields =
        NewSelectPhotoBottomDialog.loadCachedSelections(type = token)
            .toMutableList()
    formFields.removeAll {
        it.filePath == key
    }

    MMKV.defaultMMKV().o("key_select_photo_cache_" + token, GsonUtils.gson.toJson(formFields))

    // Emitted only after the list is written.
    NewSelectPhotoBottomDialog.eventFlow.emit(NewSelectPhotoBottomDialog.Companion.ChangedEvent(token))
    return Unit
}
