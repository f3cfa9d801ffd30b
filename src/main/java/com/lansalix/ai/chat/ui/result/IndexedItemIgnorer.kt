/*
 * Index lookup that always returns null, though reading list[p1] still throws when p1 is out of
 * range.
 */
package com.lansalix.ai.chat.ui.result

internal class IndexedItemIgnorer(
    private val list: List<*>,
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        val it = list[p1]
        return null
    }
}
