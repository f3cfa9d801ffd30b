/*
 * Where a dialog of this package sits on the screen. DialogProperties places its dialogs at the
 * bottom (the only position its callers use) and mixes that position into its hash.
 */
package ui.dialog

enum class DialogPosition {
    BOTTOM
}
