/*
 * Bitmap helpers for the object-removal flow: blending a fill image into an output through a mask,
 * stretching a mask onto a target, downscaling, compressing to a file under a size cap, and
 * loading a capped thumbnail. blendLayers and scaleBitmap may recycle the bitmap passed in, so
 * callers must keep only the returned one.
 */
package app.removeobject

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

object BitmapTools {

    // Blends [remove] into [output] in strips of up to 32 rows, weighted by the red channel of [restore].
    suspend fun blendLayers(output: Bitmap, remove: Bitmap, restore: Bitmap): Bitmap {
        // An immutable output is copied and the caller's bitmap recycled, so only the returned
        // bitmap stays usable.
        val mutableOutput = if (output.isMutable) output else output.copy(Bitmap.Config.ARGB_8888, true).also { output.recycle() }
        val width = mutableOutput.width
        var remainingHeight = mutableOutput.height
        // The two strip bitmaps and three pixel arrays hold at most 32 rows and are reused for
        // every strip, which bounds memory whatever the image height.
        val rowHeight = minOf(32, remainingHeight)
        var remainingMask = Bitmap.createBitmap(width, rowHeight, Bitmap.Config.ARGB_8888)
        var processedMask = Bitmap.createBitmap(width, rowHeight, Bitmap.Config.ARGB_8888)
        val shader = Canvas(remainingMask)
        val shaderPass = Canvas(processedMask)
        val fillPixels = IntArray(width * rowHeight)
        val maskPixels = IntArray(fillPixels.size)
        val outputPixels = IntArray(fillPixels.size)
        val paint = Paint(Paint.FILTER_BITMAP_FLAG)

        try {
            var y = 0
            while (y < remainingHeight) {
                // Checked once per strip, so cancellation takes effect between strips and the
                // finally block still recycles both strip bitmaps.
                coroutineContext.ensureActive()
                val rows = minOf(rowHeight, remainingHeight - y)
                // Both bitmaps are stretched to the output's full size and shifted up by y, so row
                // 0 of each strip canvas holds output row y; e.g. for y = 64 the canvases show
                // rows 64 to 95.
                val src = Rect(0, -y, width, remainingHeight - y)
                shader.drawBitmap(remove, null, src, paint)
                shaderPass.drawBitmap(restore, null, src, paint)
                // Only width * rows entries are refreshed, which is what the shorter last strip
                // needs.
                remainingMask.getPixels(fillPixels, 0, width, 0, 0, width, rows)
                processedMask.getPixels(maskPixels, 0, width, 0, 0, width, rows)
                mutableOutput.getPixels(outputPixels, 0, width, 0, y, width, rows)
                for (i in 0 until width * rows) {
                    val removeAlpha = Color.red(maskPixels[i])
                    // Pixels with zero weight keep their value, alpha included; blended pixels
                    // become opaque because Color.rgb sets alpha to 255.
                    if (removeAlpha != 0) {
                        val outputColor = outputPixels[i]
                        val fillColor = fillPixels[i]
                        outputPixels[i] = Color.rgb(
                            blendChannel(removeAlpha, Color.red(outputColor), Color.red(fillColor)),
                            blendChannel(removeAlpha, Color.green(outputColor), Color.green(fillColor)),
                            blendChannel(removeAlpha, Color.blue(outputColor), Color.blue(fillColor))
                        )
                    }
                }
                mutableOutput.setPixels(outputPixels, 0, width, 0, y, width, rows)
                y += rowHeight
            }
        } finally {
            remainingMask.recycle()
            processedMask.recycle()
        }
        return mutableOutput
    }

    /**
     * Linear mix rounded to nearest by the +127 term: weight 128, output 0 and fill 255 give
     * (32640 + 127) / 255 = 128; weight 255 returns the fill channel exactly and 0 the output
     * channel.
     */
    fun blendChannel(removeAlpha: Int, outputChannel: Int, removeChannel: Int): Int {
        return (removeChannel * removeAlpha + outputChannel * (255 - removeAlpha) + 127) / 255
    }

    /**
     * The mask is stretched over the whole target, and LIGHTEN keeps the lighter of mask and
     * target per channel, changing target in place.
     */
    fun drawLighten(target: Bitmap, mask: Bitmap) {
        val working = Canvas(target)
        working.drawBitmap(mask, null, Rect(0, 0, target.width, target.height), Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.LIGHTEN) })
    }

    fun scaleBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        // Returns the same instance when sizes match; otherwise the input is recycled and must not
        // be used afterwards.
        if (bitmap.width == width && bitmap.height == height) return bitmap
        val result = Bitmap.createScaledBitmap(bitmap, width, height, true)
        bitmap.recycle()
        return result
    }

    // Bit 4 of kind selects JPEG instead of PNG, bit 8 lowers the size limit from 4 MiB to 2 MiB.
    fun saveCompressed(bitmap: Bitmap, target: File, kind: Int) {
        val png = (kind and 4) == 0
        // The limit is compared with File.length(), so it is in bytes.
        val limitKb = if ((kind and 8) != 0) 2097152 else 4194304
        target.parentFile?.mkdirs()
        var quality = 95
        // Each pass rewrites the file from scratch. PNG runs once because the loop condition is
        // false for it; JPEG tries quality 95, 90, and so on down to 5, at most 19 writes,
        // stopping at the first that fits.
        do {
            FileOutputStream(target).use { output ->
                check(bitmap.compress(if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, quality, output))
            }
            quality -= 5
        } while (!png && target.length() > limitKb && quality >= 5)
        // If even quality 5 is too large, this throws IllegalStateException and the oversized file
        // stays on disk.
        if (!png && target.length() > limitKb) error("Image exceeds upload limit")
    }

    suspend fun loadThumbnail(context: Application, data: Any, targetSize: Int): Bitmap {
        val imageLoader = coil.Coil.imageLoader(context)
        val builder = coil.request.ImageRequest.Builder(context)
        builder.data(data)
        val size = coil.size.Size(coil.size.Dimension.Pixels(targetSize), coil.size.Dimension.Pixels(targetSize))
        builder.size(size)
        builder.precision(coil.size.Precision.INEXACT)
        builder.allowHardware(false)
        builder.bitmapConfig(Bitmap.Config.ARGB_8888)
        builder.memoryCachePolicy(coil.request.CachePolicy.DISABLED)
        val request = builder.build()
        val result = imageLoader.execute(request)
        // Any other result type fails with IllegalArgumentException.
        require(result is coil.request.SuccessResult) { "Unable to load image" }
        val source = (result.drawable as BitmapDrawable).bitmap
        // Capped at 1 so small images are never upscaled; targetSize 512 and a 2048x1024 source
        // give scale 0.25 and 512x256, and coerceAtLeast keeps extreme aspect ratios from reaching
        // zero.
        val scale = minOf(targetSize / source.width.toFloat(), targetSize / source.height.toFloat(), 1f)
        return scaleBitmap(
            source,
            (source.width * scale).toInt().coerceAtLeast(1),
            (source.height * scale).toInt().coerceAtLeast(1)
        )
    }

}
