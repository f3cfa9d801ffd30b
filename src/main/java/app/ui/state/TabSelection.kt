/*
 * A row of tabs with the one selected; a new selection is a copy, so Compose state holding it
 * sees the change.
 */
package app.ui.state

data class TabSelection<T>(val selected: T, val tabs: List<T>)
