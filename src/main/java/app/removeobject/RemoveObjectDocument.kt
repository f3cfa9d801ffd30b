/*
 * Keeps the edit history for one image and draws the previews and the final result from it. Each
 * addRemoval call stores a full-size image with a coverage mask that merges the new mask into the
 * previous one, so only the latest Removal is ever read. Stroke entries after that Removal refine
 * its coverage until the next removal absorbs them. drawPreview, drawErasures, renderMask and
 * renderFinalImage all read the same history through latestRemoval and strokes.
 */
package app.removeobject

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.core.graphics.createBitmap

/**
 * Holds the edit state for one image: the unchanged original and the
 * ordered history of removals and brush strokes.
 */
class RemoveObjectDocument(val original: Bitmap) {
    /**
     * Ordered edits; readers use only the last Removal and the run of Stroke entries after it.
     */
    internal val history = mutableListOf<Edit>()
    /**
     * Removals whose image and coverage bitmaps recycleRemovals frees before emptying the list.
     */
    internal val discardedRemovals = mutableListOf<Edit>()

    // Turns the coverage mask's red channel into alpha, keeping only the covered pixels.
    private val maskPaint = Paint().apply {
        colorFilter =
            ColorMatrixColorFilter(
                floatArrayOf(
                    0f, 0f, 0f, 0f, 0f,
                    0f, 0f, 0f, 0f, 0f,
                    0f, 0f, 0f, 0f, 0f,
                    1f, 0f, 0f, 0f, 0f,
                ),
            )
        // The matrix zeroes RGB and sets alpha to red, so a coverage pixel with red 255 keeps the
        // layer pixel, and red 0 makes it transparent so the original shows.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }

    fun addRemoval(
        image: Bitmap,
        mask: Bitmap,
        objectIds: Set<Int>,
    ) {
        // Previews and blends draw at 0,0 over the original, so a size mismatch throws
        // IllegalArgumentException.
        require(
            image.width == original.width &&
                image.height == original.height,
        )
        // Starts from the current coverage with restore strokes already cut out.
        val coverage = renderMask()
        Canvas(coverage).drawBitmap(
            mask,
            0f,
            0f,
            Paint().apply {
                // LIGHTEN keeps the brighter channel value, so a pixel covered by either the old
                // coverage or the new mask stays covered.
                xfermode =
                    PorterDuffXfermode(
                        PorterDuff.Mode.LIGHTEN,
                    )
            },
        )
        val previousIds = latestRemoval()?.objects.orEmpty()
        // Previous ids come first and duplicates drop out, so {3,5} plus {5,7} gives 3,5,7.
        val combinedObjects =
            (
                previousIds +
                    objectIds
            ).toCollection(LinkedHashSet())
        // Must run before the append, while strokes() still sees this round's erase strokes;
        // restore strokes stay in history, already baked into coverage.
        removeErasedStrokes()
        recycleRemovals()
        history += Edit.Removal(image, coverage, combinedObjects)
    }

    internal fun removeErasedStrokes() {
        val erasedStrokes =
            strokes()
                .filter { it.mode == BrushMode.ERASE }
        history.removeAll(erasedStrokes.toSet())
    }

    internal fun recycleRemovals() {
        discardedRemovals.filterIsInstance<Edit.Removal>().forEach { removal ->
            removal.image.recycle()
            removal.coverage.recycle()
        }
        discardedRemovals.clear()
    }

    fun drawPreview(canvas: Canvas) {
        canvas.drawBitmap(original, 0f, 0f, null)
        // With no removal, the preview is just the original.
        val removal =
            latestRemoval()
                ?: return
        // The offscreen layer confines DST_IN and CLEAR to the removal image, leaving the original
        // below intact.
        val saveLayer =
            canvas.saveLayer(
                0f,
                0f,
                original.width.toFloat(),
                original.height.toFloat(),
                null,
            )
        canvas.drawBitmap(removal.image, 0f, 0f, null)
        canvas.drawBitmap(removal.coverage, 0f, 0f, maskPaint)
        val paint =
            PaintFactory.createStrokePaint(Color.TRANSPARENT)
                .apply {
                    // CLEAR punches restore strokes out of the layer so the original shows
                    // through.
                    xfermode =
                        PorterDuffXfermode(
                            PorterDuff.Mode.CLEAR,
                        )
                }
        strokes().filter { it.mode == BrushMode.RESTORE }
            .forEach {
                paint.strokeWidth = it.size
                canvas.drawPath(it.path, paint)
            }
        // Composites the masked layer over the original.
        canvas.restoreToCount(saveLayer)
    }

    fun drawErasures(
        canvas: Canvas,
        color: Int,
    ) {
        // Draws only the erase strokes made since the latest removal, in the caller's color.
        val paint =
            PaintFactory.createStrokePaint(color)
        strokes().filter { it.mode == BrushMode.ERASE }.forEach {
            paint.strokeWidth = it.size
            canvas.drawPath(it.path, paint)
        }
    }

    fun hasErasures() = strokes().any { it.mode == BrushMode.ERASE }

    fun latestRemoval() =
        history.filterIsInstance<Edit.Removal>().lastOrNull()

    /** The latest removal result, as the editor screen's stroke check names it. */
    fun latestResult() = latestRemoval()

    // Strokes made since the latest removal.
    private fun strokes() =
        history.takeLastWhile { it is Edit.Stroke }
            .filterIsInstance<Edit.Stroke>()

    private fun blankBitmap() =
        createBitmap(
            original.width,
            original.height,
        )

    /**
     * Returns a new opaque bitmap owned by the caller: black fill, latest coverage, then restore
     * strokes in black to uncover those areas.
     */
    private fun renderMask(): Bitmap {
        val mask =
            blankBitmap()
        val canvas = Canvas(mask)
        canvas.drawColor(Color.BLACK)
        latestRemoval()?.let {
            canvas.drawBitmap(it.coverage, 0f, 0f, null)
        }
        val paint =
            PaintFactory.createStrokePaint(Color.BLACK)
        strokes().filter { it.mode == BrushMode.RESTORE }
            .forEach {
                paint.strokeWidth = it.size
                canvas.drawPath(it.path, paint)
            }
        return mask
    }

    /**
     * Blends device, the latest removal image or the original when none exists, and the current
     * mask; the temporary mask is recycled even if blending throws or is cancelled.
     */
    internal suspend fun renderFinalImage(device: Bitmap): Bitmap {
        val mask = renderMask()
        return try {
            val removal =
                latestRemoval().let {
                    it?.image
                        ?: original
                }
            BitmapTools.blendLayers(
                device,
                removal,
                mask,
            )
        } finally {
            mask.recycle()
        }
    }

    /**
     * Removal holds a full result image with cumulative coverage; Stroke holds a brush path, width
     * and mode.
     */
    sealed interface Edit {
        data class Removal(
            val image: Bitmap,
            val coverage: Bitmap,
            val objects: LinkedHashSet<Int>,
        ) : Edit

        data class Stroke(
            val path: Path,
            val size: Float,
            val mode: BrushMode,
        ) : Edit
    }

    private object PaintFactory {
        fun createStrokePaint(color: Int) =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                this.color = color
                style = Paint.Style.STROKE
                // Round caps and joins keep stroke ends and corners smooth.
                strokeCap = Paint.Cap.ROUND
                strokeJoin = Paint.Join.ROUND
            }
    }
}
