/*
 * Lets the user pick a photo (a demo, a custom photo or the camera) to apply an AI filter to.
 * initState reads the filter list and the chosen style from the intent into selectedFilterState,
 * and onNewIntent runs it again for a reused activity. renderContent loads view-model data once,
 * shows a gallery of two demo items plus the custom photos, and supplies the click handlers.
 * Picking a custom photo re-inserts it in the view model and calls openImageEditor.
 * openImageEditor packs the selected filter and the full list into a bundle, starts the operation
 * screen and closes this one. Navigator.launch is the entry point and does nothing when the list
 * is empty.
 */
package com.lansalix.ai.chat.ui.image.filter

import android.content.Context
import android.content.Intent
import actions.IndexedAction
import androidx.activity.viewModels
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.filter.FilterSubBean
import helpers.BundleUtils
import callbacks.IndexedCallback
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity
import ads.BundleFactory
import fragment.FragmentLazy
import app.ui.compose.GalleryMediaDataSource
import app.ui.compose.GalleryPickerClick
import handlers.IndexedHandler
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import kotlinx.coroutines.launch
import choice.Option
import app.selectphoto.SelectPhotoDemoItem
import app.selectphoto.UserCustomPhoto
import ai.filter.generate.CameraClickAction
import ai.filter.generate.CropResultCallback
import ai.filter.generate.FragmentManagerProvider
import app.ui.callbacks2.ActivityRouter
import app.image.FunctionTitles
import app.chat.support.AnalyticsUtils
import app.chat.support.LanguageUtils
import viewmodel.FilterViewModel

class AIFilterPickerActivity : BaseComposeActivity() {
    val viewModel by viewModels<FilterViewModel>()

    /** The app's language code, which the picker body (FilterPickerContent) shows the style's name in. */
    @JvmField
    val languageIndex: String = LanguageUtils.getLanguageCode()
    /**
     * This is held in Compose state, so composables that read it recompose when initState replaces
     * it.
     */
    var selectedFilterState by mutableStateOf<Option<FilterSubBean>?>(null)
    val photoFragment by FragmentLazy.create(FragmentManagerProvider(this))
    /**
     * Registered during construction, as the Activity Result API requires before the activity
     * reaches STARTED.
     */
    val pickerLauncher = registerForActivityResult(StartActivityForResult(), CropResultCallback(this))
    override fun isFullScreen(): Boolean = true
    override fun getLanguageTag(): String = LanguageUtils.getLocaleTag()
    override fun isStatusBarDark(): Boolean {
        return false
    }

    @Composable
    override fun renderContent() {
        val filterViewModel = this.viewModel
        // A Unit key makes this block run once when renderContent enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            filterViewModel.load("ai_filter")
            lifecycleScope.launch {
                // Collection stops when the activity drops below STARTED and restarts when it
                // returns.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    photoFragment.selectedPhotoFlow.collect { result ->
                        lifecycleScope.launch {
                            AiFilterCropLaunchCoroutine(this@AIFilterPickerActivity, result)()
                        }
                    }
                }
            }
        }
        // Every new emission from customPhotos recomposes the gallery with the updated preview
        // list.
        val preview by filterViewModel.customPhotos.collectAsState()
        val itemCustomPhoto = GalleryMediaDataSource(
            listOf(
                SelectPhotoDemoItem.Demo1,
                SelectPhotoDemoItem.Demo2
            ),
            preview
        )
        // remember(this) keeps each handler the same instance across recompositions, as long as
        // the activity is the same.
        val galleryPickerClick = GalleryPickerClick(
            "",
            remember(this) { CameraClickAction(this) },
            remember(this) { IndexedAction(this, 1) },
            remember(this) { IndexedCallback(this, 2) },
            {},
            { photo: UserCustomPhoto ->
                // A recent photo is logged as an add action before it is opened (ResultDispatcher
                // case 0, this click's decompiled form).
                trackAddActions("image_recents")
                lifecycleScope.launch {
                    val path = photo.path
                    val name = photo.name
                    // The re-insert runs in its own coroutine, so opening the editor does not wait
                    // for it.
                    lifecycleScope.launch {
                        viewModel.reInsertCustomPhoto(path, name)
                    }
                    // A custom photo passes -1 instead of a demo index; the value is stored under
                    // extra_demo_result_index.
                    openImageEditor(-1, photo.path)
                }
            },
            remember(this) { IndexedHandler(this, 2) },
        )
        Scaffold {
            BodyContent(itemCustomPhoto, galleryPickerClick)
        }
    }

    override fun initState() {
        val filterList = intent.getParcelableArrayListExtra<FilterSubBean>("filter_list")
        // A missing or empty list closes the screen, which leaves selectedFilterState unchanged.
        if (filterList.isNullOrEmpty()) {
            finish()
            return
        }
        val styleId = intent.getStringExtra("selected_style_id")
        // An unknown or null style id falls back to the first entry. For example, "b" in [a, b, c]
        // selects b, and "z" selects a.
        val selected = filterList.firstOrNull { it.styleId == styleId } ?: filterList.first()
        selectedFilterState = Option(selected, filterList)
    }

    fun getSelectedFilter(): Option<FilterSubBean>? = selectedFilterState

    /** The chosen filter with its list, under the name the preview binder (FilterIconBinder) reads. */
    @get:JvmName("selectedFilterValue")
    val selectedFilter: Option<FilterSubBean>?
        get() = selectedFilterState

    fun openImageEditor(selectIndex: Int, uri: String) {
        // If no selection was ever set, it returns without starting anything.
        val selected = getSelectedFilter() ?: return
        val filter = selected.current
        val filterList = selected.items
        val id = filter.styleId
        val filterCateName = intent.getStringExtra("track_filter_cate_name")
        val displayName = filter.styleName
        val bundle = BundleUtils.create().apply {
            putString("key_track_filter_cate_name", filterCateName)
            putString("key_image_path", uri)
            putString("key_style_id", id)
            putParcelableArrayList("filter_list", ArrayList(filterList))
            putInt("extra_demo_result_index", selectIndex)
            putBoolean("key_auto_generating", true)
            // The style name is added only when it is non-null.
            displayName?.let {
                putString("key_style_name", it)
            }
        }
        AIFilterImageOperationActivity.start(this, bundle)
        // Finishing right after the start means Back from the editor skips this picker.
        finish()
    }

    fun trackAddActions(type: String) {
        val displayName = getSelectedFilter()?.current?.styleName
        val params = BundleFactory.create("type", type).apply {
            putString("title", FunctionTitles.titleOf("func_ai_filter"))
            // If the category extra is absent, "0" is reported in its place.
            val tn = intent.getStringExtra("track_filter_cate_name") ?: "0"
            putString("category", tn)
            putString("res_title", displayName)
        }
        AnalyticsUtils.logEvent(params, "ac_func_add_actions")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent must be stored before initState, because initState, openImageEditor and
        // trackAddActions all read extras through `intent`.
        setIntent(intent)
        initState()
    }

    /**
     * The picker's launch as the filter lists and the all-filters screen hold it (their Java click
     * handlers keep the companion under this type).
     */
    interface Navigator {
        fun launch(context: Context, styleId: String?, useCase: String?, filterList: List<FilterSubBean>?)
    }

    companion object : ActivityRouter, Navigator {
        /** The companion under the name the decompiled Java reads (PromptSearchCallback kind 2). */
        @JvmField val INSTANCE: Companion = this

        override fun launch(
            context: Context,
            styleId: String?,
            useCase: String?,
            filterList: List<FilterSubBean>?
        ) {
            // An empty or null list starts nothing, which matches initState's own early finish.
            if (filterList.isNullOrEmpty()) {
                return
            }
            // These keys are the ones initState and openImageEditor read back from the intent.
            val bundle = BundleUtils.create().apply {
                putParcelableArrayList("filter_list", ArrayList(filterList))
                putString("selected_style_id", styleId)
                putString("track_filter_cate_name", useCase)
            }
            start(context, bundle)
        }

        /** The same launch under the name the filter result screen and the history entry call it by. */
        fun start(
            context: Context,
            styleId: String?,
            useCase: String?,
            filterList: List<FilterSubBean>?
        ) = launch(context, styleId, useCase, filterList)
    }

    /**
     * A recent photo's pick as a coroutine body (ResultDispatcher case 0 launches it on the
     * screen's lifecycle scope, after logging the add action): the photo goes back to the top of
     * the recents in its own coroutine, and the editor opens with it as a custom photo (-1).
     */
    class GalleryPickCoroutine(
        private val activity: AIFilterPickerActivity,
        private val photo: UserCustomPhoto,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
    ) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
        override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
            val path = photo.path
            val name = photo.name
            activity.lifecycleScope.launch {
                activity.viewModel.reInsertCustomPhoto(path, name)
            }
            activity.openImageEditor(-1, path)
        }
    }
}
