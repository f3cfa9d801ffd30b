/*
 * Maps Logo to 1, Tattoo to 3, everything else to null.
 */
package app.logo.ui

fun tabIndex(tab: ChatFile): Int? = when (tab) {
    ChatFile.Logo -> 1
    ChatFile.Tattoo -> 3
    else -> null
}
