/*
 * Builds the result-screen state for one stored AID chat message. It loads the row by id, parses
 * its content into chat items, finds the result item and assembles an AidResultContent from that
 * item's answer response. A missing piece, such as bad args, no row, no item or no answer, yields
 * Unavailable with a matching reason. File presence is checked through fileChecker. The same
 * fileChecker then receives the loaded row and parsed history to persist.
 */
package com.lansalix.ai.chat.ui.image.result

import app.design.AidFunction
import app.design.code
import app.design.titleRes
import app.design.toToolType
import app.ui.callbacks.AidDesignerState
import app.ui.callbacks.AidResultArgs
import app.ui.callbacks.AidResultContent
import aidresult.AidResultDraftState
import aidresult.AidResultStrategy
import aidresult.HistoryConfigState
import app.ui.callbacks.RestoreMessageTypeCoroutine
import app.ui.callbacks.ResultIndexFinder
import aidresult.UnavailableReason
import chat.ChatItem
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.local.ChatDatabase
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.ui.image.designer.aid.RestoreState
import com.lansalix.ai.chat.ui.image.designer.aid.parseHistoryEntry
import history.FileChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import content.catalog.MediaResource
import texture.TextureParamModeResolver
import app.chat.support.GsonUtils
import chat.local.dao.findByRowId

/**
 * 从 Room 加载 AID 结果消息，构建 Compose 结果页状态。
 */
internal class LoadAidHistoryCoroutine(
    private val args: AidResultArgs,
    private val fileChecker: FileChecker,
    private val historyKey: String
) {
    suspend operator fun invoke(): ImageResultState {
        // A non-null result from validate counts as invalid args, and this check runs before any
        // database access.
        if (args.validate() != null) return ImageResultState.Unavailable(
            UnavailableReason.INVALID_ARGS
        )

        val db = ChatDatabase.getDatabase(AiChatApplication.getInstance())
        val entity = db.getChatMessageDao()
            .findByRowId(args.historyMessageId)
            ?: return ImageResultState.Unavailable(
                UnavailableReason.HISTORY_NOT_FOUND
            )

        val history = GsonUtils.mergeChatItemList(entity.messageContent)
        // A non-blank resultChatAppliedMsgId marks the result chat as already handled, which later
        // hides the notice.
        val resultChatHandled = !entity.resultChatAppliedMsgId.isNullOrBlank()
        if (args.validate() != null) return ImageResultState.Unavailable(
            UnavailableReason.INVALID_ARGS
        )

        val resultIndex = ResultIndexFinder.indexOfResult(
            args,
            history,
            historyKey
        )
        // getOrNull returns null for any index outside the list, so a negative or too-large index
        // also ends in RESULT_NOT_FOUND.
        val chatItem = history.getOrNull(resultIndex) as ChatItem?
            ?: return ImageResultState.Unavailable(
                UnavailableReason.RESULT_NOT_FOUND
            )
        val answerResponse = chatItem.content
            ?: return ImageResultState.Unavailable(
                UnavailableReason.RESULT_NOT_FOUND
            )
        val sourceImage = GetAnswerResponse.getLocalImageOrEmpty(answerResponse)
        val sourceExists = fileChecker.sourceFileExists(
            sourceImage
        )
        val persistedResult = MediaResource.create(
            answerResponse.imagePath,
            answerResponse.resultImage
        )
        // The stored local path is kept only if its file still exists. For example, a deleted
        // local file leaves the rebuilt resource with just the remote URL.
        val resultImagePath = persistedResult.localPath
            ?.takeIf { fileChecker.sourceFileExists(it) }
        val resultImage = MediaResource.create(
            resultImagePath,
            persistedResult.remoteUrl
        )
        val configState = parseHistoryEntry(
            answerResponse.answer,
            sourceImage
        )
        // Only a RestoredConfig carries a config. Every other restore state leaves config null, so
        // resolvedFunc falls back to args.func.
        val config = (configState as? RestoreState.RestoredConfig)?.config
        val resolvedFunc = config?.aidFunction?.key ?: args.func

        // When the restored config names a different function than the args, the message type is
        // updated in a GlobalScope job. That job is not tied to the caller's scope, and the state
        // is returned without waiting for it.
        if (resolvedFunc != args.func) {
            AidFunction.fromCode(resolvedFunc)?.let { resolvedFunction ->
                val toolType = resolvedFunction.toToolType()
                GlobalScope.launch(Dispatchers.IO) {
                    RestoreMessageTypeCoroutine(entity, toolType)()
                }
            }
        }

        val activityArgs = AidResultArgs(
            args.historyMessageId,
            resolvedFunc,
            args.resultImagePath
        )
        // This throws IllegalArgumentException when resolvedFunc maps to no known AidFunction.
        val funcEnum = requireNotNull(AidFunction.fromCode(resolvedFunc))
        val configStatus = when (configState) {
            RestoreState.MissingRestore -> HistoryConfigState.MISSING_HISTORY_CONFIG
            RestoreState.InvalidRestore -> HistoryConfigState.INVALID_HISTORY_CONFIG
            is RestoreState.UnsupportedTool -> HistoryConfigState.UNSUPPORTED_HISTORY_TOOL
            is RestoreState.RestoredConfig -> if (sourceExists) {
                HistoryConfigState.READY
            } else {
                HistoryConfigState.SOURCE_FILE_MISSING
            }
        }
        val content = AidResultContent(
            activityArgs,
            funcEnum,
            funcEnum.titleRes,
            answerResponse.msgId,
            answerResponse.msgId ?: "",
            sourceImage,
            sourceExists,
            resultImage,
            answerResponse.msgId?.let { messageId ->
                messageId.takeIf { !it.isBlank() }?.let {
                    "aid_result_chat_${args.historyMessageId}_${funcEnum.code}_$it"
                }
            },
            AidDesignerState(),
            chatItem.isGood,
            chatItem.isReported,
            config,
            configStatus,
            AidResultDraftState(
                config,
                null,
                config?.let { AidResultStrategy.fromFunction(it.aidFunction) },
                TextureParamModeResolver.resolve(config),
                emptyList(),
                false,
                false,
                false,
                false
            ),
            answerResponse.notice?.let { notice ->
                notice.takeIf {
                    // The notice is passed on only while the result chat is unhandled and the
                    // notice text is not blank.
                    !resultChatHandled && !it.isBlank()
                }
            },
            false
        )
        return ImageResultState.Content(
            content
        ).also { state ->
            if (state is ImageResultState.Content) {
                // The is-check always holds because a Content was just built. Persisting therefore
                // happens after every successful build, passing the row, parsed history, args and
                // the result's sourceMessageId.
                fileChecker.persistHistory(
                    entity,
                    history,
                    args,
                    state.result.sourceMessageId
                )
            }
        }
    }
}
