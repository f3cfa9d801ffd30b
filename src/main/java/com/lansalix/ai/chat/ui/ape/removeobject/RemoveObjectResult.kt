/*
 * Result of an object-removal run: an error code, or a saved chat item with its source path and
 * database id.
 */
package com.lansalix.ai.chat.ui.ape.removeobject

import chat.ChatItem

sealed interface RemoveObjectResult {
    data class Error(val code: Int) : RemoveObjectResult
    data class Saved(val originalPath: String, val item: ChatItem, val dbId: Long) : RemoveObjectResult
}
