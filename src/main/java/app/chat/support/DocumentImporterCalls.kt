/*
 * DocumentImporter's copy of a picked document into the app's documents folder
 * (getOrCopyDocument), under the name the gallery pick (GalleryImageCoroutine) calls it by.
 */
package app.chat.support

import android.content.Context
import android.net.Uri
import documents.DocumentImporter
import java.io.File

fun DocumentImporter.copyDocument(context: Context, uri: Uri): File = getOrCopyDocument(context, uri)
