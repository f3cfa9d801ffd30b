/*
 * Pairs a piece of text with the color to draw it in.
 */
package app.chat.support

data class ColoredText(val text: String, val color: Int)
