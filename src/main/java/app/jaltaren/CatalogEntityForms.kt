/*
 * Catalog entities as the selector cards (SelectorComponents.kt) read them through
 * content.catalog.CatalogEntity: the name in a language (the entity's localizedName) and whether
 * the entity is new (each kind of entity carries its own isNew flag; the interface has none).
 */
package app.jaltaren

import content.catalog.CatalogEntity
import content.catalog.HueEntity
import content.catalog.ReferenceCategoryEntity
import content.catalog.ReferenceEntity
import content.catalog.RoomEntity
import content.catalog.StyleEntity
import content.catalog.TextureCategoryEntity
import content.catalog.TextureResourceEntity

fun CatalogEntity.nameFor(lan: String): String = localizedName(lan)

val CatalogEntity.isNew: Boolean
    get() = when (this) {
        is HueEntity -> isNew
        is RoomEntity -> isNew
        is StyleEntity -> isNew
        is TextureCategoryEntity -> isNew
        is TextureResourceEntity -> isNew
        is ReferenceCategoryEntity -> isNew
        is ReferenceEntity -> isNew
        else -> false
    }
