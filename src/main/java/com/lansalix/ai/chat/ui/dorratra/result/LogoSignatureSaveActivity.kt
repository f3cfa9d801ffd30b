/*
 * Shows either an image or one page of a PDF inside a fixed-ratio frame, lets the user drag and
 * resize a signature over it, and writes the signature into a copy of the PDF chosen through a
 * save dialog. initState must run first: it reads the intent extras and the signature's pixel
 * size, which gates whether the overlay appears at all. While composing, the preview composables
 * record the on-screen image rectangle, page size, page count and overlay rectangle in plain
 * fields on the activity. exportPdf later reads those fields to convert screen coordinates into
 * page coordinates, so the preview must have been laid out before a save is started.
 */
package com.lansalix.ai.chat.ui.dorratra.result

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Size
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity
import app.chat.support.PdfRenderHolder
import app.chat.support.ThinkingInteractionContext
import app.chat.support.ToastUtils
import app.theme.ProviderTheme.LocalAppColors
import theme.PageButtonBackground
import app.ui.compose.SubcomposeImage
import app.ui.compose.clickable
import java.io.File
import java.io.IOException
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 签名图保存页：在图片或 PDF 页面上放置签名，并导出为 PDF。
 */
class LogoSignatureSaveActivity : BaseComposeActivity() {

    /**
     * Selects the preview branch; only "type_photo" and "type_pdf" render anything, and only
     * "type_pdf" shows page navigation.
     */
    @JvmField
    var contentType: String = "type_photo"
    var filePath: String = ""
    var signaturePath: String = ""
    /**
     * Pixel size of the signature file from initState; null when its bounds cannot be decoded, in
     * which case no signature overlay is shown.
     */
    var imageSize: Size? = null
    /**
     * Where the image or page is drawn inside the preview container, in container pixels;
     * rewritten on every composition of a preview and read by exportPdf.
     */
    var imageRect: ImageDisplayRect? = null
    /**
     * Page size recovered from the double-resolution render; it is assigned only in
     * PDFFunctionView, so it stays null for photos.
     */
    var previewSize: Size? = null
    /**
     * Overlay position and size in container pixels; it is written when the overlay is first sized
     * and by the drag and resize handlers, so until the overlay appears it keeps this starting value.
     */
    var selectionRect = SelectionRect(100f, 100f, 300f, 200f)
    /**
     * Plain field, not Compose state: set while composing PDFFunctionView and read by the page
     * label and the forward-button bound.
     */
    @JvmField
    var pageCount = 1
    /**
     * Zero-based page shown; changing it re-runs the page render effect and selects the page that
     * exportPdf stamps.
     */
    @JvmField
    val pageIndexState = mutableIntStateOf(0)

    /**
     * Receives the destination chosen in the system create-document dialog; a null uri means the
     * dialog was dismissed and nothing happens.
     */
    @JvmField
    val createPdfLauncher = registerForActivityResult(
        ActivityResultContracts.CreateDocument("application/pdf")
    ) { uri ->
        if (uri != null) {
            // Any failure while exporting is swallowed, so the user sees no toast at all instead
            // of an error.
            lifecycleScope.launch {
                try {
                    withContext(Dispatchers.IO) {
                        val original = File(filePath)
                        val signatureBitmap = BitmapFactory.decodeFile(signaturePath)
                        exportPdf(this@LogoSignatureSaveActivity, original, uri, signatureBitmap)
                    }
                    // The success toast appears half a second after exportPdf returns.
                    delay(500)
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToastResource(selfActivity, R.string.saved_successfully, 0)
                    }
                } catch (_: Throwable) {
                }
            }
        }
    }

    /**
     * Missing extras fall back to "type_photo" and empty paths.
     */
    override fun initState() {
        contentType = intent.getStringExtra("key_type") ?: "type_photo"
        filePath = intent.getStringExtra("key_data").orEmpty()
        signaturePath = intent.getStringExtra("key_signature_path").orEmpty()
        // inJustDecodeBounds reads only the width and height into options without allocating
        // pixels.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(signaturePath, options)
        // A zero or negative size, as when the file is missing or unreadable, leaves imageSize
        // null.
        imageSize = if (options.outWidth > 0 && options.outHeight > 0) Size(options.outWidth, options.outHeight) else null
    }

    @Composable
    override fun renderContent() {
        Scaffold(containerColor = LocalAppColors.current.background) { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
            ) {
                PreviewContent()
                if (contentType == "type_pdf") {
                    PageNavigator()
                }
            }
        }
    }

    @Composable
    fun PreviewContent() {
        // The frame keeps a fixed width-to-height ratio, so the container size that the previews
        // measure depends only on screen width.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .aspectRatio(0.7489083f)
                .border(1.dp, Color(0xFF1EDBAF), RoundedCornerShape(16.dp))
                .background(LocalAppColors.current.cardBackground, RoundedCornerShape(16.dp))
        ) {
            when (contentType) {
                "type_photo" -> PhotoPreview(filePath)
                "type_pdf" -> PDFFunctionView(filePath)
            }
        }
    }

    /**
     * Opens the PDF once per file, renders the current page into a bitmap off the main thread, and
     * draws the signature overlay on top once the container has been measured.
     */
    @Composable
    fun PDFFunctionView(path: String) {
        val containerSize = remember { mutableStateOf(IntSize(0, 0)) }
        val file = remember(path) { File(path) }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .onSizeChanged { containerSize.value = it }
        ) {
            // opened starts true so that later recompositions, where the remember block below does
            // not run, skip the failure check; only the composition that actually opens the file
            // can set it false.
            var opened = true
            val holder = remember(file) {
                PdfRenderHolder().also {
                    opened = false
                    try {
                        // Any exception from opening the file or creating the renderer leaves
                        // opened false and closes the screen below.
                        val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                        it.fileDescriptor = descriptor
                        it.renderer = try {
                            PdfRenderer(it.fileDescriptor)
                        } catch (e: Throwable) {
                            descriptor.close()
                            throw e
                        }
                        opened = true
                    } catch (_: Throwable) {
                    }
                }
            }

            if (!opened) {
                finish()
                return
            }

            // Updates the shared page count on each composition of this view.
            pageCount = holder.renderer.pageCount
            val bitmap = remember { mutableStateOf<Bitmap?>(null) }

            // Keyed on Unit, so the renderer and descriptor are closed only when this view leaves
            // composition, never on a page change.
            DisposableEffect(Unit) {
                onDispose {
                    synchronized(holder) {
                        holder.renderer.close()
                        holder.fileDescriptor.close()
                    }
                }
            }

            // Keyed on the page index, so each page change cancels the previous render and starts
            // a new one.
            LaunchedEffect(pageIndexState.intValue) {
                bitmap.value = withContext(Dispatchers.IO) {
                    try {
                        // A failure to open or render the page sets the bitmap to null, which
                        // hides both the page and the overlay.
                        synchronized(holder) {
                            val pdfPage = holder.renderer.openPage(pageIndexState.intValue)
                            try {
                                // 以两倍分辨率渲染，白色背景
                                val pageBitmap = Bitmap.createBitmap(
                                    (pdfPage.width * 2f).toInt(),
                                    (pdfPage.height * 2f).toInt(),
                                    Bitmap.Config.ARGB_8888
                                )
                                // The page is rendered onto white so that transparent areas of the page do
                                // not show through.
                                Canvas(pageBitmap).drawColor(android.graphics.Color.WHITE)
                                pdfPage.render(pageBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                                pageBitmap
                            } finally {
                                // Each page must be closed after rendering before the renderer can open
                                // another one.
                                pdfPage.close()
                            }
                        }
                    } catch (_: Throwable) {
                        null
                    }
                }
            }

            val pageBitmap = bitmap.value
            if (pageBitmap != null) {
                Image(
                    bitmap = pageBitmap.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center)
                )
                // 渲染时放大了两倍，这里还原为页面尺寸
                previewSize = Size(pageBitmap.width / 2, pageBitmap.height / 2)
                // Before the first measurement the container size is zero, so nothing is
                // positioned yet.
                if (containerSize.value != IntSize.Zero) {
                    // Fitting uses the doubled bitmap size; since only the aspect ratio matters,
                    // the result equals fitting the page size itself.
                    val rect = fitImageRect(
                        containerWidth = containerSize.value.width.toFloat(),
                        containerHeight = containerSize.value.height.toFloat(),
                        imageWidth = pageBitmap.width.toFloat(),
                        imageHeight = pageBitmap.height.toFloat()
                    )
                    // Published for exportPdf before the overlay is composed, so the saved
                    // rectangle matches what the overlay is bounded by.
                    imageRect = rect
                    if (rect != null) {
                        imageSize?.let { size ->
                            ResizeableBox(rect, size)
                        }
                    }
                }
            }
        }
    }

    /**
     * A row of back and forward buttons around a "current/total" label; the buttons keep the index
     * within zero to pageCount minus one.
     */
    @Composable
    fun PageNavigator() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(Modifier.weight(1f))
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .background(PageButtonBackground, RoundedCornerShape(10.dp))
                    .clickable {
                        if (pageIndexState.intValue > 0) {
                            pageIndexState.intValue--
                        }
                    }
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_left_dark),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.Center)
                )
            }
            Spacer(Modifier.width(14.dp))
            Text(
                text = "${pageIndexState.intValue + 1}/$pageCount",
                style = TextStyle(color = LocalAppColors.current.textPrimary, fontSize = 16.sp)
            )
            Spacer(Modifier.width(14.dp))
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .background(PageButtonBackground, RoundedCornerShape(10.dp))
                    .clickable {
                        if (pageIndexState.intValue < pageCount - 1) {
                            pageIndexState.intValue++
                        }
                    }
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_right_dark),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.Center)
                )
            }
            Spacer(Modifier.weight(1f))
        }
    }

    /**
     * Draws the image scaled to fit the container and overlays the signature inside the area where
     * the image actually appears.
     */
    @Composable
    fun PhotoPreview(path: String) {
        val containerSize = remember { mutableStateOf(IntSize(0, 0)) }
        // Only the image's dimensions are decoded, once per path; an unreadable file gives
        // non-positive sizes, so fitImageRect returns null and no overlay is drawn.
        val imageBounds = remember(path) {
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, options)
            IntSize(options.outWidth, options.outHeight)
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .onSizeChanged { containerSize.value = it }
        ) {
            SubcomposeImage(
                File(path),
                Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit
            )
            // Skipped until the container has been measured, because fitting into a zero-sized box
            // yields null.
            if (containerSize.value != IntSize.Zero) {
                val rect = fitImageRect(
                    containerWidth = containerSize.value.width.toFloat(),
                    containerHeight = containerSize.value.height.toFloat(),
                    imageWidth = imageBounds.width.toFloat(),
                    imageHeight = imageBounds.height.toFloat()
                )
                imageRect = rect
                if (rect != null) {
                    imageSize?.let { size ->
                        ResizeableBox(rect, size)
                    }
                }
            }
        }
    }

    /**
     * Signature overlay positioned in container pixels: the body drags it within rect, and the
     * bottom-right handle resizes it while keeping the signature's aspect ratio.
     */
    @Composable
    fun ResizeableBox(rect: ImageDisplayRect, signatureSize: Size) {
        val density = LocalDensity.current
        val handleSize = 16.dp
        // Width divided by height of the signature file, e.g. 400x200 gives 2.
        val aspectRatio = signatureSize.width.toFloat() / signatureSize.height
        // remember has no key, so the starting position and size come from the first rect passed
        // in and do not follow later changes to rect.
        val offsetX = remember { mutableFloatStateOf(rect.left + 50f) }
        val offsetY = remember { mutableFloatStateOf(rect.top + 50f) }
        // Starts at most 300 wide and tall, leaving at least a 50-pixel margin on each side of
        // rect.
        val widthState = remember { mutableFloatStateOf(min(300f, rect.right - rect.left - 100f)) }
        val heightState = remember { mutableFloatStateOf(min(300f, rect.bottom - rect.top - 100f)) }

        // 按签名宽高比调整初始高度；放不下时改以可用高度为准
        LaunchedEffect(Unit) {
            // With aspect 2 and width 300 in a 600x600 rect, the fitted height is 150, which fits
            // within 500; with aspect 0.5 it is 600, so the width becomes 500 * 0.5 = 250 and the
            // height becomes 500.
            val fittedHeight = widthState.floatValue / aspectRatio
            if (fittedHeight <= rect.bottom - rect.top - 100f) {
                heightState.floatValue = fittedHeight
            } else {
                // If even the narrower fitted width does not fit, both starting values are kept
                // and the box keeps its square start.
                val fittedWidth = (rect.bottom - rect.top - 100f) * aspectRatio
                if (fittedWidth <= rect.right - rect.left - 100f) {
                    widthState.floatValue = fittedWidth
                    heightState.floatValue = rect.bottom - rect.top - 100f
                }
            }
            selectionRect = SelectionRect(
                offsetX.floatValue,
                offsetY.floatValue,
                widthState.floatValue,
                heightState.floatValue
            )
        }

        Box(
            modifier = Modifier
                .offset { IntOffset(offsetX.floatValue.roundToInt(), offsetY.floatValue.roundToInt()) }
                .size(
                    with(density) { widthState.floatValue.toDp() },
                    with(density) { heightState.floatValue.toDp() }
                )
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .border(2.dp, Color(0xFF1EDBAF), RectangleShape)
                    .pointerInput(Unit) {
                        // Consuming each change keeps parent gestures from reacting to the drag.
                        detectDragGestures { change, dragAmount ->
                            change.consume()
                            // The lower bound is applied first, so if the box is wider than rect
                            // the upper bound wins and the box sticks to the right edge.
                            offsetX.floatValue = (offsetX.floatValue + dragAmount.x)
                                .coerceAtLeast(rect.left)
                                .coerceAtMost(rect.right - widthState.floatValue)
                            offsetY.floatValue = (offsetY.floatValue + dragAmount.y)
                                .coerceAtLeast(rect.top)
                                .coerceAtMost(rect.bottom - heightState.floatValue)
                            // Each move replaces the shared rectangle that exportPdf reads.
                            selectionRect = SelectionRect(
                                offsetX.floatValue,
                                offsetY.floatValue,
                                widthState.floatValue,
                                heightState.floatValue
                            )
                        }
                    }
            ) {
                SubcomposeImage(File(signaturePath), Modifier.fillMaxSize())
            }
            // The handle is shifted by half its size so it is centred on the box's bottom-right
            // corner.
            Image(
                painter = painterResource(R.drawable.ic_result_zoomin),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .offset(handleSize / 2, handleSize / 2)
                    .size(handleSize)
                    .pointerInput(Unit) {
                        detectDragGestures { change, dragAmount ->
                            change.consume()
                            val newWidth = widthState.floatValue + dragAmount.x
                            // The height is always derived from the width, so only horizontal drag
                            // movement changes the size.
                            val newHeight = newWidth / aspectRatio
                            // A step that would make the width non-positive or push the right or
                            // bottom edge past rect is dropped completely; it is not clamped.
                            if (newWidth > 0f &&
                                offsetX.floatValue + newWidth <= rect.right &&
                                offsetY.floatValue + newHeight <= rect.bottom
                            ) {
                                widthState.floatValue = newWidth
                                heightState.floatValue = newHeight
                                selectionRect = SelectionRect(
                                    offsetX.floatValue,
                                    offsetY.floatValue,
                                    widthState.floatValue,
                                    heightState.floatValue
                                )
                            }
                        }
                    }
            )
        }
    }

    /**
     * Builds a task descriptor whose task key is derived from the hash of the signature path, so
     * the same path always yields the same key.
     */
    fun createFeatureTask(): ThinkingInteractionContext {
        return ThinkingInteractionContext(
            scene = "feature_task",
            taskKey = "signature:${signaturePath.hashCode()}",
            featureName = "AI Signature",
            modelName = "AI Signature",
            capabilityId = "func_ai_signature"
        )
    }

    /**
     * Edges in container pixels; width is right minus left and height is bottom minus top.
     */
    data class ImageDisplayRect(
        val left: Float,
        val top: Float,
        val right: Float,
        val bottom: Float
    )

    /**
     * Unlike ImageDisplayRect, this stores a size rather than right and bottom edges.
     */
    data class SelectionRect(
        val left: Float,
        val top: Float,
        val width: Float,
        val height: Float
    )

    companion object {
        /** The page pageIndexState starts on, read by the Java save callbacks. */
        const val defaultPageIndex = 0

        /**
         * Stamps the signature onto the currently selected page of originalFile, which must be a
         * PDF, and writes the result to uri, mapping the overlay from container pixels to page
         * units.
         */
        @Throws(IOException::class)
        fun exportPdf(
            activity: LogoSignatureSaveActivity,
            originalFile: File,
            uri: Uri,
            signatureBitmap: Bitmap
        ) {
            // A provider that returns no stream makes this throw before anything is written.
            val output = activity.contentResolver.openOutputStream(uri)
                ?: throw IllegalStateException("Unable to open export destination")
            output.use {
                // Without a fitted rectangle or a page size there is nothing to map, so the stream
                // is closed without being written to.
                if (activity.imageRect == null || activity.previewSize == null) {
                    return@use
                }

                val displayWidth = activity.imageRect!!.right - activity.imageRect!!.left
                val displayHeight = activity.imageRect!!.bottom - activity.imageRect!!.top
                val previewWidth = activity.previewSize!!.width.toFloat()
                val previewHeight = activity.previewSize!!.height.toFloat()
                // Page units per container pixel; e.g. a 600-pixel-wide displayed page of width
                // 300 gives 0.5.
                val scaleX = previewWidth / displayWidth
                val scaleY = previewHeight / displayHeight

                // With imageRect (0,100,600,700), a 300x300 page and selection left 100, top 200,
                // size 200x100: target 100x50, left 50, bottom 300 - 50 - 50 = 200.
                val targetWidth = activity.selectionRect.width * scaleX
                val targetHeight = activity.selectionRect.height * scaleY
                val left = (activity.selectionRect.left - activity.imageRect!!.left) * scaleX
                // PDF 坐标原点在左下角，需要翻转 y 轴
                val bottom = activity.previewSize!!.height - ((activity.selectionRect.top - activity.imageRect!!.top) * scaleY) - targetHeight

                // The signature keeps its own ratio inside the rectangle, on the selected page
                // (zero-based, like pageIndexState) of the written copy.
                writeSignedPdf(
                    originalFile, it, activity.pageIndexState.intValue, signatureBitmap,
                    left, bottom, targetWidth, targetHeight
                )
            }
        }

        /**
         * Computes where an image drawn with "fit" scaling lands, centred in a container; e.g.
         * 1200x1200 in 600x800 scales by 0.5 to 600x600 at (0,100,600,700).
         */
        fun fitImageRect(
            containerWidth: Float,
            containerHeight: Float,
            imageWidth: Float,
            imageHeight: Float
        ): ImageDisplayRect? {
            // Non-finite or non-positive inputs return null instead of producing a rectangle that
            // callers cannot use.
            if (!containerWidth.isFinite() || !containerHeight.isFinite() || !imageWidth.isFinite() || !imageHeight.isFinite() ||
                containerWidth <= 0f || containerHeight <= 0f || imageWidth <= 0f || imageHeight <= 0f
            ) {
                return null
            }

            // The smaller ratio makes the whole image fit, leaving bands on the other axis.
            val scale = min(containerWidth / imageWidth, containerHeight / imageHeight)
            if (!scale.isFinite() || scale <= 0f) {
                return null
            }

            val drawWidth = imageWidth * scale
            val drawHeight = imageHeight * scale
            if (!drawWidth.isFinite() || !drawHeight.isFinite() || drawWidth <= 0f || drawHeight <= 0f) {
                return null
            }

            // Half of the leftover space on each axis goes before the image, which centres it.
            val left = (containerWidth - drawWidth) / 2f
            val top = (containerHeight - drawHeight) / 2f
            return ImageDisplayRect(left, top, left + drawWidth, top + drawHeight)
        }

        /**
         * Draws the signature onto a copy of source at the overlay's position, converting
         * container pixels into source pixels.
         */
        fun compositeSignature(
            source: Bitmap,
            signatureBitmap: Bitmap,
            selectionRect: SelectionRect,
            imageRect: ImageDisplayRect
        ): Bitmap {
            // Source pixels per container pixel; a 1200-pixel-wide source shown 600 pixels wide
            // gives 2, so an overlay 100 pixels right of the image edge lands at x 200.
            val scaleX = source.width / (imageRect.right - imageRect.left)
            val scaleY = source.height / (imageRect.bottom - imageRect.top)
            val offsetX = ((selectionRect.left - imageRect.left) * scaleX).roundToInt()
            val offsetY = ((selectionRect.top - imageRect.top) * scaleY).roundToInt()
            val targetSize = Size(
                (selectionRect.width * scaleX).roundToInt(),
                (selectionRect.height * scaleY).roundToInt()
            )
            // The scaled size must round to at least one pixel on each axis, since
            // createScaledBitmap rejects zero sizes; filtering smooths the resampling.
            val scaledSignature = android.graphics.Bitmap.createScaledBitmap(
                signatureBitmap,
                targetSize.width,
                targetSize.height,
                true
            )

            // A mutable ARGB_8888 copy is drawn on, so source itself is left unchanged.
            val merged = source.copy(android.graphics.Bitmap.Config.ARGB_8888, true)
            android.graphics.Canvas(merged).drawBitmap(scaledSignature, offsetX.toFloat(), offsetY.toFloat(), null)
            return merged
        }
    }
}
