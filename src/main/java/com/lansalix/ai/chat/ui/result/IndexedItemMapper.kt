/*
 * Turns a list index into a key: invoke reads list[p1] and returns keyOf applied to that element.
 */
package com.lansalix.ai.chat.ui.result

import app.avg.result.ChatInputUpdateLambda

internal class IndexedItemMapper(
    private val keyOf: ChatInputUpdateLambda,
    private val list: List<*>,
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return keyOf(list[p1])
    }
}
