/*
 * Shows a screen that previews an image file, given by path in the launching intent, under a
 * chosen filter with an intensity percentage. initState must run first: it reads the intent
 * extras, prepares the reused ImageOperationView, builds the filter options and fills filterState,
 * then fits the image to the screen to produce previewSize and previewBitmap. renderContent draws
 * nothing until previewBitmap is set. Every filter or intensity change replaces filterState with a
 * new OptionType, so Compose recomposes. The ImageOperationView sits under the filtered image and
 * is shown only while the comparison icon is held, and the Trackable calls go to tracker.
 */
package com.lansalix.ai.chat.ui.ape.filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import apefilter.FilterImage
import apefilter.FilterItem
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity
import com.lansalix.ai.chat.ui.image.ImageOperationView
import common.OptionType
import gesture.onPressChange
import imageop.FuncNames
import app.image.UiStateViewModel as ImageOperationViewModel
import java.io.File
import java.io.Serializable
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import display.DisplayUtils
import app.theme.ProviderTheme.LocalAppColors
import theme.appTextStyle
import track.PageTracker
import app.chat.generate.TrackModel
import track.Trackable
import app.chat.support.dpToPx
import app.ui.compose.drawWithEffect as disabled

class ApeFilterActivity : BaseComposeActivity(), Trackable {
    lateinit var operationView: ImageOperationView

    lateinit var bridge: jp.co.cyberagent.android.gpuimage.GPUImageView

    val tracker = PageTracker().apply {
        funcName = "func_ape_filter"
    }

    /**
     * Share of screen height given to the image box; the filter row gets the rest, 1 - 0.718 =
     * 0.282.
     */
    private val apeFilterOperationMix = 0.718f

    /**
     * Scaled copy of the decoded image. It stays null until initState succeeds, and renderContent
     * returns early while it is null.
     */
    private val previewBitmap = mutableStateOf<Bitmap?>(null)
    /**
     * Set to false at the start of initState; the thumbnail step runs only while it is false.
     */
    private val isProcessing = mutableStateOf(false)
    /**
     * The state the activity was restored from (onCreate's bundle); null on a fresh start.
     */
    private var savedState: android.os.Bundle? = null

    override fun onPreCreate(savedInstanceState: android.os.Bundle?) {
        super.onPreCreate(savedInstanceState)
        savedState = savedInstanceState
    }
    /**
     * Fed by operationView's operation listener; while true, the comparison icon is not drawn.
     */
    private val isComparing = mutableStateOf(false)
    /**
     * Replaced whenever operationView reports a new matrix, and handed to FilterImage on each
     * recomposition.
     */
    private val afterMatrix: MutableState<Matrix> = mutableStateOf(Matrix())

    /** afterMatrix under the name the operation view's matrix callback (app/selectphoto ActionCallback) writes it by. */
    @JvmField
    val imageMatrix: MutableState<Matrix> = afterMatrix
    /**
     * Preview width and height in pixels, in that order; {0, 0} until initState computes the
     * fitted size.
     */
    private val previewSize = mutableStateOf(intArrayOf(0, 0))
    /**
     * Receives each bitmap that FilterImage passes back through its callback.
     */
    private val resultBitmap = mutableStateOf<Bitmap?>(null)
    private val apeFilterModel: ImageOperationViewModel by viewModels()
    private val _processing = mutableStateOf(false)

    var originalPath: String = ""
    private var funcName: String = ""
    /**
     * Filled from the "key_list_path" extra, or left empty when that extra is missing; only this
     * class can reassign it.
     */
    var historyPaths: ArrayList<String> = arrayListOf()
        private set

    /**
     * Starts as a single NORMAL_FILTER option at intensity 100, so the state always holds a value
     * before initState replaces it with the full list.
     */
    private val filterState = FilterItem(NORMAL_FILTER, "", jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter(), null, 100).let { defaultFilter ->
        mutableStateOf(
            OptionType(
                defaultFilter,
                listOf(defaultFilter)
            )
        )
    }

    @Composable
    override fun renderContent() {
        // Nothing is composed until initState has produced a preview; a failed decode or an empty
        // path keeps the screen blank.
        val previewBitmap = getPreviewBitmap() ?: return
        Scaffold(
            containerColor = LocalAppColors.current.background,
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
            ) {
                // The image area always shows the currently selected FilterItem.
                drawFilterItem(previewBitmap, getFilterState().value)
                drawFilterRow(
                    getFilterState(),
                    onClickFilterItem = { item ->
                        filterState.value = OptionType(item, getFilterState().options)
                    },
                    onProgressChange = { progress ->
                        val state = getFilterState()
                        val current = state.value
                        val updated = FilterItem(
                            current.id,
                            current.title,
                            current.filter,
                            current.thumbnail,
                            progress.toInt()
                        )
                        filterState.value = OptionType(
                            updated,
                            state.options.map { if (it.id == current.id) updated else it }
                        )
                    },
                )
            }
        }
    }

    @Composable
    private fun drawFilterItem(
        previewBitmap: Bitmap,
        filterModel: FilterItem
    ) {
        // Fills apeFilterOperationMix of the available height and the full width.
        Box(
            modifier = Modifier
                .fillMaxHeight(apeFilterOperationMix)
                .fillMaxWidth()
        ) {
            // while pressed, the original image is shown instead of the filtered one
            val showOriginal = remember { mutableStateOf(false) }
            // The filtered preview is hidden with alpha 0 while the original is shown, so it keeps
            // its layout and stays composed.
            FilterImage(
                Modifier
                    .fillMaxSize()
                    .alpha(if (showOriginal.value) 0f else 1f)
                    .clipToBounds(),
                previewBitmap,
                filterModel,
                getPreviewSize(),
                afterMatrix.value,
            ) {
                resultBitmap.value = it
            }
            // Hosts the single operationView instance. The early return in renderContent means
            // initState has already assigned it before this factory runs.
            AndroidView(
                factory = { operationView },
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer(alpha = if (showOriginal.value) 1f else 0f),
            )
            if (!isComparing.value) {
                Icon(
                    painter = painterResource(R.drawable.ic_result_comparison),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 18.dp, bottom = 12.dp)
                        .size(32.dp)
                        .alpha(if (filterModel.id == NORMAL_FILTER) 0.3f else 1f)
                        .then(
                            if (filterModel.id == NORMAL_FILTER) {
                                Modifier
                            } else {
                                // The original shows only while a press is held and reverts when
                                // onPressChange reports false.
                                Modifier.onPressChange { showOriginal.value = it }
                            }
                        ),
                    tint = Color.Unspecified,
                )
            }
            Spacer(modifier = Modifier.width(18.dp))
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun drawFilterRow(
        filterState: OptionType<FilterItem>,
        onClickFilterItem: (FilterItem) -> Unit,
        onProgressChange: (Float) -> Unit,
    ) {
        val filterModel = filterState.value
        // Keyed on the FilterItem itself. Each intensity change creates a new item, so the slider
        // restarts from its stored intensity; an item at 80 puts the slider at 80f.
        val progress = remember(filterModel) {
            mutableFloatStateOf(filterModel.intensity.toFloat())
        }
        Column(
            modifier = Modifier
                .fillMaxHeight(1 - apeFilterOperationMix)
                .padding(top = 30.dp)
                .wrapContentHeight()
        ) {
            // The filter object's runtime type decides whether the row below is marked disabled.
            val filter = filterModel.filter
            // filters that have an intensity adjuster
            val canAdjust = filter is jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter || filter is jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter || filter is jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter ||
                filter is jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter || filter is jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter || filter is jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter ||
                filter is jp.co.cyberagent.android.gpuimage.filter.GPUImageThresholdEdgeDetectionFilter || filter is jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3ConvolutionFilter || filter is jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter ||
                filter is jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3TextureSamplingFilter || filter is jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter || filter is jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter ||
                filter is jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter || filter is jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter || filter is jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter ||
                filter is jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter || filter is jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter || filter is jp.co.cyberagent.android.gpuimage.filter.GPUImageOpacityFilter ||
                filter is jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter || filter is jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter || filter is jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter ||
                filter is jp.co.cyberagent.android.gpuimage.filter.GPUImageLuminanceThresholdFilter || filter is jp.co.cyberagent.android.gpuimage.filter.GPUImageDissolveBlendFilter || filter is jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter ||
                filter is jp.co.cyberagent.android.gpuimage.filter.GPUImageCrosshatchFilter || filter is jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter || filter is jp.co.cyberagent.android.gpuimage.filter.GPUImageGlassSphereFilter ||
                filter is jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter || filter is jp.co.cyberagent.android.gpuimage.filter.GPUImageSphereRefractionFilter || filter is jp.co.cyberagent.android.gpuimage.filter.GPUImageSwirlFilter ||
                filter is jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBalanceFilter || filter is jp.co.cyberagent.android.gpuimage.filter.GPUImageLevelsFilter || filter is jp.co.cyberagent.android.gpuimage.filter.GPUImageBilateralBlurFilter ||
                filter is jp.co.cyberagent.android.gpuimage.filter.GPUImageTransformFilter || filter is jp.co.cyberagent.android.gpuimage.filter.GPUImageSolarizeFilter || filter is jp.co.cyberagent.android.gpuimage.filter.GPUImageVibranceFilter
            // The slider row is wrapped in disabled when canAdjust is false.
            Row(
                modifier = Modifier
                    .height(18.dp)
                    .padding(horizontal = 16.dp)
                    .disabled(!canAdjust),
            ) {
                // The 0 to 100 range matches intensity as a percentage. onValueChange updates the
                // local slider value first, then reports upward.
                Slider(
                    value = progress.floatValue,
                    onValueChange = {
                        progress.floatValue = it
                        onProgressChange(it)
                    },
                    modifier = Modifier.weight(1f),
                    enabled = canAdjust,
                    thumb = {
                        Box(
                            modifier = Modifier
                                .size(16.dp)
                                .background(Color.White, CircleShape)
                        )
                    },
                    track = {
                        SliderDefaults.Track(sliderState = it)
                    },
                    valueRange = 0f..100f,
                )
                // Shows the stored integer intensity, not the live slider float.
                Text(
                    text = "${filterModel.intensity}%",
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .width(28.dp),
                    style = appTextStyle(
                        color = LocalAppColors.current.text,
                        fontSize = 10.sp,
                    ),
                )
            }
            LazyRow(
                modifier = Modifier.padding(top = 23.dp),
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // One clickable title per option; a click passes that exact item object back to
                // renderContent.
                items(filterState.options) { item ->
                    Text(
                        text = item.title,
                        modifier = Modifier.clickable { onClickFilterItem(item) },
                    )
                }
            }
        }
    }

    override fun initState() {
        isProcessing.value = false

        // A missing or empty path closes the screen before any view or state is touched.
        val path = intent.getStringExtra("key_original_image_path") ?: ""
        if (path.isEmpty()) {
            finish()
            return
        }
        originalPath = path
        // Falls back to "func_ape_filter" when no function name extra is supplied.
        funcName = intent.getStringExtra("key_func") ?: "func_ape_filter"
        historyPaths = intent.getStringArrayListExtra("key_list_path") ?: arrayListOf()
        // The view is created only once. A later initState call reuses it, and the undo, redo and
        // reset calls below clear its earlier state.
        if (!::operationView.isInitialized) {
            operationView = ImageOperationView(activity)
            operationView.binding.surfaceView.setBackgroundColor(
                getColor(R.color.black)
            )
            operationView.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        operationView.undoStack.clear()
        operationView.redoStack.clear()
        operationView.reset()
        // The view model is attached before loadImage so the view has it while loading.
        operationView.setViewModel(apeFilterModel)
        operationView.loadImage(originalPath)
        // Each change reported by the view triggers a redraw of the view.
        operationView.listeners.add {
            operationView.invalidate()
        }
        // Removing the double-tap listener means double taps on photoView do nothing here.
        operationView.binding.photoView.setOnDoubleTapListener(null)
        operationView.addOperationListener {
            isComparing.value = it
        }
        operationView.setAfterMatrix {
            afterMatrix.value = it
        }
        // Maps each (id, title) pair from buildFilterList to a FilterItem with its default
        // intensity. An id without a branch yields null and is left out; items are added inside
        // the loop, not through the map result.
        val filters = buildList<FilterItem> {
            FilterHelper.buildFilterList().map { (id, titleRes) ->
                when (id) {
                    NORMAL_FILTER -> {
                        FilterItem(id, getString(titleRes), jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter(), null, 100)
                    }

                    CONTRAST_FILTER -> {
                        FilterItem(id, getString(titleRes), jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter(2.4f), null, 80)
                    }

                    GAMMA_FILTER -> {
                        FilterItem(id, getString(titleRes), jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter(3.0f), null, 100)
                    }

                    GRAYSCALE_FILTER -> {
                        FilterItem(id, getString(titleRes), jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter(), null, 100)
                    }

                    MONOCHROME_FILTER -> {
                        FilterItem(id, getString(titleRes), jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter(), null, 100)
                    }

                    SEPIA_FILTER -> {
                        FilterItem(id, getString(titleRes), jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter(2.0f), null, 100)
                    }

                    else -> null
                }?.let { add(it) }
            }
        }
        // A fresh start selects the second entry (CONTRAST_FILTER at 80), and a restored one
        // selects the last (SEPIA_FILTER). The list must therefore hold at least two items.
        val selected = if (savedState == null) filters[1] else filters.last()
        filterState.value = OptionType(selected, filters)

        // If decoding fails, previewBitmap stays null and the screen stays empty.
        val originalBitmap = BitmapFactory.decodeFile(File(originalPath).absolutePath) ?: return
        // Available area is the screen minus 32dp of width and 218dp of height.
        val paddingPreviewWidth = DisplayUtils.getScreenWidth(activity) - dpToPx(32)
        val paddingPreviewHeight = DisplayUtils.getScreenHeight(activity) - dpToPx(218)
        // Fits by aspect ratio. With an area of 1000x2000 (ratio 0.5), a 4000x3000 image (1.333)
        // is wider, so height becomes 1000 / 1.333 = 750, giving 1000x750. A 1000x4000 image
        // (0.25) keeps height and gets width 2000 * 0.25 = 500.
        val scaleXY = originalBitmap.width.toFloat() / originalBitmap.height
        var newWidth = paddingPreviewWidth
        var newHeight = paddingPreviewHeight
        when {
            scaleXY > paddingPreviewWidth.toFloat() / paddingPreviewHeight -> {
                newHeight = (paddingPreviewWidth / scaleXY).toInt()
            }
            else -> {
                newWidth = (paddingPreviewHeight * scaleXY).toInt()
            }
        }
        previewSize.value = intArrayOf(newWidth, newHeight)
        // operationView is laid out at the same pixel size as the preview, so both layers line up.
        operationView.layoutParams.width = previewSize.value[0]
        operationView.layoutParams.height = previewSize.value[1]
        // Passing false skips bilinear filtering when scaling.
        val scaledBitmap = Bitmap.createScaledBitmap(
            originalBitmap, previewSize.value[0], previewSize.value[1], false
        )
        previewBitmap.value = scaledBitmap

        // operationView is given its own bitmap, decoded and scaled again from the file, instead
        // of the previewBitmap object.
        val bitmap = BitmapFactory.decodeFile(File(originalPath).absolutePath)!!

        val scaledBitmaps = Bitmap.createScaledBitmap(
            bitmap, previewSize.value[0], previewSize.value[1], false
        )

        operationView.setBitmap(scaledBitmaps)

        previewBitmap.value?.let {
            if (!isProcessing.value) {
                previewBitmap.value = it

                // thumbnail for the filter list, covering the item size
                val targetWidth =
                    resources.getDimensionPixelSize(R.dimen.item_filter_width)
                        .toFloat()
                val targetHeight =
                    resources.getDimensionPixelSize(R.dimen.item_filter_height)
                        .toFloat()
                val width = it.width.toFloat()
                val height = it.height.toFloat()
                val widthRatio = targetWidth / width
                val heightRatio = targetHeight / height
                // The larger ratio makes the thumbnail cover the item size. A 1000x750 preview
                // with a 100x120 target gives ratios 0.1 and 0.16, so 0.16 and a 160x120
                // thumbnail.
                val ratio =
                    max(widthRatio, heightRatio)
                val newFinalWidth = (width * ratio).toInt()
                val newFinalHeight = (height * ratio).toInt()

                val filteredPreviewBitmap =
                    Bitmap.createScaledBitmap(it, newFinalWidth, newFinalHeight, true)

                // Every option is rebuilt with the shared thumbnail. The selection is matched
                // again by id and falls back to the old value if no id matches.
                CoroutineScope(Dispatchers.Main).launch {
                    val state = getFilterState()
                    val options = state.options.map { item ->
                        FilterItem(item.id, item.title, item.filter, filteredPreviewBitmap, item.intensity)
                    }
                    filterState.value = OptionType(
                        options.firstOrNull { item -> item.id == state.value.id } ?: state.value,
                        options
                    )
                }
            }
        }
    }

    /**
     * The Trackable methods below hand their arguments unchanged to tracker.
     */
    override fun reportPageView(
        trackModel: TrackModel,
        title: String
    ) {
        tracker.reportPageView(trackModel, title)
    }

    override fun logMessage(
        title: String
    ) {
        tracker.logMessage(title)
    }

    override fun reportEventDetail(
        trackModel: TrackModel,
        duration: Long,
        retCode: String,
        title: String
    ) {
        tracker.reportEventDetail(trackModel, duration, retCode, title)
    }

    override fun reportWithCategory(
        trackModel: TrackModel,
        url: String,
        title: String
    ) {
        tracker.reportWithCategory(trackModel, url, title)
    }

    override fun onSessionRefresh(title: String) {
        tracker.setSessionId(title)
    }

    override val sessionId: String get() {
        // The session id is always derived from tracker.funcName, not from the value passed to
        // setSessionId.
        return FuncNames.toTrackName(tracker.funcName)
    }

    private fun getFilterState() = filterState.value

    /**
     * Picks a filter item, as the decompiled filter-row callback (MultiActionCallback kind 3)
     * does: it becomes the selection and replaces the option with the same id.
     */
    fun applyFilterItem(item: FilterItem) {
        val state = getFilterState()
        filterState.value = OptionType(item, state.options.map { if (it.id == item.id) item else it })
    }
    private fun getPreviewBitmap() = previewBitmap.value
    private fun getPreviewSize() = previewSize.value

    /**
     * The id constants are what initState's when branches match on, and buildFilterList fixes
     * their order.
     */
    companion object FilterHelper {
        /** Read by the decompiled callbacks of this screen before they act. */
        const val defaultIndex = 0

        const val NORMAL_FILTER = 0
        const val CONTRAST_FILTER = 1
        const val GAMMA_FILTER = 2
        const val GRAYSCALE_FILTER = 3
        const val MONOCHROME_FILTER = 4
        const val SEPIA_FILTER = 5

        fun start(
            context: Context,
            originalPath: String,
            historyPath: ArrayList<String> = arrayListOf(),
        ) {
            // The extra keys must match the ones initState reads. The history id is sent
            // explicitly as null.
            val intent = Intent(context, ApeFilterActivity::class.java)
                .putExtra("key_original_image_path", originalPath)
                .putExtra("key_list_path", historyPath)
                .putExtra("key_func", "func_ape_filter")
                .putExtra("key_history_id", null as Serializable?)
            // A non-Activity context has no task to start into, so the new activity is given
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * Pairs each filter id with its title string resource. The list order becomes the options
         * order, which the index choice in initState depends on.
         */
        fun buildFilterList(): List<Pair<Int, Int>> =
            buildList {
                add(NORMAL_FILTER to R.string.original)
                add(CONTRAST_FILTER to R.string.contrast)
                add(GAMMA_FILTER to R.string.gamma)
                add(GRAYSCALE_FILTER to R.string.grayscale)
                add(MONOCHROME_FILTER to R.string.monochrome)
                add(SEPIA_FILTER to R.string.sepia)
            }
    }

    /**
     * Overridden with an empty body, so a back press reaches neither super nor finish.
     */
    override fun onBackPressed() {
    }
}
