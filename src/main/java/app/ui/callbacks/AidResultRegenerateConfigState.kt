/*
 * Bundles the catalog lists that a regeneration config is built from, so they travel as one
 * immutable value.
 */
package app.ui.callbacks

import content.catalog.HueEntity
import content.catalog.ReferenceCategoryEntity
import content.catalog.ReferenceEntity
import content.catalog.RoomEntity
import content.catalog.StyleEntity
import content.catalog.TextureCategoryEntity

/**
 * exampleReferenceList holds single references, while referenceList holds reference categories,
 * despite the similar names.
 */
data class AidResultRegenerateConfigState(
    val rooms: List<RoomEntity>,
    val styles: List<StyleEntity>,
    val hues: List<HueEntity>,
    val textureCategories: List<TextureCategoryEntity>,
    val exampleReferenceList: List<ReferenceEntity>,
    val referenceList: List<ReferenceCategoryEntity>
)
