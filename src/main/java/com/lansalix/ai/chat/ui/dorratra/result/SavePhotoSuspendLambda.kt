/*
 * Decodes the original image and the signature from their file paths and composites the signature
 * into the selection over the displayed rect. It then asks for write-storage permission on the
 * main thread, handing the result to a save callback.
 */
package com.lansalix.ai.chat.ui.dorratra.result

import android.graphics.BitmapFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.dorratra.BitmapSaveCallback
import app.chat.support.requestWriteStoragePermission

suspend fun LogoSignatureSaveActivity.savePhoto() {
    // Any exception, including a failed decode reaching the !! assertions, is captured and
    // dropped; a null imageRect ends the block quietly.
    runCatching {
        val originalBitmap = BitmapFactory.decodeFile(filePath)
        val signatureBitmap = BitmapFactory.decodeFile(signaturePath)
        val displayRect = imageRect ?: return@runCatching
        val compositedBitmap = LogoSignatureSaveActivity.compositeSignature(
            originalBitmap!!,
            signatureBitmap!!,
            selectionRect,
            displayRect
        )
        withContext(Dispatchers.Main) {
            requestWriteStoragePermission(this@savePhoto) { granted -> BitmapSaveCallback(this@savePhoto, compositedBitmap).invoke(granted) }
        }
    }
}
