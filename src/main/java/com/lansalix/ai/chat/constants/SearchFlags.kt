/*
 * The prompt search sets Constants.kt's isDeletedBySearch through this call.
 */
package com.lansalix.ai.chat.constants

/** Sets isDeletedBySearch. */
fun setDeletedBySearch(value: Boolean) {
    isDeletedBySearch = value
}
