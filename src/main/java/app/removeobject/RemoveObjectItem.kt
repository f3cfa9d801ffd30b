/*
 * Immutable record of one detected object: id, label, bounds, optional thumbnail, color mask and
 * mask resource.
 */
package app.removeobject

import android.graphics.Bitmap
import android.graphics.Rect
import content.catalog.MediaResource

data class RemoveObjectItem(
    @JvmField
    val id: Int,
    val label: String,
    @JvmField
    val bounds: Rect,
    val thumbnail: Bitmap?,
    val colorMask: Bitmap,
    val mask: MediaResource
)
