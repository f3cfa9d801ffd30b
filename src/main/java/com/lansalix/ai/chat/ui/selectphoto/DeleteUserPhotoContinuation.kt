/*
 * Removes a photo's path from the dialog's selection cache under its action key.
 */
package com.lansalix.ai.chat.ui.selectphoto

import app.selectphoto.SelectPhotoBean
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun NewSelectPhotoBottomDialog.deleteUserPhoto(data: SelectPhotoBean) {
    NewSelectPhotoBottomDialog.removeSelectionCache(actionKey, data.filePath ?: return)
}

/**
 * The delete as the block that AddSelectionClickListener launches on the dialog's lifecycle scope
 * (Dispatchers.IO) when a selected photo's delete mark is tapped.
 */
class DeleteUserPhotoContinuation(
    private val dialog: NewSelectPhotoBottomDialog,
    private val item: SelectPhotoBean,
    // The decompiled call passes the lambda's completion (null for a new block); unused.
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.deleteUserPhoto(item)
    }
}
