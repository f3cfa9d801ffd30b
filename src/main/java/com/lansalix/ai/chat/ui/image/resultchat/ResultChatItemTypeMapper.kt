/*
 * Gives every index a null content type, while reading the item still throws when the index is out
 * of range.
 */
package com.lansalix.ai.chat.ui.image.resultchat

class ResultChatItemTypeMapper(private val items: ArrayList<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
