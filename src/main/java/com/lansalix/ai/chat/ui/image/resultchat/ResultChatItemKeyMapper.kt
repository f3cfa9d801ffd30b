/*
 * Turns a list index into a key by applying the selector to the item at that index. An
 * out-of-range index throws.
 */
package com.lansalix.ai.chat.ui.image.resultchat

class ResultChatItemKeyMapper(private val selector: (Any?) -> Any?, private val items: ArrayList<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return selector(items[index])
    }
}
