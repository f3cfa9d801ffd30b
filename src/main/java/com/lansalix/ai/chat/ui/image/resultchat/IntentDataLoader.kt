/*
 * Seeds the chat from the activity's intent extras once a session entity exists. A non-blank
 * pending message is sent right away; otherwise the prefill text and the attachment paths are
 * placed in the input. The analytics logger's flag marks the extras as consumed. Separately, the
 * voice panel extra posts a layout runnable and is then removed.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import aid.resultchat.AidResultChatUiState
import aid.resultchat.Prefill
import aid.resultchat.SendPreset
import androidx.compose.runtime.State
import app.base.ResetLayoutRunnable
import content.catalog.MediaResource
import kotlinx.coroutines.CoroutineScope

/**
 * Initializes the chat session from intent extras. If a non-blank pending message exists,
 * sends it immediately; otherwise fills in the prefill message and adds the initial
 * attachments to the input. Also posts the voice panel runnable when requested.
 */
class IntentDataLoader(
    private val activity: AidResultChatActivity,
    private val state: State<AidResultChatUiState>,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Missing extras fall back to an empty string or an empty list, so the blank checks below
        // treat them as absent.
        val pendingMessage = activity.intent.getStringExtra("extra_pending_message") ?: ""
        val prefillMessage = activity.intent.getStringExtra("extra_prefill_message") ?: ""
        val initialAttachmentPaths =
            activity.intent.getStringArrayListExtra("extra_initial_attachment_paths")
                ?: emptyList()
        val initialAttachments =
            initialAttachmentPaths.map { MediaResource.fromPath(path = it, meta = null) }
        val viewModel = activity.getResultChatViewModel()
        val logger = viewModel.analyticsLogger
        val session = viewModel.uiState.value.entity
        // The intent extras are only consumed once, and only after the session entity exists
        val pendingAction =
            if (!logger.flag && session != null) {
                logger.flag = true
                // A pending message wins over everything else, for example pending "hi" with
                // prefill "x" sends "hi" and drops "x".
                if (!pendingMessage.isBlank()) {
                    SendPreset(pendingMessage)
                } else if (prefillMessage.isBlank() && initialAttachments.isEmpty()) {
                    // A blank prefill with no attachments leaves the input untouched.
                    null
                } else {
                    Prefill(
                        message = prefillMessage,
                        attachments = initialAttachments,
                    )
                }
            } else {
                null
            }
        if (pendingAction is SendPreset) {
            viewModel.sendTextPrompt(pendingAction.message)
        } else if (pendingAction is Prefill) {
            // Images are added before the text is set.
            viewModel.addInputImages(pendingAction.attachments)
            viewModel.setInputText(pendingAction.message)
        }
        // This check reads the Compose state rather than the view model's state.
        if (state.value.entity != null && activity.intent.getBooleanExtra("show_design_voice", false)) {
            // If inputLayout is null nothing is posted, but the extra is still removed below.
            activity.inputLayout?.post(ResetLayoutRunnable(activity, 2))
            // Removing the extra makes the voice panel open at most once per intent.
            activity.intent.removeExtra("show_design_voice")
        }
    }
}
