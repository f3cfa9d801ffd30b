/*
 * Lets the user pick a photo for one image-editing feature and passes its path to that feature's
 * editor screen. initData reads the feature code from the launching intent, builds a picker config
 * (title, header image, key, matching demo photos) and starts listening for photo-change events.
 * InitViews needs both apeFunc and pickerState to be set. It loads recent photos for the config
 * key and renders the gallery. Every way of picking a photo ends in launchEditor, which routes by
 * feature: a gallery tap, the add action, or a photo emitted by the dispatcher fragment. The key
 * string ties together the recent-photo list, the change-event filter and the analytics type.
 */
package com.lansalix.ai.chat.ui.ape.gallery

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity
import com.lansalix.ai.chat.ui.ape.enhance.ImageEnhanceCropActivity
import com.lansalix.ai.chat.ui.ape.filter.ApeFilterCropActivity
import com.lansalix.ai.chat.ui.ape.fixoldphoto.FixOldPhotoCropActivity
import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleCropActivity
import com.lansalix.ai.chat.ui.ape.removeobject.RemoveObjectActivity
import com.lansalix.ai.chat.ui.selectphoto.NewSelectPhotoBottomDialog
import com.lansalix.ai.chat.ui.selectphoto.SelectPhotoDispatcherFragment
import com.lansalix.ai.chat.ui.selectphoto.DemoPhotoItem
import com.safedk.android.utils.Logger

import app.chat.support.EventLogger
import app.ape.result.ApeFeature

import app.gallery.compose.AiToolsScreen
import app.gallery.compose.ApeGalleryPickerConfig

import kotlinx.coroutines.launch

import app.ui.compose.GalleryMediaDataSource
import photogallery.GalleryScaffold
import photogallery.GalleryState

import theme.LocalChatColors

import viewmodel.ApeGalleryViewModel

class ApeGalleryPickerActivity : BaseComposeActivity() {

    /**
     * Set once in initData from the intent. It stays null when the code matches no feature, and
     * then the activity finishes and InitViews draws nothing.
     */
    var apeFunc: ApeFeature? = null
    /**
     * Built from apeFunc in initData. Its key selects which recent photos load and which change
     * events trigger a reload.
     */
    var pickerState: ApeGalleryPickerConfig? = null
    /**
     * Set to true by the gallery state's second callback.
     */
    var hasPickedPhoto: Boolean = false
    val viewModel by viewModels<ApeGalleryViewModel>()
    /**
     * Lazy, so one fragment instance supplies photoSelectedFlow for the whole life of the
     * activity.
     */
    val dispatcherFragment by lazy { SelectPhotoDispatcherFragment() }
    /**
     * Compose state read in InitViews; while true, an AiToolsScreen overlay is drawn after the
     * gallery.
     */
    val isLoading = mutableStateOf(false)

    @Composable
    override fun InitViews() {
        // Returning early composes nothing until initData has produced both values, for example
        // after finish() for an unknown feature code.
        val safeApeFunc = apeFunc ?: return
        val safePickerState = pickerState ?: return
        // Keyed on the config key, so recent photos load on first composition and again only if
        // the key changes.
        LaunchedEffect(safePickerState.key) {
            viewModel.loadRecentPhotos(safePickerState.key)
        }
        // Collection runs only while the activity is at least STARTED and restarts each time it
        // returns there. Each selected photo opens its editor in a separate coroutine, so collect
        // moves on right away.
        LaunchedEffect(Unit) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    dispatcherFragment.photoSelectedFlow.collect { photo ->
                        lifecycleScope.launch {
                            launchEditor(safeApeFunc, photo.path)
                        }
                    }
                }
            }
        }
        // collectAsState recomposes whenever the view model publishes a new recent list, which is
        // passed as customImages alongside the config's demo items.
        val recentPhotos = viewModel.recentPhotos.collectAsState()
        val dataSource = GalleryMediaDataSource(
            repository = safePickerState.dataSource,
            customImages = recentPhotos.value
        )
        // The lambdas, in order, do the following: finish the activity; set hasPickedPhoto; open
        // the editor for a path; leave a null slot; log the add events and then open the editor;
        // reload recent photos.
        val galleryState = GalleryState(
            ::finish,
            { hasPickedPhoto = true },
            { path -> launchEditor(safeApeFunc, path) },
            null,
            { path ->
                trackAddArrange(safePickerState.key)
                launchEditor(safeApeFunc, path)
            },
            { viewModel.loadRecentPhotos(safePickerState.key) }
        )
        // Theme toolbar and page colors, a sheet with 20 dp rounded top corners, the config's
        // title text and its header image through RenderTitle.
        GalleryScaffold(
            dataSource,
            galleryState,
            LocalChatColors.current.toolbarBackground,
            LocalChatColors.current.pageBackground,
            RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
            null,
            {
                Text(text = stringResource(id = safePickerState.title))
            },
            {
                RenderTitle(
                    titleResId = safePickerState.backgroundRes,
                    modifier = Modifier
                )
            }
        )
        if (isLoading.value) {
            AiToolsScreen(null)
        }
    }

    override fun initData() {
        // A missing extra returns Int.MIN_VALUE, which is then looked up like any other code.
        val funcValue = intent.getIntExtra(
            EXTRA_APE_FUNC,
            Int.MIN_VALUE
        )
        // A linear search comparing each feature's value. No match means finish() and return
        // before any state is set.
        val currentApeFunc = ApeFeature.values().find { it.value == funcValue }
        if (currentApeFunc == null) {
            finish()
            return
        }

        apeFunc = currentApeFunc
        // Only demo items whose apeFuncValue equals the chosen feature's value are kept. For
        // example, if two of the nine match, the picker shows two demo photos, and if none match,
        // the list is empty.
        val visibleDemoImages = listOf(
            DemoPhotoItem.First,
            DemoPhotoItem.Second,
            DemoPhotoItem.Third,
            DemoPhotoItem.Fourth,
            DemoPhotoItem.Fifth,
            DemoPhotoItem.Sixth,
            DemoPhotoItem.Seventh,
            DemoPhotoItem.Eighth,
            DemoPhotoItem.Ninth
        ).filter { it.apeFuncValue == currentApeFunc.value }
        // Each supported feature gets its own strings, drawable and key. The key doubles as the
        // analytics type in trackAddArrange.
        pickerState = when (currentApeFunc) {
            ApeFeature.EnhanceImage -> ApeGalleryPickerConfig(
                title = R.string.photo_enhance,
                backgroundRes = R.drawable.img_picker_photo_enhance,
                key = "photo_enhance",
                dataSource = visibleDemoImages
            )

            ApeFeature.RemoveObject -> ApeGalleryPickerConfig(
                title = R.string.remove_object_editor_title,
                backgroundRes = R.drawable.img_picker_remove_object,
                key = "remove_object",
                dataSource = visibleDemoImages
            )

            ApeFeature.ChangeHairstyle -> ApeGalleryPickerConfig(
                title = R.string.hair_changer,
                backgroundRes = R.drawable.img_picker_hair_style,
                key = "change_hairstyle",
                dataSource = visibleDemoImages
            )

            ApeFeature.FilterImage -> ApeGalleryPickerConfig(
                title = R.string.color_filters,
                backgroundRes = R.drawable.img_picker_color_filter,
                key = "color_filter",
                dataSource = visibleDemoImages
            )

            ApeFeature.FixOldPhoto -> ApeGalleryPickerConfig(
                title = R.string.fix_old_photo,
                backgroundRes = R.drawable.img_picker_fix_old_photo,
                key = "scratch_repair",
                dataSource = visibleDemoImages
            )

            // error() throws IllegalStateException, so Other never receives a picker config.
            ApeFeature.Other -> {
                error("Unsupported ApeFunc: $currentApeFunc")
            }
        }
        // Registered after pickerState is assigned. Collection runs only while RESUMED and
        // restarts on each resume.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                NewSelectPhotoBottomDialog.photoChangedFlow.collect { event ->
                    // Reload only when the change belongs to this picker's key
                    pickerState?.takeIf { event.key == it.key }?.let { currentState ->
                        viewModel.loadRecentPhotos(currentState.key)
                    }
                }
            }
        }
    }

    /**
     * Draws a square image that fills the available width. It is clipped to corners rounded at 10
     * percent and cropped to fill, with the theme's image background behind it.
     */
    @Composable
    fun RenderTitle(
        @DrawableRes titleResId: Int,
        modifier: Modifier
    ) {
        Image(
            painter = painterResource(id = titleResId),
            contentDescription = null,
            modifier = modifier
                .aspectRatio(1.0f)
                .fillMaxWidth()
                .clip(RoundedCornerShape(10))
                .background(LocalChatColors.current.imageBackground),
            contentScale = ContentScale.Crop
        )
    }

    /**
     * Chooses the editor by feature and passes selfActivity straight to each launcher. Only the
     * RemoveObject branch checks for a null activity and a blank path itself, and does nothing
     * when either is found.
     */
    fun launchEditor(apeFunc: ApeFeature, path: String) {
        val activity = selfActivity
        when (apeFunc) {
            ApeFeature.EnhanceImage -> ImageEnhanceCropActivity.ImageEnhanceLauncher.start(
                activity,
                path
            )
            ApeFeature.FixOldPhoto -> FixOldPhotoCropActivity.Launcher.start(
                activity,
                path
            )
            ApeFeature.ChangeHairstyle -> HairStyleCropActivity.Launcher.start(
                activity,
                path
            )
            ApeFeature.FilterImage -> ApeFilterCropActivity.ApeFilterLauncher.start(
                activity,
                path
            )
            ApeFeature.RemoveObject -> {
                if (activity != null && !path.isBlank()) {
                    val intent = Intent(activity, RemoveObjectActivity::class.java)
                    // The source path and a flag asking the editor to add the photo to recents are
                    // passed as extras.
                    intent.putExtra("remove_object_source", path)
                    intent.putExtra("remove_object_add_to_recent", true)
                    startActivitySafely(activity, intent)
                }
            }
            // Other has no editor, so a pick is ignored.
            ApeFeature.Other -> {}
        }
    }

    /**
     * Logs two events per add action: ac_func_add_arrange with the fixed type "image", then
     * ac_func_add_actions with the given type. The title falls back to "0" when apeFunc is null,
     * and category and res_title are always "0".
     */
    fun trackAddArrange(type: String) {
        val trackBundle = Bundle().apply {
            putString("type", "image")
            putString("title", apeFunc?.title ?: "0")
            putString("category", "0")
            putString("res_title", "0")
        }
        EventLogger.logEvent(trackBundle, "ac_func_add_arrange")
        val nextBundle = Bundle().apply {
            putString("type", type)
            putString("title", apeFunc?.title ?: "0")
            putString("category", "0")
            putString("res_title", "0")
        }
        EventLogger.logEvent(nextBundle, "ac_func_add_actions")
    }

    /**
     * One ac_func_add_suc event, with the same fixed fields and title fallback as trackAddArrange.
     */
    fun trackAddSuccess(type: String) {
        val successBundle = Bundle().apply {
            putString("type", type)
            putString("title", apeFunc?.title ?: "0")
            putString("category", "0")
            putString("res_title", "0")
        }
        EventLogger.logEvent(successBundle, "ac_func_add_suc")
    }

    companion object IntentFactory {
        /** Constants the decompiled callers of this screen read before they build its intent. */
        const val DEFAULT_CODE = 0
        const val DEFAULT_FLAGS = 0
        const val DEFAULT_INT = 0
        const val DEFAULT_VALUE = 0

        /**
         * Private, so createIntent is the only way shown to set this extra.
         */
        private const val EXTRA_APE_FUNC = "extra_ape_func_value"

        /**
         * Stores apeFunc.value, which initData maps back to the feature. An intent built any other
         * way leads to finish() unless it carries a known code.
         */
        fun createIntent(
            context: Context,
            apeFunc: ApeFeature
        ): Intent {
            return Intent(context, ApeGalleryPickerActivity::class.java)
                .putExtra(EXTRA_APE_FUNC, apeFunc.value)
        }

        /**
         * A null intent returns without starting anything. Otherwise the intent is started through
         * the given context.
         */
        @JvmStatic
        fun startActivitySafely(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
