/*
 * The chat messages that carry pictures, under the name the gallery fix
 * (doLogicHandleGalleryDeleteWrong) reads them by: every stored message with an image path.
 */
package com.lansalix.ai.chat.local

import chat.local.dao.ChatMessageDao
import chat.local.dao.getAll
import com.lansalix.ai.chat.local.entity.ChatMessageEntity

fun ChatMessageDao.queryPhotoMessages(): List<ChatMessageEntity> =
    getAll().filter { !it.imagePathList.isNullOrEmpty() }
