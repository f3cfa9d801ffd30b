/*
 * Data for one FAQ row: string resource IDs plus a mutable expanded flag.
 */
package app.adapter

data class FAQItem(
    val question: Int,
    val answer: Int,
    var isExpand: Boolean = false
)
