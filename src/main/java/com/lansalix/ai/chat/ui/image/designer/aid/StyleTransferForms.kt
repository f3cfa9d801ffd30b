/*
 * The name the style transfer screen builds an image resource from a path by: a MediaResource
 * with that local path and the given remote URL, as ResourceFactory.create makes it.
 */
package com.lansalix.ai.chat.ui.image.designer.aid

import content.catalog.MediaResource

fun MediaResource.Companion.fromPath(localPath: String?, remoteUrl: String?): MediaResource =
    MediaResource.ResourceFactory.create(localPath, remoteUrl)
