/*
 * Display data for a photo row: caption text, media, optional cache directory and visibility.
 */
package app.chat

import content.catalog.MediaResource

internal data class PhotoItemUiModel(
    val text: String,
    val image: MediaResource,
    val cacheDirectory: String?,
    val isVisible: Boolean
)
