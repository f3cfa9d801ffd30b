/*
 * Builds and shows the more-actions popup for one chat message and forwards download and vote taps
 * to the handlers held in the shared ChatActionState. onItemClicked logs a click event and
 * inflates the popup layout. It then derives an ActionButtonsState from the message role ordinal,
 * its status and content, and whether send-to-chat is available. It sets each row's visibility,
 * enabled flag and alpha and attaches a click listener to each row before showing the popup. Every
 * entry point does nothing when gate is true.
 */
package aid.resultchat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import app.ui.binding.AidResultMoreBinding
import com.lansalix.ai.chat.ui.view.ChatActionButtonsView
import app.ui.compose.GenerationResult
import app.log.Logger2
import chat.result.ChatSnapshot
import chat.result.GenerationStatus
import app.chat.support.AnalyticsUtils
import app.chat.support.ChatUiUtils
import app.chat.support.MarkdownBlocks
import app.chat.support.PopupPositioner

internal class ChatActionButtonsListener(
    private val gate: Boolean,
    private val state: AidResultChatPresenter.ChatActionState,
    private val item: ChatSnapshot,
    private val logger: Logger2<ChatSnapshot>
) : ChatActionButtonsView.ActionListener {

    override fun onItemClicked(view: View) {
        if (!gate) {
            AnalyticsUtils.logEventWithCommonParams(null, "ac_chatai_more_click")
            // showActions is read once here, and it only affects the first flag of the ordinal 2
            // case.
            val v: Boolean = state.showActions
            AidResultMoreBinding.inflate(LayoutInflater.from(view.context)).run {
                val up = reportLayout
                val word = selectTextLayout
                val more = copyLayout
                val fresh = deleteLayout
                val again = regenerateLayout
                val like = sendToChatLayout


                // Send-to-chat is shown when the item's options allow it or any parsed block in
                // the state is Sendable, and it is enabled only if the state's result is also not
                // Failure.
                val sendable = item.options.canSendToChat ||
                    state.blocks.any { block -> block is MarkdownBlocks.Block.Sendable }
                val avaliable = sendable && state.result != GenerationResult.Failure
                // ロールの順序ごとにボタン状態を決める
                val buttons = when (item.role.ordinal) {
                    // Ordinal 0 sets only the two send-to-chat flags, and ordinal 1 leaves every
                    // flag false.
                    0 -> ActionButtonsState(false, sendable, avaliable, false, false, false, false)
                    1 -> ActionButtonsState(false, false, false, false, false, false, false)
                    2 -> {
                        val succeeded = ChatUiUtils.isSuccessStatus(item.state)
                        val status = item.state
                        val finished = ChatUiUtils.isSuccessStatus(status) || status == GenerationStatus.ERROR
                        // The first flag needs a success status, showActions and content whose
                        // parsed blocks hold no Image2, and parsing is skipped otherwise.
                        val bk1 = if (succeeded && v) {
                            MarkdownBlocks.parseBlocks(item.content, trackBoundaries = true)
                                .none { block -> block is MarkdownBlocks.Block.Image2 }
                        } else {
                            false
                        }
                        // Example: an ERROR message with blank content is finished but has not
                        // succeeded, so the flags are false, false, false, false, false, true,
                        // true.
                        ActionButtonsState(
                            bk1,
                            succeeded && sendable,
                            succeeded && avaliable,
                            finished && !item.content.isBlank(),
                            finished && !item.content.isBlank(),
                            finished,
                            finished
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }

                val popupWindow = PopupWindow(root, WRAP_CONTENT, WRAP_CONTENT, true)
                popupWindow.run {
                    isOutsideTouchable = true
                    // This overrides the focusable value of true passed to the constructor.
                    isFocusable = false
                    elevation = 12f
                    again.apply {
                        isEnabled = buttons.canRegenerate
                        // Disabled rows stay visible and are drawn at 0.2 alpha, while hidden rows
                        // use GONE.
                        alpha = if (buttons.canRegenerate) {
                            1.0f
                        } else {
                            0.2f
                        }
                        setOnClickListener(DislikeClickListener(buttons, popupWindow, state, item))

                    }
                    like.apply {
                        visibility = if (buttons.showSendToChat) View.VISIBLE else View.GONE
                        isEnabled = buttons.enableSendToChat
                        alpha = if (buttons.enableSendToChat) 1.0f else 0.2f
                        setOnClickListener(ReaskClickListener2(buttons, popupWindow, logger, state, item))
                    }
                    more.apply {
                        visibility = if (buttons.showCopy) View.VISIBLE else View.GONE
                        setOnClickListener(CopyClickListener2(popupWindow, logger, item))
                    }
                    word.apply {
                        visibility = if (buttons.showSelectText) View.VISIBLE else View.GONE
                        setOnClickListener(ShareClickListener(popupWindow, state, item))
                    }
                    fresh.apply {
                        visibility = if (buttons.showDelete) View.VISIBLE else View.GONE
                        setOnClickListener(PopupDismissClickListener(popupWindow, state, item))
                    }
                    // The report row's enabled state and alpha follow canDelete, and its click
                    // goes to ConfirmClickListener.
                    up.apply {
                        val canDelete = buttons.canDelete
                        isEnabled = canDelete
                        alpha = if (canDelete) {
                            1.0f
                        } else {
                            0.2f
                        }
                        setOnClickListener(ConfirmClickListener(buttons, popupWindow, state, item))
                    }
                    ChatUiUtils.showPopup(this, view, PopupPositioner.AboveAnchorPositioner)
                }
            }
        }
    }


    override fun onDownloadClicked() {
        if (!gate) state.downloadHandler.invoke(item)
    }

    override fun onMoreClicked() {
        // The more button casts a dislike by passing false, while onLikeClicked passes true.
        if (!gate) state.voteHandler.invoke(item, false)
    }

    override fun onLikeClicked() {
        if (!gate) state.voteHandler.invoke(item, true)
    }
}
