/*
 * Applies EXIF rotation to the file at a path and wraps that same path in a MediaResource with no
 * metadata; any failure yields null.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import app.chat.support.ImageFileUtils
import content.catalog.MediaResource
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Passes the file at [path] to [ImageFileUtils.rotateByExif] and wraps the path in a
 * [MediaResource]. Returns `null` if an exception occurs.
 */
class ImageFileLoader(
    private val path: String
) : suspend (CoroutineScope) -> MediaResource? {
    override suspend operator fun invoke(scope: CoroutineScope): MediaResource? {
        val result =
            try {
                // The return value is ignored; the resource below points at the same path.
                ImageFileUtils.rotateByExif(File(path))
                MediaResource.ResourceFactory.create(path, null)
            } catch (e: Throwable) {
                null
            }
        return result
    }
}
