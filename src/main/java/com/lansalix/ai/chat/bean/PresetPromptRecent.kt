/*
 * Records when a preset prompt was clicked; equality and hashing use only id, ignoring
 * clickedTime.
 */
package com.lansalix.ai.chat.bean

data class PresetPromptRecent(
    val id:Long = -1L,
    val clickedTime:Long = 0//点击时间
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        other as PresetPromptRecent
        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
