/*
 * Pairs an Int question and answer with a mutable expanded flag that starts collapsed.
 */
package app.chat.ui

data class FAQItem(val question: Int, val answer: Int, var isExpand: Boolean = false)
