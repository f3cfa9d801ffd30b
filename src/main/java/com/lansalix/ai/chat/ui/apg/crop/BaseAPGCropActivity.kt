/*
 * Base crop screen that loads the image whose path comes in the "key_crop_image_path" extra and
 * hands the cropped result to the subclass through onClickComplete. initState measures the file and
 * asks CropViewModel to load it. The bitmap can arrive before or after Compose creates the
 * CropImageView, so the onLoaded callback and the AndroidView factory both call showBitmap. Which
 * one does it depends on the shared currentBitmap and on whether cropImageView is initialized.
 * RatioBar lists the ratio choices for the selected RatioType, sets the chosen aspect ratio on the
 * view, and crops when Done is pressed.
 */
package com.lansalix.ai.chat.ui.apg.crop

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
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
import app.theme.ProviderTheme.LocalAppColors
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity
import com.lansalix.ai.chat.ui.ape.crop.CropViewModel
import choice.Option
import ratio.RatioType
import cropper.SizeSubBean
import cropper.CropScreenContent as RatioOptionList
import ratio.secondaryRatios
import ratio.standardRatios
import app.ui.compose.PrimaryButton

abstract class BaseAPGCropActivity : BaseComposeActivity() {
    abstract fun onClickComplete(cropBitmap: Bitmap?)

    /** The crop button's step (app.crop.screen.ActionDispatcher kind 0): the cropped bitmap goes to onClickComplete. */
    fun onCropped(cropBitmap: Bitmap?) = onClickComplete(cropBitmap)
    /**
     * Holds the loaded bitmap so the view factory can show it if loading finished first; it is
     * recycled in onDestroy.
     */
    private var currentBitmap:Bitmap? = null
    private val viewModel: CropViewModel by viewModels()
    /**
     * Assigned only in the AndroidView factory, so reading it before the first composition throws;
     * onLoaded checks isInitialized for that reason.
     */
    lateinit var cropImageView:CropImageView
    private var cropImagePath=""
    /**
     * Width and height of the loaded bitmap, starting at 0, 0. Each load assigns a new array, and
     * arrays compare by identity, so RatioBar's remember key changes and its per-type state starts
     * over.
     */
    val cropSizeState = mutableStateOf(intArrayOf(0, 0))
    //正常的比例
    val ratioState = mutableStateOf(Option(RatioType.STANDARD, listOf(RatioType.STANDARD)))

    @Composable
    override fun renderContent(screenWidthDp: Int) {
        Scaffold(containerColor = LocalAppColors.current.background) { paddingValues ->
            Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
                AndroidView(
                    factory = { context ->
                        CropImageView(context).also {
                            cropImageView = it
                            // Covers the case where onLoaded ran before this view existed and so
                            // skipped showBitmap.
                            currentBitmap?.let { bitmap -> showBitmap(bitmap) }
                        // The cropper sets its layout params in every onLayout: a plain parent takes
                        // that request within the pass, where Compose's view holder would measure again
                        // and lay out without end.
                        }.let { view -> FrameLayout(context).apply { addView(view) } }
                    },
                    modifier = Modifier.weight(1f).fillMaxWidth()
                )
                // Reading cropSizeState here makes this content recompose when the loaded size
                // changes.
                RatioBar(cropSizeState.value)
            }
        }
    }
    override fun initState() {
        // A missing extra becomes an empty path, which closes the screen.
        cropImagePath = intent.getStringExtra("key_crop_image_path") ?: ""
        if (cropImagePath.isEmpty()) {
            finish()
        }

        // 解码一次获取尺寸
        val originalSize = try {
            // inJustDecodeBounds fills only outWidth and outHeight without allocating pixels. An
            // unreadable file leaves them non-positive, so takeIf gives null. A 1080×1920 file
            // gives [1080, 1920].
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(cropImagePath, options)
            intArrayOf(options.outWidth, options.outHeight).takeIf { it[0] > 0 && it[1] > 0 }
        } catch (e: Exception) { e.printStackTrace(); null }

        // 只调用一次 loadBitmap，回调处理“设置尺寸 + 展示到 CropImageView”
        viewModel.loadBitmap(this, cropImagePath, originalSize, object : CropViewModel.LoadCallback {
            override fun onLoaded(bitmap: Bitmap) {
                // A bitmap with a zero width or height is ignored, so the size and currentBitmap
                // stay unchanged.
                if (bitmap.width > 0 && bitmap.height > 0) {
                    cropSizeState.value = intArrayOf(bitmap.width, bitmap.height)
                    currentBitmap = bitmap
                    // If the view is not created yet, the factory shows currentBitmap when it
                    // runs.
                    if (this@BaseAPGCropActivity::cropImageView.isInitialized) {
                        showBitmap(bitmap)
                    }
                }
            }

            override fun onFailure(t: Throwable) {
                // 可选：在这里 toast / log
            }
        })
    }
    @Composable
    fun RatioBar(originalSize: IntArray,){
        Column(
            modifier = Modifier
                .height(243.dp)
                .background(LocalAppColors.current.background)
        ) {
            // list position and options are kept per ratio type
            val stateMap = remember(originalSize) {
                mutableStateMapOf<RatioType, Pair<LazyListState, MutableState<Option<SizeSubBean?>>>>()
            }
            // Each RatioType gets its own list scroll position and selection. These are built on
            // first use and kept when switching back, until originalSize changes.
            val (listState, optionState) = stateMap.getOrPut(ratioState.value.selected) {
                // The branch is chosen by the ordinal of the selected RatioType, 0, 1 or 2. Only
                // the third type starts with a preselected item.
                val option: Option<SizeSubBean?> = when (ratioState.value.selected.ordinal) {
                    0 -> Option(null, standardRatios())
                    1 -> Option(null, secondaryRatios())
                    2 -> {
                        val list = listOf(
                            SizeSubBean(
                                id = 1,
                                iconRes = R.drawable.ic_layout_1_1,
                                iconSelectedRes = R.drawable.ic_layout_1_1_selected,
                                titleRes = R.string.ratio_1_1,
                                sizes = intArrayOf(1, 1)
                            ),
                            SizeSubBean(
                                id = 2,
                                iconRes = R.drawable.ic_layout_3_4,
                                iconSelectedRes = R.drawable.ic_layout_3_4_selected,
                                titleRes = R.string.ratio_3_4,
                                sizes = intArrayOf(3, 4)
                            ),
                            SizeSubBean(
                                id = 3,
                                iconRes = R.drawable.ic_layout_4_3,
                                iconSelectedRes = R.drawable.ic_layout_4_3_selected,
                                titleRes = R.string.ratio_4_3,
                                sizes = intArrayOf(4, 3)
                            ),
                            SizeSubBean(
                                id = 4,
                                iconRes = R.drawable.ic_layout_3_4,
                                iconSelectedRes = R.drawable.ic_layout_3_4_selected,
                                titleRes = R.string.ratio_9_16,
                                sizes = intArrayOf(9, 16)
                            ),
                            SizeSubBean(
                                id = 5,
                                iconRes = R.drawable.ic_layout_16_9,
                                iconSelectedRes = R.drawable.ic_layout_16_9_selected,
                                titleRes = R.string.ratio_16_9,
                                sizes = intArrayOf(16, 9)
                            )
                        )
                        // Preselects the 3:4 entry, which matches the 3:4 ratio that showBitmap
                        // sets.
                        Option(list.first { it.id == 2 }, list)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // The list starts at its first item with no scroll offset.
                Pair(LazyListState(0, 0), mutableStateOf(option))
            }
            Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
                RatioOptionList(
                    Modifier.align(Alignment.Center),
                    listState,
                    optionState.value,
                    { item ->
                        optionState.value = Option(item, optionState.value.items)
                        // The entry's two sizes become the view's ratio, so choosing the 16:9
                        // entry calls setAspectRatio(16, 9). A null item leaves the ratio as it
                        // was.
                        item?.sizes?.let { cropImageView.setAspectRatio(it[0], it[1]) }
                    }
                )
            }
            // Crops the current frame; if the view returns no bitmap, onClickComplete is not called.
            PrimaryButton(
                text = stringResource(R.string.done),
                modifier = Modifier.padding(bottom = 37.dp).padding(horizontal = 36.dp),
                onClick = {
                    cropImageView.getCroppedImage()?.let { onClickComplete(it) }
                }
            )
        }
    }
    private fun showBitmap(bitmap: Bitmap) {
        cropImageView.setImageBitmap(bitmap)
        // Each call sets a fixed 3:4 ratio with auto zoom and a zoom limit of 100. Showing a
        // bitmap again therefore replaces any ratio chosen in RatioBar.
        val cropImageOptions = CropImageOptions().apply {
            aspectRatioX = 3
            aspectRatioY = 4
            autoZoomEnabled = true
            fixAspectRatio = true
            maxZoom = 100
        }
        cropImageView.setImageCropOptions(cropImageOptions)
    }


    override fun onDestroy() {
        super.onDestroy()
        // 释放裁剪工作 Bitmap
        currentBitmap?.let {
            // The isRecycled check prevents recycling twice. After this, currentBitmap has no
            // pixels left and must not be drawn.
            if (!it.isRecycled) it.recycle()
        }
    }
}
