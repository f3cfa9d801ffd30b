/*
 * Produces compressed image bytes. Sources over 500 KB that start with a fixed four-byte signature
 * go through a convert-then-compress route first; every other input, and any failure of that
 * route, decodes and compresses the original bytes. All the decoding and compression runs on
 * Dispatchers.Default, and any exception turns into null.
 */
package app.chat.support

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Compress source image bytes.
 *
 * Large PNG sources are first converted to JPEG; when that path yields nothing
 * usable (or a result above 1 MB), the original bytes are decoded and
 * compressed instead.
 */
internal suspend fun compressImage(sourceBytes: ByteArray): ByteArray? {
    if (sourceBytes.isEmpty()) return null
    return try {
        // The size test runs first, so a 400 KB source (409,600 bytes, under 512,000) skips the
        // signature check and goes straight to the fallback.
        val isPng = sourceBytes.size > 500 * 1024 &&
            sourceBytes.size >= 8 &&
            sourceBytes[0] == 0x89.toByte() &&
            sourceBytes[1] == 0x50.toByte() &&
            sourceBytes[2] == 0x4E.toByte() &&
            sourceBytes[3] == 0x47.toByte()

        if (isPng) {
            val processedBytes = withContext(Dispatchers.Default) { convertPngToJpeg(sourceBytes) }
            if (processedBytes != null) {
                val pngBitmap = withContext(Dispatchers.Default) { decodeResizeCrop(processedBytes) }
                if (pngBitmap != null) {
                    val pngCompressed = withContext(Dispatchers.Default) { smartCompress(pngBitmap) }
                    // A result over 1,048,576 bytes is thrown away and the original bytes are
                    // processed again, so this route's output is returned only when it fits that
                    // limit.
                    if (pngCompressed != null && pngCompressed.size <= 1024 * 1024) return pngCompressed
                }
            }
        }
        // Fall back to decoding and compressing the original bytes.
        val bitmap = withContext(Dispatchers.Default) { decodeResizeCrop(sourceBytes) } ?: return null
        withContext(Dispatchers.Default) { smartCompress(bitmap) }
    } catch (e: Exception) {
        null
    }
}

/**
 * compressImage as the block a caller hands to withContext (the logo job's CreateLogoTaskLambda):
 * the compressed bytes of sourceBytes, or null. completion is the decompiled form's continuation
 * slot; nothing is read from it.
 */
class CompressImageContinuation(
    private val sourceBytes: ByteArray,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> ByteArray? {
    override suspend fun invoke(scope: CoroutineScope): ByteArray? = compressImage(sourceBytes)
}
