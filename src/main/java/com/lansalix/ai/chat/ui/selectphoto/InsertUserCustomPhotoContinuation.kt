/*
 * Appends a custom photo to the list cached for this key and emits a ChangedEvent so observers
 * reload.
 */
package com.lansalix.ai.chat.ui.selectphoto

import com.tencent.mmkv.MMKV
import app.chat.support.GsonUtils
import app.selectphoto.UserCustomPhoto

internal suspend fun NewSelectPhotoBottomDialog.Companion.insertUserCustomPhoto(photo: UserCustomPhoto, key: String): Any {
    // An empty path returns false and a stored photo returns Unit, so callers must check the Any
    // result.
    if (photo.filePath.isEmpty()) {
        return false
    }

    val cachedList = loadCachedSelections(key)
    val list = ArrayList(cachedList) // 创建可变列表副本
    list.add(photo) // 添加新的照片

    // The whole list is rewritten as JSON.
    MMKV.j().o(
        "key_select_photo_cache_$key",
        GsonUtils.getGson().toJson(list)
    )
    eventFlow.emit(NewSelectPhotoBottomDialog.Companion.ChangedEvent(key))
    return Unit
}
