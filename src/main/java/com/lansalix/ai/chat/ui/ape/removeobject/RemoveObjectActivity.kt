/*
 * Hosts the remove-object editor: the launching intent supplies a source and a recent flag, which
 * are handed to RemoveObjectViewModel to load the canvas, and RemoveObjectScreen is drawn from the
 * view model's uiState. Gestures from the screen act directly on the view model's canvas history
 * and mutable UI state, and each is followed by updateSelection. They are ignored while the state
 * is busy. One-shot events from eventFlow open billing, show an error dialog, or open the result
 * screen and close this one. Guide and tip visibility come from MMKV flags read when composition
 * starts.
 */
package com.lansalix.ai.chat.ui.ape.removeobject

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Path
import android.os.Build
import android.view.WindowManager
import androidx.activity.compose.BackHandler
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.assistant.robot.common.R as CommonR
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity
import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity
import com.tencent.mmkv.MMKV
import dialog.ConfirmDialog
import dialog.ErrorDialog
import dialog.MessageDialog
import dialog.ShowAlertDialog
import kotlinx.coroutines.flow.update
import removeobject.EditorCanvas
import app.removeobject.BrushMode as RemoveObjectBrushMode
import com.lansalix.ai.chat.ui.ape.removeobject.RemoveObjectMode
import app.removeobject.RemoveObjectScreen
import app.theme.ProviderTheme

/**
 * Remove-object editor screen; its state is held by [RemoveObjectViewModel].
 */
class RemoveObjectActivity : BaseComposeActivity() {

    /**
     * Shared with the composables below. It outlives configuration changes, so its source field
     * tells initState whether loading has already begun.
     */
    val viewModel: RemoveObjectViewModel by viewModels()

    /**
     * Registered while the activity is constructed, since the Activity Result API needs
     * registration before the activity starts. Back from the billing screen, a subscribed user
     * gets the refused action run again (ResultCallback kind 0: viewModel.refresh()).
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { app.removeobject.ResultCallback(this, 0).onActivityResult(it) }

    @Composable
    override fun renderContent() {
        EditorContent()
    }

    override fun initState() {
        // The same bit is passed as both flags and mask, so only FLAG_SECURE changes. It keeps the
        // window out of screenshots and non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE,
        )
        // A missing or blank source finishes the activity and returns before the view model is
        // touched.
        val source = intent.getStringExtra("remove_object_source")
            ?.takeIf(String::isNotBlank) ?: run { finish(); return }
        val model = viewModel
        val addToRecent = intent.getBooleanExtra("remove_object_add_to_recent", false)
        // A source is only taken once
        if (model.source != null) return
        model.source = source
        model.addToRecent = addToRecent
        model.load()
    }

    @Composable
    fun EditorContent() {
        val uiState by viewModel.uiState.collectAsState()
        var showDiscardConfirmDialog by remember { mutableStateOf(false) }
        var errorCode by remember { mutableStateOf<Int?>(null) }
        // Read from MMKV when first composed. Dismissing a guide stores its shown flag and moves
        // on to the next guide still pending (auto after manual), as RemoveObjectAction does.
        var pendingGuideMode by remember { mutableStateOf(Launcher.getPendingGuide()) }
        var removeTipDismissed by remember {
            mutableStateOf(MMKV.defaultMMKV().decodeBool("ape_remove_object_remove_tip_dismissed", false))
        }

        // Serves both the system back gesture and the screen's close button. When busy the
        // activity finishes at once; otherwise the discard confirmation is shown.
        val onBack: () -> Unit = {
            if (uiState.isBusy) {
                finish()
            } else {
                showDiscardConfirmDialog = true
            }
        }
        BackHandler(onBack = onBack)

        LaunchedEffect(viewModel) {
            // Collection is cancelled when the lifecycle drops below STARTED and restarts when it
            // returns, so events are handled only while the activity is visible.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { event ->
                    when (event) {
                        is RemoveObjectResult.Error -> {
                            // Code 10212 in day mode launches billing through resultLauncher. In
                            // night mode it falls through to the error dialog like any other code.
                            if (event.code == 10212 && !isNightMode) {
                                resultLauncher.launch(Constants.getBillingIntent(selfActivity, "ape"))
                            } else {
                                errorCode = event.code
                            }
                        }
                        is RemoveObjectResult.Saved -> {
                            // This activity finishes right after starting the result screen, so
                            // pressing back there does not return to the editor.
                            ApeFunctionResultActivity.startWithHistory(
                                selfActivity, event.originalPath, event.item, ArrayList(),
                                "func_ape_remove_object", event.dbId,
                            )
                            finish()
                        }
                    }
                }
            }
        }

        // Guides stay hidden while busy, before the canvas exists, or while any dialog is showing.
        // Otherwise the guide still pending is returned.
        fun currentGuide(): RemoveObjectMode? {
            if (uiState.isBusy || viewModel.canvas == null ||
                errorCode != null || showDiscardConfirmDialog
            ) return null
            return pendingGuideMode
        }

        RemoveObjectScreen(
            uiState = uiState,
            canvas = viewModel.canvas,
            loadCanvas = null,
            onClose = onBack,
            onComplete = viewModel::complete,
            onUndo = {
                if (!viewModel.uiState.value.isBusy) {
                    // Undo moves the last history edit onto discardedRemovals. With empty history
                    // removeLastOrNull returns null and nothing moves.
                    viewModel.canvas?.also { canvas ->
                        canvas.history.removeLastOrNull()?.let(canvas.discardedRemovals::add)
                    }
                    viewModel.updateSelection()
                }
            },
            onRedo = {
                if (!viewModel.uiState.value.isBusy) {
                    // Redo mirrors undo: an undo followed by a redo puts the same edit back at the
                    // end of history.
                    viewModel.canvas?.also { canvas ->
                        canvas.discardedRemovals.removeLastOrNull()?.let(canvas.history::add)
                    }
                    viewModel.updateSelection()
                }
            },
            onModeChange = { mode ->
                if (!viewModel.uiState.value.isBusy) {
                    viewModel.mutableUiState.update { it.copy(mode = mode) }
                    // Detection starts only when AUTO is chosen and detectionFinished is false;
                    // later switches to AUTO start nothing.
                    if (mode == RemoveObjectMode.AUTO && !viewModel.uiState.value.detectionFinished) {
                        viewModel.detect()
                    }
                }
            },
            onBrushChange = { brush ->
                if (!viewModel.uiState.value.isBusy && viewModel.uiState.value.brushMode != brush) {
                    // Switching to RESTORE first calls removeErasedStrokes and then
                    // recycleRemovals on the canvas. Any brush change clears the selection.
                    if (brush == RemoveObjectBrushMode.RESTORE) viewModel.canvas?.also(EditorCanvas::removeErasedStrokes)?.recycleRemovals()
                    viewModel.mutableUiState.update { it.copy(brushMode = brush, selectedIds = emptySet()) }
                    viewModel.updateSelection()
                }
            },
            onBrushSizeChange = { size ->
                if (!viewModel.uiState.value.isBusy) {
                    // The size is clamped to 10 through 100, so 150 becomes 100 and 4 becomes 10.
                    viewModel.mutableUiState.update { it.copy(brushSize = size.coerceIn(10f, 100f)) }
                }
            },
            onStroke = { path, pathRadius ->
                if (!viewModel.uiState.value.isBusy) {
                    val canvas = viewModel.canvas
                    if (canvas != null) {
                        val brushMode = viewModel.uiState.value.brushMode
                        // require throws IllegalArgumentException for a zero, negative, NaN or
                        // infinite radius, even when the stroke would be skipped.
                        require(pathRadius > 0f && pathRadius.isFinite())
                        // Restoring needs an earlier result to restore from
                        if (brushMode != RemoveObjectBrushMode.RESTORE || canvas.latestResult() != null) {
                            canvas.recycleRemovals()
                            // Path(path) copies the incoming path, so later changes to the
                            // caller's path do not alter the recorded stroke.
                            canvas.history.add(app.removeobject.RemoveObjectDocument.Edit.Stroke(Path(path), pathRadius, brushMode))
                        }
                    }
                    // Runs even when the canvas is null or the stroke was dropped.
                    viewModel.updateSelection()
                }
            },
            onObjectSelect = { id ->
                if (!viewModel.uiState.value.isBusy && id !in viewModel.uiState.value.removedIds) {
                    viewModel.mutableUiState.update { state ->
                        state.copy(selectedIds = if (id in state.selectedIds) {
                            // LinkedHashSet keeps the remaining ids in their original order.
                            state.selectedIds.filter { it != id }.toCollection(LinkedHashSet())
                        } else {
                            state.selectedIds.toMutableSet().apply { add(id) }
                        })
                    }
                    viewModel.updateSelection()
                }
            },
            onRemove = viewModel::remove,
            onStartDetect = viewModel::detect,
            activeGuideMode = currentGuide(),
            onDismissGuide = { pendingGuideMode?.let { MMKV.defaultMMKV().encode(if (it == RemoveObjectMode.MANUAL) "ape_remove_object_manual_guide_shown" else "ape_remove_object_auto_guide_shown", true) }; pendingGuideMode = Launcher.getPendingGuide() },
            showRemoveTip = !removeTipDismissed && !showDiscardConfirmDialog && errorCode == null,
            onDismissRemoveTip = { removeTipDismissed = true; MMKV.defaultMMKV().encode("ape_remove_object_remove_tip_dismissed", true) },
            isErrorVisible = !showDiscardConfirmDialog && errorCode == null,
        )

        if (showDiscardConfirmDialog) {
            MessageDialog(
                contentMsg = stringResource(R.string.discard_photo_desc),
                confirmMsg = stringResource(R.string.discard),
                onCancel = { showDiscardConfirmDialog = false },
                onConfirm = { finish() }
            )
        }

        val currentErrorCode = errorCode
        if (currentErrorCode != null) {
            // Codes in this list get a ConfirmDialog whose cancel clears the error and finishes.
            // Code 40302 gets an ErrorDialog, and any other code gets a generic network-error
            // alert.
            if (currentErrorCode in listOf(
                    902, 10212, 40109, 40115, 40116, 40119, 101010,
                )
            ) {
                ConfirmDialog(
                    true,
                    contentMsg = stringResource(
                        when (currentErrorCode) {
                            902 -> R.string.ai_image_sensitive
                            10212 -> CommonR.string.msg_10212
                            40109 -> CommonR.string.msg_40109
                            40115 -> R.string.msg_40115
                            40116 -> R.string.msg_40116
                            40119 -> R.string.msg_40119
                            101010 -> R.string.photo_status6
                            101011 -> R.string.video_status6
                            else -> CommonR.string.msg_without_network
                        },
                    ),
                    onCancel = {
                        errorCode = null
                        finish()
                    },
                )
            } else {
                if (currentErrorCode == 40302) {
                    // The first callback only clears the error and keeps the editor open. The
                    // second clears it and also finishes the activity.
                    ErrorDialog(
                        stringResource(R.string.ai_image_service_busy),
                        { errorCode = null },
                        {
                            errorCode = null
                            finish()
                        },
                    )
                } else {
                    // Dismissal only clears the error. The OK button clears it and finishes the
                    // activity.
                    ShowAlertDialog(
                    { errorCode = null },
                    onCancel = null,
                    title = stringResource(R.string.network_error),
                    text = stringResource(R.string.network_error_desc),
                    onConfirm = {
                        TextButton(onClick = {
                            errorCode = null
                            finish()
                        }) {
                            Text(text = stringResource(android.R.string.ok))
                        }
                    },
                )
                }
            }
        }
    }

    /**
     * Runs on every resume, so a theme change made while away shows up on return.
     */
    override fun onResume() {
        super.onResume()
        val isNightMode = Constants.isAppNightMode(this)
        val appearance = if (isNightMode) ProviderTheme.LightColorScheme else ProviderTheme.DarkColorScheme
        // The suppression is limited to this block, which sets the deprecated statusBarColor and
        // navigationBarColor.
        @Suppress("DEPRECATION")
        run {
            window.statusBarColor = appearance.background.toArgb()
            window.navigationBarColor = appearance.background.toArgb()
        }
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        // Light-appearance bars draw dark icons; both bars use them whenever the app is not in
        // night mode.
        controller.isAppearanceLightStatusBars = !isNightMode
        controller.isAppearanceLightNavigationBars = !isNightMode
    }

    companion object Launcher {
        /** Constants the decompiled callbacks of this screen read before they act. */
        const val ZERO = 0
        const val CLASS_INIT = 0

        fun start(context: Context?, source: String, addToRecent: Boolean) {
            // A null context or blank source makes this a silent no-op, the same rule initState
            // applies by finishing.
            if (context == null || source.isBlank()) return
            // FLAG_ACTIVITY_NEW_TASK is added only for non-Activity contexts, which need it to
            // start an activity.
            context.startActivity(
                Intent(context, RemoveObjectActivity::class.java)
                    .putExtra("remove_object_source", source)
                    .putExtra("remove_object_add_to_recent", addToRecent)
                    .apply { if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) },
            )
        }

        /** The first guide that has not been shown yet, manual before auto. */
        fun getPendingGuide(): RemoveObjectMode? = MMKV.defaultMMKV().let { mmkv ->
            when {
                // The manual guide comes first. AUTO is returned only after the manual flag is
                // set, and null once both are set.
                !mmkv.decodeBool("ape_remove_object_manual_guide_shown", false) -> RemoveObjectMode.MANUAL
                !mmkv.decodeBool("ape_remove_object_auto_guide_shown", false) -> RemoveObjectMode.AUTO
                else -> null
            }
        }
    }
}
