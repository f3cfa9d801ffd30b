/*
 * Removes a photo's path from the dialog's selection cache under its action key.
 */
package com.lansalix.ai.chat.ui.selectphoto

import app.selectphoto.SelectPhotoBean

internal suspend fun NewSelectPhotoBottomDialog.deleteUserPhoto(data: SelectPhotoBean) {
    NewSelectPhotoBottomDialog.removeSelectionCache(actionKey, data.filePath ?: return)
}
