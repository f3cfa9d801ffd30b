/*
 * The forms ResultItemContent (one style tile of the result screen's style picker) reads a resource
 * in: the tile's cover is the resource's detail picture, and the caption is its import description
 * in the given language (its first entry).
 */
package app.avg.result

import app.avg.compose.HomeResource

/** The tile's cover picture. */
val HomeResource.coverUrl: String
    get() = detailPicUrl

/** The first import description of the resource in lan (English when it has none). */
fun HomeResource.getLocalizedImportDesc(lan: String): String = getLocalizedImportDesc(0, lan)
