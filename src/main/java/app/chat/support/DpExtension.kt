/*
 * A dp length in pixels, as a property: 10.dp is 10.dpToPx().
 */
package app.chat.support

val Number.dp: Int
    get() = dpToPx()
