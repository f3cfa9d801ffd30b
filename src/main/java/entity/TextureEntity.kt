/*
 * A texture of the designer catalog under the name the regenerate sheet
 * (app/ui/callbacks/AidResultRegenerateSheetKt.kt) uses: content.catalog's TextureResourceEntity
 * (id, localized name, picture).
 */
package entity

import content.catalog.TextureResourceEntity

typealias TextureEntity = TextureResourceEntity
