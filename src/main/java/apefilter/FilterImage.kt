/*
 * Draws the preview of the colour filter screen: the picture run through the item's GPUImage
 * filter, laid over the original at the item's intensity (100 shows only the filtered picture),
 * moved by the matrix of the zoom and pan view above it. Each new picture is handed to onResult,
 * which keeps it for saving.
 */
package apefilter

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Paint
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import jp.co.cyberagent.android.gpuimage.GPUImage

@Composable
fun FilterImage(
    modifier: Modifier,
    bitmap: Bitmap,
    item: FilterItem,
    size: IntArray,
    matrix: Matrix,
    onResult: (Bitmap) -> Unit,
) {
    val context = LocalContext.current
    val result = remember(bitmap, item, size[0], size[1]) {
        val filtered = GPUImage(context).run {
            setImage(bitmap)
            setFilter(item.filter)
            bitmapWithFilterApplied
        }
        val width = if (size[0] > 0) size[0] else bitmap.width
        val height = if (size[1] > 0) size[1] else bitmap.height
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        android.graphics.Canvas(output).apply {
            drawBitmap(bitmap, null, android.graphics.Rect(0, 0, width, height), null)
            val paint = Paint().apply { alpha = item.intensity.coerceIn(0, 100) * 255 / 100 }
            drawBitmap(filtered, null, android.graphics.Rect(0, 0, width, height), paint)
        }
        output
    }
    LaunchedEffect(result) { onResult(result) }
    Canvas(modifier) {
        drawIntoCanvas { it.nativeCanvas.drawBitmap(result, matrix, null) }
    }
}
