/*
 * Hosts the image editing screen. It inflates the layout with the brush layer, the before and
 * after images and the magnifier, and wires them together. It also keeps a history of image paths:
 * pushPath adds to it, and updateViewState turns its size into save, undo and redo flags on
 * viewModel. Brush work happens in the BrushView inside brushLayout. clearBrushStrokes wipes those
 * strokes, and resultBitmap renders them as a black and white mask the size of the source bitmap.
 */
package com.lansalix.ai.chat.ui.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.image.UiStateViewModel
import app.ui.binding.ImageOperationBinding
import com.luck.picture.lib.photoview.PhotoView
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.view.DispatchTouchView
import views.ViewLookup
import java.util.Stack

class ImageOperationView(context: Context) : FrameLayout(context, null, -1) {

    val binding: ImageOperationBinding

    private val drawListeners = arrayListOf<(Boolean) -> Unit>()
    /**
     * Path history without duplicates: currentPath reads the last entry and firstPath the first.
     */
    private val undoPaths: Stack<String> = Stack()
    private val redoPaths: Stack<String> = Stack()

    private var afterMatrixBlock: ((Matrix) -> Unit)? = null
    var operationEnabled: Boolean = false

    lateinit var viewModel: UiStateViewModel

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_image_operation, this, false)

        // Fails on the first child view that the inflated layout lacks
        fun requireChild(id: Int): View =
            ViewLookup.findChildById(id, view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val brushLayout = requireChild(R.id.brushLayout) as BrushLayout
        val brushPointView = requireChild(R.id.brushPointView) as BrushPointView
        val dispatchTouchView = requireChild(R.id.dispatchTouchView) as DispatchTouchView
        val ivAfter = requireChild(R.id.ivAfter) as PhotoView
        val ivBefore = requireChild(R.id.ivBefore) as PhotoView
        val magnifierLayout = requireChild(R.id.magnifierLayout) as FrameLayout
        val magnifierView = requireChild(R.id.magnifierView) as BrushMagnifierView
        val root = view as ConstraintLayout
        binding = ImageOperationBinding(
            root, brushLayout, brushPointView, dispatchTouchView, ivAfter, ivBefore,
            magnifierLayout, magnifierView
        )
        // -1 is MATCH_PARENT for both sizes, so the inflated layout fills this view.
        addView(root, -1, -1)

        binding.apply {
            brushLayout.magnifierView = magnifierView
            brushLayout.brushPointView = brushPointView

            ivBefore.maximumScale = 20F
            ivAfter.maximumScale = 20F

            // One matrix is reused. Every change resets it and passes the same instance to
            // afterMatrixBlock, so a receiver that keeps it sees it overwritten.
            val matrix = Matrix()

            ivAfter.setOnMatrixChangeListener {
                matrix.reset()
                val displayRect = ivAfter.displayRect
                // Only the displayed image's top-left offset goes into the matrix, not the
                // PhotoView's zoom.
                matrix.postTranslate(displayRect.left, displayRect.top)

                afterMatrixBlock?.invoke(matrix)
            }
            // Yields true only while history holds at most one path and operationEnabled is false.
            dispatchTouchView.multiEventLambda = {
                stackSize < 2 && operationEnabled.not()
            }
        }
    }

    fun addDrawListener(listener: (Boolean) -> Unit) {
        drawListeners.add(listener)
    }

    /** The listeners addDrawListener registers. */
    val listeners: MutableList<(Boolean) -> Unit>
        get() = drawListeners

    /** The image path history (currentPath is its top) and the paths undone from it. */
    val undoStack: Stack<String>
        get() = undoPaths
    val redoStack: Stack<String>
        get() = redoPaths

    /**
     * Save and undo are enabled only once history holds more than one path. viewModel must be
     * assigned before this runs, and pushPath calls it.
     */
    fun updateViewState() {
        val state = viewModel.uiState.value
        viewModel.uiState.value = state.copy(
            isSaveVisible = stackSize > 1,
            isPathRedoClickable = redoPaths.isNotEmpty(),
            isPathUndoClickable = stackSize > 1
        )
    }

    fun showDispatchTouchOnly() {
        binding.dispatchTouchView.isVisible = true
        binding.brushLayout.isVisible = false
        binding.brushPointView.isVisible = false
        binding.magnifierLayout.isVisible = false
    }

    fun pushPath(path: String) {
        // A path already anywhere in history is ignored, so pushing an older path again neither
        // moves it to the top nor refreshes the state.
        if (undoPaths.contains(path)) {
            return
        }
        undoPaths.push(path)
        updateViewState()
    }

    /**
     * Only brush strokes are wiped; undoPaths is untouched. Refitting resets BrushView's scale and
     * size from its current bitmap.
     */
    fun clearBrushStrokes() {
        val bv = binding.brushLayout.brushView
        bv.currentPath.rewind()
        bv.undoStack.clear()
        bv.redoStack.clear()
        bv.fitBitmapToLayout()
        bv.invalidate()
    }

    @get:JvmName("getCurrentPath")
    val currentPath: String
        get() = undoPaths.lastOrNull() ?: ""

    @get:JvmName("getFirstPath")
    val firstPath: String
        get() = undoPaths.getOrNull(0) ?: ""

    /**
     * Since undoPaths has no duplicates, this is every entry but the last. With an empty history,
     * currentPath is empty and nothing is removed.
     */
    @get:JvmName("getHistoryPath")
    val historyPath: ArrayList<String>
        get() = arrayListOf<String>().apply {
            addAll(undoPaths.toList())
            remove(currentPath)
        }

    /**
     * Takes the first non-zero height among the brush layer and the two images, else 800, so it
     * gives a value even before layout.
     */
    @get:JvmName("getImageHeight")
    val imageHeight: Int
        get() = binding.brushLayout.height.takeIf { it != 0 } ?: binding.ivBefore.height.takeIf { it != 0 } ?: binding.ivAfter.height.takeIf { it != 0 } ?: 800

    @get:JvmName("getImageWidth")
    val imageWidth: Int
        get() = binding.brushLayout.width.takeIf { it != 0 } ?: binding.ivBefore.width.takeIf { it != 0 } ?: binding.ivAfter.width.takeIf { it != 0 } ?: 800

    @get:JvmName("getResultBitmap")
    val resultBitmap: Bitmap?
        get() {
            val brushView = binding.brushLayout.brushView

            val undoStack = brushView.undoStack
            val srcBm = brushView.sourceBm ?: return null

            // With no strokes, the source bitmap itself is returned instead of a mask.
            if (undoStack.isEmpty()) {
                return srcBm
            }

            // The mask has the source bitmap's pixel size, not the view's.
            val maskBitmap = Bitmap.createBitmap(srcBm.width, srcBm.height, Bitmap.Config.ARGB_8888)
            val maskCanvas = Canvas(maskBitmap)

            // 画背景（黑色）
            maskCanvas.drawColor(Color.BLACK)

            // 创建画笔
            val paint = Paint().apply {
                isAntiAlias = true
                style = Paint.Style.STROKE
                strokeCap = Paint.Cap.ROUND
                strokeJoin = Paint.Join.ROUND
                color = Color.WHITE
            }

            // 遍历所有动作，绘制白色路径
            for (action in undoStack) {
                // action.size is already in bitmap units, because BrushView divided it by its
                // scale when storing it.
                paint.strokeWidth = action.size

                val before = action.path

                // Paths are stored in view coordinates, and scaling by 1 / scale maps them to
                // bitmap pixels. Example: scale 0.5 maps the view point (100, 50) to (200, 100).
                val scale = 1 / brushView.scale
                // BrushView's shared matrix is borrowed here, so it is reset before each use.
                val scaleMatrix = brushView.scaleMatrix
                scaleMatrix.reset()
                scaleMatrix.setScale(scale, scale)

                val mPath = android.graphics.Path()
                before.transform(scaleMatrix, mPath)

                scaleMatrix.reset()
                val localBounds = brushView.bounds

                // The bounds offset is scaled too, because this translation applies to the already
                // scaled path.
                scaleMatrix.setTranslate(-localBounds.left.toFloat() * scale, -localBounds.top.toFloat() * scale)
                val finalMPath = android.graphics.Path()

                mPath.transform(scaleMatrix, finalMPath)

                maskCanvas.drawPath(finalMPath, paint)
            }

            return maskBitmap

        }


    @get:JvmName("getStackSize")
    val stackSize: Int
        get() = undoPaths.size

    fun setActionChangeListener(listener: BrushView.ActionChangeListener?) {
        binding.brushLayout.brushView.actionChangeListener = listener
    }

    fun setAfterMatrix(block: ((Matrix) -> Unit)) {
        afterMatrixBlock = block
    }

    fun setBitmap(bitmap: Bitmap) {
        binding.brushLayout.setBitmap(bitmap)
        binding.ivAfter.setImageBitmap(bitmap)

    }

    fun setBrushDrawListener(block: (Boolean) -> Unit) {
        binding.brushLayout.setOnBrushDrawListener(block)
    }

    fun setBrushSize(size: Int) {
        binding.brushLayout.apply {
            // Only a changed size updates the layout and redraws the point view, which is also
            // made visible if it was hidden.
            if (brushSize != size.toFloat()) {
                brushSize = size.toFloat()
                brushPointView?.apply {
                    invalidate()
                    if (isVisible.not()) {
                        isVisible = true
                    }
                }
            }
        }
    }
}
