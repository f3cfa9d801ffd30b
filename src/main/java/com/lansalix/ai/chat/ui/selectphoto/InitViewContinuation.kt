/*
 * Turns cached custom photos into UserCustomPhoto list items, then builds the grid on the main
 * thread.
 */
package com.lansalix.ai.chat.ui.selectphoto

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.selectphoto.SelectPhotoBean

internal suspend fun NewSelectPhotoBottomDialog.initView(
    list: ArrayList<SelectPhotoBean>,
) {
    val cached = NewSelectPhotoBottomDialog.loadCachedSelections(actionKey)
    // associateBy keeps the last value for a key, so reversing first keeps the earliest cached
    // entry for a duplicate path.
    val seen = cached.asReversed().associateBy { it.filePath }
    cached.forEachIndexed { index, item ->
        val sort = cached.lastIndex - index
        list.add(
            SelectPhotoBean(
                type = SelectPhotoItem.UserCustomPhoto,
                filePath = item.filePath,
                sort = sort,
            ),
        )
    }
    withContext(Dispatchers.Main) {
        setupGrid(cached, list, seen)
    }
}
