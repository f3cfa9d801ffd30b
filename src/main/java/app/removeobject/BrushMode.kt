/*
 * What a stroke on the remove object canvas does: marks the area to erase, or restores an area
 * marked before.
 */
package app.removeobject

enum class BrushMode {
    ERASE,
    RESTORE,
}
