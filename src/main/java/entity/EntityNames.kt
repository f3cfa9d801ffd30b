/*
 * A catalog entity's name in a language, under the name the regenerate sheet imports it by
 * (content.catalog's localizedName: the translation, else English, else the plain name).
 */
package entity

import content.catalog.CatalogEntity

fun localizedName(entity: CatalogEntity, lan: String): String = content.catalog.localizedName(entity, lan)
