/*
 * Hosts the style-fusion screen. initState works out the request config and starting step from the
 * launching intent, seeds TellaViaViewModel with them, then asks the shared
 * StyleExamplesController to load styles and examples. renderContent collects both state flows and
 * wires RoomReferenceScreen to handler objects that call back into the activity or the view model.
 * A saveable launchTarget integer is shared by the photo picker's result handler and the import
 * and switch actions. showReferenceSheet decides whether the examples bottom sheet is composed,
 * and back navigation walks the step counter down to zero before finishing.
 */
package com.lansalix.ai.chat.ui.image.designer.aid

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.core.view.WindowCompat
import app.callbacks.ActivityLaunchAction
import content.catalog.MediaResource
import content.catalog.ReferenceCategoryEntity
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity
import com.lansalix.ai.chat.ui.dorratra.screen.ScreenEventLambda
import com.lansalix.ai.chat.ui.selectphoto.AidSelectPhotoItem
import app.design.AidFunction
import dialog.ReferenceCategorySheet
import app.history.dispatch.GalleryCallback
import aid.generate.ActivityResultHandler
import aid.generate.ImagePathResultHandler
import aid.generate.ImportPathHandler
import aid.designer.compose.DesignStyleMatchViewModel as StyleExamplesController
import aid.generate.BottomDialogContent
import aid.generate.RemoveItemAtIndex
import aid.generate.StyleTransferClearAction
import aid.generate.StyleTransferGenerateAction
import app.callbacks.MultiActionFunction0
import aid.generate.StyleTransferImagesHandler
import aid.generate.StyleTransferStartAction
import aid.generate.SwitchAction
import app.image.FunctionTitles
import kotlinx.coroutines.launch
import app.jaltaren.AidRequestConfig
import app.jaltaren.JaltaRenConfig
import app.tellavia.RoomReferenceScreen
import app.tellavia.TellaViaViewModel
import app.tellavia.rememberPhotoPicker
import app.chat.support.LanguageUtils

class StyleTransferActivity : BaseComposeActivity() {

    /**
     * Read once when the activity is constructed, and getLanguageTag returns this stored value, so
     * a language change later in the activity's life is not picked up.
     */
    val sessionKey: String = LanguageUtils.getLanguageCode()
    val viewModel: TellaViaViewModel by viewModels()
    /**
     * Taken from the application-wide instance, so the styles and examples it loads are shared
     * rather than created per activity.
     */
    val styleController: StyleExamplesController = AiChatApplication.instance.lazyStateHolder.value
    /**
     * Plain, unsaved Compose state: while it is true, renderContent composes
     * ReferenceExamplesSheet, and the sheet's dismiss sets it back to false.
     */
    @JvmField
    val showReferenceSheet = mutableStateOf(false)
    /**
     * Registered during construction because registerForActivityResult must be called before the
     * activity reaches STARTED; results are delivered to ActivityResultHandler.
     */
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this))

    companion object {
        const val INITIAL_STEP = 0
    }

    override fun getTitle(context: Context): String = FunctionTitles.getTitle("func_style_match")
    override fun getLanguageTag(): String = sessionKey

    override fun initState() {
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Any other parcelable, or a missing extra, falls back to a default style-fusion config
        // with an empty title.
        val config = when (val payload = intent.getParcelableExtra<Parcelable>("key_config")) {
            is AidRequestConfig -> payload
            is JaltaRenConfig -> payload.toAidRequestConfig()
            else -> AidRequestConfig(AidFunction.STYLE_FUSION, "")
        }

        // Only the value -1 selects step 2; every other value, including a missing extra that
        // defaults to INITIAL_STEP, starts at step 0 (for example, 5 gives 0).
        val initialStep = if (intent.getIntExtra("key_step", INITIAL_STEP) == -1) 2 else 0
        val stateStore = viewModel

        // The incoming config is only applied when no config was restored from saved state
        if (!stateStore.savedStateHandle.contains("style_fusion_config")) {
            // The function is forced to STYLE_FUSION whatever the incoming config carried, and the
            // step replaces the current state's step.
            stateStore.updateState(
                stateStore.state.value.copy(
                    config = config.copy(aidFunction = AidFunction.STYLE_FUSION),
                    step = initialStep
                )
            )
        }

        // Both loads start on every initState, whether or not the view model state was restored.
        styleController.loadStyles()
        styleController.loadExamples()
    }

    @Suppress("OPT_IN_USAGE")
    @Composable
    override fun renderContent() {
        val appState = viewModel.state.collectAsState()
        val libraryItems = styleController.source.state.collectAsState()
        // Survives recreation: true while the room photo is being picked, false for reference
        // photos; the picker's result handler reads it to replace the room image or add references.
        val launchTarget = rememberSaveable { mutableStateOf(false) }

        val import = rememberPhotoPicker(
            (remember(launchTarget, this) { StyleTransferImagesHandler(this, launchTarget) })::invoke,
            remember(this) { MultiActionFunction0(this, 3) }
        )

        RoomReferenceScreen(
            appState.value,
            libraryItems.value.styles,
            { goBack() },
            { finish() },
            (remember(appState, this) { StyleTransferGenerateAction(this, appState) })::invoke,
            (remember(launchTarget, import) { StyleTransferStartAction(import, launchTarget) })::invoke,
            (remember(this) { StyleTransferClearAction(this) })::invoke,
            (remember(this) { ActivityLaunchAction(this, 1) })::invoke,
            {
                // Reference photos: the picker may add as many as the ten-image limit leaves.
                launchTarget.value = false
                import(10 - appState.value.config.referenceImages.size, false)
            },
            (remember(this, appState) { RemoveItemAtIndex(this, appState) })::invoke,
            viewModel::setPrompt,
            ::selectSample,
            (remember(this) { ScreenEventLambda(this, 1) })::invoke,
            (remember(this) { GalleryCallback(this, 2) })::invoke
        )

        if (showReferenceSheet.value) {
            ReferenceExamplesSheet(libraryItems.value.examples)
        }
    }

    // Steps back one step, or closes the screen when already on the first step
    private fun goBack() {
        val stateStore = viewModel
        // Example: from step 2, back goes to 1, then to 0, and one more back press finishes the
        // activity.
        if (stateStore.state.value.step == 0) {
            finish()
        } else {
            stateStore.updateState(stateStore.state.value.copy(step = stateStore.state.value.step - 1))
        }
    }

    private fun selectSample(index: Int) {
        // The step is captured when the sample is chosen, before the picker runs, so the result
        // handler gets the step as it was at selection time.
        val isFirstStep = viewModel.state.value.step == 0
        AidSelectPhotoItem.getPathForDemo(this, index, ImportPathHandler(this, isFirstStep)::invoke)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ReferenceExamplesSheet(
        referenceSections: List<ReferenceCategoryEntity>,
    ) {
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val sheetScope = rememberCoroutineScope()

        val dismiss: () -> Unit = remember(sheetScope, sheetState, this) {
            {
                // The flag is cleared only when the hide job completes; invokeOnCompletion also
                // runs if that job is cancelled, so the sheet flag is reset either way.
                sheetScope.launch { sheetState.hide() }.invokeOnCompletion {
                    showReferenceSheet.value = false
                }
            }
        }

        // Launcher for imports started from inside the sheet; its result handler is given dismiss
        // along with the activity.
        val importLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            (remember(this, dismiss) { ImagePathResultHandler(this, dismiss) })::invoke
        )

        ReferenceCategorySheet(
            sheetState,
            (remember(this) { SwitchAction(this, 0) })::invoke
        ) {
            // The sheet content runs inside the current composition
            BottomDialogContent(referenceSections, dismiss, importLauncher, this@StyleTransferActivity).invoke(
                this,
                currentComposer,
                0
            )
        }
    }

    /**
     * A null imageUrl gives an empty referenceImages list; a non-null one becomes a single
     * MediaResource built from that path.
     */
    private fun JaltaRenConfig.toAidRequestConfig() = AidRequestConfig(
        AidFunction.STYLE_FUSION,
        file,
        prompt = prompt,
        referenceImages = listOfNotNull(imageUrl?.let { MediaResource.fromPath(it, null) })
    )
}
