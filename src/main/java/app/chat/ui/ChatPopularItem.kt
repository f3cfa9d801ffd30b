/*
 * Pairs a numeric type, which ChatClickHandler maps to an adapter callback, with a tile string.
 */
package app.chat.ui

data class ChatPopularItem(val type: Int, val tile: String)
