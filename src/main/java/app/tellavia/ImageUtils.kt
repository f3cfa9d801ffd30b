package app.tellavia

import content.catalog.MediaResource

/**
 * Appends [images], keeps only those with a source, drops repeated sources
 * and caps the result at 10 entries.
 */
fun List<MediaResource>.mergeDistinctImages(
    images: List<MediaResource>,
): List<MediaResource> = (this + images)
    .filter { it.hasSource() }
    .distinctBy { it.remoteUrl ?: it.localPath }
    .take(10)
