/*
 * Holds one feature's blocked and allowed regions, both kept in insertion order.
 */
package app.chat.support

import java.util.LinkedHashSet

data class AccessRule (
    val feat: String,
    val blackRegions: MutableSet<String> = LinkedHashSet(),
    val whiteRegions: MutableSet<String> = LinkedHashSet()
)
