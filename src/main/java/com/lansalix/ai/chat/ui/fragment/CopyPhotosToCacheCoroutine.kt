/*
 * Copies up to limit picked images into uniquely named cache files and checks that each one
 * decodes as an image. Each attempt gets a file record, and the function returns the absolute
 * paths of the successful copies in input order.
 */
package com.lansalix.ai.chat.ui.fragment

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import app.chat.support.EventTracker
import app.chat.support.ThinkingInteractionContext
import app.chat.support.getOrCreateFile
import support.rotateByExif
import java.io.FileOutputStream
import java.util.UUID

internal fun copyPhotosToCache(
    uris: List<Uri>,
    limit: Int,
    interactionContext: ThinkingInteractionContext,
    context: Context,
): List<String> {
    val results = mutableListOf<String>()
    // Only the first limit URIs are tried, so a failed one does not free its slot for a later URI.
    for (uri in uris.take(limit)) {
        val record = EventTracker.createFileRecord(
            scene = interactionContext.scene,
            fileType = "image",
            null,
        )
        val targetFile = getOrCreateFile(
            context,
            "chat_photo_${UUID.randomUUID()}.jpeg",
            "pic",
        )
        val result = runCatching {
            // A null stream from the resolver raises an error, which sends this URI to the failure
            // branch.
            context.contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(targetFile).use { output -> input.copyTo(output) }
            } ?: error("Image is unavailable")

            val optionsJustBounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(targetFile.absolutePath, optionsJustBounds)
            // The bounds-only decode reads no pixels, and a zero dimension means the file is not a
            // readable image.
            check(optionsJustBounds.outWidth > 0 && optionsJustBounds.outHeight > 0)

            targetFile.rotateByExif()
            record.finish(null)
            targetFile.absolutePath
        }

        // On failure the record closes with the error and the partial copy is removed, so only
        // valid files stay in the cache.
        result.exceptionOrNull()?.let { error ->
            record.finish(error)
            targetFile.delete()
        }
        result.getOrNull()?.let(results::add)
    }
    return results
}
