/*
 * Pairs a drawn brush path with the stroke size it was painted with.
 */
package app.image

import android.graphics.Path

data class BrushAction(
    val path: Path,
    val size: Float
)
