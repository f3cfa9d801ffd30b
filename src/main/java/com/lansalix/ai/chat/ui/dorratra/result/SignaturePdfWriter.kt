/*
 * Writes a copy of a PDF with a signature image stamped on one page, with the platform's PDF
 * classes (iText, which the screen was written against, is AGPL-licensed and not used here):
 * PdfRenderer draws every page of the original at twice its size, and android.graphics.pdf
 * .PdfDocument writes each one back at its page size in points, so the copy's pages are images of
 * the original's. On the chosen page the signature is fitted, keeping its aspect ratio, into the
 * given rectangle, which is in page units with the origin at the bottom left as in PDF.
 */
package com.lansalix.ai.chat.ui.dorratra.result

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.pdf.PdfDocument
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.OutputStream
import kotlin.math.min

fun writeSignedPdf(
    originalFile: File,
    output: OutputStream,
    pageIndex: Int,
    signature: Bitmap,
    left: Float,
    bottom: Float,
    width: Float,
    height: Float,
) {
    val descriptor = ParcelFileDescriptor.open(originalFile, ParcelFileDescriptor.MODE_READ_ONLY)
    val renderer = PdfRenderer(descriptor)
    val document = PdfDocument()
    val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    try {
        for (index in 0 until renderer.pageCount) {
            val source = renderer.openPage(index)
            val pageWidth = source.width
            val pageHeight = source.height
            val rendered = try {
                Bitmap.createBitmap(pageWidth * 2, pageHeight * 2, Bitmap.Config.ARGB_8888).also { bitmap ->
                    Canvas(bitmap).drawColor(Color.WHITE)
                    source.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT)
                }
            } finally {
                source.close()
            }

            val page = document.startPage(PdfDocument.PageInfo.Builder(pageWidth, pageHeight, index + 1).create())
            val canvas = page.canvas
            canvas.drawBitmap(rendered, null, RectF(0f, 0f, pageWidth.toFloat(), pageHeight.toFloat()), paint)
            rendered.recycle()
            if (index == pageIndex) {
                // Fitted without stretching and centred in the rectangle; the canvas's origin is
                // at the top left, so the rectangle's top is the page height less its bottom and
                // height.
                val scale = min(width / signature.width, height / signature.height)
                val drawWidth = signature.width * scale
                val drawHeight = signature.height * scale
                val drawLeft = left + (width - drawWidth) / 2f
                val drawTop = pageHeight - bottom - height + (height - drawHeight) / 2f
                canvas.drawBitmap(signature, null, RectF(drawLeft, drawTop, drawLeft + drawWidth, drawTop + drawHeight), paint)
            }
            document.finishPage(page)
        }
        document.writeTo(output)
    } finally {
        document.close()
        renderer.close()
        descriptor.close()
    }
}
