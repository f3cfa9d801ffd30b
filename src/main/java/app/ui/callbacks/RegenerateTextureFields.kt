/*
 * The texture catalog as the regenerate sheet (AidResultRegenerateSheetKt.kt) reads it: a
 * category's textures are its resources that are textures (as the AI designer settings screen
 * reads them), and a texture's picture is its url.
 */
package app.ui.callbacks

import content.catalog.TextureCategoryEntity
import content.catalog.TextureResourceEntity

val TextureCategoryEntity.textures: List<TextureResourceEntity>
    get() = resources.filterIsInstance<TextureResourceEntity>()

val TextureResourceEntity.imageUrl: String
    get() = url
