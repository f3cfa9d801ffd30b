/*
 * Hosts a Compose image cropping screen built around a CropImageView, for subclasses that decide
 * what to do with the cropped bitmap. initState reads the image path from the intent, reads the
 * file's dimensions without decoding pixels, and asks the view model to load the bitmap, whose
 * callback stores the bitmap and its size. Rendering embeds the crop view above a ratio bar whose
 * mode tabs and size choices live in Compose state. Whichever runs second, the view factory or the
 * load callback, pushes the bitmap into the view. Done passes the crop to onClickComplete, and
 * onDestroy recycles the bitmap.
 */
package com.lansalix.ai.chat.ui.ape.crop

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity
import app.ui.compose.PrimaryButton as Done
import cropper.CropMode
import cropper.CropScreenContent
import cropper.CropSizeLists
import cropper.SizeSubBean
import choice.Option
import app.theme.ProviderTheme.LocalAppColors
import app.press.TabItem

/**
 * Subclasses only supply onClickComplete; initState and onDestroy are final, so the loading and
 * recycling steps cannot be overridden.
 */
abstract class BaseCropActivity : BaseComposeActivity() {
    
    private val viewModel by viewModels<CropViewModel>()
    /**
     * Assigned by the AndroidView factory on first composition; showBitmap and the Done button
     * need it set, which the load callback checks with isInitialized.
     */
    lateinit var cropImageView: CropImageView
    /**
     * Holds the key_crop_image_path extra, or an empty string when the extra is missing.
     */
    private var imagePath: String = ""
    /**
     * Last bitmap from a successful load, kept so the view factory can show it if loading finished
     * first, and recycled in onDestroy.
     */
    @JvmField
    var currentBitmap: Bitmap? = null
    /**
     * Starts at 0 by 0 until a load succeeds; the standard mode's Original and Free entries copy
     * these two numbers.
     */
    private val originalSizeState = mutableStateOf(intArrayOf(0, 0))
    /**
     * Selected crop mode, starting at STANDARD, with all three modes as tab candidates.
     */
    private val modeState = mutableStateOf(
        Option(
            CropMode.STANDARD,
            listOf(
                CropMode.STANDARD,
                CropMode.MEDIA,
                CropMode.MARKET
            )
        )
    )

    /**
     * Reading originalSizeState.value here makes the ratio bar recompose when a load reports the
     * bitmap size.
     */
    @Composable
    override fun renderContent(screenWidthDp: Int) {
        Content()
    }

    /** The crop screen; subclasses that add dialogs override it and call super first. */
    @Composable
    open fun Content() {
        Scaffold(
            containerColor = LocalAppColors.current.col0
        ) { paddingValues ->
            Column(modifier = Modifier.padding(paddingValues)) {
                AndroidView(
                    factory = { context ->
                        CropImageView(context).also { view ->
                            cropImageView = view
                            // Covers a bitmap that finished loading before the view was created.
                            currentBitmap?.let { showBitmap(it) }
                        // The cropper sets its layout params in every onLayout: a plain parent takes
                        // that request within the pass, where Compose's view holder would measure again
                        // and lay out without end.
                        }.let { view -> FrameLayout(context).apply { addView(view) } }
                    },
                    modifier = Modifier.weight(1f)
                )
                RatioBar(originalSizeState.value)
            }
        }
    }

    /**
     * Reads the image bounds first, then starts the full load, passing the measured size, or null,
     * to the view model.
     */
    final override fun initState() {
        imagePath = intent.getStringExtra("key_crop_image_path") ?: ""
        if (imagePath.isEmpty()) {
            finish()
        }
        var originalSize: IntArray? = null
        imagePath?.let { path ->
            try {
                val options = BitmapFactory.Options().apply {
                    // Only outWidth and outHeight are filled, so no pixel memory is allocated.
                    inJustDecodeBounds = true
                }
                BitmapFactory.decodeFile(path, options)
                val originalWidth = options.outWidth
                val originalHeight = options.outHeight
                // An unreadable or non-image file leaves a non-positive size, so originalSize
                // stays null.
                if (originalWidth > 0 && originalHeight > 0) {
                    originalSize = intArrayOf(originalWidth, originalHeight)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        viewModel.loadBitmap(this, imagePath, originalSize, object : CropViewModel.LoadCallback {
            override fun onLoaded(bitmap: Bitmap) {
                // A bitmap with zero width or height leaves the size, the stored bitmap and the
                // view unchanged.
                if (bitmap.width > 0 && bitmap.height > 0) {
                    val actualOriginalSize = intArrayOf(bitmap.width, bitmap.height)
                    // Updating this recomposes Content, e.g. a 1080 by 1920 bitmap makes
                    // Original and Free hold 1080 by 1920.
                    originalSizeState.value = actualOriginalSize
                    currentBitmap = bitmap
                    // If the factory has not run yet, it shows currentBitmap itself when it does.
                    if (this@BaseCropActivity::cropImageView.isInitialized) {
                        showBitmap(bitmap)
                    }
                }
            }

            override fun onFailure(t: Throwable) {
            }
        })
    }

    /**
     * Receives the cropped bitmap when Done is tapped.
     */
    abstract fun onClickComplete(bitmap: android.graphics.Bitmap?)

    @Composable
    fun RatioBar(
        originalSize: IntArray
    ) {
        Column(
            modifier = Modifier
                .height(243.dp)
                .background(LocalAppColors.current.col0)
        ) {
            // Keyed on originalSize, so a new size from the load drops every cached mode entry and
            // the standard list is rebuilt with real dimensions instead of 0 by 0.
            val coommentList = remember(originalSize) {
                mutableStateMapOf<CropMode, Pair<LazyListState, MutableState<Option<SizeSubBean?>>>>()
            }
            // Each mode gets its own scroll state and selection the first time it is shown;
            // returning to a mode finds the earlier entry, so its scroll position and choice are
            // kept.
            val (listState, ratioOption) = coommentList.getOrPut(getModeState().value) {
                val option: Option<SizeSubBean?> = when (getModeState().value) {
                    // Social media and marketplace modes start with nothing selected.
                    CropMode.MEDIA -> Option(null, CropSizeLists.socialMediaSizes())
                    CropMode.MARKET -> Option(null, CropSizeLists.marketplaceSizes())
                    CropMode.STANDARD -> {
                        // Ids do not follow list position, e.g. id 4 (3:2) comes last, so the
                        // initial selection looks up id 1 rather than an index.
                        val sizes = listOf(
                            SizeSubBean(
                                0,
                                R.drawable.ic_layout_original,
                                R.drawable.ic_layout_original_selected,
                                R.string.original,
                                intArrayOf(originalSize[0], originalSize[1])
                            ),
                            SizeSubBean(
                                1,
                                R.drawable.ic_layout_free,
                                R.drawable.ic_layout_free_selected,
                                R.string.crop_free,
                                intArrayOf(originalSize[0], originalSize[1])
                            ),
                            SizeSubBean(
                                2,
                                R.drawable.ic_layout_1_1,
                                R.drawable.ic_layout_1_1_selected,
                                R.string.ratio_1_1,
                                intArrayOf(1, 1)
                            ),
                            SizeSubBean(
                                3,
                                R.drawable.ic_layout_2_3,
                                R.drawable.ic_layout_2_3_selected,
                                R.string.ratio_2_3,
                                intArrayOf(2, 3)
                            ),
                            SizeSubBean(
                                5,
                                R.drawable.ic_layout_3_4,
                                R.drawable.ic_layout_3_4_selected,
                                R.string.ratio_3_4,
                                intArrayOf(3, 4)
                            ),
                            SizeSubBean(
                                7,
                                R.drawable.ic_layout_16_9,
                                R.drawable.ic_layout_16_9_selected,
                                R.string.ratio_16_9,
                                intArrayOf(16, 9)
                            ),
                            SizeSubBean(
                                6,
                                R.drawable.ic_layout_4_3,
                                R.drawable.ic_layout_4_3_selected,
                                R.string.ratio_4_3,
                                intArrayOf(4, 3)
                            ),
                            SizeSubBean(
                                4,
                                R.drawable.ic_layout_3_2,
                                R.drawable.ic_layout_3_2_selected,
                                R.string.ratio_3_2,
                                intArrayOf(3, 2)
                            )
                        )
                        // the free ratio starts selected
                        Option(sizes.first { it.id == 1 }, sizes)
                    }
                }
                // Wrapping the option in mutable state lets item taps recompose the list.
                LazyListState(0, 0) to mutableStateOf(option)
            }
            Row(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 20.dp)
                    .wrapContentWidth()
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(18.dp),
            ) {
                getModeState().list.forEach { mode ->
                    TabItem(
                        modeDesp(mode),
                        mode == getModeState().value,
                        Modifier
                    ) {
                        // A new Option with the same candidates recomposes the bar, and getOrPut
                        // above then picks or creates that mode's entry.
                        modeState.value = Option(mode, getModeState().list)
                    }
                }
            }

            Box(
                modifier = Modifier.weight(1f)
            ) {
                // A tapped item becomes the selection of the current mode only, by writing a new
                // Option into that mode's cached state.
                CropScreenContent(
                    Modifier.align(Alignment.Center),
                    listState,
                    ratioOption.value
                ) { item ->
                    ratioOption.value = Option(item, ratioOption.value.list)
                    // Two positive sizes become the view's ratio, e.g. the 16:9 entry calls
                    // setAspectRatio(16, 9); only the Free entry leaves the ratio unfixed.
                    item?.sizes?.takeIf { it.size >= 2 && it[0] > 0 && it[1] > 0 }?.let {
                        cropImageView.setAspectRatio(it[0], it[1])
                        cropImageView.setFixedAspectRatio(item.titleId != R.string.crop_free)
                    }
                }
            }

            Done(
                stringResource(R.string.done),
                Modifier
                    .padding(bottom = 37.dp)
                    .padding(horizontal = 36.dp)
            ) {
                // A null crop result skips the callback, so onClickComplete only receives a real
                // bitmap.
                cropImageView.getCroppedImage()?.let { onClickComplete(it) }
            }
        }
    }

    @Composable
    private fun modeDesp(mode: CropMode): String {
        // The when is used as a value without else, so every CropMode needs a label here.
        val resource = when (mode) {
            CropMode.STANDARD -> R.string.classic
            CropMode.MEDIA -> R.string.social_media
            CropMode.MARKET -> R.string.marketplaces
        }
        return stringResource(resource)
    }

    final override fun onDestroy() {
        super.onDestroy()
        // Bitmaps already recycled are skipped.
        currentBitmap?.let { bitmap ->
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
        }
    }

    /**
     * Reading modeState.value here makes composable callers recompose when the mode changes.
     */
    fun getModeState(): Option<CropMode> = modeState.value

    /**
     * Sets the image before applying options built from the same bitmap's width and height; both
     * callers rely on cropImageView being set.
     */
    fun showBitmap(bitmap: Bitmap) {
        cropImageView.setImageBitmap(bitmap)
        val options = CropImageOptions().apply {
            this.aspectRatioX = bitmap.width
            this.aspectRatioY = bitmap.height
            this.autoZoomEnabled = true
            this.fixAspectRatio = false
            this.maxZoom = 100
        }
        cropImageView.setImageCropOptions(options)
    }
}
