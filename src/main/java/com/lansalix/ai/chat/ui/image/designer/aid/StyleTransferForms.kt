/*
 * The name the style transfer screen builds an image resource from a path by: a MediaResource
 * with that local path and the given remote URL, as ResourceFactory.create makes it.
 */
package com.lansalix.ai.chat.ui.image.designer.aid

import content.catalog.MediaResource

fun MediaResource.Companion.fromPath(localPath: String?, remoteUrl: String?): MediaResource =
    MediaResource.ResourceFactory.create(localPath, remoteUrl)

/**
 * The reference picture a launch config brings to the style transfer screen. This version's
 * JaltaRenConfig holds no image URL (every launcher builds it from the function key and an empty
 * file), so a style transfer opened from one starts without a reference image.
 */
val app.jaltaren.JaltaRenConfig.imageUrl: String?
    get() = null
