/*
 * Bundles the room, hue, style and texture-category catalog lists into one immutable value; each
 * list defaults to empty.
 */
package app.jaltaren

import content.catalog.HueEntity
import content.catalog.RoomEntity
import content.catalog.StyleEntity
import content.catalog.TextureCategoryEntity

data class AidDesignerResourcesList(
    val roomList: List<RoomEntity> = emptyList(),
    val hueList: List<HueEntity> = emptyList(),
    val styleList: List<StyleEntity> = emptyList(),
    val textureCategories: List<TextureCategoryEntity> = emptyList()
)
