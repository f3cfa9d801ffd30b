/*
 * This version's gallery picker (ApeGalleryPickerActivity.kt beside this file is the screen of
 * another app version: its photogallery scaffold, viewmodel package and named demo photos exist
 * nowhere). Written from the pieces that name this version's members: the title bar with back
 * (app/gallery/compose/FinishAlertContent), the header image box (GalleryScaffoldContent,
 * RenderTitle), the camera and system gallery actions (CameraLaunchAction, ui/callbacks
 * GalleryPickerAction), the demo, recent and custom photo handlers (DemoPhotoSelectedHandler with
 * aid/designer/compose/ImageActionHandler kind 1, RecentsPhotoSelectedHandler with
 * GalleryPickerClickCoroutine, CustomPhotoSelectedHandler with GalleryPickerPermissionCoroutine) and
 * the pick handler PickImageCoroutine (pickImage) for photos the dispatcher fragment delivers.
 * A photo new from the camera or the gallery goes to the feature's crop screen (launchEditor); a
 * demo or recent photo, already prepared, opens the feature's screen itself (openFeature).
 */
package com.lansalix.ai.chat.ui.ape.gallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ape.result.ApeFeature
import app.chat.support.EventLogger
import app.gallery.compose.ApeGalleryPickerConfig
import app.image.FunctionTitles
import app.selectphoto.UserCustomPhoto
import app.selectphoto.findDispatcherFragment
import app.theme.ProviderTheme
import app.ui.compose.PhotoScreens
import app.ui.compose.SamplePhotoView
import app.ui.compose.TitleBarWithBack
import app.ui.compose.clickableSimple
import app.ui.scaffold.PhotoDeleteSlot
import coil.compose.AsyncImage
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity
import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity
import com.lansalix.ai.chat.ui.ape.enhance.ImageEnhanceCropActivity
import com.lansalix.ai.chat.ui.ape.filter.ApeFilterActivity
import com.lansalix.ai.chat.ui.ape.filter.ApeFilterCropActivity
import com.lansalix.ai.chat.ui.ape.fixoldphoto.FixOldPhotoCropActivity
import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleActivity
import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleCropActivity
import com.lansalix.ai.chat.ui.ape.removeobject.RemoveObjectActivity
import com.lansalix.ai.chat.ui.selectphoto.DemoPhotoItem
import com.lansalix.ai.chat.ui.selectphoto.NewSelectPhotoBottomDialog
import com.lansalix.ai.chat.ui.selectphoto.SelectPhotoDispatcherFragment
import com.lansalix.ai.chat.ui.selectphoto.SelectPhotoItem
import com.safedk.android.utils.Logger
import kotlinx.coroutines.launch
import theme.LocalChatColors
import java.io.File

class ApeGalleryPickerActivity : BaseComposeActivity() {

    /** The feature read from the intent in initData; null until then, or when the code is unknown. */
    var apeFunc: ApeFeature? = null

    /** Title, header image, recent-photo key and demo photo names of apeFunc. */
    internal var pickerConfig: ApeGalleryPickerConfig? = null

    /** True while the pick under way came from the camera (CameraLaunchAction), false for the gallery. */
    @JvmField
    var hasPendingLaunch: Boolean = false

    /** The headless fragment owning the camera and gallery actions, added to this activity on first use. */
    @JvmField
    val dispatcherFragment: Lazy<SelectPhotoDispatcherFragment> =
        lazy { findDispatcherFragment(supportFragmentManager) }

    /** Busy flag of pickImage; while true the loading overlay is drawn. */
    val isLoading = mutableStateOf(false)

    /** The recent photos cached under the picker's key, newest first. */
    val recentPhotos = mutableStateOf<List<UserCustomPhoto>>(emptyList())

    override fun initData() {
        val funcValue = intent.getIntExtra(EXTRA_APE_FUNC, Int.MIN_VALUE)
        val feature = ApeFeature.values().find { it.value == funcValue }
        if (feature == null || feature == ApeFeature.Other) {
            finish()
            return
        }
        apeFunc = feature
        pickerConfig = ApeGalleryPickerConfig(
            titleRes(feature),
            headerImageRes(feature),
            feature.actionKey,
            ArrayList(allDemoPhotos().filter { it.func == feature.value }.map { it.name })
        )
        loadRecentPhotos()
        // Added now, so that its onCreate registers the camera and gallery actions before a tap.
        // Collected for the activity's whole life: the flow keeps no replay, and the picked photo
        // arrives while this activity is coming back to the front.
        val fragment = dispatcherFragment.value
        lifecycleScope.launch {
            fragment.resultFlow.collect { photo ->
                lifecycleScope.launch { pickImage(feature, photo) }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                NewSelectPhotoBottomDialog.eventFlow.collect { event ->
                    if (event.type == pickerConfig?.customPhotoType) {
                        loadRecentPhotos()
                    }
                }
            }
        }
    }

    fun loadRecentPhotos() {
        val key = pickerConfig?.customPhotoType ?: return
        recentPhotos.value = NewSelectPhotoBottomDialog.loadCachedSelections(key)
    }

    @Composable
    override fun InitViews() {
        RenderScreen()
    }

    /**
     * The title bar with back, the feature's header image and, below, the photo sheet: camera,
     * system gallery, the feature's demo photos and its recent photos.
     */
    @Composable
    fun RenderScreen() {
        val feature = apeFunc ?: return
        val config = pickerConfig ?: return
        val colors = LocalChatColors.current
        Scaffold(
            topBar = {
                Box(Modifier.fillMaxWidth().background(colors.toolbarBackground)) {
                    TitleBarWithBack(stringResource(config.titleRes), ::finish)
                }
            },
            bottomBar = {
                PhotoSheet(feature, config)
            },
            containerColor = colors.pageBackground,
        ) { innerPadding ->
            Box(
                modifier = Modifier.padding(innerPadding).fillMaxWidth().padding(vertical = 20.dp),
                contentAlignment = Alignment.Center
            ) {
                RenderTitle(config.headerImageRes, Modifier.padding(horizontal = 16.dp))
            }
        }
        if (isLoading.value) {
            LoadingOverlay()
        }
    }

    @Composable
    private fun PhotoSheet(feature: ApeFeature, config: ApeGalleryPickerConfig) {
        val demos = remember(config) {
            val all = allDemoPhotos()
            config.demoItems.mapNotNull { name -> all.find { it.name == name } }
        }
        val recents = recentPhotos.value
        Surface(
            shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
            color = colors().canvasBackground,
            modifier = Modifier.fillMaxWidth()
        ) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier.fillMaxWidth().heightIn(max = 420.dp).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                item {
                    PhotoScreens.ActionItem(0f, R.drawable.ic_pop_camera, stringResource(R.string.camera)) {
                        onCameraClick()
                    }
                }
                item {
                    PhotoScreens.MenuIconItem(
                        0f, R.drawable.ic_pop_gallery, stringResource(R.string.history_type_gallery)
                    ) {
                        onGalleryClick()
                    }
                }
                items(demos) { demo ->
                    SamplePhotoView(demo) { onDemoClick(feature, it) }
                }
                items(recents) { photo ->
                    RecentPhotoCell(photo, { onRecentClick(feature, config, photo) }, { onRecentDelete(config, photo) })
                }
            }
        }
    }

    /** A recent photo: a tap opens it, a long press offers to drop it from the recents. */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun RecentPhotoCell(photo: UserCustomPhoto, onClick: () -> Unit, onDelete: () -> Unit) {
        val menuVisible = remember { mutableStateOf(false) }
        Box {
            AsyncImage(
                model = File(photo.filePath),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(8.dp))
                    .combinedClickable(onClick = onClick, onLongClick = { menuVisible.value = true }),
                contentScale = ContentScale.Crop
            )
            PhotoDeleteSlot(onDelete, menuVisible)
        }
    }

    /** The loading row of the picker (remove_object_loading beside a spinner), over a modal dialog. */
    @Composable
    private fun LoadingOverlay() {
        val colors = colors()
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false,
            ),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().background(colors.background).padding(20.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                CircularProgressIndicator(modifier = Modifier.size(24.dp), color = colors.textPrimary)
                Text(
                    text = stringResource(R.string.remove_object_loading),
                    color = colors.textPrimary,
                    modifier = Modifier.padding(start = 12.dp)
                )
            }
        }
    }

    @Composable
    private fun colors() = ProviderTheme.LocalAppColors.current

    /**
     * Draws a square image that fills the available width, clipped to corners rounded at 10
     * percent and cropped to fill, with the theme's image background behind it.
     */
    @Composable
    fun RenderTitle(@DrawableRes titleResId: Int, modifier: Modifier) {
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

    /** CameraLaunchAction. */
    fun onCameraClick() {
        hasPendingLaunch = true
        trackAddArrange("image_camera")
        SelectPhotoDispatcherFragment.launchCamera(dispatcherFragment.value)
    }

    /** GalleryPickerAction kind 1. */
    fun onGalleryClick() {
        hasPendingLaunch = false
        trackAddArrange("image_gallery")
        dispatcherFragment.value.launchGallery()
    }

    /** DemoPhotoSelectedHandler: the demo's picture is written to a file once, then opened. */
    fun onDemoClick(feature: ApeFeature, item: SelectPhotoItem) {
        trackAddArrange("image_demo")
        trackAddSuccess("image_demo")
        if (item is DemoPhotoItem) {
            DemoPhotoItem.getPathForDemo(this, item.picRes) { path ->
                if (!path.isNullOrEmpty()) {
                    openFeature(feature, path, item.gender, true)
                }
            }
        }
    }

    /** RecentsPhotoSelectedHandler: the photo moves to the front of the recents, then opens. */
    internal fun onRecentClick(feature: ApeFeature, config: ApeGalleryPickerConfig, photo: UserCustomPhoto) {
        trackAddArrange("image_recents")
        trackAddSuccess("image_recents")
        lifecycleScope.launch {
            NewSelectPhotoBottomDialog.saveSelection(config.customPhotoType, photo.filePath, photo.proportion)
            openFeature(feature, photo.filePath, null, false)
        }
    }

    /** CustomPhotoSelectedHandler: drops the photo from the recents (the change event reloads them). */
    internal fun onRecentDelete(config: ApeGalleryPickerConfig, photo: UserCustomPhoto) {
        lifecycleScope.launch {
            NewSelectPhotoBottomDialog.removeSelectionCache(config.customPhotoType, photo.filePath)
        }
    }

    /**
     * Opens the feature's screen with a prepared photo, as ImageActionHandler kind 1 and
     * GalleryPickerClickCoroutine do: enhance and old photo repair start generating on the result
     * screen, the others open their editors (remove object without adding it to the recents again).
     */
    fun openFeature(feature: ApeFeature, path: String, gender: String?, isDemo: Boolean) {
        val activity = selfActivity
        when (feature) {
            ApeFeature.EnhanceImage, ApeFeature.FixOldPhoto -> {
                val func = if (feature == ApeFeature.EnhanceImage) "func_image_enhance" else "func_ape_fix_old_photo"
                val intent = Intent(activity, ApeFunctionResultActivity::class.java)
                    .putExtra("key_original_image_path", path)
                    .putExtra("key_first_func", func)
                    .putExtra("key_func", func)
                    .putExtra("key_auto_generating", true)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivitySafely(activity, intent)
            }
            ApeFeature.ChangeHairstyle -> HairStyleActivity.HairStyleLauncher.start(activity, path, isDemo, gender)
            ApeFeature.FilterImage -> ApeFilterActivity.FilterHelper.start(activity, path)
            ApeFeature.RemoveObject -> {
                if (!path.isBlank()) {
                    val intent = Intent(activity, RemoveObjectActivity::class.java)
                        .putExtra("remove_object_source", path)
                        .putExtra("remove_object_add_to_recent", false)
                    startActivitySafely(activity, intent)
                }
            }
            ApeFeature.Other -> {}
        }
    }

    /** Opens the feature's crop screen with a photo new from the camera or the gallery (pickImage). */
    fun launchEditor(apeFunc: ApeFeature, path: String) {
        val activity = selfActivity
        when (apeFunc) {
            ApeFeature.EnhanceImage -> ImageEnhanceCropActivity.ImageEnhanceLauncher.start(activity, path)
            ApeFeature.FixOldPhoto -> FixOldPhotoCropActivity.Launcher.start(activity, path)
            ApeFeature.ChangeHairstyle -> HairStyleCropActivity.Launcher.start(activity, path)
            ApeFeature.FilterImage -> ApeFilterCropActivity.ApeFilterLauncher.start(activity, path)
            ApeFeature.RemoveObject -> {
                if (!path.isBlank()) {
                    val intent = Intent(activity, RemoveObjectActivity::class.java)
                    intent.putExtra("remove_object_source", path)
                    intent.putExtra("remove_object_add_to_recent", true)
                    startActivitySafely(activity, intent)
                }
            }
            ApeFeature.Other -> {}
        }
    }

    /** ac_func_add_arrange with the type "image", then ac_func_add_actions with the given type. */
    fun trackAddArrange(type: String) {
        EventLogger.logEvent(trackBundle("image"), "ac_func_add_arrange")
        EventLogger.logEvent(trackBundle(type), "ac_func_add_actions")
    }

    fun trackAddSuccess(type: String) {
        EventLogger.logEvent(trackBundle(type), "ac_func_add_suc")
    }

    private fun trackBundle(type: String) = Bundle().apply {
        putString("type", type)
        putString("title", apeFunc?.let { FunctionTitles.getFunctionTitle(funcKey(it)) } ?: "0")
        putString("category", "0")
        putString("res_title", "0")
    }

    companion object IntentFactory {
        /** Constants the decompiled callers of this screen read before they build its intent. */
        const val DEFAULT_CODE = 0
        const val DEFAULT_FLAGS = 0
        const val DEFAULT_INT = 0
        const val DEFAULT_VALUE = 0

        private const val EXTRA_APE_FUNC = "extra_ape_func_value"

        fun createIntent(context: Context, apeFunc: ApeFeature): Intent =
            Intent(context, ApeGalleryPickerActivity::class.java).putExtra(EXTRA_APE_FUNC, apeFunc.value)

        @JvmStatic
        fun startActivitySafely(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }

        /** The function key of each feature (the keys BaseSelectPhotoDelegate maps back). */
        fun funcKey(feature: ApeFeature): String = when (feature) {
            ApeFeature.EnhanceImage -> "func_image_enhance"
            ApeFeature.FixOldPhoto -> "func_ape_fix_old_photo"
            ApeFeature.ChangeHairstyle -> "func_ape_hair_style"
            ApeFeature.FilterImage -> "func_ape_filter"
            ApeFeature.RemoveObject -> "func_ape_remove_object"
            ApeFeature.Other -> ""
        }

        fun titleRes(feature: ApeFeature): Int = when (feature) {
            ApeFeature.EnhanceImage -> R.string.photo_enhance
            ApeFeature.FixOldPhoto -> R.string.fix_old_photo
            ApeFeature.ChangeHairstyle -> R.string.hair_changer
            ApeFeature.FilterImage -> R.string.color_filters
            ApeFeature.RemoveObject, ApeFeature.Other -> R.string.remove_object_editor_title
        }

        fun headerImageRes(feature: ApeFeature): Int = when (feature) {
            ApeFeature.EnhanceImage -> R.drawable.img_picker_photo_enhance
            ApeFeature.FixOldPhoto -> R.drawable.img_picker_fix_old_photo
            ApeFeature.ChangeHairstyle -> R.drawable.img_picker_hair_style
            ApeFeature.FilterImage -> R.drawable.img_picker_color_filter
            ApeFeature.RemoveObject, ApeFeature.Other -> R.drawable.img_picker_remove_object
        }

        /** Every bundled demo photo; the picker shows those whose func is its feature's value. */
        fun allDemoPhotos(): List<DemoPhotoItem> = listOf(
            DemoPhotoItem.EnhancePlantsDemo,
            DemoPhotoItem.EnhanceAnimalDemo,
            DemoPhotoItem.EnhancePersonDemo,
            DemoPhotoItem.RestoreDemo1,
            DemoPhotoItem.RestoreDemo2,
            DemoPhotoItem.HairMaleDemo,
            DemoPhotoItem.HairFemaleDemo,
            DemoPhotoItem.removeDemo1,
            DemoPhotoItem.removeDemo2,
        )
    }
}
